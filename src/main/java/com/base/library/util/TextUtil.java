/*
 * Wraps android.text.TextUtils so that callers test for null or zero-length text through one
 * app-wide helper.
 */
package com.base.library.util;

import android.text.TextUtils;

/**
 * Text checks shared by the whole app.
 */
public final class TextUtil {

    private TextUtil() {
    }

    /**
     * True for null and for a zero-length sequence; whitespace counts as text.
     */
    public static boolean isEmpty(CharSequence str) {
        return TextUtils.isEmpty(str);
    }
}
