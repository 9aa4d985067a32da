/*
 * Observer base that leaves only onNext to subclasses. The Disposable is ignored, so cancelling
 * needs a subclass that keeps it, and errors are logged under one fixed tag.
 */
package com.base.library.common.rx;

import android.util.Log;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Observer 基类：订阅与完成默认不做处理，出错时只记录日志；onNext 由子类实现。
 */
public abstract class LibraryBaseObserver<T> implements Observer<T> {

    private static final String TAG = "LibraryBaseObserver";

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onError(Throwable e) {
        Log.w(TAG, "request failed", e);
    }

    @Override
    public void onComplete() {
    }
}
