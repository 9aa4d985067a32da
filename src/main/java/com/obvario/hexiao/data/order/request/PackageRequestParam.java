/*
 * Single-field request carrying a package code string, null until setPackageCode is called.
 */
package com.obvario.hexiao.data.order.request;

/**
 * 按包裹号查配送信息（oms-web/soDelivery/getInfoByPackageCode）
 */
public class PackageRequestParam {

    /** 包裹号 */
    private String packageCode;

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }
}
