/*
 * Builds the dependency graph that gives NotificationService its presenter. The Builder takes a
 * required ApplicationComponent, which is the only state the component keeps. Each inject call
 * builds a new NotificationPresenter from that component's repositories, scheduler provider, JSON
 * handler and the object from getBaiduApi, then sets it through
 * LibraryAbsBaseService_MembersInjector.
 */
package com.obvario.hexiao.di.components;

import com.base.library.base.LibraryAbsBaseService_MembersInjector;
import com.obvario.hexiao.service.NotificationPresenter;
import com.obvario.hexiao.service.NotificationService;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerServiceComponent implements ServiceComponent {
  private final ApplicationComponent applicationComponent;

  private DaggerServiceComponent(ApplicationComponent applicationComponentParam) {
    this.applicationComponent = applicationComponentParam;

  }

  public static Builder builder() {
    return new Builder();
  }

  // Needs seven dependencies, the most of any presenter here. A null from any ApplicationComponent
  // getter throws during injection.
  private NotificationPresenter notificationPresenter() {
    return new NotificationPresenter(Preconditions.checkNotNullFromComponent(applicationComponent.getApplicationRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getSchedulerProvider()), Preconditions.checkNotNullFromComponent(applicationComponent.getUserRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getOrderRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getStoreRepository()), Preconditions.checkNotNullFromComponent(applicationComponent.getJsonHandler()), Preconditions.checkNotNullFromComponent(applicationComponent.getBaiduApi()));
  }

  @Override
  public void inject(NotificationService service) {
    injectNotificationService(service);
  }

  private NotificationService injectNotificationService(NotificationService instance) {
    LibraryAbsBaseService_MembersInjector.injectMPresenter(instance, notificationPresenter());
    return instance;
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    /**
     * Throws IllegalStateException if applicationComponent was never set.
     */
    public ServiceComponent build() {
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new DaggerServiceComponent(applicationComponent);
    }
  }
}
