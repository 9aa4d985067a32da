/*
 * Offers a null-tolerant emptiness check and the password validator. checkPassword first checks
 * the length bounds, then sorts each character into a kind in one pass and counts the kinds it
 * saw.
 */
package com.base.library.util;

/**
 * String checks: emptiness and the password rule of the set-password screens.
 */
public final class StringUtils {

    /**
     * Password length limits shown to the user: "密码长度应为8-20个字符".
     */
    private static final int PASSWORD_MIN_LENGTH = 8;
    private static final int PASSWORD_MAX_LENGTH = 20;
    /**
     * "至少三类" of upper case, lower case, digits and special symbols.
     */
    private static final int PASSWORD_MIN_KINDS = 3;

    private StringUtils() {
    }

    /**
     * True for null and for "" (a string of spaces is not empty).
     */
    public static boolean isEmpty(String str) {
        return str == null || str.length() == 0;
    }

    /**
     * The rule shown by the set-password screens: 8 to 20 characters, with characters from at
     * least three of the four kinds upper-case letter, lower-case letter, digit and special
     * symbol. A special symbol is any printable ASCII character that is not a letter or digit;
     * whitespace and characters outside printable ASCII make the password invalid.
     */
    public static boolean checkPassword(String password) {
        // length() counts UTF-16 units; for a password that passes the loop below, each unit is
        // one ASCII character.
        if (isEmpty(password)
                || password.length() < PASSWORD_MIN_LENGTH
                || password.length() > PASSWORD_MAX_LENGTH) {
            return false;
        }
        boolean hasUpper = false;
        boolean hasLower = false;
        boolean hasDigit = false;
        boolean hasSymbol = false;
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                hasUpper = true;
            } else if (c >= 'a' && c <= 'z') {
                hasLower = true;
            } else if (c >= '0' && c <= '9') {
                hasDigit = true;
            } else if (c > ' ' && c < 127) {
                hasSymbol = true;
            } else {
                // Returns at the first character that is not allowed, so the kinds are never
                // counted for such a password.
                return false;
            }
        }
        int kinds = (hasUpper ? 1 : 0) + (hasLower ? 1 : 0) + (hasDigit ? 1 : 0) + (hasSymbol ? 1 : 0);
        // Example: "abcdefg1" has lower case and a digit, 2 kinds, so false. "Abcdefg1" adds upper
        // case, 3 kinds, so true. "Abc def1" fails at the space.
        return kinds >= PASSWORD_MIN_KINDS;
    }
}
