/*
 * Supplies RxJava's shared IO scheduler and the Android main-thread scheduler behind
 * ISchedulerProvider. Because the class is @Singleton with an @Inject constructor, one instance is
 * shared per component.
 */
package com.base.library.util.schedulers;

import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * 默认的线程调度：io 走 RxJava 的 IO 线程池，ui 走 Android 主线程
 */
@Singleton
public class SchedulerProvider implements ISchedulerProvider {

    @Inject
    public SchedulerProvider() {
    }

    @Override
    public Scheduler io() {
        return Schedulers.io();
    }

    @Override
    public Scheduler ui() {
        return AndroidSchedulers.mainThread();
    }
}
