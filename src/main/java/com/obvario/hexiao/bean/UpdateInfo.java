/*
 * Update-check result extending ResultBase with download URL, version code and notes.
 */
package com.obvario.hexiao.bean;

public class UpdateInfo extends ResultBase {
    public String downloadUrl;  // 下载地址
    public String versionCode;  // 版本号
    public String versionInfo;  // 版本说明
}
