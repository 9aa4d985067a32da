/*
 * Finishes the revoke screen it was built with whenever the view it is attached to is clicked.
 */
package com.obvario.hexiao.activity;

import android.view.View;

/**
 * Back arrow of the revoke screen: closes it.
 */
class RevokeBackClickListener implements View.OnClickListener {

    private final RevokeWriteOffActivity activity;

    RevokeBackClickListener(RevokeWriteOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
