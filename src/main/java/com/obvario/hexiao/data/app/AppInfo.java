/*
 * Builds a client descriptor with fixed OS and platform strings, brand and model from Build, and a
 * network label chosen once when the object is created.
 */
package com.obvario.hexiao.data.app;

import android.os.Build;

import com.obvario.hexiao.application.AndroidApplication;
import com.obvario.hexiao.util.NetworkUtils;

/**
 * App 信息
 */
public class AppInfo {
    /*
    操作系统：android
     */
    public String OS;
    /**
     * 应用平台：1：android
     */
    public String appSource;

    /**
     * 品牌
     */
    public String Brand = Build.BRAND;
    //设备型号
    public String model = Build.MODEL;
    /**
     * 网络类型
     */
    public String netType;

    public AppInfo() {
        this.OS = "Android";
        this.appSource = "1";
        // Only Wi-Fi is detected, so any other state, including no connection at all, is labelled
        // 4G.
        this.netType = NetworkUtils.isWifi(AndroidApplication.getAndroidApplication()) ? "WIFI" : "4G";
    }
}
