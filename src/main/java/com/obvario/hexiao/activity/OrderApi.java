/*
 * Reads the code field, normalises it with CodeUtils.process and starts the order lookup. An empty
 * result shows a hint and sends no request.
 */
package com.obvario.hexiao.activity;

import android.text.TextUtils;
import android.view.View;

import com.obvario.hexiao.R;
import com.obvario.hexiao.utils.CodeUtils;
import com.obvario.hexiao.utils.ToastUtils;

/**
 * Query button of the write-off screen: looks up the order of the code typed in.
 */
class OrderApi implements View.OnClickListener {

    private final OrderWriteOffActivity activity;

    OrderApi(OrderWriteOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The check comes after processing, so input that processing leaves empty is rejected too.
        String code = CodeUtils.process(activity.customCodeEditText.getText().toString());
        if (TextUtils.isEmpty(code)) {
            ToastUtils.show(R.string.enter_code_hint_str);
            return;
        }
        activity.queryOrder(code);
    }
}
