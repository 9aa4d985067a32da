/*
 * Requests the details of one pay-bill order and hands the whole reply, parsed as a
 * PayOrderDetailInfo, to the subclass callback. The public id field is set by setOrderId and read
 * by getParams, so it must be assigned before the request is built.
 */
package com.obvario.hexiao.api.payOrder;

import android.content.ContentValues;
import android.content.Context;

import com.melteno.library.http.HttpJsonAsyncTask;
import com.obvario.hexiao.api.HttpTask;
import com.obvario.hexiao.payOrder.model.PayOrderDetailInfo;

import org.json.JSONObject;

public abstract class PayOrderDetailTask extends HttpTask {
    public String mOrderId;

    public void setOrderId(String mOrderId) {
        this.mOrderId = mOrderId;
    }

    public PayOrderDetailTask(Context context) {
        super(context);
    }

    @Override
    public ContentValues getParams() {
        ContentValues params = super.getParams();
        params.put("auth", getAuthCode());
        params.put("method", "easytorun.orderPaybillDetail");
        // The order id is put unconditionally, unlike the optional filters in the list tasks.
        params.put("order_id", mOrderId);
        return params;
    }

    @Override
    public void onSuccess(HttpJsonAsyncTask task, JSONObject jsonObject) {
        onComplete(this, new PayOrderDetailInfo(jsonObject));
    }

    public abstract void onComplete(HttpJsonAsyncTask task, PayOrderDetailInfo info);
}
