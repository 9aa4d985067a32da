/*
 * Shows a web page inside a fragment and lets the page send messages back to native code. open
 * puts the URL and two boolean flags into an intent. initialize reads them back, tags the URL with
 * an index=app query parameter before the base class sets up, and registers this object for page
 * scripts under the name "android". Scripts call postMessage with a JSON string. The call is moved
 * to the UI thread and its type is recorded, and the one type handled, "goback", drives native
 * back navigation.
 */
package com.obvario.hexiao.web;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;

import com.melteno.library.activity.AppBaseActivity;
import com.melteno.library.fragment.WebFragment;
import com.melteno.library.util.AppUtil;
import com.melteno.library.util.StringUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import pub.devrel.easypermissions.EasyPermissions;

public class AppWebFragment extends WebFragment implements EasyPermissions.PermissionCallbacks {
    public static final String EXTRA_IMMERSION_BAR = "immersionBar";
    public static final String BACK_AFTER_LOGIN = "com.obvario.BACK_AFTER_LOGIN";

    private static final int PICK_CONTACT_REQUEST_CODE = 10012;
    private static final int CONTACT_PERMISSION = 10011;
    private boolean mShouldBackAfterLogin;
    private boolean mSettings;
    private boolean mEditingAddress;
    private boolean mAuthing;
    private boolean mAlert;
    private boolean mPaying;
    private boolean mShouldOpenNewWindow;
    private String mPayCallback;
    private boolean mFromOrder;
    private String mJsType;

    /**
     * Starts the host activity with the URL, fromOrder and back-after-login values as extras;
     * initialize reads back these same keys.
     */
    public static void open(Context activity, String url, boolean fromOrder, boolean mBackAfterLogin) {
        Intent intent = AppBaseActivity.getIntentWithFragment(activity, AppWebFragment.class);
        intent.putExtra("com.melteno.WEB_URL", url);
        intent.putExtra("fromOrder", fromOrder);
        intent.putExtra(BACK_AFTER_LOGIN, mBackAfterLogin);
        activity.startActivity(intent);
    }


    /**
     * The URL in the bundle is rewritten before super.initialize runs. For example, "a.html"
     * becomes "a.html?index=app" and "a.html?x=1" becomes "a.html?x=1&index=app".
     */
    @Override
    public void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        String extraStringFromBundle = getExtraStringFromBundle("com.melteno.WEB_URL");
        // An empty URL, or one already containing index=app, is stored back unchanged.
        if (!StringUtil.isEmpty(extraStringFromBundle))
            if (!extraStringFromBundle.contains("index=app"))
                if (extraStringFromBundle.contains("?"))
                    extraStringFromBundle += "&index=app";
                else
                    extraStringFromBundle += "?index=app";

        getBundle().putString("com.melteno.WEB_URL", extraStringFromBundle);
        super.initialize(inflater, container, savedInstanceState);
        // These flags are read only after super.initialize; both default to false when the extra
        // is absent.
        mShouldBackAfterLogin = getExtraBooleanFromBundle(BACK_AFTER_LOGIN, false);
        mFromOrder = getExtraBooleanFromBundle("fromOrder", false);
        // Exposes the @JavascriptInterface methods of this object, here postMessage, to page
        // scripts as window.android.
        mWebView.addJavascriptInterface(this, "android");

    }

    @Override
    public boolean showNavigationBar() {
        return false;
    }

    @Override
    public String getCustomUserAgent() {
        // Produces "obvario.android/" followed by the app's version name.
        return "obvario.android/" + AppUtil.getAppVersionName(mContext);
    }

    /**
     * JavaScript bridge calls arrive on a WebView background thread, so the work is posted to the
     * UI thread. The message should be a JSON object such as {"type":"goback"}. A missing type
     * becomes an empty string and falls to default, and text that isn't valid JSON is only logged.
     */
    @JavascriptInterface
    public void postMessage(final String message) {
        Log.v("woquu", "11111postMessage????");
        mActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                try {
                    JSONObject message2 = new JSONObject(message);
                    String type = message2.optString("type");
                    // Set before the switch, so the field holds the last type received even when
                    // that type is not handled.
                    AppWebFragment.this.mJsType = type;
                    switch (type) {
                        case "goback":
                            Log.v("woquu", "123goback????");
                            Log.v("woquu", "goback????");
                            if (mActivity != null) {
                                getActivity().onBackPressed();
                            }
                            // When this activity is not the task root, the fragment's own back()
                            // also runs after the back press.
                            if (!mActivity.isTaskRoot()) {
                                AppWebFragment.this.back();
                            }
                            break;

                        default:
                            break;
                    }
                } catch (JSONException e) {
                    Log.d("AppWebFragment", "js调用原生 参数无法解析");
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onPermissionsGranted(int requestCode, List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, List<String> perms) {

    }

}
