/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): FileUtil. */
package com.melteno.library.util;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public class FileUtil {

    /**
     * A new empty file in the app's cache (the external one when there is one), ending in suffix.
     */
    public static File createTemporaryFile(Context context, String suffix) throws IOException {
        File dir = context.getExternalCacheDir();
        if (dir == null) {
            dir = context.getCacheDir();
        }
        return File.createTempFile("tmp", suffix, dir);
    }
}
