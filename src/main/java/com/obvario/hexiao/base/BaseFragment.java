/*
 * Gives fragments a Dagger FragmentComponent built from the application's component and a
 * FragmentModule wrapping this fragment. Unlike BaseActivity it caches nothing, so each call
 * produces a separate graph.
 */
package com.obvario.hexiao.base;

import com.base.library.base.LibraryBaseFragment;
import com.obvario.hexiao.application.AndroidApplication;
import com.obvario.hexiao.di.components.ApplicationComponent;
import com.obvario.hexiao.di.components.DaggerFragmentComponent;
import com.obvario.hexiao.di.components.FragmentComponent;
import com.obvario.hexiao.di.modules.FragmentModule;

/**
 * App 的 Fragment 基类：提供注入器，子类在 initInjector 中调用
 * {@code getFragmentComponent().inject(this)}。
 */
public abstract class BaseFragment<T extends BasePresenter> extends LibraryBaseFragment<T> {

    protected ApplicationComponent getApplicationComponent() {
        return AndroidApplication.getAndroidApplication().getApplicationComponent();
    }

    /**
     * A new component per call; initInjector calls it once each time the view is created, and
     * every injection replaces the presenter with a fresh one.
     */
    protected FragmentComponent getFragmentComponent() {
        // Objects scoped to the component are not shared between two calls, because each call
        // builds anew.
        return DaggerFragmentComponent.builder()
                .applicationComponent(getApplicationComponent())
                .fragmentModule(new FragmentModule(this))
                .build();
    }
}
