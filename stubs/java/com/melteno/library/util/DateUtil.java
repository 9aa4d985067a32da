/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): DateUtil. */
package com.melteno.library.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats and parses dates. Time stamps may be in seconds (as servers send them) or milliseconds.
 */
public class DateUtil {
    /** Below this a time stamp is taken as seconds: 1e11 ms is 1973, 1e11 s is year 5138. */
    private static final long SECONDS_LIMIT = 100000000000L;

    /**
     * Milliseconds of a time stamp given in seconds or milliseconds.
     */
    public static long getMicroTimestamp(long time) {
        return Math.abs(time) < SECONDS_LIMIT ? time * 1000 : time;
    }

    public static String formatTime(long time, String pattern) {
        return formatDate(new Date(getMicroTimestamp(time)), pattern);
    }

    public static String formatDate(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(date);
    }

    /**
     * Null when the text does not match the pattern.
     */
    public static Date praseTime(String time, String pattern) {
        if (time == null) {
            return null;
        }
        try {
            return new SimpleDateFormat(pattern, Locale.getDefault()).parse(time);
        } catch (ParseException e) {
            return null;
        }
    }
}
