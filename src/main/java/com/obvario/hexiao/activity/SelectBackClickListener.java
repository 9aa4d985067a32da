/*
 * Finishes the SelectFunctionActivity it was built with, which leaves the menu and shows the
 * screen below it.
 */
package com.obvario.hexiao.activity;

import android.view.View;

/**
 * Back arrow of the menu: closes it.
 */
class SelectBackClickListener implements View.OnClickListener {

    private final SelectFunctionActivity activity;

    SelectBackClickListener(SelectFunctionActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
