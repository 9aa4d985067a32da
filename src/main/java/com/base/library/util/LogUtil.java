/*
 * Filters info logging against one minimum level for the whole process. The level sits in a
 * volatile static field, so a level set on one thread is seen by later log calls on every thread.
 */
package com.base.library.util;

import android.util.Log;

/**
 * android.util.Log behind a level filter: a message is written only when its level is at least
 * the level set with {@link #setLevel(int)} (levels are the android.util.Log constants, VERBOSE
 * lowest, ASSERT highest). The default lets everything through.
 */
public final class LogUtil {

    private static volatile int sLevel = Log.VERBOSE;

    private LogUtil() {
    }

    /**
     * Sets the lowest level that is still written, e.g. Log.ERROR keeps only errors.
     */
    public static void setLevel(int level) {
        sLevel = level;
    }

    public static void i(String tag, String msg) {
        // Example: after setLevel(Log.WARN), INFO (4) is below WARN (5), so the message is
        // dropped.
        if (Log.INFO >= sLevel) {
            // String.valueOf writes a null message as the text "null".
            Log.i(tag, String.valueOf(msg));
        }
    }
}
