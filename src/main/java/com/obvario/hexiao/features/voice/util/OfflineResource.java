package com.obvario.hexiao.features.voice.util;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.Log;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * The offline model files of one voice, copied from assets/baidu_tts (text_model.dat and
 * speech_model_&lt;voice&gt;.dat) into the app's files, where the engine reads them. They are not
 * part of the source: a file missing from assets is logged and its path is still given, so the
 * engine reports it.
 */
public class OfflineResource {

    private static final String TAG = "OfflineResource";
    private static final String ASSET_DIR = "baidu_tts";

    private final String textFilename;
    private final String modelFilename;

    /**
     * @throws IOException when a file cannot be written into the app's files
     */
    public OfflineResource(Context context, String voiceType) throws IOException {
        File dir = new File(context.getFilesDir(), ASSET_DIR);
        textFilename = copy(context.getAssets(), dir, "text_model.dat");
        modelFilename = copy(context.getAssets(), dir, "speech_model_" + voiceType + ".dat");
    }

    public String getTextFilename() {
        return textFilename;
    }

    public String getModelFilename() {
        return modelFilename;
    }

    private static String copy(AssetManager assets, File dir, String name) throws IOException {
        File target = new File(dir, name);
        if (target.exists()) {
            return target.getAbsolutePath();
        }
        InputStream in;
        try {
            in = assets.open(ASSET_DIR + "/" + name);
        } catch (FileNotFoundException e) {
            Log.w(TAG, "no offline resource " + name + " in assets");
            return target.getAbsolutePath();
        }
        if (!dir.isDirectory() && !dir.mkdirs()) {
            in.close();
            throw new IOException("cannot create " + dir);
        }
        File temp = new File(dir, name + ".tmp");
        try (InputStream input = in; OutputStream out = new FileOutputStream(temp)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = input.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
        if (!temp.renameTo(target)) {
            temp.delete();
            throw new IOException("cannot write " + target);
        }
        return target.getAbsolutePath();
    }
}
