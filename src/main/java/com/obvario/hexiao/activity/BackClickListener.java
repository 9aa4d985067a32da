/*
 * Holds the write-off screen and finishes that activity whenever the view it is attached to is
 * clicked.
 */
package com.obvario.hexiao.activity;

import android.view.View;

/**
 * Back arrow of the write-off screen: closes it.
 */
class BackClickListener implements View.OnClickListener {

    private final OrderWriteOffActivity activity;

    BackClickListener(OrderWriteOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.finish();
    }
}
