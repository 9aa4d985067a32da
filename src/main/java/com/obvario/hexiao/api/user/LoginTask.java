/*
 * Sends the account, password and optional verification code to the login method and, on success,
 * records the returned auth code and shop type plus the account name in ShopInfo before calling
 * onLogin.
 */
package com.obvario.hexiao.api.user;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.melteno.library.http.HttpJsonAsyncTask;
import com.obvario.hexiao.api.HttpTask;
import com.obvario.hexiao.shop.model.ShopInfo;

import org.json.JSONObject;

public abstract class LoginTask extends HttpTask {
    String mAccout;
    String mPassword;



    /**
     * The typed verification code, separate from the private error code kept in HttpTask.
     */
    String mCode;
    long mTimeSamp;


    public void setCode(String code) {
        this.mCode = code;
    }

    public void setTimeSamp(long timeSamp) {
        this.mTimeSamp = timeSamp;
    }

    public void setAccout(String accout) {
        this.mAccout = accout;
    }

    public void setPassword(String password) {
        this.mPassword = password;
    }

    public LoginTask(Context context) {
        super(context);
    }

    @Override
    public ContentValues getParams() {
        ContentValues values= super.getParams();
        values.put("method","easytorun.login");
        values.put("username", mAccout);
        values.put("password", mPassword);
        // The code and its timestamp are sent together only when a code was entered, so a login
        // without verification omits both keys.
        if (!TextUtils.isEmpty(mCode)) {
            values.put("vcode", mCode);
            values.put("vcode_type", mTimeSamp);
        }
        return values;
    }

    @Override
    public void onSuccess(HttpJsonAsyncTask task, JSONObject result) {
        // Later tasks read this auth code through getAuthCode, so a successful login must come
        // before them.
        ShopInfo.setAuthCode(mContext,result.optString("auth"));
        ShopInfo.setShopStyle(mContext, result.optString("type"));
        ShopInfo.setUserName(mContext,mAccout);
        onLogin();
    }

    public abstract void onLogin();
}
