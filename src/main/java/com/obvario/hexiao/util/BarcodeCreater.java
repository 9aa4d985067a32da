/*
 * Turns a text into a Code 128 bar code bitmap with one static method. The contents are checked
 * first, then ZXing's Code128Writer encodes them into a BitMatrix, and finally each matrix cell is
 * copied as a black or white pixel into an ARGB bitmap. Bad input always ends as
 * IllegalArgumentException, including ZXing's own WriterException.
 */
package com.obvario.hexiao.util;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;

import java.util.EnumMap;
import java.util.Map;

/**
 * Makes one-dimensional bar code images for receipts.
 */
public final class BarcodeCreater {

    private BarcodeCreater() {
    }

    /**
     * Encodes {@code contents} as a Code 128 bar code drawn black on white in a bitmap of
     * {@code desiredWidth} × {@code desiredHeight} pixels (the bars are stretched to the width).
     *
     * @throws IllegalArgumentException for empty contents, a size below 1, or contents Code 128
     *                                  cannot hold (e.g. Chinese characters); callers catch it and
     *                                  print the code as text only
     */
    public static Bitmap creatBarcode(String contents, int desiredWidth, int desiredHeight) {
        // Checked before encoding, so an empty text or a zero size never reaches ZXing.
        if (TextUtils.isEmpty(contents) || desiredWidth <= 0 || desiredHeight <= 0) {
            throw new IllegalArgumentException("nothing to encode or no room for a bar code");
        }
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        // With no quiet zone added around the bars, the whole requested width goes to bars.
        hints.put(EncodeHintType.MARGIN, 0);
        BitMatrix matrix;
        try {
            // ZXing makes the matrix at least desiredWidth wide. When the code needs more modules
            // than that, the matrix is wider than requested.
            matrix = new Code128Writer().encode(contents, BarcodeFormat.CODE_128,
                    desiredWidth, desiredHeight, hints);
        } catch (WriterException e) {
            throw new IllegalArgumentException("cannot encode \"" + contents + "\" as Code 128", e);
        }
        // The bitmap size comes from the matrix, not from the requested size, because the two can
        // differ.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            // Pixels are stored row by row: the cell (x, y) goes to index y * width + x.
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        // The stride equals the row width because the array holds no padding between rows.
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }
}
