/*
 * Looks up a pickup code on the server, sending it together with the stored auth code, and wraps
 * the reply in a ConsumeCodeQueryInfo that is handed to onComplete.
 */
package com.obvario.hexiao.api.shop;

import android.content.ContentValues;
import android.content.Context;

import com.melteno.library.http.HttpJsonAsyncTask;
import com.obvario.hexiao.api.HttpTask;
import com.obvario.hexiao.order.model.ConsumeCodeQueryInfo;

import org.json.JSONObject;

public abstract class PickedUpCodeQueryTask extends HttpTask {
    String  mConsumeCode;
    public void setConsumeCode(String consumeCode) {
        this.mConsumeCode = consumeCode;
    }

    public PickedUpCodeQueryTask(Context context) {
        super(context);
    }

    @Override
    public ContentValues getParams() {
        ContentValues values= super.getParams();
        // Overwrites the method key set by super, which the default getMethod leaves null.
        values.put("method","easytorun.normal.searchPickupCode");
        values.put("pickup_code",mConsumeCode);
        values.put("auth", getAuthCode());
        return values;
    }

    @Override
    public void onSuccess(HttpJsonAsyncTask task, JSONObject result) {
        // This two-argument onComplete is separate from HttpTask's one-argument onComplete, which
        // this class leaves unchanged.
        onComplete(this,new ConsumeCodeQueryInfo(result));
    }

    public abstract void onComplete(HttpJsonAsyncTask task, ConsumeCodeQueryInfo status);
}
