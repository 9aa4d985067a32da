/*
 * Forwards each call unchanged to one ILoadingView and one IToastView, so a page depends on a
 * single object. Show and hide calls on the same repository reach the same loading view, which is
 * what lets an activity's onDestroy close a dialog opened earlier.
 */
package com.base.library.common;

import androidx.annotation.StringRes;

import com.base.library.common.loading.ILoadingView;
import com.base.library.common.toast.IToastView;
import com.base.library.di.ActivityScope;

import javax.inject.Inject;

/**
 * 页面通用视图（加载框、吐司）的统一入口，每个 Activity 一份
 */
@ActivityScope
public class CommonViewRepository {

    private final ILoadingView mLoadingView;
    private final IToastView mToastView;

    @Inject
    public CommonViewRepository(ILoadingView loadingView, IToastView toastView) {
        this.mLoadingView = loadingView;
        this.mToastView = toastView;
    }

    public void showShortToast(CharSequence text) {
        mToastView.showShortToast(text);
    }

    public void showShortToast(@StringRes int resId) {
        mToastView.showShortToast(resId);
    }

    public void showLoadingDialog(boolean cancelable) {
        mLoadingView.showLoadingDialog(cancelable);
    }

    public void hideLoadingDialog() {
        mLoadingView.hideLoadingDialog();
    }
}
