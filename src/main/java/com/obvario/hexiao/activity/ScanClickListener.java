/*
 * Scanner launch for OrderWriteOffActivity, matching the revoke screen's. The result goes to that
 * activity's onActivityResult, because this listener keeps only the activity reference.
 */
package com.obvario.hexiao.activity;

import android.content.Intent;
import android.view.View;

import com.obvario.hexiao.scan.CaptureActivity;

/**
 * Scan button of the write-off screen: opens the scanner, whose code comes back to
 * onActivityResult under request 4097.
 */
class ScanClickListener implements View.OnClickListener {

    private final OrderWriteOffActivity activity;

    ScanClickListener(OrderWriteOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivityForResult(new Intent(activity, CaptureActivity.class), 4097);
    }
}
