/*
 * Shows and hides one progress dialog for its activity. The dialog is created on first use and
 * then reused.
 */
package com.obvario.hexiao.common.loading;

import android.app.Activity;
import android.app.ProgressDialog;

import com.base.library.common.loading.ILoadingView;
import com.base.library.di.ActivityScope;
import com.obvario.hexiao.R;

import javax.inject.Inject;

/**
 * 页面上的加载框（一个 Activity 一个，不可见时才创建）
 */
@ActivityScope
public class LoadingView implements ILoadingView {

    private final Activity mActivity;
    /**
     * Null until the first showLoadingDialog and kept afterwards, so later shows reuse the same
     * dialog and message.
     */
    private ProgressDialog mDialog;

    @Inject
    public LoadingView(Activity activity) {
        this.mActivity = activity;
    }

    /**
     * Does nothing while the activity is finishing or destroyed, since a window can no longer be
     * attached to it. A dialog already showing only takes the new cancelable flag.
     */
    @Override
    public void showLoadingDialog(boolean cancelable) {
        if (mActivity.isFinishing() || mActivity.isDestroyed()) {
            return;
        }
        if (mDialog == null) {
            mDialog = new ProgressDialog(mActivity);
            mDialog.setMessage(mActivity.getString(R.string.base_loading_str));
            // Touching outside never closes the dialog; with cancelable true, only the back key
            // can dismiss it.
            mDialog.setCanceledOnTouchOutside(false);
        }
        mDialog.setCancelable(cancelable);
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
    }

    /**
     * Does nothing if no dialog was ever created or it is already hidden; a dismissed dialog is
     * kept for the next show.
     */
    @Override
    public void hideLoadingDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }
}
