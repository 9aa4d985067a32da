/*
 * Ties a fragment's presenter and bus registration to its view rather than to the fragment: each
 * onCreateView injects, attaches and registers, and each onDestroyView releases the same things,
 * so the two must stay balanced. The context and activity saved in onAttach are the only state the
 * prompt methods share. The loading methods instead ask getActivity() on every call, so they
 * always follow the current host. Closing finishes the host activity, taking any sibling fragments
 * with it.
 */
package com.base.library.base;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.base.library.util.rxbus.RxBusUtil;

import javax.inject.Inject;

/**
 * 类描述：Fragment 基类。
 * <p>
 * onCreateView 的顺序：加载布局 → 绑定控件 → {@link #initInjector()} 注入 → Presenter 绑定界面 →
 * {@link #initEvent()} → 注册 RxBus → {@link LibraryBasePresenter#onStart()}；
 * onDestroyView 时反向解除。视图被重建（如 ViewPager 回收后再创建）时整个过程重新执行一次。
 * <p>
 * Fragment 没有自己的加载框和吐司：加载框交给宿主界面（宿主是 {@link LibraryBaseView} 时），
 * 提示文字直接用 Toast。
 */
public abstract class LibraryBaseFragment<T extends LibraryBasePresenter> extends Fragment implements LibraryBaseView {

    private static final String MESSAGE_NET_WORK_ERROR = "网络繁忙，请稍后重试";
    private static final String MESSAGE_DATA_PARSE_ERROR = "数据解析异常，请稍后重试";

    protected final String TAG = getClass().getSimpleName();

    /**
     * Written by the injector (package access); null until the view has been created.
     */
    @Inject
    protected T mPresenter;

    protected Context mContext;

    protected Activity mActivity;

    private Unbinder mUnbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mContext = context;
        // Cached for subclasses; the methods below call getActivity() again rather than relying on
        // this copy.
        mActivity = getActivity();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutResId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Runs on every view creation, so a fragment whose view is rebuilt is injected again and
        // may be given a new presenter.
        initInjector();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initEvent();
        RxBusUtil.register(this);
        if (mPresenter != null) {
            mPresenter.onStart();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unregistering before detach keeps bus events from calling into a view whose presenter is
        // gone or whose bound views are about to be cleared.
        RxBusUtil.unregister(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    /**
     * 布局 id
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

    public void showShortToast(CharSequence text) {
        // Null or empty text is dropped; mContext is only null before the first onAttach, since
        // nothing here clears it.
        if (mContext != null && !TextUtils.isEmpty(text)) {
            Toast.makeText(mContext.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public void showShortToast(@StringRes int resId) {
        if (mContext != null) {
            showShortToast(mContext.getString(resId));
        }
    }

    /**
     * 关闭所在的页面
     */
    @Override
    public void closeCurrentPage() {
        Activity activity = getActivity();
        if (activity != null) {
            // Finishes the whole host activity; with no host, because the fragment is detached,
            // nothing happens.
            activity.finish();
        }
    }

    @Override
    public void showMessage(String msg) {
        showShortToast(msg);
    }

    @Override
    public void showLoadingDialog(boolean cancelable) {
        Activity activity = getActivity();
        // getActivity() is null once detached, which fails the instanceof test, so late calls from
        // a finishing request do nothing.
        if (activity instanceof LibraryBaseView) {
            ((LibraryBaseView) activity).showLoadingDialog(cancelable);
        }
    }

    @Override
    public void hideLoadingDialog() {
        Activity activity = getActivity();
        if (activity instanceof LibraryBaseView) {
            ((LibraryBaseView) activity).hideLoadingDialog();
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
