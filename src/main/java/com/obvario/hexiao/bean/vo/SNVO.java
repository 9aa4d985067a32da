/*
 * Holds one sn string with plain accessors; if the answer has none, it stays null.
 */
package com.obvario.hexiao.bean.vo;

/**
 * The serial number the server issued for the speech engine of this device.
 */
public class SNVO {

    private String sn;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }
}
