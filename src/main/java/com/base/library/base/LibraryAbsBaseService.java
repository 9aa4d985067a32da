/*
 * Lets a long-lived HelloDaemon work service act as the view of an injected presenter, so the same
 * presenters and observers used by pages also run inside it. Prompts that need a window are
 * reduced: messages become Toasts posted to the main thread, and errors become warnings tagged
 * with the concrete subclass's simple name.
 */
package com.base.library.base;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.base.library.util.rxbus.RxBusUtil;
import com.xdandroid.hellodaemon.AbsWorkService;

import javax.inject.Inject;

/**
 * 类描述：常驻 Service 基类（HelloDaemon 的 {@link AbsWorkService}）。
 * <p>
 * onCreate 的顺序：{@link #initInjector()} 注入 → Presenter 绑定 → {@link #initEvent()} →
 * 注册 RxBus（{@code @OnSubscribe} 方法）→ {@link LibraryBasePresenter#onStart()}。
 * onDestroy 时注销 RxBus、解绑 Presenter。
 * {@link LibraryBaseView}：消息用 Toast，加载框不显示，错误只记日志，关闭 = stopSelf。
 */
public abstract class LibraryAbsBaseService<T extends LibraryBasePresenter> extends AbsWorkService implements LibraryBaseView {

    protected final String TAG = getClass().getSimpleName();

    /**
     * Written by the injector (package access).
     */
    @Inject
    protected T mPresenter;

    /**
     * Bound to the main looper, so showMessage can be called from a worker thread, such as an
     * observer callback running off the main thread, and the Toast is still created on the main
     * thread.
     */
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate() {
        super.onCreate();
        // Runs after super.onCreate so the service context exists; mPresenter stays null if
        // initInjector injects nothing, which is why every presenter call below is null-checked.
        initInjector();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initEvent();
        RxBusUtil.register(this);
        if (mPresenter != null) {
            // Called last, so anything the presenter starts already finds the view attached and
            // the service registered on the bus.
            mPresenter.onStart();
        }
    }

    @Override
    public void onDestroy() {
        // Unregistering first stops bus events from reaching the service while its presenter is
        // being detached.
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
