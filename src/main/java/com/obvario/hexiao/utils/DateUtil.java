package com.obvario.hexiao.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Dates of the topapi answers, which come as Unix time in seconds.
 */
public final class DateUtil {

    private DateUtil() {
    }

    /**
     * {@code seconds} (Unix time) written with {@code pattern} in the device's time zone, for
     * example 1700000000 with "yyyy-MM-dd HH:mm:ss".
     */
    public static String formatTime(long seconds, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date(seconds * 1000L));
    }
}
