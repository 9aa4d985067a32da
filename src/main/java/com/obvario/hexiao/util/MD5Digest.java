/*
 * Hashes text with MD5 and writes the 16-byte digest as lower-case hex through a lookup table.
 */
package com.obvario.hexiao.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * MD5 digests as text.
 */
public final class MD5Digest {

    /**
     * Lookup table from a 4-bit value (0–15) to its hex digit.
     */
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private MD5Digest() {
    }

    /**
     * MD5 of the UTF-8 bytes of {@code key} as 32 lower-case hex digits (the form in which
     * passwords are sent to the server). Null gives null, so a request without a password (SMS
     * login) leaves the field out instead of sending the digest of some placeholder.
     */
    public static String hashKeyForDisk(String key) {
        if (key == null) {
            return null;
        }
        try {
            // The text is always encoded as UTF-8, so the digest is the same on every device
            // locale and charset.
            byte[] digest = MessageDigest.getInstance("MD5").digest(key.getBytes(StandardCharsets.UTF_8));
            // Each of the 16 digest bytes becomes two characters, so the result is 32 characters
            // long.
            char[] out = new char[digest.length * 2];
            for (int i = 0; i < digest.length; i++) {
                // Java bytes are signed, so >> 4 sign-extends and the & 0x0f is needed. For byte
                // 0xAB (−85), −85 >> 4 is −6, masking gives 10 ('a'), and the low nibble gives 11
                // ('b').
                out[i * 2] = HEX[(digest[i] >> 4) & 0x0f];
                out[i * 2 + 1] = HEX[digest[i] & 0x0f];
            }
            return new String(out);
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform is required to provide MD5.
            throw new IllegalStateException(e);
        }
    }
}
