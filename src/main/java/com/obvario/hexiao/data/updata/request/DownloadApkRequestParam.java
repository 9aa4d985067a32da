/*
 * Carries the address from which a new installer package is downloaded; nothing here checks that
 * address.
 */
package com.obvario.hexiao.data.updata.request;

/**
 * 下载新版本安装包
 */
public class DownloadApkRequestParam {

    /** 安装包的完整下载地址 */
    private String url;

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
