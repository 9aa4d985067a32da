/*
 * Binds shared utilities as singletons: GsonHandler is exposed as IJsonHandler and
 * SchedulerProvider as ISchedulerProvider, so callers depend only on the interfaces.
 */
package com.obvario.hexiao.di.modules;

import com.base.library.util.handler.GsonHandler;
import com.base.library.util.handler.IJsonHandler;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.base.library.util.schedulers.SchedulerProvider;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class UtilModule {

    @Singleton
    @Provides
    IJsonHandler provideJsonHandler(GsonHandler gsonHandler){
        return gsonHandler;
    }

    @Singleton
    @Provides
    ISchedulerProvider provideSchedulerProvider(SchedulerProvider schedulerProvider) {
        return schedulerProvider;
    }
}
