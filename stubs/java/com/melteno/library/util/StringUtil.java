/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): StringUtil. */
package com.melteno.library.util;

import java.util.regex.Pattern;

public class StringUtil {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }

    /**
     * 0 for text that is no number.
     */
    public static float parseFloat(String text) {
        if (isEmpty(text)) {
            return 0;
        }
        try {
            return Float.parseFloat(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * A mainland mobile number: 11 digits starting 13 to 19.
     */
    public static boolean isMoile(String text) {
        return text != null && MOBILE.matcher(text).matches();
    }
}
