package com.obvario.hexiao.utils;

import android.text.TextUtils;
import android.widget.Toast;

import com.obvario.hexiao.application.AndroidApplication;

/**
 * Short toasts on the application context, for the older write-off screens.
 */
public final class ToastUtils {

    private ToastUtils() {
    }

    public static void show(int resId) {
        Toast.makeText(AndroidApplication.getAndroidApplication(), resId, Toast.LENGTH_SHORT).show();
    }

    /**
     * An empty message shows nothing.
     */
    public static void show(String message) {
        if (!TextUtils.isEmpty(message)) {
            Toast.makeText(AndroidApplication.getAndroidApplication(), message, Toast.LENGTH_SHORT).show();
        }
    }
}
