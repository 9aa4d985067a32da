package com.obvario.hexiao.utils;

import android.util.Log;

/**
 * Redemption codes read by the scanner or typed in.
 */
public final class CodeUtils {

    private static final String TAG = "CodeUtils";

    private CodeUtils() {
    }

    /**
     * The code as the server takes it: without the spaces a scanner or a person puts between its
     * digit groups. Null gives "".
     */
    public static String process(String code) {
        return code == null ? "" : code.replaceAll("\\s", "");
    }

    /**
     * Logs a code the scanner read.
     */
    public static void record(String code) {
        Log.i(TAG, "scanned " + code);
    }
}
