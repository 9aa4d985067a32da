/*
 * Maps the whole version-check response. It extends LibraryBaseResponse for the shared envelope
 * fields and adds data, which holds the latest version and the address of its installer.
 */
package com.obvario.hexiao.data.updata.result;

import com.base.library.data.LibraryBaseResponse;

/**
 * 版本检查（social-web/app/upgrade），整个报文直接返回
 */
public class UpgradeResponse extends LibraryBaseResponse {

    /**
     * Null when the payload carries no data, so check it before reading versionCode or obtainUrl.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /** 线上版本号，与本机 versionName 比较是否相等 */
        private String versionCode;
        /** 安装包下载地址 */
        private String obtainUrl;

        public String getVersionCode() {
            return versionCode;
        }

        public void setVersionCode(String versionCode) {
            this.versionCode = versionCode;
        }

        public String getObtainUrl() {
            return obtainUrl;
        }

        public void setObtainUrl(String obtainUrl) {
            this.obtainUrl = obtainUrl;
        }
    }
}
