/*
 * Requests shop information with the stored auth code, stores the whole result object in the
 * shared ShopInfo, saves it, and then calls onComplete.
 */
package com.obvario.hexiao.api.shop;

import android.content.ContentValues;
import android.content.Context;

import com.melteno.library.http.HttpJsonAsyncTask;
import com.obvario.hexiao.api.HttpTask;
import com.obvario.hexiao.shop.model.ShopInfo;

import org.json.JSONObject;

public abstract class ShopInfoTask extends HttpTask {

    public ShopInfoTask(Context context) {
        super(context);
    }

    @Override
    public ContentValues getParams() {
        ContentValues values= super.getParams();
        values.put("auth", getAuthCode());
        values.put("method","easytorun.shopInfo");
        return values;
    }
    @Override
    public void onSuccess(HttpJsonAsyncTask task, JSONObject result) {
        // Unlike EntityShopInfoTask, the result itself is stored here, not a data member inside
        // it.
        ShopInfo.sharedShopInfo(mContext).setObject(result);
        ShopInfo.sharedShopInfo(mContext).save(mContext);
        onComplete(this);
    }

    /**
     * Redeclared abstract, so HttpTask's dialog dismissal runs only through super.
     */
    public abstract void onComplete(HttpJsonAsyncTask task);



}
