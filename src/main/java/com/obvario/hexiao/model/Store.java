/*
 * Persistent store model whose setters each return the same object for chaining, e.g. new
 * Store().setStoreId(7).setStoreName(name) builds one in a single expression. Every field except
 * select maps to a column through LitePal's inherited persistence, and the columns are named after
 * the fields, so renaming a field changes the table.
 */
package com.obvario.hexiao.model;

import com.obvario.hexiao.data.base.BaseSQLiteData;

import org.litepal.annotation.Column;

/**
 * 门店。数据库中保存当前选中的门店（只保留一行）；门店列表页也用它做列表项。
 */
public class Store extends BaseSQLiteData {

    /**
     * The server's store id; being a primitive long, it reads 0 when never set, not null.
     */
    private long storeId;
    private String storeName;
    private String storeLogo;
    private String storeCode;
    private String storeAddress;
    private String storeStatus;//营业状态："1" / "2"
    /**
     * Display text for the status as received; nothing here derives it from storeStatus, so the
     * two can disagree if only one is set.
     */
    private String storeStatusStr;
    /**
     * Coordinates default to 0.0 when unset, which cannot be told apart here from a real zero.
     */
    private double latitude;
    private double longitude;
    private String typeOfOperation;//经营类型，"3" 有特殊处理
    /**
     * The field name keeps its leading capitals, and any mapping by field name, such as the table
     * column, uses that exact spelling.
     */
    private boolean QRCodeCollection;//是否开通扫码收款
    /**
     * List selection flag of the store pickers; UI state only, so it gets no table column.
     */
    @Column(ignore = true)
    private boolean select;

    public long getStoreId() {
        return storeId;
    }

    public Store setStoreId(long storeId) {
        this.storeId = storeId;
        return this;
    }

    public String getStoreName() {
        return storeName;
    }

    public Store setStoreName(String storeName) {
        this.storeName = storeName;
        return this;
    }

    public String getStoreLogo() {
        return storeLogo;
    }

    public Store setStoreLogo(String storeLogo) {
        this.storeLogo = storeLogo;
        return this;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public Store setStoreCode(String storeCode) {
        this.storeCode = storeCode;
        return this;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public Store setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
        return this;
    }

    public String getStoreStatus() {
        return storeStatus;
    }

    public Store setStoreStatus(String storeStatus) {
        this.storeStatus = storeStatus;
        return this;
    }

    public String getStoreStatusStr() {
        return storeStatusStr;
    }

    public Store setStoreStatusStr(String storeStatusStr) {
        this.storeStatusStr = storeStatusStr;
        return this;
    }

    public double getLatitude() {
        return latitude;
    }

    public Store setLatitude(double latitude) {
        this.latitude = latitude;
        return this;
    }

    public double getLongitude() {
        return longitude;
    }

    public Store setLongitude(double longitude) {
        this.longitude = longitude;
        return this;
    }

    public String getTypeOfOperation() {
        return typeOfOperation;
    }

    public Store setTypeOfOperation(String typeOfOperation) {
        this.typeOfOperation = typeOfOperation;
        return this;
    }

    public boolean isQRCodeCollection() {
        return QRCodeCollection;
    }

    public Store setQRCodeCollection(boolean QRCodeCollection) {
        this.QRCodeCollection = QRCodeCollection;
        return this;
    }

    public boolean isSelect() {
        return select;
    }

    /**
     * Returns this like the other setters. As the field has no column, a store read back from the
     * table always has select false.
     */
    public Store setSelect(boolean select) {
        this.select = select;
        return this;
    }
}
