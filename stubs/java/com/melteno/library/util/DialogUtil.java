/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): DialogUtil. */
package com.melteno.library.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.Window;
import android.widget.ProgressBar;

/**
 * One loading dialog for the whole app: a spinner over a dimmed screen.
 */
public class DialogUtil {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());
    private static Dialog sLoadingDialog;
    private static Runnable sPendingShow;

    public static void showLoadingDialog(Context context) {
        showLoadingDialog(context, 0, false, null);
    }

    /**
     * The dialog appears only after delay ms, so a quick request shows none; dismissLoadingDialog
     * before then cancels it.
     */
    public static void showLoadingDialog(final Context context, long delay, final boolean cancelable,
                                         final DialogInterface.OnCancelListener onCancelListener) {
        dismissLoadingDialog();
        sPendingShow = new Runnable() {
            @Override
            public void run() {
                sPendingShow = null;
                Dialog dialog = new Dialog(context);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(new ProgressBar(context));
                if (dialog.getWindow() != null) {
                    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
                dialog.setCancelable(cancelable);
                dialog.setCanceledOnTouchOutside(false);
                dialog.setOnCancelListener(onCancelListener);
                sLoadingDialog = dialog;
                dialog.show();
            }
        };
        HANDLER.postDelayed(sPendingShow, delay);
    }

    public static void dismissLoadingDialog() {
        if (sPendingShow != null) {
            HANDLER.removeCallbacks(sPendingShow);
            sPendingShow = null;
        }
        if (sLoadingDialog != null) {
            if (sLoadingDialog.isShowing()) {
                sLoadingDialog.dismiss();
            }
            sLoadingDialog = null;
        }
    }
}
