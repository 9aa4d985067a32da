/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): CacheUtil. */
package com.melteno.library.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * Values kept in one SharedPreferences file. Objects are stored there too, serialized and
 * Base64-encoded under their key, so removePrefs removes them as well.
 */
public class CacheUtil {
    private static final String PREFS_NAME = "com.melteno.library.cache";

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static void savePrefs(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static void savePrefs(Context context, String key, boolean value) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static String loadPrefsString(Context context, String key, String defValue) {
        return prefs(context).getString(key, defValue);
    }

    public static boolean loadPrefsBoolean(Context context, String key, boolean defValue) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void removePrefs(Context context, String key) {
        prefs(context).edit().remove(key).apply();
    }

    public static void saveObject(Context context, String key, Serializable object) {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(bytes);
            out.writeObject(object);
            out.close();
            savePrefs(context, key, Base64.encodeToString(bytes.toByteArray(), Base64.NO_WRAP));
        } catch (IOException e) {
            removePrefs(context, key);
        }
    }

    /**
     * Null when nothing is stored or the stored bytes no longer read as an object.
     */
    public static Object getObject(Context context, String key) {
        String text = loadPrefsString(context, key, null);
        if (text == null) {
            return null;
        }
        try {
            ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(Base64.decode(text, Base64.NO_WRAP)));
            try {
                return in.readObject();
            } finally {
                in.close();
            }
        } catch (IOException | ClassNotFoundException | IllegalArgumentException e) {
            return null;
        }
    }
}
