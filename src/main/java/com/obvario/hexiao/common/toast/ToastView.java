/*
 * Shows short toasts for its activity and keeps only the latest one, cancelling the previous toast
 * before showing a new one.
 */
package com.obvario.hexiao.common.toast;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.base.library.common.toast.IToastView;
import com.base.library.di.ActivityScope;
import com.obvario.hexiao.data.app.IApplicationRepository;

import javax.inject.Inject;

/**
 * 页面上的吐司。新的提示会替换还在显示的上一条，连续出错时不会排起长队。
 */
@ActivityScope
public class ToastView implements IToastView {

    private static final String TAG = "ToastView";

    private final Activity mContext;
    private final IApplicationRepository mApplicationRepository;
    private Toast mToast;

    @Inject
    public ToastView(Activity context, IApplicationRepository applicationRepository) {
        this.mContext = context;
        this.mApplicationRepository = applicationRepository;
    }

    @Override
    public void showShortToast(CharSequence text) {
        // Null or empty text is dropped before logging or cancelling, so it never clears a toast
        // that is showing.
        if (TextUtils.isEmpty(text)) {
            return;
        }
        // In debug mode every message is also written to the log.
        if (mApplicationRepository.isDebug()) {
            Log.d(TAG, text.toString());
        }
        // Cancelling first means rapid calls replace each other instead of queueing one after
        // another.
        if (mToast != null) {
            mToast.cancel();
        }
        // Built on the application context rather than the activity itself.
        mToast = Toast.makeText(mContext.getApplicationContext(), text, Toast.LENGTH_SHORT);
        mToast.show();
    }

    /**
     * The resource is resolved through the activity's resources, and the result goes through the
     * text overload with the same empty-text and cancel rules.
     */
    @Override
    public void showShortToast(int resId) {
        showShortToast(mContext.getString(resId));
    }
}
