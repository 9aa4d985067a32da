package com.obvario.hexiao.utils;

import android.content.Context;

/**
 * Sizes in pixels for the current display.
 */
public class SizeUtil {

    /**
     * 5 dp on a density 3 screen gives 15 px.
     */
    public static int pxFormDip(float dip, Context context) {
        return (int) (dip * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int getWindowHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
