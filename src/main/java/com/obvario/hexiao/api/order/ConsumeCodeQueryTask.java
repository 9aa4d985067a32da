/*
 * Looks up a single consumption code on the server and wraps the whole JSON reply in a
 * ConsumeCodeQueryInfo for the subclass callback. Callers set the code with setConsumeCode before
 * the request parameters are built, since getParams reads the field.
 */
package com.obvario.hexiao.api.order;

import android.content.ContentValues;
import android.content.Context;

import com.melteno.library.http.HttpJsonAsyncTask;
import com.obvario.hexiao.api.HttpTask;
import com.obvario.hexiao.order.model.ConsumeCodeQueryInfo;

import org.json.JSONObject;

public abstract class ConsumeCodeQueryTask extends HttpTask {
    String mConsumeCode;

    public void setConsumeCode(String consumeCode) {
        mConsumeCode = consumeCode;
    }

    public ConsumeCodeQueryTask(Context context) {
        super(context);
    }

    @Override
    public ContentValues getParams() {
        ContentValues params = super.getParams();
        params.put("method", "easytorun.searchTicket");
        params.put("ticket", mConsumeCode);
        params.put("auth", getAuthCode());
        return params;
    }

    @Override
    public void onSuccess(HttpJsonAsyncTask task, JSONObject jsonObject) {
        // The full response object, not a nested field, is parsed into the result.
        onComplete(this, new ConsumeCodeQueryInfo(jsonObject));
    }

    public abstract void onComplete(HttpJsonAsyncTask task, ConsumeCodeQueryInfo info);
}
