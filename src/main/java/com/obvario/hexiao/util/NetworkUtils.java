/*
 * Reads whether the current connection is over Wi-Fi from ConnectivityManager, using the
 * capability API on Android 6.0 and later and the older NetworkInfo API before that.
 */
package com.obvario.hexiao.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Build;

/**
 * Network state queries (need ACCESS_NETWORK_STATE).
 */
public final class NetworkUtils {

    private NetworkUtils() {
    }

    /**
     * True when the active network goes over Wi-Fi; false when it goes over anything else, when
     * there is no connection, or when the state cannot be read.
     */
    public static boolean isWifi(Context context) {
        if (context == null) {
            return false;
        }
        // The application context is used so that the system service does not hold on to an
        // Activity.
        ConnectivityManager cm = (ConnectivityManager) context.getApplicationContext()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return false;
        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                Network network = cm.getActiveNetwork();
                // The network can disappear between the two calls, and then getNetworkCapabilities
                // returns null.
                NetworkCapabilities caps = network == null ? null : cm.getNetworkCapabilities(network);
                // A network that has several transports still counts as Wi-Fi when Wi-Fi is one of
                // them.
                return caps != null && caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
            }
            NetworkInfo info = cm.getActiveNetworkInfo();
            // On older versions an active network that is only connecting does not count.
            return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
        } catch (SecurityException e) {
            return false;
        }
    }
}
