/*
 * Loads the speech app's credentials lazily into one process-wide instance. The first getInstance
 * reads the properties asset, trims each value and keeps the result, and later calls return that
 * same object whatever context they pass.
 */
package com.obvario.hexiao.features.voice;

import android.content.Context;
import android.util.Log;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Credentials of the Baidu speech app, read once from assets/baidu_tts/auth.properties (keys
 * appId, appKey, secretKey). A missing file or key gives "".
 */
public final class Auth {

    private static final String TAG = "Auth";
    private static final String FILE = "baidu_tts/auth.properties";

    /**
     * Cached even after a failed read, so a file added later is not picked up until the process
     * restarts.
     */
    private static Auth sInstance;

    private final String appId;
    private final String appKey;
    private final String secretKey;

    private Auth(Properties properties) {
        appId = properties.getProperty("appId", "").trim();
        appKey = properties.getProperty("appKey", "").trim();
        secretKey = properties.getProperty("secretKey", "").trim();
    }

    /**
     * Synchronized so two threads making the first call cannot both read the file. A failed read
     * is only logged, so the instance is still built, with each key as "" and never null.
     */
    public static synchronized Auth getInstance(Context context) {
        if (sInstance == null) {
            Properties properties = new Properties();
            // Try-with-resources closes the asset stream even when load throws.
            try (InputStream in = context.getAssets().open(FILE)) {
                properties.load(in);
            } catch (IOException e) {
                Log.w(TAG, "no " + FILE + ": " + e.getMessage());
            }
            sInstance = new Auth(properties);
        }
        return sInstance;
    }

    public String getAppId() {
        return appId;
    }

    public String getAppKey() {
        return appKey;
    }

    public String getSecretKey() {
        return secretKey;
    }
}
