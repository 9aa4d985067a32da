/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): SizeUtil. */
package com.melteno.library.util;

import android.content.Context;

/**
 * Converts between dp and px on the current display and reads its size.
 */
public class SizeUtil {

    public static int pxFormDip(float dip, Context context) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float dipFromPx(int px, Context context) {
        return px / context.getResources().getDisplayMetrics().density;
    }

    public static int getWindowWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
