/*
 * Makes every page activity the view of an injected presenter and routes the view's prompts
 * through a per-activity CommonViewRepository. The repository sits behind a Dagger Lazy, so it is
 * only built on first use. A page that injects nothing still gets toasts from a plain application
 * Toast, while its loading-dialog calls do nothing. Teardown in onDestroy runs in the reverse of
 * setup order, so no callback reaches an unbound view.
 */
package com.base.library.base;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.library.common.CommonViewRepository;
import com.base.library.util.rxbus.RxBusUtil;

import dagger.Lazy;

import javax.inject.Inject;

/**
 * 类描述：Activity 基类。
 * <p>
 * onCreate 的顺序：设置布局（{@link #getLayoutResId()} 为 0 时不设置）→ 绑定控件 →
 * {@link #initInjector()} 注入 → Presenter 绑定界面 → {@link #initEvent()} →
 * 注册 RxBus（{@code @OnSubscribe} 方法）→ {@link LibraryBasePresenter#onStart()}。
 * onDestroy 时解绑 Presenter、关闭加载框、解绑控件并注销 RxBus。
 * {@link LibraryBaseView} 的提示类方法都在这里统一实现。
 */
public abstract class LibraryBaseActivity<T extends LibraryBasePresenter> extends AppCompatActivity implements LibraryBaseView {

    /**
     * Fixed texts shown by showNetWorkError and showDataParseError; the fragment and dialog bases
     * keep their own identical copies.
     */
    private static final String MESSAGE_NET_WORK_ERROR = "网络繁忙，请稍后重试";
    private static final String MESSAGE_DATA_PARSE_ERROR = "数据解析异常，请稍后重试";

    protected final String TAG = getClass().getSimpleName();

    /**
     * Written by the injector (package access); null for pages that inject nothing.
     */
    @Inject
    protected T mPresenter;

    /**
     * Package-private so the injector can write it; dagger's Lazy builds the repository on the
     * first get() and returns that same instance afterwards.
     */
    @Inject
    Lazy<CommonViewRepository> mCommonViewRepositoryLazy;

    protected Activity mContext;

    private Unbinder mUnbinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so anything running inside the superclass's onCreate, such as
        // restored fragments, can already read mContext.
        mContext = this;
        super.onCreate(savedInstanceState);
        int layoutResId = getLayoutResId();
        if (layoutResId != 0) {
            setContentView(layoutResId);
        }
        // Binds after the layout is set; with layout id 0 it still runs, against whatever content
        // the activity has at that point.
        mUnbinder = ButterKnife.bind(this);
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
    protected void onDestroy() {
        RxBusUtil.unregister(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        // Detaching the presenter disposes its requests, and a disposed observer never reaches
        // onError or onComplete, so a loading dialog one of them opened is never hidden by that
        // observer; it is closed here instead.
        CommonViewRepository repository = getCommonViewRepository();
        if (repository != null) {
            // A dialog still showing when the window goes away would leak it.
            repository.hideLoadingDialog();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }

    /**
     * 布局 id，返回 0 表示不设置布局
     */
    protected abstract int getLayoutResId();

    /**
     * 依赖注入
     */
    protected abstract void initInjector();

    /**
     * 初始化控件事件，此时控件已绑定、依赖已注入
     */
    protected abstract void initEvent();

    /**
     * Null before injection (or when the page injects nothing).
     */
    @Nullable
    protected CommonViewRepository getCommonViewRepository() {
        return mCommonViewRepositoryLazy == null ? null : mCommonViewRepositoryLazy.get();
    }

    public void showShortToast(CharSequence text) {
        CommonViewRepository repository = getCommonViewRepository();
        if (repository != null) {
            repository.showShortToast(text);
        } else {
            // Fallback for pages whose initInjector injects nothing; the application context lets
            // the toast outlive this activity.
            Toast.makeText(getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public void showShortToast(@StringRes int resId) {
        showShortToast(getString(resId));
    }

    @Override
    public void closeCurrentPage() {
        finish();
    }

    @Override
    public void showMessage(String msg) {
        // Null and empty messages are dropped, so callers can pass a server message through
        // without checking it first.
        if (!TextUtils.isEmpty(msg)) {
            showShortToast(msg);
        }
    }

    @Override
    public void showLoadingDialog(boolean cancelable) {
        CommonViewRepository repository = getCommonViewRepository();
        if (repository != null) {
            // Without an injected repository this does nothing, so a page that injects nothing
            // never shows a loading dialog.
            repository.showLoadingDialog(cancelable);
        }
    }

    @Override
    public void hideLoadingDialog() {
        CommonViewRepository repository = getCommonViewRepository();
        if (repository != null) {
            repository.hideLoadingDialog();
        }
    }

    @Override
    public void showDataParseError() {
        showShortToast(MESSAGE_DATA_PARSE_ERROR);
    }

    @Override
    public void showNetWorkError() {
        showShortToast(MESSAGE_NET_WORK_ERROR);
    }
}
