/*
 * Adds the easytorun.settlementList method and auth to the base parameters. It turns each element
 * of list into a BillListInfo and sets the paging flag. It then passes the page and
 * settlement_enable_amount to onComplete. mPageSize and mHasMore come from HttpTask.
 */
package com.obvario.hexiao.api.bill;

import android.content.ContentValues;
import android.content.Context;

import com.melteno.library.http.HttpJsonAsyncTask;
import com.obvario.hexiao.api.HttpTask;
import com.obvario.hexiao.bill.model.BillListInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Lists the shop's settlement bills page by page, together with the amount that can be settled
 * now.
 */
public abstract class BillListTask extends HttpTask {

    public BillListTask(Context context) {
        super(context);
    }

    @Override
    public ContentValues getParams() {
        ContentValues params = super.getParams();
        params.put("method", "easytorun.settlementList");
        params.put("auth", getAuthCode());
        return params;
    }

    @Override
    public void onSuccess(HttpJsonAsyncTask task, JSONObject jsonObject) {
        ArrayList<BillListInfo> list = new ArrayList<BillListInfo>();
        JSONArray array = jsonObject.optJSONArray("list");
        if (array != null)
            for (int i = 0; i < array.length(); i++)
                list.add(new BillListInfo(array.optJSONObject(i)));
        // A full page means more may follow.
        mHasMore = list.size() >= mPageSize;
        // The amount stays a string, and is "0" when the field is absent.
        onComplete(this, list, jsonObject.optString("settlement_enable_amount", "0"));
    }

    public abstract void onComplete(BillListTask task, ArrayList<BillListInfo> list, String enableAmount);
}
