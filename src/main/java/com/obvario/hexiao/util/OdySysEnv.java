/*
 * Gives static access to display metrics from the system Resources, so no Context is needed.
 */
package com.obvario.hexiao.util;

import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Device environment values that need no Context.
 */
public final class OdySysEnv {

    private OdySysEnv() {
    }

    /**
     * Display metrics of the device (size in pixels, density), as the system resources report
     * them.
     */
    public static DisplayMetrics getDisplayMetrics() {
        // These are the system's resources, not the app's, so app-level configuration overrides
        // are not reflected in them.
        return Resources.getSystem().getDisplayMetrics();
    }
}
