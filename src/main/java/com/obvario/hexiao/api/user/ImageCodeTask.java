/*
 * Requests a verification image keyed by a caller-supplied timestamp and turns the returned Base64
 * data URI into a Bitmap for onComplete, or null when no usable string arrives.
 */
package com.obvario.hexiao.api.user;

import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.melteno.library.http.HttpJsonAsyncTask;
import com.obvario.hexiao.api.HttpTask;

import org.json.JSONObject;

public abstract class ImageCodeTask extends HttpTask {
    long mTimeSamp;

    public void setTimeSamp(long timeSamp) {
        this.mTimeSamp = timeSamp;
    }

    public ImageCodeTask(Context context) {
        super(context);
    }

    @Override
    public ContentValues getParams() {
        ContentValues values= super.getParams();
        // The timestamp travels as vcode_type, the same key LoginTask uses when it submits the
        // typed code.
        values.put("vcode_type", mTimeSamp);
        values.put("method","user.vcode");
        return values;
    }

    @Override
    public void onSuccess(HttpJsonAsyncTask task, JSONObject result) {
        String imgStr = result.optString("base64Image");
        // expects a data URI such as "data:image/png;base64,<payload>"
        if (!TextUtils.isEmpty(imgStr) && imgStr.contains(",")) {
            // Only the text after the first comma is decoded; BitmapFactory returns null when the
            // bytes are not an image, so onComplete can receive null on this path too.
            byte[] bytes = Base64.decode(imgStr.split(",")[1], Base64.DEFAULT);
            onComplete(this, BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        } else {
            onComplete(this, null);
        }
    }

    public abstract void onComplete(HttpJsonAsyncTask task, Bitmap image);
}
