/*
 * Sends easytorun.settlementDetail with auth, plus settlement_no only when an id was set. It
 * parses the answer into an optional BillListInfo header and a list of BillDetailListInfo entries
 * for the subclass's onComplete. setId must be called before the task runs, because getParams
 * reads mId when the request is built.
 */
package com.obvario.hexiao.api.bill;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.melteno.library.http.HttpJsonAsyncTask;
import com.obvario.hexiao.api.HttpTask;
import com.obvario.hexiao.bill.model.BillDetailListInfo;
import com.obvario.hexiao.bill.model.BillListInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Loads one bill and its entries. Without an id the entries of the period not yet settled are
 * asked for.
 */
public abstract class BillDetailTask extends HttpTask {
    /**
     * Package-private; null or empty means no settlement_no is sent.
     */
    String mId;

    public void setId(String id) {
        mId = id;
    }

    public BillDetailTask(Context context) {
        super(context);
    }

    @Override
    public ContentValues getParams() {
        ContentValues params = super.getParams();
        params.put("method", "easytorun.settlementDetail");
        params.put("auth", getAuthCode());
        if (!TextUtils.isEmpty(mId))
            params.put("settlement_no", mId);
        return params;
    }

    @Override
    public void onSuccess(HttpJsonAsyncTask task, JSONObject jsonObject) {
        // A missing or non-object settlement gives a null info in onComplete, so subclasses must
        // accept null.
        JSONObject settlement = jsonObject.optJSONObject("settlement");
        ArrayList<BillDetailListInfo> list = new ArrayList<BillDetailListInfo>();
        JSONArray array = jsonObject.optJSONArray("list");
        // optJSONArray returns null for an absent or non-array list. The result is then an empty
        // list, so onComplete never receives null for it.
        if (array != null)
            for (int i = 0; i < array.length(); i++)
                list.add(new BillDetailListInfo(array.optJSONObject(i)));
        onComplete(this, settlement == null ? null : new BillListInfo(settlement), list);
    }

    public abstract void onComplete(BillDetailTask task, BillListInfo info, ArrayList<BillDetailListInfo> list);
}
