/*
 * Saves a bitmap as a PNG file off the main thread. saveBitmapFile only builds an Observable: the
 * write in write() runs on the io scheduler once it is subscribed, and the result comes back on
 * the main thread. Every failure reaches the subscriber as an IOException through onError.
 */
package com.obvario.hexiao.util;

import android.content.Context;
import android.graphics.Bitmap;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * Saving bitmaps to files.
 */
public final class BitmapUtil {

    private BitmapUtil() {
    }

    /**
     * Writes {@code bitmap} as a PNG file named "IMG_&lt;time in ms&gt;.png" into the folder
     * {@code dirPath} (created when missing). The file is written on the io scheduler; the
     * returned Observable emits the absolute path of the written file on the main thread and
     * completes, or signals onError when the bitmap is null or the file cannot be written.
     */
    public static Observable<String> saveBitmapFile(Context context, Bitmap bitmap, String dirPath) {
        // fromCallable is lazy, so nothing is written until something subscribes. Each new
        // subscription writes one more file.
        return Observable.fromCallable(() -> write(bitmap, dirPath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    private static String write(Bitmap bitmap, String dirPath) throws IOException {
        // A recycled bitmap has no pixels left to compress, so it is treated like a missing one.
        if (bitmap == null || bitmap.isRecycled()) {
            throw new IOException("no bitmap to save");
        }
        File dir = new File(dirPath);
        // mkdirs also returns false when dirPath already exists as a plain file. That case fails
        // here too.
        if (!dir.isDirectory() && !dir.mkdirs()) {
            throw new IOException("cannot create folder " + dirPath);
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".png");
        OutputStream out = new FileOutputStream(file);
        try {
            // PNG is lossless, so Android ignores the quality value of 100. compress returns false
            // when encoding fails.
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("cannot encode bitmap");
            }
            out.flush();
        } finally {
            // The stream is closed in finally, so the file handle is released even when encoding
            // throws.
            out.close();
        }
        return file.getAbsolutePath();
    }
}
