/*
 * Base for dialog fragments acting as the view of an injected presenter, set up again each time
 * the dialog's view is created and released when that view is destroyed. Loading prompts go to the
 * host activity when it is a LibraryBaseView, so the dialog shares the page's loading dialog.
 * Toasts use the application context captured in onAttach. Unlike the activity and fragment bases,
 * this class never registers with RxBusUtil.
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
import androidx.fragment.app.DialogFragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import javax.inject.Inject;

/**
 * 类描述：DialogFragment 基类。
 * onCreateView 中加载布局 → 绑定控件 → {@link #initInjector()} → Presenter 绑定界面（有 Presenter 时）→
 * {@link #initEvent()} → {@link LibraryBasePresenter#onStart()}；onDestroyView 时解除。
 * {@link #closeCurrentPage()} 关闭弹窗本身。
 */
public abstract class LibraryBaseDialogFragment<T extends LibraryBasePresenter> extends DialogFragment implements LibraryBaseView {

    private static final String MESSAGE_NET_WORK_ERROR = "网络繁忙，请稍后重试";
    private static final String MESSAGE_DATA_PARSE_ERROR = "数据解析异常，请稍后重试";

    protected final String TAG = getClass().getSimpleName();

    /**
     * Written by the injector (package access); dialogs whose initInjector injects nothing keep
     * it null.
     */
    @Inject
    protected T mPresenter;

    protected Context mContext;

    private Unbinder mUnbinder;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Nothing here clears it on detach, so the null check in showMessage only matters before
        // the first attach.
        mContext = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // There is no 0 case as in the activity base; the layout id is always inflated, so it must
        // name a real layout.
        View view = inflater.inflate(getLayoutResId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        initInjector();
        if (mPresenter != null) {
            mPresenter.attachView(this);
        }
        initEvent();
        if (mPresenter != null) {
            mPresenter.onStart();
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            // Detaching disposes the presenter's outstanding requests, whose observers then never
            // hide the loading they opened; the call right after closes it on the host when the
            // host is a LibraryBaseView.
            mPresenter.detachView();
            hideLoadingDialog();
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
     * 依赖注入，没有需要注入的内容时可留空
     */
    protected abstract void initInjector();

    /**
     * 初始化控件事件，此时控件已绑定
     */
    protected abstract void initEvent();

    /**
     * 关闭弹窗。Allows state loss so a click arriving after the host saved its state still closes
     * the dialog instead of throwing.
     */
    @Override
    public void closeCurrentPage() {
        dismissAllowingStateLoss();
    }

    @Override
    public void showMessage(String msg) {
        if (mContext != null && !TextUtils.isEmpty(msg)) {
            // Application context, so the toast still shows after the dialog has been dismissed.
            Toast.makeText(mContext.getApplicationContext(), msg, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void showLoadingDialog(boolean cancelable) {
        Activity activity = getActivity();
        // With no host (getActivity() null after detach) or a host that is not a LibraryBaseView,
        // the request is silently dropped.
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
        showMessage(MESSAGE_DATA_PARSE_ERROR);
    }

    @Override
    public void showNetWorkError() {
        showMessage(MESSAGE_NET_WORK_ERROR);
    }
}
