/*
 * Binds app-wide objects. The Application serves as the Context, and three data interfaces are
 * mapped to their concrete classes. The graph builds each of those classes and keeps one instance
 * of each for the singleton component. The Application is passed in when the module is created and
 * is held for the module's lifetime.
 */
package com.obvario.hexiao.di.modules;

import android.app.Application;
import android.content.Context;

import com.obvario.hexiao.data.app.ApplicationRepository;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.baidu.BaiduApi;
import com.obvario.hexiao.data.baidu.IBaiduApi;
import com.obvario.hexiao.data.uni.IUniApi;
import com.obvario.hexiao.data.uni.UniApi;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

/**
 * Application 级依赖：应用上下文，以及应用数据、小程序、语音三个接口的实现
 */
@Module
public class ApplicationModule {

    private final Application mApplication;

    public ApplicationModule(Application application) {
        this.mApplication = application;
    }

    /**
     * The application itself, never an activity, so singletons holding it cannot leak a page.
     */
    @Provides
    @Singleton
    Context provideApplicationContext() {
        return mApplication;
    }

    @Provides
    @Singleton
    IApplicationRepository provideApplicationRepository(ApplicationRepository applicationRepository) {
        return applicationRepository;
    }

    @Provides
    @Singleton
    IUniApi provideUniApi(UniApi uniApi) {
        return uniApi;
    }

    @Provides
    @Singleton
    IBaiduApi provideBaiduApi(BaiduApi api) {
        return api;
    }
}
