/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): AppUtil. */
package com.melteno.library.util;

import android.content.Context;
import android.content.pm.PackageManager;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

public class AppUtil {

    public static String getAppVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * Hardware address of the Wi-Fi interface as "aa:bb:cc:dd:ee:ff"; empty when there is none.
     */
    public static String getMac(Context context) {
        try {
            for (NetworkInterface nif : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                byte[] mac = nif.getHardwareAddress();
                if (!"wlan0".equalsIgnoreCase(nif.getName()) || mac == null) {
                    continue;
                }
                StringBuilder text = new StringBuilder();
                for (byte b : mac) {
                    if (text.length() > 0) {
                        text.append(':');
                    }
                    text.append(String.format("%02x", b & 0xFF));
                }
                return text.toString();
            }
        } catch (SocketException | NullPointerException e) {
            // no interfaces to read
        }
        return "";
    }
}
