/*
 * Presenter base that ties each request's Disposable to the presenter, so detaching the view
 * cancels all of them. The inner observer classes are non-static: they must be created from a
 * presenter instance, and they register their Disposable with it in onSubscribe. A request
 * subscribed with any other observer is not cancelled on detach.
 */
package com.base.library.base;

import com.base.library.common.loading.LibraryOnceLoadingObserver;
import com.base.library.common.rx.LibraryOnceObserver;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 类描述：基于 RxJava 的 Presenter 基类。
 * 通过内部类 {@link OnceLoadingObserver} / {@link OnceObserver} 发起的请求都会登记在这里，
 * 界面解绑（{@link #detachView()}）时统一取消，回调不会再落到已销毁的界面上。
 */
public abstract class LibraryBaseRxJavaPresenter<T extends LibraryBaseView> implements LibraryBasePresenter<T> {

    /**
     * Public because helper classes beside a presenter (album callbacks in page/goods) reach the
     * view through the presenter; null while no view is attached.
     */
    public T mView;

    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    @Override
    public void attachView(T view) {
        this.mView = view;
    }

    /**
     * Cancels every request still running, then drops the view. clear() rather than dispose(), so a
     * presenter attached again can still register new requests.
     */
    @Override
    public void detachView() {
        // A disposed observer gets no further onNext, onError or onComplete, so neither onResponse
        // nor an error prompt reaches the detached view.
        mCompositeDisposable.clear();
        this.mView = null;
    }

    protected void addDisposable(Disposable disposable) {
        mCompositeDisposable.add(disposable);
    }

    /**
     * 带加载框与错误提示的请求回调
     */
    protected abstract class OnceLoadingObserver<P> extends LibraryOnceLoadingObserver<P> {

        public OnceLoadingObserver(LibraryBaseView view, boolean shouldShowLoadingOnSubscribe) {
            super(view, shouldShowLoadingOnSubscribe);
        }

        public OnceLoadingObserver(LibraryBaseView view) {
            super(view);
        }

        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            // Registered after super.onSubscribe, which may already have opened the loading
            // dialog; a detach that cancels this request also skips its hideLoading call.
            addDisposable(d);
        }
    }

    /**
     * 不带界面提示的请求回调
     */
    protected abstract class OnceObserver<Q> extends LibraryOnceObserver<Q> {

        public OnceObserver() {
            super();
        }

        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            // The same registration for observers without prompts, so their onResponse cannot run
            // after detach either.
            addDisposable(d);
        }
    }
}
