/*
 * Handles the revoke reply. The loading dialog is hidden first; then a RESULT_OK body calls
 * setFullScreen on the activity, any other body shows its resultMsg, and a missing body or failed
 * call shows the generic failure text.
 */
package com.obvario.hexiao.activity;

import com.obvario.hexiao.R;
import com.obvario.hexiao.api.ApiService;
import com.obvario.hexiao.bean.ResultBase;
import com.obvario.hexiao.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of a revoke: turns the revoke button into its "revoked" look, or shows the server's
 * message.
 */
class RevokeCallback implements Callback<ResultBase> {

    private final RevokeWriteOffActivity activity;

    RevokeCallback(RevokeWriteOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<ResultBase> call, Response<ResultBase> response) {
        activity.hideLoading();
        ResultBase body = response.body();
        if (body != null && ApiService.RESULT_OK.equals(body.resultCode)) {
            activity.setFullScreen();
        } else if (body != null) {
            ToastUtils.show(body.resultMsg);
        } else {
            ToastUtils.show(R.string.request_failed_c);
        }
    }

    @Override
    public void onFailure(Call<ResultBase> call, Throwable t) {
        activity.hideLoading();
        ToastUtils.show(R.string.request_failed_c);
    }
}
