/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): WebFragment. */
package com.melteno.library.fragment;

import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.melteno.library.util.StringUtil;

/**
 * A page showing the web address given under "com.melteno.WEB_URL" with scripts on; links open in
 * the same view and the back key goes back in its history first.
 */
public class WebFragment extends AppBaseFragment {
    protected WebView mWebView;

    @Override
    protected void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mWebView = new WebView(mContext);
        WebSettings settings = mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        String userAgent = getCustomUserAgent();
        if (!StringUtil.isEmpty(userAgent)) {
            settings.setUserAgentString(settings.getUserAgentString() + " " + userAgent);
        }
        mWebView.setWebViewClient(new WebViewClient());
        setContentView(mWebView);
        String url = getExtraStringFromBundle("com.melteno.WEB_URL");
        if (!StringUtil.isEmpty(url)) {
            mWebView.loadUrl(url);
        }
    }

    /** Added to the browser's user agent when not empty. */
    public String getCustomUserAgent() {
        return null;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        if (mWebView != null) {
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
