package com.obvario.hexiao.utils;

import android.os.Environment;

/**
 * Folders on shared storage (inside the app's file provider paths).
 */
public final class StoragePaths {

    /** Downloaded installers; callers append "/" and the file name. */
    public static final String DOWNLOAD_PATH = Environment.getExternalStorageDirectory().getPath() + "/hexiao/download";

    private StoragePaths() {
    }
}
