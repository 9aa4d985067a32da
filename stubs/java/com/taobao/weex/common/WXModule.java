/* Stand-in for the Weex SDK (com.taobao.weex, not served by any registry): WXModule. */
package com.taobao.weex.common;

import android.content.Intent;

import com.taobao.weex.WXSDKInstance;

/**
 * Base of native modules callable from Weex JS; {@link #mWXSDKInstance} is the page the module
 * belongs to.
 */
public abstract class WXModule {

    protected WXSDKInstance mWXSDKInstance;

    /**
     * Activity results of the page's host activity.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
