/*
 * Fetches the consumption codes for an order and converts each item of the reply's data array into
 * a ConsumeCodeInfo. The order id and an optional code are stored by the setters and read when
 * getParams assembles the request, so they must be set before that.
 */
package com.obvario.hexiao.api.order;

import android.content.ContentValues;
import android.content.Context;

import com.melteno.library.http.HttpJsonAsyncTask;
import com.obvario.hexiao.api.HttpTask;
import com.obvario.hexiao.order.model.ConsumeCodeInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class GetConsumeCodeListTask extends HttpTask {
    private String mOrderId;
    private String mCode;

    public GetConsumeCodeListTask(Context context) {
        super(context);
    }

    public void setOrderId(String orderId) {
        mOrderId = orderId;
    }

    public void setCode(String code) {
        mCode = code;
    }

    @Override
    public ContentValues getParams() {
        ContentValues params = super.getParams();
        params.put("method", "easytorun.getTicketList");
        params.put("tid", mOrderId);
        // The code is sent as no_ticket only when one was set; a null code leaves this filter out
        // entirely.
        if (mCode != null)
            params.put("no_ticket", mCode);
        params.put("auth", getAuthCode());
        return params;
    }

    @Override
    public void onSuccess(HttpJsonAsyncTask task, JSONObject jsonObject) {
        ArrayList<ConsumeCodeInfo> list = new ArrayList<ConsumeCodeInfo>();
        JSONArray array = jsonObject.optJSONArray("data");
        // A missing data field or an empty array skips the loop, so onComplete gets an empty list
        // rather than null.
        if (array != null && array.length() > 0)
            for (int i = 0; i < array.length(); i++)
                list.add(new ConsumeCodeInfo(array.optJSONObject(i)));
        onComplete(this, list);
    }

    public abstract void onComplete(HttpJsonAsyncTask task, ArrayList<ConsumeCodeInfo> list);
}
