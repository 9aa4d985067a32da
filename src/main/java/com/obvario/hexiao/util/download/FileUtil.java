package com.obvario.hexiao.util.download;

import android.content.Context;
import android.os.Environment;

import com.obvario.hexiao.application.AndroidApplication;

import java.io.File;

/**
 * Where the update download is kept: the app's own external "Download" folder
 * (Android/data/&lt;package&gt;/files/Download, shared through the FileProvider's
 * external-files-path), or the internal files folder when there is no external storage. No
 * storage permission is needed for either.
 */
public final class FileUtil {

    /**
     * File name of the downloaded update package.
     */
    private static final String APK_NAME = "hexiao_update.apk";

    private FileUtil() {
    }

    /**
     * Name of the update package file.
     */
    public static String getApkName() {
        return APK_NAME;
    }

    /**
     * Absolute path of the update package, i.e. {@link #getDownloadDir()} + "/" + {@link #getApkName()}.
     */
    public static String getFullPath() {
        return new File(getDownloadDir(), getApkName()).getAbsolutePath();
    }

    /**
     * Folder that downloads are written to; created when missing.
     */
    public static File getDownloadDir() {
        Context context = AndroidApplication.getAndroidApplication();
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_DOWNLOADS);
        }
        if (!dir.isDirectory()) {
            dir.mkdirs();
        }
        return dir;
    }
}
