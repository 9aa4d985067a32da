/*
 * Turns id text into a long, folding null, blank and malformed input into 0, so callers need no
 * try/catch.
 */
package com.base.library.util;

/**
 * Number parsing that never throws: empty or malformed text gives 0.
 */
public final class NumberParseUtil {

    private NumberParseUtil() {
    }

    /**
     * Parses a decimal long, ignoring surrounding spaces. Null, "" and text that is not a whole
     * number in long range give 0 (the repository stores "" for "no store/merchant selected").
     */
    public static long parseLong(String str) {
        if (str == null) {
            return 0L;
        }
        String s = str.trim();
        if (s.length() == 0) {
            return 0L;
        }
        try {
            // Example: " 42 " gives 42, and a leading '+' or '-' is accepted. "4.2" or a value
            // past Long.MAX_VALUE throws NumberFormatException and gives 0.
            return Long.parseLong(s);
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
