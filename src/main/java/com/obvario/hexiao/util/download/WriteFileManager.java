package com.obvario.hexiao.util.download;

import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * Writes downloaded response bodies to files. Runs on the calling thread, so call it off the
 * main thread.
 */
public final class WriteFileManager {

    private static final String TAG = "WriteFileManager";

    private WriteFileManager() {
    }

    /**
     * Streams {@code body} into the file {@code fileName} inside {@link FileUtil#getDownloadDir()}.
     * The data goes to a ".tmp" file first, which replaces the old file only when everything was
     * written, so a broken download never leaves a half package under the final name.
     *
     * @return true when the whole body was written
     */
    public static boolean writeResponseBodyToDisk(ResponseBody body, String fileName) {
        if (body == null || fileName == null) {
            return false;
        }
        File dir = FileUtil.getDownloadDir();
        File target = new File(dir, fileName);
        File temp = new File(dir, fileName + ".tmp");
        byte[] buffer = new byte[8192];
        try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(temp)) {
            long expected = body.contentLength();
            long written = 0;
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
                written += read;
            }
            out.flush();
            if (expected >= 0 && written != expected) {
                Log.w(TAG, "download incomplete: " + written + " of " + expected + " bytes");
                temp.delete();
                return false;
            }
        } catch (IOException e) {
            Log.w(TAG, "cannot write " + target, e);
            temp.delete();
            return false;
        } finally {
            body.close();
        }
        if (target.exists() && !target.delete()) {
            temp.delete();
            return false;
        }
        return temp.renameTo(target);
    }
}
