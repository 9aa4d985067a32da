/* Stand-in for the Weex SDK (com.taobao.weex, not served by any registry): WXSDKInstance. */
package com.taobao.weex;

import android.content.Context;

/**
 * A rendered Weex page; modules reach the hosting context through it.
 */
public class WXSDKInstance {

    private final Context context;

    public WXSDKInstance(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
