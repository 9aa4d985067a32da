/*
 * Base for an upload task that holds the image file to send and reports completion to the
 * subclass.
 */
package com.obvario.hexiao.api.image;

import android.content.Context;

import com.melteno.library.http.HttpJsonAsyncTask;
import com.obvario.hexiao.api.HttpTask;

import java.io.File;

import org.json.JSONObject;

public abstract class ImageUploadTask extends HttpTask {
    File mImgFile;

    public void setImgFile(File imgFile) {
        mImgFile = imgFile;
    }

    public ImageUploadTask(Context context) {
        super(context);
    }

    @Override
    public void onSuccess(HttpJsonAsyncTask task, JSONObject jsonObject) {
        // The response body is not read; subclasses always receive an empty string as the image
        // URL.
        onComplete(this, "");
    }

    public abstract void onComplete(HttpJsonAsyncTask task, String imgUrl);
}
