/*
 * Holds one return address: its full display text and an int flag where 1 marks the default. An
 * unset flag reads 0.
 */
package com.obvario.hexiao.bean;

/**
 * 门店退货地址
 */
public class ReturnAddressBean {

    /** 1 为默认退货地址 */
    private int isDefault;
    /** 完整地址文字 */
    private String showDetailAddress;

    public int getIsDefault() {
        return isDefault;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    public String getShowDetailAddress() {
        return showDetailAddress;
    }

    public void setShowDetailAddress(String showDetailAddress) {
        this.showDetailAddress = showDetailAddress;
    }
}
