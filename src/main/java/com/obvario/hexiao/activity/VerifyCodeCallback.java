/*
 * Retrofit callback for one verifyCode call. It is built with the tapped row's button, code view
 * and CustomCode, so a successful answer updates exactly that row through setCustomedState. Only a
 * body whose resultCode equals RESULT_OK counts as success. Any other body shows its own
 * resultMsg, and a missing body or a transport failure both show the generic request_failed_c
 * toast.
 */
package com.obvario.hexiao.activity;

import android.widget.TextView;

import com.obvario.hexiao.R;
import com.obvario.hexiao.api.ApiService;
import com.obvario.hexiao.bean.CustomCode;
import com.obvario.hexiao.bean.ResultBase;
import com.obvario.hexiao.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of a write-off: marks the code's row as used, or shows the server's message.
 */
class VerifyCodeCallback implements Callback<ResultBase> {

    private final OrderWriteOffActivity activity;
    private final TextView operationButton;
    private final TextView customCodeTextView;
    private final CustomCode customCode;

    VerifyCodeCallback(OrderWriteOffActivity activity, TextView operationButton, TextView customCodeTextView, CustomCode customCode) {
        this.activity = activity;
        this.operationButton = operationButton;
        this.customCodeTextView = customCodeTextView;
        this.customCode = customCode;
    }

    @Override
    public void onResponse(Call<ResultBase> call, Response<ResultBase> response) {
        // Retrofit leaves body() null for a non-2xx status, so an HTTP error falls through to the
        // last branch.
        ResultBase body = response.body();
        // Calling equals on the constant keeps a null resultCode from throwing; such a body is
        // treated as a failure and its message is shown.
        if (body != null && ApiService.RESULT_OK.equals(body.resultCode)) {
            activity.setCustomedState(operationButton, customCodeTextView, customCode);
        } else if (body != null) {
            ToastUtils.show(body.resultMsg);
        } else {
            ToastUtils.show(R.string.request_failed_c);
        }
    }

    @Override
    public void onFailure(Call<ResultBase> call, Throwable t) {
        ToastUtils.show(R.string.request_failed_c);
    }
}
