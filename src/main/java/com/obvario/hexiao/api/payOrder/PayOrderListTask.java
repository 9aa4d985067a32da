/*
 * Loads a page of pay-bill orders within an optional date range and reports the parsed orders
 * together with the reply's total paid amount. onSuccess also updates the inherited paging flag
 * from the page size.
 */
package com.obvario.hexiao.api.payOrder;

import android.content.ContentValues;
import android.content.Context;

import com.melteno.library.http.HttpJsonAsyncTask;
import com.obvario.hexiao.api.HttpTask;
import com.obvario.hexiao.payOrder.model.PayOrderInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class PayOrderListTask extends HttpTask {
    String mStartTime;
    String mEndTime;

    public void setStartTime(String startTime) {
        mStartTime = startTime;
    }

    public void setEndTime(String endTime) {
        mEndTime = endTime;
    }

    public PayOrderListTask(Context context) {
        super(context);
    }

    @Override
    public ContentValues getParams() {
        ContentValues params = super.getParams();
        params.put("auth", getAuthCode());
        params.put("method", "easytorun.orderPaybillList");
        // Only null dates are skipped; an empty string is still sent, unlike the TextUtils check
        // in OrderListTask.
        if (mStartTime != null)
            params.put("order_start_date", mStartTime);
        if (mEndTime != null)
            params.put("order_end_date", mEndTime);
        return params;
    }

    @Override
    public void onSuccess(HttpJsonAsyncTask task, JSONObject jsonObject) {
        ArrayList<PayOrderInfo> list = new ArrayList<PayOrderInfo>();
        JSONArray array = jsonObject.optJSONArray("orderList");
        if (array != null && array.length() > 0)
            for (int i = 0; i < array.length(); i++)
                list.add(new PayOrderInfo(array.optJSONObject(i)));
        // With mPageSize 20, a page of 20 or more orders sets mHasMore true, and a page of 5 sets
        // it false.
        mHasMore = list.size() >= mPageSize;
        // optString returns an empty string when total_real_pay is absent, so the total passed on
        // is never null.
        onComplete(this, list, jsonObject.optString("total_real_pay"));
    }

    public abstract void onComplete(HttpJsonAsyncTask task, ArrayList<PayOrderInfo> list, String totalPrice);
}
