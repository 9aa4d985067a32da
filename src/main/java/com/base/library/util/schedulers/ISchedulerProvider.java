package com.base.library.util.schedulers;

import io.reactivex.Scheduler;

/**
 * 线程调度提供者，便于测试时替换
 */
public interface ISchedulerProvider {

    /**
     * IO 线程（网络、数据库）
     */
    Scheduler io();

    /**
     * 主线程
     */
    Scheduler ui();
}
