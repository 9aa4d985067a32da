/*
 * Requests the log entries for one code and parses each item of the data array into a ReasonInfo,
 * passing the list to the subclass. The code given to setCode is read in getParams, so it has to
 * be assigned first.
 */
package com.obvario.hexiao.api.order;

import android.content.ContentValues;
import android.content.Context;

import com.melteno.library.http.HttpJsonAsyncTask;
import com.obvario.hexiao.api.HttpTask;
import com.obvario.hexiao.order.model.ReasonInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class GetUndoReasonsTask extends HttpTask {
    private String mCode;

    public void setCode(String code) {
        mCode = code;
    }

    public GetUndoReasonsTask(Context context) {
        super(context);
    }

    @Override
    public ContentValues getParams() {
        ContentValues params = super.getParams();
        params.put("method", "easytorun.getTicketLog");
        params.put("auth", getAuthCode());
        params.put("ticket", mCode);
        // The type is always the fixed integer 2; no setter changes it.
        params.put("type", 2);
        return params;
    }

    @Override
    public void onSuccess(HttpJsonAsyncTask task, JSONObject jsonObject) {
        ArrayList<ReasonInfo> list = new ArrayList<ReasonInfo>();
        JSONArray array = jsonObject.optJSONArray("data");
        // With no data array, or an empty one, the callback receives an empty list.
        if (array != null && array.length() > 0)
            for (int i = 0; i < array.length(); i++)
                list.add(new ReasonInfo(array.optJSONObject(i)));
        onComplete(this, list);
    }

    public abstract void onComplete(HttpJsonAsyncTask task, ArrayList<ReasonInfo> list);
}
