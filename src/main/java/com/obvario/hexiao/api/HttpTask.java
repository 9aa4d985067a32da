/*
 * Base for every API call in the app: it assembles the shared request parameters, sends them to
 * one fixed endpoint, and turns the JSON envelope into a success flag, an error code and a
 * message. resultFromJSONObject decides success from errorcode, processResult hands subclasses the
 * inner data object, and onStart and onComplete bracket the request with an optional loading
 * dialog. Subclasses override getParams, call super first, then add or overwrite keys such as
 * method, and implement onSuccess.
 */
package com.obvario.hexiao.api;

import android.content.ContentValues;
import android.content.Context;
import android.content.DialogInterface;

import com.melteno.library.http.HttpJsonAsyncTask;
import com.melteno.library.util.DialogUtil;
import com.obvario.hexiao.Run;
import com.obvario.hexiao.shop.model.ShopInfo;

import java.io.File;
import java.util.Map;

import org.json.JSONObject;

public abstract class HttpTask extends HttpJsonAsyncTask {

    public static final String DATA = "data";

    private boolean mShouldAlertErrorMsg = false;
    private boolean mCancelable = true;
    /**
     * Passed as the delay argument to DialogUtil.showLoadingDialog; mCancelable beside it has no
     * setter, so the dialog is always cancelable.
     */
    private long mDelay = 500;
    private boolean mShouldLoginWhileTokenInvalid=true;
    /**
     * Last errorcode read by resultFromJSONObject; it stays 0 until a response has been parsed.
     */
    private int mCode;
    public boolean isTokenInvalid() {
        return mCode == 20001;
    }
    public int getErrorCode() {
        return mCode;
    }
    public String getAuthCode() {
        return ShopInfo.getAuthCode(mContext);
    }
    public void setShouldLoginWhileTokenInvalid(boolean shouldLoginWhileTokenInvalid) {
        this.mShouldLoginWhileTokenInvalid = shouldLoginWhileTokenInvalid;
    }
    private boolean mShouldShowLoadingDialog;

    public void setShouldShowLoadingDialog(boolean shouldShowLoadingDialog) {
        this.mShouldShowLoadingDialog = shouldShowLoadingDialog;
    }

    public void setShouldAlertErrorMsg(boolean shouldAlertErrorMsg) {
        this.mShouldAlertErrorMsg = shouldAlertErrorMsg;
    }


    protected int mPage;

    protected int mPageSize;

    protected boolean mHasMore;

    public void setPage(int page) {
        mPage = page;
    }

    public void setPageSize(int pageSize) {
        this.mPageSize = pageSize;
    }

    public boolean hasMore() {
        return mHasMore;
    }

    public void setDelay(long delay) {
        this.mDelay = delay;
    }


    @Override
    public ContentValues getParams() {
        ContentValues values = new ContentValues(4);
        values.put("v", "v3");
        values.put("format", "json");
        values.put("method", getMethod());
        // Paging keys are sent only for page numbers above zero, and a missing size falls back to
        // 20 and is stored back, e.g. setPage(2) alone gives page_no=2 and page_size=20.
        if (mPage > 0) {
            if (mPageSize <= 0) {
                mPageSize = 20;
            }
            values.put("page_no", mPage);
            values.put("page_size", mPageSize);

        }
        return values;
    }

    @Override
    public String getRequestURL() {
        return "http://www.shop.example/index.php/topapi";
    }

    public String getMethod() {
        return null;
    }

    @Override
    public void onComplete(HttpJsonAsyncTask task) {
        if (mShouldShowLoadingDialog) {
            DialogUtil.dismissLoadingDialog();
        }
    }

    @Override
    public void onStart(HttpJsonAsyncTask task) {
        if (mShouldShowLoadingDialog&&mContext!=null) {
            DialogUtil.showLoadingDialog(mContext, mDelay, mCancelable, new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    // Cancelling the dialog stops the request first, then runs the onCancel hook
                    // for subclasses.
                    HttpTask.this.cancel();
                    HttpTask.this.onCancel();
                }
            });
        }
    }

    @Override
    public final void processParams(ContentValues params, Map<String, File> files) {

    }


    @Override
    public void onFail(HttpJsonAsyncTask task) {
        if (isTokenInvalid()&&mShouldLoginWhileTokenInvalid) {

            Context context=mContext;


        }
        if (mShouldAlertErrorMsg && mContext != null) {
            Run.alert(mContext, getMessage());
        }
    }

    public void onCancel() {
    }

    @Override
    public final JSONObject processResult(JSONObject result) {
        // optJSONObject yields null when data is absent or not an object, so the full envelope is
        // returned instead.
        JSONObject data = result.optJSONObject(DATA);
        return data == null ? result : data;
    }

    @Override
    public boolean resultFromJSONObject(JSONObject jsonObject) {
        boolean success=false;
        if(jsonObject!=null) {
            // optInt gives 0 for a missing errorcode, so a reply without one counts as success; a
            // null object leaves mCode as it was from the previous run.
            mCode=jsonObject.optInt("errorcode");
            setMessage(jsonObject.optString("msg"));
            if(mCode==0)
            {
                success=true;
            }

        }
        return  success;
    }

    public HttpTask() {
    }

    public HttpTask(Context context) {
        super(context);
    }
}
