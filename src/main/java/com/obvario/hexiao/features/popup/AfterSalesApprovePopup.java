/*
 * Confirmation popup for one after-sale decision. The type picks the confirm button text, and
 * through setAfterSalesNo it also picks the body text; confirm runs approve. approve shows the
 * loading dialog, sends the number, the agree flag and an empty remark on an io thread, and
 * handles the reply on the main thread. Only a successful reply reaches the listener and closes
 * the popup; any failure leaves the popup open with an alert.
 */
package com.obvario.hexiao.features.popup;

import android.content.Context;

import com.melteno.library.util.DialogUtil;
import com.obvario.hexiao.R;
import com.obvario.hexiao.Run;
import com.obvario.hexiao.features.network.RetrofitClient;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

/**
 * Asks to confirm one decision on an after-sale request: type 0 refuses the refund, 1 refuses the
 * return, 2 agrees to the refund, 3 agrees to the return. Confirm sends the decision to the
 * after-sale check and, once the server takes it, calls the approve listener and closes.
 */
public class AfterSalesApprovePopup extends PromptPopup {

    /**
     * Indexed by type, so type must be 0 to 3; any other value throws when the constructor reads
     * the array.
     */
    private static final int[] TYPE_TEXTS = {R.string.b2_refuse_refund, R.string.b2_refuse_return,
            R.string.b2_agree_refund, R.string.b2_agree_return};

    final int type;
    String afterSalesNo;
    OnApproveListener mOnApproveListener;

    public AfterSalesApprovePopup(Context context, int type) {
        super(context);
        this.type = type;
        setConfirmText(context.getString(TYPE_TEXTS[type]));
        withConfirmClick(v -> approve());
    }

    /**
     * approve sends whatever number was set here. The call also rewrites the body to the decision
     * text followed by the labelled number.
     */
    public AfterSalesApprovePopup setAfterSalesNo(String afterSalesNo) {
        this.afterSalesNo = afterSalesNo;
        setContent(getContext().getString(TYPE_TEXTS[type]) + "\n"
                + getContext().getString(R.string.b2_search_after_sale_no) + "：" + afterSalesNo);
        return this;
    }

    public AfterSalesApprovePopup setOnApproveListener(OnApproveListener onApproveListener) {
        mOnApproveListener = onApproveListener;
        return this;
    }

    private void approve() {
        // Types 2 and 3 agree, while 0 and 1 refuse; for example, type 1 sends agree false.
        boolean agree = type >= 2;
        String remark = "";
        DialogUtil.showLoadingDialog(getContext());
        RetrofitClient.getInstance().getApiService()
                .afterSalesApprove(afterSalesNo, agree, remark)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The loading dialog is closed first on both paths, before the reply is acted
                    // on.
                    DialogUtil.dismissLoadingDialog();
                    // On a refusal by the server, the popup stays open and the listener is not
                    // called.
                    if (!result.isSuccessful()) {
                        Run.alert(getContext(), result.getMsg());
                        return;
                    }
                    // The listener is optional; the popup closes even without one.
                    if (mOnApproveListener != null) {
                        mOnApproveListener.onApprove(afterSalesNo, agree, remark);
                    }
                    dismiss();
                }, throwable -> {
                    // A failed request also leaves the popup open, so the user can confirm again.
                    DialogUtil.dismissLoadingDialog();
                    Timber.e(throwable, throwable.getMessage());
                    Run.alert(getContext(), throwable.getMessage());
                });
    }

    public interface OnApproveListener {
        void onApprove(String afterSalesNo, boolean agree, String remark);
    }
}
