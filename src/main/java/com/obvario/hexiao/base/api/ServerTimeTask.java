/*
 * Asks the server for its time through getMethod rather than getParams, converts the stime field
 * with DateUtil.getMicroTimestamp, and hands the value to onComplete.
 */
package com.obvario.hexiao.base.api;

import com.melteno.library.http.HttpJsonAsyncTask;
import com.melteno.library.util.DateUtil;
import com.obvario.hexiao.api.HttpTask;

import org.json.JSONObject;

public abstract class ServerTimeTask extends HttpTask {
    @Override
    public void onSuccess(HttpJsonAsyncTask task, JSONObject result) {
        onComplete(DateUtil.getMicroTimestamp(result.optLong("stime")));
    }

    @Override
    public String getMethod() {
        return "cooperation.servertime";
    }

    public abstract void onComplete(long serverTime);

}
