/*
 * Binds one code and its row's text and button views when it is created, so each row's button acts
 * on its own code. A click passes all three to verifyCustomCode on the activity.
 */
package com.obvario.hexiao.activity;

import android.view.View;
import android.widget.TextView;

import com.obvario.hexiao.bean.CustomCode;

/**
 * 确定 on a row of an unused code: writes that code off.
 */
class ConfirmClickListener implements View.OnClickListener {

    private final OrderWriteOffActivity activity;
    private final CustomCode customCode;
    private final TextView customCodeTextView;
    private final TextView operationButton;

    ConfirmClickListener(OrderWriteOffActivity activity, CustomCode customCode, TextView customCodeTextView, TextView operationButton) {
        this.activity = activity;
        this.customCode = customCode;
        this.customCodeTextView = customCodeTextView;
        this.operationButton = operationButton;
    }

    @Override
    public void onClick(View v) {
        activity.verifyCustomCode(customCode, customCodeTextView, operationButton);
    }
}
