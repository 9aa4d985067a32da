/*
 * Handles the revoke screen's lookup reply like the write-off lookup, but toggles orderLayout; the
 * loading dialog is hidden before any branch.
 */
package com.obvario.hexiao.activity;

import android.view.View;

import com.obvario.hexiao.R;
import com.obvario.hexiao.api.ApiService;
import com.obvario.hexiao.bean.QueryOrderResponse;
import com.obvario.hexiao.utils.ToastUtils;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the revoke lookup: shows the code and its order, or the "not found" panel and the
 * server's message.
 */
class QueryRevokeCallback implements Callback<QueryOrderResponse> {

    private final RevokeWriteOffActivity activity;

    QueryRevokeCallback(RevokeWriteOffActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Call<QueryOrderResponse> call, Response<QueryOrderResponse> response) {
        activity.hideLoading();
        QueryOrderResponse body = response.body();
        // Only a non-null body with resultCode RESULT_OK counts. A non-2xx reply has no body and
        // gets the generic failure text instead of a server message.
        if (body != null && ApiService.RESULT_OK.equals(body.resultCode)) {
            activity.orderErrorLayout.setVisibility(View.GONE);
            activity.orderLayout.setVisibility(View.VISIBLE);
            activity.showOrder(body);
        } else {
            activity.orderLayout.setVisibility(View.GONE);
            activity.orderErrorLayout.setVisibility(View.VISIBLE);
            if (body != null) {
                ToastUtils.show(body.resultMsg);
            } else {
                ToastUtils.show(R.string.request_failed_c);
            }
        }
    }

    @Override
    public void onFailure(Call<QueryOrderResponse> call, Throwable t) {
        activity.hideLoading();
        // A failed call leaves both panels as they were and only shows the failure text.
        ToastUtils.show(R.string.request_failed_c);
    }
}
