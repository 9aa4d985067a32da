/*
 * Turns a Date into text using a SimpleDateFormat pattern the caller gives, and maps a null date
 * to an empty string.
 */
package com.base.library.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Date formatting with a pattern chosen by the caller.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * Formats {@code date} with a SimpleDateFormat {@code pattern} (e.g. "yyyy-MM-dd") in the
     * device's time zone; a null date gives "". A new formatter is made per call, since
     * SimpleDateFormat is not thread-safe.
     */
    public static String dateToString(Date date, String pattern) {
        if (date == null) {
            return "";
        }
        // Locale.getDefault() sets the language of month and weekday names in the pattern. An
        // invalid pattern throws IllegalArgumentException from the constructor.
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }
}
