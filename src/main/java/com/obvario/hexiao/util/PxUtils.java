package com.obvario.hexiao.util;

import android.content.res.Resources;

/**
 * Unit conversion without a Context.
 */
public final class PxUtils {

    private PxUtils() {
    }

    /**
     * Converts {@code dp} density-independent pixels to whole pixels, rounded to the nearest.
     */
    public static int dipTopx(float dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return Math.round(dp * density);
    }
}
