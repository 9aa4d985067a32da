/*
 * Wraps android.util.Base64 so callers get single-line text, with null input mapped to an empty
 * string.
 */
package com.obvario.hexiao.util;

import android.util.Base64;

/**
 * Standard Base64 (RFC 4648 alphabet with '=' padding) over android.util.Base64, without line
 * breaks, so the result can be put straight into a "data:...;base64," URI.
 */
public class Base64Encoder {

    /**
     * Encodes {@code data}; null gives "".
     */
    public String encode(byte[] data) {
        if (data == null) {
            return "";
        }
        // NO_WRAP stops the newline that the default flags insert every 76 characters.
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }
}
