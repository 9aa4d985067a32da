/*
 * Builds the request that confirms a code, identified by a code, an order id, or both. No success
 * handler is defined here, so the concrete subclass decides what a reply means.
 */
package com.obvario.hexiao.api.order;

import android.content.ContentValues;
import android.content.Context;

import com.obvario.hexiao.api.HttpTask;

public abstract class OrderChargeOffDoneTask extends HttpTask {
    String mConsumeCode;
    String mOrderId;

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public void setConsumeCode(String consumeCode) {
        mConsumeCode = consumeCode;
    }

    public OrderChargeOffDoneTask(Context context) {
        super(context);
    }

    @Override
    public ContentValues getParams() {
        ContentValues params = super.getParams();
        params.put("method", "easytorun.confirmTicket");
        // Each identifier is added only when non-null, so either one may be sent alone.
        if (mConsumeCode != null) {
            params.put("ticket", mConsumeCode);
        }

        if (mOrderId != null)
            params.put("tid", mOrderId);
        params.put("auth", getAuthCode());
        return params;
    }
}
