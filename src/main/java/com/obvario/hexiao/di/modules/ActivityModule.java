/*
 * Binds the activity-scoped graph. It hands out the activity given at construction, and it maps
 * the loading and toast interfaces to LoadingView and ToastView. The graph builds those two itself
 * and keeps one of each per activity scope.
 */
package com.obvario.hexiao.di.modules;

import android.app.Activity;

import com.base.library.common.loading.ILoadingView;
import com.base.library.common.toast.IToastView;
import com.base.library.di.ActivityScope;
import com.obvario.hexiao.common.loading.LoadingView;
import com.obvario.hexiao.common.toast.ToastView;

import dagger.Module;
import dagger.Provides;

/**
 * Activity 级依赖：当前 Activity，以及挂在它上面的加载框与吐司
 */
@Module
public class ActivityModule {

    private final Activity mActivity;

    public ActivityModule(Activity activity) {
        this.mActivity = activity;
    }

    @Provides
    @ActivityScope
    Activity provideActivity() {
        return mActivity;
    }

    @Provides
    @ActivityScope
    ILoadingView provideLoadingView(LoadingView loadingView) {
        return loadingView;
    }

    @Provides
    @ActivityScope
    IToastView provideToastView(ToastView toastView) {
        return toastView;
    }
}
