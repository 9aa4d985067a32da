/*
 * Declares the ServiceScope component that injects NotificationService, drawing every dependency
 * from ApplicationComponent with no module of its own.
 */
package com.obvario.hexiao.di.components;

import com.base.library.di.ServiceScope;
import com.obvario.hexiao.service.NotificationService;

import dagger.Component;

@ServiceScope
@Component(
        dependencies = ApplicationComponent.class
)
public interface ServiceComponent {
    void inject(NotificationService notificationService);
}
