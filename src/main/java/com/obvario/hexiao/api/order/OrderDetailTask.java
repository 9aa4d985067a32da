/*
 * Requests the details of one order by the id set through setOrderId and hands the reply, parsed
 * as an OrderDetailInfo, to the subclass callback. The id is read when getParams runs, so
 * setOrderId must be called before the request is built.
 */
package com.obvario.hexiao.api.order;

import android.content.ContentValues;
import android.content.Context;

import com.melteno.library.http.HttpJsonAsyncTask;
import com.obvario.hexiao.api.HttpTask;
import com.obvario.hexiao.order.model.OrderDetailInfo;

import org.json.JSONObject;

public abstract class OrderDetailTask extends HttpTask {
    String mOrderId;

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public OrderDetailTask(Context context) {
        super(context);
    }

    @Override
    public ContentValues getParams() {
        ContentValues params = super.getParams();
        params.put("method", "easytorun.orderDetail");
        params.put("order_id", mOrderId);
        params.put("auth", getAuthCode());
        return params;
    }

    @Override
    public void onSuccess(HttpJsonAsyncTask task, JSONObject jsonObject) {
        // The entire response object becomes the detail model.
        onComplete(this, new OrderDetailInfo(jsonObject));
    }

    public abstract void onComplete(HttpJsonAsyncTask task, OrderDetailInfo info);
}
