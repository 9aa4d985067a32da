/*
 * Builds the request that cancels a confirmed code, with an optional reason; handling of the reply
 * is left to subclasses.
 */
package com.obvario.hexiao.api.order;

import android.content.ContentValues;
import android.content.Context;

import com.obvario.hexiao.api.HttpTask;

public abstract class OrderChargeOffUndoTask extends HttpTask {
    String mConsumeCode;
    String mReason;

    public void setReason(String reason) {
        mReason = reason;
    }

    public void setConsumeCode(String consumeCode) {
        mConsumeCode = consumeCode;
    }

    public OrderChargeOffUndoTask(Context context) {
        super(context);
    }

    @Override
    public ContentValues getParams() {
        ContentValues params = super.getParams();
        params.put("method", "easytorun.cancelTicket");
        // The code goes in unconditionally, while the reason is added only when setReason supplied
        // a non-null value.
        params.put("ticket", mConsumeCode);
        params.put("auth", getAuthCode());
        if (mReason != null) {
            params.put("reason", mReason);
        }
        return params;
    }
}
