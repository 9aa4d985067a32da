/*
 * Starts phone calls and checks whether a package is installed. callPhone picks ACTION_CALL or
 * ACTION_DIAL depending on the CALL_PHONE permission, and turns a start failure into a toast.
 * isInstallByread asks the PackageManager of the application singleton, so it needs no Context
 * from the caller.
 */
package com.obvario.hexiao.util;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.obvario.hexiao.application.AndroidApplication;

/**
 * Phone calls and installed-app checks.
 */
public final class PhoneUtils {

    private static final String TAG = "PhoneUtils";

    private PhoneUtils() {
    }

    /**
     * Calls {@code phone}. Every caller asks "是否拨打…" in its own dialog first, so when the app
     * holds CALL_PHONE the call is placed at once (ACTION_CALL); without that permission the
     * dialer opens with the number filled in (ACTION_DIAL) and the user presses call there.
     * An empty number does nothing; a device without a dialer gets a toast.
     */
    public static void callPhone(Context context, String phone) {
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        // Spaces around the number are dropped before it goes into the tel: URI.
        Uri uri = Uri.parse("tel:" + phone.trim());
        // The permission is checked on every call, because the user can revoke it at any time.
        boolean canCall = ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                == PackageManager.PERMISSION_GRANTED;
        Intent intent = new Intent(canCall ? Intent.ACTION_CALL : Intent.ACTION_DIAL, uri);
        // Starting an activity from a Context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK, otherwise startActivity throws.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException | SecurityException e) {
            Log.w(TAG, "cannot call " + phone, e);
            Toast.makeText(context, "无法拨打电话", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * True when the app with package name {@code packageName} is installed (used to check for the
     * Gaode map app before handing it a route). On Android 11+ the package must be listed under
     * &lt;queries&gt; in the manifest to be visible.
     */
    public static boolean isInstallByread(String packageName) {
        if (TextUtils.isEmpty(packageName)) {
            return false;
        }
        // The application singleton is used, so this works without a Context from the caller. It
        // returns false while that singleton is not set.
        Context context = AndroidApplication.getAndroidApplication();
        if (context == null) {
            return false;
        }
        try {
            // getPackageInfo throws NameNotFoundException both for a package that is not installed
            // and for one that is hidden from this app.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
