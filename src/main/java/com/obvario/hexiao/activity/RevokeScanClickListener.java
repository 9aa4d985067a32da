/*
 * Starts CaptureActivity for a result from the revoke screen. This listener holds no callback, so
 * the scanned code arrives in the activity's onActivityResult.
 */
package com.obvario.hexiao.activity;

import android.content.Intent;
import android.view.View;

import com.obvario.hexiao.scan.CaptureActivity;

/**
 * Scan button of the revoke screen: opens the scanner, whose code comes back to onActivityResult
 * under request 4097.
 */
class RevokeScanClickListener implements View.OnClickListener {

    private final RevokeWriteOffActivity activity;

    RevokeScanClickListener(RevokeWriteOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), 4097);
    }
}
