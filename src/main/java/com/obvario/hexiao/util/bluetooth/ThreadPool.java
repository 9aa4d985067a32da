package com.obvario.hexiao.util.bluetooth;

import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;

/**
 * 打印机任务线程池（佳博打印机 SDK 示例的结构）
 * <p>
 * One shared instance; serial tasks run one after another on a single background thread.
 * stopThreadPool() ends it, and the next getInstantiation() makes a new one.
 */
public class ThreadPool {

    private static final String TAG = "ThreadPool";

    private static ThreadPool threadPool;

    private final ExecutorService serialExecutor;

    private ThreadPool() {
        serialExecutor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "printer-serial");
            thread.setDaemon(true);
            return thread;
        });
    }

    public static synchronized ThreadPool getInstantiation() {
        if (threadPool == null) {
            threadPool = new ThreadPool();
        }
        return threadPool;
    }

    /**
     * 添加串行任务; dropped with a log once the pool is stopped.
     */
    public void addSerialTask(Runnable runnable) {
        if (runnable == null) {
            return;
        }
        try {
            serialExecutor.execute(runnable);
        } catch (RejectedExecutionException e) {
            Log.w(TAG, "pool stopped, task dropped", e);
        }
    }

    /**
     * 停止线程池
     */
    public void stopThreadPool() {
        serialExecutor.shutdownNow();
        synchronized (ThreadPool.class) {
            if (threadPool == this) {
                threadPool = null;
            }
        }
    }
}
