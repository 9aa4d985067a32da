/*
 * Decodes Base64 image text, with or without a data-URI prefix, into a Bitmap. Every kind of bad
 * input becomes null instead of an exception.
 */
package com.obvario.hexiao.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

/**
 * Bitmap conversions.
 */
public final class BitmapUtils {

    private BitmapUtils() {
    }

    /**
     * Decodes a Base64-encoded image (PNG, JPEG, ...) such as the login captcha. A leading
     * "data:image/...;base64," prefix is skipped. Returns null when the text is empty, is not
     * Base64, or the bytes are not an image.
     */
    public static Bitmap string2Bitmap(String base64) {
        if (TextUtils.isEmpty(base64)) {
            return null;
        }
        // Trimmed first, so surrounding whitespace neither hides the "data:" prefix nor reaches
        // the decoder.
        String data = base64.trim();
        if (data.startsWith("data:")) {
            // Everything up to and including the first comma is the media type and encoding label
            // of the data URI.
            int comma = data.indexOf(',');
            if (comma < 0) {
                return null;
            }
            data = data.substring(comma + 1);
        }
        try {
            // DEFAULT accepts line breaks inside the text. Malformed Base64 throws
            // IllegalArgumentException, which is caught below.
            byte[] bytes = Base64.decode(data, Base64.DEFAULT);
            // decodeByteArray returns null when the bytes are not a known image format.
            return BitmapFactory.decodeByteArray(bytes, 0, bytes.length);
        } catch (IllegalArgumentException e) {
            return null;
        }
    }
}
