/*
 * Gives each activity one Dagger ActivityComponent, built from the application's component and an
 * ActivityModule for this page. The application component is fetched from the AndroidApplication
 * singleton on each call. The activity component is cached, so every injection made through the
 * page shares one graph.
 */
package com.obvario.hexiao.base;

import com.base.library.base.LibraryBaseActivity;
import com.obvario.hexiao.application.AndroidApplication;
import com.obvario.hexiao.di.components.ActivityComponent;
import com.obvario.hexiao.di.components.ApplicationComponent;
import com.obvario.hexiao.di.components.DaggerActivityComponent;
import com.obvario.hexiao.di.modules.ActivityModule;

/**
 * App 的 Activity 基类：提供本页面的注入器，子类在 initInjector 中调用
 * {@code getActivityComponent().inject(this)}。
 */
public abstract class BaseActivity<T extends BasePresenter> extends LibraryBaseActivity<T> {

    /**
     * Null until getActivityComponent is first called, then kept for the activity's lifetime.
     */
    private ActivityComponent mActivityComponent;

    protected ApplicationComponent getApplicationComponent() {
        return AndroidApplication.getAndroidApplication().getApplicationComponent();
    }

    /**
     * Built once per activity, so everything scoped to it (loading view, toast view, common view
     * repository) is shared by all injections made through this page.
     */
    protected ActivityComponent getActivityComponent() {
        // The null check makes the builder run once; later calls return the same instance.
        if (mActivityComponent == null) {
            mActivityComponent = DaggerActivityComponent.builder()
                    .applicationComponent(getApplicationComponent())
                    .activityModule(new ActivityModule(this))
                    .build();
        }
        return mActivityComponent;
    }
}
