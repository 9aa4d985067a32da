/*
 * Fetches shop details with the stored auth code, writes the response's data object into the
 * shared ShopInfo and persists it, then notifies the caller through onComplete.
 */
package com.obvario.hexiao.api.shop;

import android.content.ContentValues;
import android.content.Context;

import com.melteno.library.http.HttpJsonAsyncTask;
import com.obvario.hexiao.api.HttpTask;
import com.obvario.hexiao.shop.model.ShopInfo;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class EntityShopInfoTask extends HttpTask {

    public EntityShopInfoTask(Context context) {
        super(context);
    }

    @Override
    public ContentValues getParams() {
        ContentValues values = super.getParams();
        values.put("auth", getAuthCode());
        values.put("method","easytorun.normal.shopInfo");
        return values;
    }
    @Override
    public void onSuccess(HttpJsonAsyncTask task, JSONObject result) {
        try {
            ShopInfo.sharedShopInfo(mContext).setObject(result.getJSONObject("data"));
            ShopInfo.sharedShopInfo(mContext).save(mContext);
            onComplete(this);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Redeclared abstract, so HttpTask's dialog dismissal runs only if the implementation calls
     * super.
     */
    public abstract void onComplete(HttpJsonAsyncTask task);



}
