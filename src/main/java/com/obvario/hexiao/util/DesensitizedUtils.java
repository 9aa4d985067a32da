/*
 * Hides the middle of a phone number with one static method, and is also used through
 * NumberUtils.getPhoneStr.
 */
package com.obvario.hexiao.util;

import android.text.TextUtils;

/**
 * Masks personal data before it is shown or printed.
 */
public final class DesensitizedUtils {

    private DesensitizedUtils() {
    }

    /**
     * Keeps the first 3 and last 4 characters of a phone number and replaces each character in
     * between with '*': "13812345678" becomes "138****5678". Numbers of 7 characters or fewer are
     * too short to keep both ends and are returned unchanged; null gives "".
     */
    public static String desensitizedPhoneNumber(String phoneNumber) {
        if (TextUtils.isEmpty(phoneNumber)) {
            return "";
        }
        // Trimmed before measuring, so leading or trailing spaces neither count toward the length
        // nor end up kept or masked.
        String phone = phoneNumber.trim();
        int length = phone.length();
        // With 7 characters, keeping 3 + 4 would leave nothing to mask.
        if (length <= 7) {
            return phone;
        }
        StringBuilder sb = new StringBuilder(length);
        sb.append(phone, 0, 3);
        // One star goes in for each of the length − 7 middle characters. For example, 11 digits
        // give 4 stars and 12 digits give 5.
        for (int i = 3; i < length - 4; i++) {
            sb.append('*');
        }
        sb.append(phone, length - 4, length);
        return sb.toString();
    }
}
