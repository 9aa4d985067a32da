/*
 * Gives a plain Android Service the presenter, injection and RxBus lifecycle of the page base
 * classes. LibraryBaseView is mapped to what a service can show: Toasts posted to the main thread,
 * no loading dialog, and errors logged under the subclass's simple name. Closing the view stops
 * the service, and the resulting onDestroy unregisters from the bus and detaches the presenter.
 */
package com.base.library.base;

import android.app.Service;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.base.library.util.rxbus.RxBusUtil;

import javax.inject.Inject;

/**
 * 类描述：普通 Service 基类，与 {@link LibraryAbsBaseService} 相同的生命周期，不带常驻。
 * <p>
 * onCreate 的顺序：{@link #initInjector()} 注入 → Presenter 绑定 → {@link #initEvent()} →
 * 注册 RxBus → {@link LibraryBasePresenter#onStart()}；onDestroy 时注销 RxBus、解绑 Presenter。
 */
public abstract class LibraryBaseService<T extends LibraryBasePresenter> extends Service implements LibraryBaseView {

    protected final String TAG = getClass().getSimpleName();

    /**
     * Written by the injector (package access).
     */
    @Inject
    protected T mPresenter;

    /**
     * Main-looper handler, so showMessage works when a presenter callback arrives on a background
     * thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        // Injection follows super.onCreate; a service that injects nothing keeps mPresenter null,
        // and the null checks then skip every presenter call.
        initInjector();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initEvent();
        RxBusUtil.register(this);
        if (mPresenter != null) {
            mPresenter.onStart();
        }
    }

    @Override
    public void onDestroy() {
        // Bus first, then presenter, so no event arrives after the presenter has dropped this
        // view.
        RxBusUtil.unregister(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * 依赖注入
     */
    protected abstract void initInjector();

    /**
     * 初始化事件，此时依赖已注入
     */
    protected abstract void initEvent();

    @Override
    public void closeCurrentPage() {
        stopSelf();
    }

    @Override
    public void showMessage(final String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        mMainHandler.post(() -> Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_SHORT).show());
    }

    /**
     * There is no window to host a dialog, so requests that ask for loading run without one.
     */
    @Override
    public void showLoadingDialog(boolean cancelable) {
    }

    @Override
    public void hideLoadingDialog() {
    }

    @Override
    public void showDataParseError() {
        Log.w(TAG, "data parse error");
    }

    @Override
    public void showNetWorkError() {
        Log.w(TAG, "network error");
    }
}
