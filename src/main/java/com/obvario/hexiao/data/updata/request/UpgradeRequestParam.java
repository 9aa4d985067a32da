/*
 * Holds the two fields of an upgrade request, with platformId defaulting to 0 and uniqueCode to a
 * fixed string, each read and set through a plain getter and setter.
 */
package com.obvario.hexiao.data.updata.request;

public class UpgradeRequestParam {

    private Integer platformId = 0;
    private String uniqueCode = "merchant.app.android";

    public Integer getPlatformId() {
        return platformId;
    }

    public void setPlatformId(Integer platformId) {
        this.platformId = platformId;
    }

    public String getUniqueCode() {
        return uniqueCode;
    }

    public void setUniqueCode(String uniqueCode) {
        this.uniqueCode = uniqueCode;
    }
}
