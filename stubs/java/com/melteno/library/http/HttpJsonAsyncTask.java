/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): HttpJsonAsyncTask. */
package com.melteno.library.http;

import android.content.ContentValues;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One JSON request: getParams (and any files processParams adds) are posted to getRequestURL off
 * the main thread through OkHttp. Back on the main thread onComplete runs first, then onSuccess
 * with processResult of the answer when resultFromJSONObject accepts it, else onFail with
 * getMessage telling why. A cancelled task reports nothing.
 */
public abstract class HttpJsonAsyncTask {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private static final MediaType FILE_TYPE = MediaType.parse("application/octet-stream");
    private static OkHttpClient sClient;

    protected Context mContext;
    private String mMessage;
    private Call mCall;
    /** Told once when the running request has been handled; set by MultiHttpAsyncTask. */
    OnFinishListener mOnFinishListener;

    interface OnFinishListener {
        void onFinish(HttpJsonAsyncTask task, boolean success);
    }

    public HttpJsonAsyncTask() {
    }

    public HttpJsonAsyncTask(Context context) {
        mContext = context;
    }

    public abstract String getRequestURL();

    public abstract ContentValues getParams();

    /** Last chance to change the parameters and to add files, which turn the post into multipart. */
    public abstract void processParams(ContentValues params, Map<String, File> files);

    /** Reads the answer's status; true when it is a success. */
    public abstract boolean resultFromJSONObject(JSONObject jsonObject);

    /** The part of the answer handed to onSuccess. */
    public abstract JSONObject processResult(JSONObject result);

    public abstract void onStart(HttpJsonAsyncTask task);

    public abstract void onComplete(HttpJsonAsyncTask task);

    public abstract void onSuccess(HttpJsonAsyncTask task, JSONObject result);

    public abstract void onFail(HttpJsonAsyncTask task);

    public String getMessage() {
        return mMessage;
    }

    public void setMessage(String message) {
        mMessage = message;
    }

    public boolean isExecuting() {
        return mCall != null;
    }

    public HttpJsonAsyncTask getTask() {
        return this;
    }

    public void cancel() {
        if (mCall != null) {
            mCall.cancel();
            mCall = null;
        }
    }

    /**
     * Sends the request; a request of this task still running is cancelled first.
     */
    public void start() {
        cancel();
        ContentValues params = getParams();
        Map<String, File> files = new HashMap<String, File>();
        processParams(params, files);
        Request request = new Request.Builder().url(getRequestURL()).post(body(params, files)).build();
        final Call call = client().newCall(request);
        mCall = call;
        onStart(this);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                deliver(call, null, "网络连接失败，请检查网络");
            }

            @Override
            public void onResponse(Call c, Response response) {
                String body = null;
                String error = null;
                try {
                    if (response.isSuccessful()) {
                        body = response.body().string();
                    } else {
                        error = "服务器错误(" + response.code() + ")";
                    }
                } catch (IOException e) {
                    error = "网络连接失败，请检查网络";
                } finally {
                    response.close();
                }
                deliver(call, body, error);
            }
        });
    }

    private void deliver(final Call call, final String body, final String error) {
        MAIN.post(new Runnable() {
            @Override
            public void run() {
                if (call != mCall) {
                    return;
                }
                mCall = null;
                onComplete(HttpJsonAsyncTask.this);
                JSONObject json = null;
                if (body != null) {
                    try {
                        json = new JSONObject(body);
                    } catch (JSONException e) {
                        setMessage("数据解析失败");
                    }
                } else {
                    setMessage(error);
                }
                boolean success = json != null && resultFromJSONObject(json);
                if (success) {
                    onSuccess(HttpJsonAsyncTask.this, processResult(json));
                } else {
                    onFail(HttpJsonAsyncTask.this);
                }
                OnFinishListener listener = mOnFinishListener;
                mOnFinishListener = null;
                if (listener != null) {
                    listener.onFinish(HttpJsonAsyncTask.this, success);
                }
            }
        });
    }

    /** A null value is sent as an empty one. */
    private static RequestBody body(ContentValues params, Map<String, File> files) {
        if (files.isEmpty()) {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, Object> entry : params.valueSet()) {
                form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue().toString());
            }
            return form.build();
        }
        MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (Map.Entry<String, Object> entry : params.valueSet()) {
            multipart.addFormDataPart(entry.getKey(), entry.getValue() == null ? "" : entry.getValue().toString());
        }
        for (Map.Entry<String, File> entry : files.entrySet()) {
            File file = entry.getValue();
            multipart.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(FILE_TYPE, file));
        }
        return multipart.build();
    }

    private static synchronized OkHttpClient client() {
        if (sClient == null) {
            sClient = new OkHttpClient();
        }
        return sClient;
    }
}
