package com.obvario.hexiao.utils;

import android.content.Context;

import java.io.File;

/**
 * Size conversion and file clean-up for the older write-off classes.
 */
public final class FileUtils {

    private FileUtils() {
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Deletes a file, or a folder with everything in it. Returns whether it is gone.
     */
    public static boolean deleteFile(Context context, File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteFile(context, child);
            }
        }
        return file.delete() || !file.exists();
    }
}
