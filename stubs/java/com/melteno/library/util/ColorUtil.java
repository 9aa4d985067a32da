/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): ColorUtil. */
package com.melteno.library.util;

import android.graphics.Color;

public class ColorUtil {

    /**
     * The colour with its alpha set to the fraction given, e.g. 0.1 gives alpha 26.
     */
    public static int colorWithAlpha(int color, float alpha) {
        return (Math.round(alpha * 255) << 24) | (color & 0x00FFFFFF);
    }

    public static int colorWithAlpha(String color, float alpha) {
        return colorWithAlpha(Color.parseColor(color), alpha);
    }
}
