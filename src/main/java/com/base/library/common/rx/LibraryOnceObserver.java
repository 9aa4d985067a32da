/*
 * Forwards each onNext unchanged to onResponse; a source that emits twice calls onResponse twice,
 * since nothing here enforces a single result.
 */
package com.base.library.common.rx;

/**
 * 一次请求（一个结果，随后完成）的 Observer，不带任何界面提示：
 * 结果交给 {@link #onResponse}，出错只记录日志，需要提示时由子类覆盖 onError。
 */
public abstract class LibraryOnceObserver<T> extends LibraryBaseObserver<T> {

    public LibraryOnceObserver() {
        super();
    }

    @Override
    public void onNext(T t) {
        onResponse(t);
    }

    /**
     * 请求结果
     */
    protected abstract void onResponse(T t);
}
