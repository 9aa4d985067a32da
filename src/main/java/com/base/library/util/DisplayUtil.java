/*
 * Reads the screen height in pixels from the DisplayMetrics of the given context's Resources.
 */
package com.base.library.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * Screen size helpers.
 */
public final class DisplayUtil {

    private DisplayUtil() {
    }

    /**
     * Height of the display in pixels as the app sees it (the current orientation; system bars
     * may be left out, depending on the device).
     */
    public static int getWindowHeight(Context context) {
        // A null context throws NullPointerException here.
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.heightPixels;
    }
}
