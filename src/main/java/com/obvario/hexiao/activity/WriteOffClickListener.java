/*
 * Menu click handler that only launches OrderWriteOffActivity from the SelectFunctionActivity it
 * was built with, and keeps no other state.
 */
package com.obvario.hexiao.activity;

import android.content.Intent;
import android.view.View;

/**
 * 核销 entry of the menu: opens the write-off screen.
 */
class WriteOffClickListener implements View.OnClickListener {

    private final SelectFunctionActivity activity;

    WriteOffClickListener(SelectFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, OrderWriteOffActivity.class));
    }
}
