package com.obvario.hexiao.util;

import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

/**
 * One app-wide repeating timer (the captcha countdown of the login/register/bind-phone pages).
 * Starting a new timer stops the one running before.
 */
public final class RxTimerUtil {

    private static Disposable sDisposable;

    private RxTimerUtil() {
    }

    /**
     * Receives the ticks, on the main thread.
     */
    public interface IRxNext {
        /**
         * @param number tick count, 0 for the first tick (sent one period after the start)
         */
        void doNext(long number);
    }

    /**
     * Calls {@code next} every {@code milliseconds} ms on the main thread until {@link #cancel()}.
     */
    public static synchronized void interval(long milliseconds, IRxNext next) {
        cancel();
        sDisposable = Observable.interval(milliseconds, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(number -> {
                    if (next != null) {
                        next.doNext(number);
                    }
                });
    }

    /**
     * Stops the running timer; does nothing when none runs.
     */
    public static synchronized void cancel() {
        if (sDisposable != null && !sDisposable.isDisposed()) {
            sDisposable.dispose();
        }
        sDisposable = null;
    }
}
