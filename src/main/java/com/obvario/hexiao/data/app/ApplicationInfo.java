/*
 * Mutable holder for version code, version name and package name. Each setter returns this so
 * calls can chain, as in new ApplicationInfo().setVersionName(n).setVersionCode(c).
 */
package com.obvario.hexiao.data.app;

/**
 * 应用主要信息
 */

public class ApplicationInfo {
    /**
     * These stay at 0 or null until set; getApplicationInfo leaves both version fields unset when
     * the package lookup fails.
     */
    private int versionCode;
    private String versionName;
    private String packageName;

    public int getVersionCode() {
        return versionCode;
    }

    public ApplicationInfo setVersionCode(int versionCode) {
        this.versionCode = versionCode;
        return this;
    }

    public String getVersionName() {
        return versionName;
    }

    public ApplicationInfo setVersionName(String versionName) {
        this.versionName = versionName;
        return this;
    }

    public String getPackageName() {
        return packageName;
    }

    public ApplicationInfo setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }
}
