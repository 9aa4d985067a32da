/*
 * Requests the shop's goods list and turns each entry of the reply's list array into a GoodsInfo,
 * handing the result to the subclass through onComplete. getParams builds on the base parameters
 * from the superclass, and onSuccess runs on a successful JSON reply.
 */
package com.obvario.hexiao.api.goods;

import android.content.ContentValues;
import android.content.Context;

import com.melteno.library.http.HttpJsonAsyncTask;
import com.obvario.hexiao.api.HttpTask;
import com.obvario.hexiao.goods.model.GoodsInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class ShopGoodsTask extends HttpTask {
    public ShopGoodsTask(Context context) {
        super(context);
    }

    @Override
    public ContentValues getParams() {
        ContentValues params = super.getParams();
        params.put("method", "easytorun.shopGoods");
        params.put("auth", getAuthCode());
        return params;
    }

    @Override
    public void onSuccess(HttpJsonAsyncTask task, JSONObject jsonObject) {
        // A missing or non-array list field yields null here, so the callback then receives an
        // empty list rather than null.
        JSONArray list = jsonObject.optJSONArray("list");
        ArrayList<GoodsInfo> goodsList = new ArrayList<GoodsInfo>();
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                goodsList.add(new GoodsInfo(list.optJSONObject(i)));
            }
        }
        onComplete(this, goodsList);
    }

    public abstract void onComplete(HttpJsonAsyncTask task, ArrayList<GoodsInfo> list);
}
