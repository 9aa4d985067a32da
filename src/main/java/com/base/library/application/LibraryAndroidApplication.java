/*
 * Application base that lets LitePal start first, then runs the subclass's injection setup and
 * then its event setup.
 */
package com.base.library.application;

import org.litepal.LitePalApplication;

/**
 * 类描述： Application 基类
 */
public abstract class LibraryAndroidApplication extends LitePalApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection runs before initEvent(), so event setup already finds the injected state in
        // place.
        initInjector();
        initEvent();
    }

    /**
     * 初始化所需事件
     */
    protected abstract void initEvent();

    /**
     * 初始化 dagger2 注入
     */
    public abstract void initInjector();

}
