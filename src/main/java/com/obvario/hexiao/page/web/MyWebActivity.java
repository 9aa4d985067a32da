package com.obvario.hexiao.page.web;

import android.content.Context;

/**
 * The same web page as WebActivity under the name the splash and login pages use; start() opens
 * WebActivity.
 */
public class MyWebActivity extends WebActivity {

    /**
     * @param url   page to load
     * @param title title bar text
     */
    public static void start(Context context, String url, String title) {
        WebActivity.start(context, url, title);
    }
}
