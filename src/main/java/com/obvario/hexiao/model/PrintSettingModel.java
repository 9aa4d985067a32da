/*
 * Holds one user's print settings: the chosen printer's name and device id, and how many copies to
 * print of each of three receipt sections. It also holds which optional parts (order code,
 * customer remark, product barcode, merchant custom message) are included, with their style or
 * text size. Every setter stores its value as given, with no range or null check, and returns this
 * for chaining. The userId field, whose column name is KEY_USER_ID, ties the settings to one user.
 */
package com.obvario.hexiao.model;

import com.obvario.hexiao.data.base.BaseSQLiteData;

public class PrintSettingModel extends BaseSQLiteData {

    /**
     * Spelled the same as the userId field declared just below.
     */
    public static final String KEY_USER_ID = "userId";
    private long userId;

    /**
     * Name and device id start as empty strings rather than null, so string methods can be called
     * on them before any printer is saved.
     */
    private String printerName = "";//打印机名称
    private String printerDeviceId = "";//设备唯一标识
    /**
     * Each of the three receipt sections defaults to one copy; the setters store zero or negative
     * counts unchanged.
     */
    private int customerPrintCount = 1;//用户联默认打印份数
    private int stockUpPrintCount = 1;//备货联默认打印份数
    private int merchantPrintCount = 1;//商家联默认打印份数

    /**
     * The optional parts below default to enabled, while cancelOrderPrintEnable defaults to off.
     */
    private boolean orderCodeEnable = true;
    private int orderCodeStyle = 0;//订单码打印样式
    private boolean customerRemarkEnable = true;
    private int customerRemarkTextSize = 1;//留言打印字号
    private boolean productBarcodeEnable = true;
    private boolean merchantCustomMessageEnable = true;
    private int merchantCustomMessageTextSize = 1;//自定义信息打印字号
    /**
     * Starts empty; setMerchantCustomMessage stores whatever it is given, including null.
     */
    private String merchantCustomMessage = "";//自定义信息
    private boolean cancelOrderPrintEnable = false;

    public long getUserId() {
        return userId;
    }

    public PrintSettingModel setUserId(long userId) {
        this.userId = userId;
        return this;
    }

    public boolean isOrderCodeEnable() {
        return orderCodeEnable;
    }

    public PrintSettingModel setOrderCodeEnable(boolean orderCodeEnable) {
        this.orderCodeEnable = orderCodeEnable;
        return this;
    }

    public int getOrderCodeStyle() {
        return orderCodeStyle;
    }

    public PrintSettingModel setOrderCodeStyle(int orderCodeStyle) {
        this.orderCodeStyle = orderCodeStyle;
        return this;
    }

    public boolean isCustomerRemarkEnable() {
        return customerRemarkEnable;
    }

    public PrintSettingModel setCustomerRemarkEnable(boolean customerRemarkEnable) {
        this.customerRemarkEnable = customerRemarkEnable;
        return this;
    }

    public int getCustomerRemarkTextSize() {
        return customerRemarkTextSize;
    }

    public PrintSettingModel setCustomerRemarkTextSize(int customerRemarkTextSize) {
        this.customerRemarkTextSize = customerRemarkTextSize;
        return this;
    }

    public boolean isProductBarcodeEnable() {
        return productBarcodeEnable;
    }

    public PrintSettingModel setProductBarcodeEnable(boolean productBarcodeEnable) {
        this.productBarcodeEnable = productBarcodeEnable;
        return this;
    }

    public boolean isMerchantCustomMessageEnable() {
        return merchantCustomMessageEnable;
    }

    public PrintSettingModel setMerchantCustomMessageEnable(boolean merchantCustomMessageEnable) {
        this.merchantCustomMessageEnable = merchantCustomMessageEnable;
        return this;
    }

    public int getMerchantCustomMessageTextSize() {
        return merchantCustomMessageTextSize;
    }

    public PrintSettingModel setMerchantCustomMessageTextSize(int merchantCustomMessageTextSize) {
        this.merchantCustomMessageTextSize = merchantCustomMessageTextSize;
        return this;
    }

    public String getMerchantCustomMessage() {
        return merchantCustomMessage;
    }

    public PrintSettingModel setMerchantCustomMessage(String merchantCustomMessage) {
        this.merchantCustomMessage = merchantCustomMessage;
        return this;
    }

    public String getPrinterName() {
        return printerName;
    }

    public PrintSettingModel setPrinterName(String printerName) {
        this.printerName = printerName;
        return this;
    }

    public String getPrinterDeviceId() {
        return printerDeviceId;
    }

    public PrintSettingModel setPrinterDeviceId(String printerDeviceId) {
        this.printerDeviceId = printerDeviceId;
        return this;
    }

    public int getCustomerPrintCount() {
        return customerPrintCount;
    }

    /**
     * Like the other count setters, this does not enforce a minimum of one, so callers must check
     * the range themselves.
     */
    public PrintSettingModel setCustomerPrintCount(int customerPrintCount) {
        this.customerPrintCount = customerPrintCount;
        return this;
    }

    public int getStockUpPrintCount() {
        return stockUpPrintCount;
    }

    public PrintSettingModel setStockUpPrintCount(int stockUpPrintCount) {
        this.stockUpPrintCount = stockUpPrintCount;
        return this;
    }

    public int getMerchantPrintCount() {
        return merchantPrintCount;
    }

    public PrintSettingModel setMerchantPrintCount(int merchantPrintCount) {
        this.merchantPrintCount = merchantPrintCount;
        return this;
    }

    public boolean isCancelOrderPrintEnable() {
        return cancelOrderPrintEnable;
    }

    public PrintSettingModel setCancelOrderPrintEnable(boolean cancelOrderPrintEnable) {
        this.cancelOrderPrintEnable = cancelOrderPrintEnable;
        return this;
    }
}
