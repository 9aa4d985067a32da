/*
 * Holds stock values for one storeMpId within one storeId: a virtual stock number with its
 * optional id, autoUpdate settings and a code. It mirrors the mp-level stock request but keys on
 * store ids, and it has no saleAttribute, store list or merchantId. The class only stores and
 * returns these values.
 */
package com.obvario.hexiao.data.goods.request;

public class UpdateStoreMpStockRequestParam {

    private Long autoUpdateId;
    /**
     * Unlike the mp-level request, this status is a primitive int, so it cannot be null and reads
     * as 0 when not set.
     */
    private int autoUpdateStatus;
    private double autoUpdateStockNum;
    /**
     * Validity bounds are plain Strings with no parsing here.
     */
    private String autoUpdateValidityTimeEnd;
    private String autoUpdateValidityTimeStart;
    private long storeId;
    private long storeMpId;
    /**
     * Boxed, so null means no id was supplied, whereas virtualStockNum below falls back to 0.0.
     */
    private Long virtualStockId;
    private double virtualStockNum;
    /**
     * Null until setCode is called.
     */
    private String code;

    public long getStoreMpId() {
        return storeMpId;
    }

    public void setStoreMpId(long storeMpId) {
        this.storeMpId = storeMpId;
    }

    public Long getVirtualStockId() {
        return virtualStockId;
    }

    public void setVirtualStockId(Long virtualStockId) {
        this.virtualStockId = virtualStockId;
    }

    public double getVirtualStockNum() {
        return virtualStockNum;
    }

    public void setVirtualStockNum(double virtualStockNum) {
        this.virtualStockNum = virtualStockNum;
    }

    public Long getAutoUpdateId() {
        return autoUpdateId;
    }

    public void setAutoUpdateId(Long autoUpdateId) {
        this.autoUpdateId = autoUpdateId;
    }

    public int getAutoUpdateStatus() {
        return autoUpdateStatus;
    }

    public void setAutoUpdateStatus(int autoUpdateStatus) {
        this.autoUpdateStatus = autoUpdateStatus;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public double getAutoUpdateStockNum() {
        return autoUpdateStockNum;
    }

    public void setAutoUpdateStockNum(double autoUpdateStockNum) {
        this.autoUpdateStockNum = autoUpdateStockNum;
    }

    public String getAutoUpdateValidityTimeStart() {
        return autoUpdateValidityTimeStart;
    }

    public void setAutoUpdateValidityTimeStart(String autoUpdateValidityTimeStart) {
        this.autoUpdateValidityTimeStart = autoUpdateValidityTimeStart;
    }

    public String getAutoUpdateValidityTimeEnd() {
        return autoUpdateValidityTimeEnd;
    }

    public void setAutoUpdateValidityTimeEnd(String autoUpdateValidityTimeEnd) {
        this.autoUpdateValidityTimeEnd = autoUpdateValidityTimeEnd;
    }
}
