/*
 * Menu click handler that only launches RevokeWriteOffActivity from the SelectFunctionActivity it
 * was built with, keeping no state beyond that reference.
 */
package com.obvario.hexiao.activity;

import android.content.Intent;
import android.view.View;

/**
 * 撤销核销 entry of the menu: opens the revoke screen.
 */
class RevokeEntryClickListener implements View.OnClickListener {

    private final SelectFunctionActivity activity;

    RevokeEntryClickListener(SelectFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, RevokeWriteOffActivity.class));
    }
}
