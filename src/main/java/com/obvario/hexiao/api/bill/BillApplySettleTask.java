/*
 * Adds the easytorun.applySettlement method and the auth code to the base HttpTask parameters,
 * then reports only the outcome through onComplete. The success body is ignored, and subclasses
 * supply onComplete to react.
 */
package com.obvario.hexiao.api.bill;

import android.content.ContentValues;
import android.content.Context;

import com.melteno.library.http.HttpJsonAsyncTask;
import com.obvario.hexiao.api.HttpTask;

import org.json.JSONObject;

/**
 * Asks for the settlement of the amount that can be settled now.
 */
public abstract class BillApplySettleTask extends HttpTask {

    public BillApplySettleTask(Context context) {
        super(context);
    }

    @Override
    public ContentValues getParams() {
        ContentValues params = super.getParams();
        params.put("method", "easytorun.applySettlement");
        params.put("auth", getAuthCode());
        return params;
    }

    @Override
    public void onSuccess(HttpJsonAsyncTask task, JSONObject jsonObject) {
        onComplete(this, true);
    }

    @Override
    public void onFail(HttpJsonAsyncTask task) {
        // The base failure handling runs before the subclass hears false, so its side effects come
        // first.
        super.onFail(task);
        onComplete(this, false);
    }

    public abstract void onComplete(BillApplySettleTask task, boolean success);
}
