/*
 * On click, reads the code currently shown in customCodeTextView and passes that text to the
 * activity's queryOrder.
 */
package com.obvario.hexiao.activity;

import android.view.View;

/**
 * Revoke button: revokes the write-off of the code the lookup shows.
 */
class RevokeButtonClickListener implements View.OnClickListener {

    private final RevokeWriteOffActivity activity;

    RevokeButtonClickListener(RevokeWriteOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.queryOrder(activity.customCodeTextView.getText().toString());
    }
}
