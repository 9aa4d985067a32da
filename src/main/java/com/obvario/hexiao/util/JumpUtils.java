/*
 * Opens pages of the uni-app mini program through the DCUniMPSDK. buildUrl appends the login state
 * from IApplicationRepository to the page path. openUniPage first asks the SDK to release the .wgt
 * package from the cache folder, and only starts the page in the SDK callback after a successful
 * release. Both failure paths log the problem and show a toast through toast(), which always posts
 * to the main thread.
 */
package com.obvario.hexiao.util;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.obvario.hexiao.data.app.IApplicationRepository;

import java.io.File;

import io.dcloud.common.DHInterface.ICallBack;
import io.dcloud.feature.sdk.DCUniMPSDK;

/**
 * Opens pages of the uni-app mini program (order, print and prompt-tone settings, promotions).
 * The same sequence as the UNI test page: the mini program package
 * "&lt;externalCacheDir&gt;/&lt;appId&gt;.wgt" is released to the run path, then the page is
 * started with the login state as query parameters.
 */
public final class JumpUtils {

    private static final String TAG = "JumpUtils";

    /**
     * Id of the merchant mini program (the one the UNI test page uses).
     */
    public static final String UNI_APP_ID = "__UNI__13A321E";

    /**
     * Value of the isConnect parameter when a Bluetooth printer is connected.
     */
    public static final int PRINTER_CONNECTED = 1;
    /**
     * Value of the isConnect parameter when no printer is connected.
     */
    public static final int PRINTER_NOT_CONNECTED = 2;

    private JumpUtils() {
    }

    /**
     * Opens {@code path} with "?ut=&storeId=&merchantId=&operateType=" taken from the repository.
     */
    public static void openUniPageByUrl(Context context, String path, IApplicationRepository repository) {
        // The repository is read at call time, so the page always gets the current token and
        // store.
        openUniPage(context, buildUrl(path, repository));
    }

    /**
     * Like {@link #openUniPageByUrl} for the Bluetooth print settings page, which also gets
     * "&isConnect=" ({@link #PRINTER_CONNECTED} or {@link #PRINTER_NOT_CONNECTED}).
     */
    public static void openUniBlePageByUrl(Context context, String path, IApplicationRepository repository,
                                           int isConnect) {
        // isConnect is appended after the login parameters, as the last query parameter.
        openUniPage(context, buildUrl(path, repository) + "&isConnect=" + isConnect);
    }

    private static String buildUrl(String path, IApplicationRepository repository) {
        // A null path becomes an empty one, so the result is just the query text starting with
        // "?".
        String base = path == null ? "" : path;
        // If the path already has a query, the new parameters are joined with "&". For example,
        // "pages/order" becomes "pages/order?ut=…", while "pages/order?id=5" becomes
        // "pages/order?id=5&ut=…".
        return base
                + (base.contains("?") ? "&" : "?")
                + "ut=" + repository.getUserToken()
                + "&storeId=" + repository.getStoreId()
                + "&merchantId=" + repository.getMerchantId()
                + "&operateType=" + repository.getCurrentLoginOperateType();
    }

    private static void openUniPage(Context context, String url) {
        // With no Context there is nothing to start the page from, so the call is silently
        // dropped.
        if (context == null) {
            return;
        }
        // getExternalCacheDir returns null when shared storage is not available, so the internal
        // cache folder is used in that case.
        File cacheDir = context.getExternalCacheDir();
        if (cacheDir == null) {
            cacheDir = context.getCacheDir();
        }
        String wgtPath = new File(cacheDir, UNI_APP_ID + ".wgt").getPath();
        // The release runs inside the SDK, and the page can only be started once the callback
        // reports the result.
        DCUniMPSDK.getInstance().releaseWgtToRunPathFromePath(UNI_APP_ID, wgtPath, new ICallBack() {
            @Override
            public Object onCallBack(int code, Object pArgs) {
                // 1 means the package was released.
                if (code == 1) {
                    try {
                        // The same Context passed by the caller is used to start the mini program.
                        DCUniMPSDK.getInstance().startApp(context, UNI_APP_ID, url);
                    } catch (Exception e) {
                        Log.e(TAG, "cannot start " + url, e);
                        // Both failures use the same toast helper, because the callback thread is
                        // not known.
                        toast(context, "打开页面失败");
                    }
                } else {
                    Log.e(TAG, "release of " + wgtPath + " failed, code " + code + ": " + pArgs);
                    toast(context, "资源释放失败");
                }
                return null;
            }
        });
    }

    /**
     * The SDK may answer on a worker thread; toasts must be shown from the main thread.
     */
    private static void toast(Context context, String message) {
        // The application context is captured so that the posted toast does not keep an Activity
        // alive.
        Context appContext = context.getApplicationContext();
        // A new Handler on the main looper queues the toast even when it is called from the main
        // thread itself.
        new Handler(Looper.getMainLooper()).post(() ->
                Toast.makeText(appContext, message, Toast.LENGTH_SHORT).show());
    }
}
