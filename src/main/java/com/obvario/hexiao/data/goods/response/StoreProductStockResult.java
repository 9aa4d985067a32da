/*
 * Holds one store product's stock data: identity and display fields, the store id, a virtual stock
 * entry, an auto-update entry with its validity window and status, and frozen and available
 * counts. It has only getters and setters. Several counts are boxed and may be null, so a caller
 * must check before unboxing them.
 */
package com.obvario.hexiao.data.goods.response;

public class StoreProductStockResult {


    /**
     * storeMpId : 1867042
     * virtualStockId : 1208
     * virtualStockNum : 1
     * autoUpdateId : 13
     * autoUpdateStockNum : 3
     * autoUpdateValidityTimeStart : 1606492800000
     * autoUpdateValidityTimeEnd : 1606579200000
     * autoUpdateStatus : 1
     * freezeStockNum : 0
     * code : 4901777013233
     * channelCode : B03030200401
     * virtualAvailableStockNum : 1
     * saleAttribute : 2支/盒
     * chineseName : 崔雏味华乡干一辣小鸡腿113克(德盛里)
     * storeId : 50
     */

    private long storeMpId;
    private long virtualStockId;
    /**
     * A double, while the frozen and available counts below are Integers, so arithmetic across
     * them mixes types.
     */
    private double virtualStockNum;
    private long autoUpdateId;
    private double autoUpdateStockNum;
    /**
     * Boxed Longs, so an absent bound is null rather than 0.
     */
    private Long autoUpdateValidityTimeStart;
    private Long autoUpdateValidityTimeEnd;
    private Integer autoUpdateStatus;
    /**
     * Boxed Integer; unboxing a null value throws NullPointerException.
     */
    private Integer freezeStockNum;
    /**
     * Kept as a String, so a digit code like the sample's keeps any leading zeros.
     */
    private String code;
    /**
     * Text code; the sample value starts with the same characters as a category code in
     * GetParentCategoryResult, but nothing here links the two.
     */
    private String channelCode;
    /**
     * Boxed Integer, so it may be null even when virtualStockNum is set.
     */
    private Integer virtualAvailableStockNum;
    private String saleAttribute;
    private String chineseName;
    /**
     * A primitive long, so an absent store id reads 0.
     */
    private long storeId;
    /**
     * Not in the sample data, so it stays null unless a value arrives.
     */
    private String pictureUrl;


    public long getStoreMpId() {
        return storeMpId;
    }

    public void setStoreMpId(long storeMpId) {
        this.storeMpId = storeMpId;
    }

    public long getVirtualStockId() {
        return virtualStockId;
    }

    public void setVirtualStockId(long virtualStockId) {
        this.virtualStockId = virtualStockId;
    }

    public double getVirtualStockNum() {
        return virtualStockNum;
    }

    public void setVirtualStockNum(double virtualStockNum) {
        this.virtualStockNum = virtualStockNum;
    }

    public long getAutoUpdateId() {
        return autoUpdateId;
    }

    public void setAutoUpdateId(long autoUpdateId) {
        this.autoUpdateId = autoUpdateId;
    }

    public double getAutoUpdateStockNum() {
        return autoUpdateStockNum;
    }

    public void setAutoUpdateStockNum(double autoUpdateStockNum) {
        this.autoUpdateStockNum = autoUpdateStockNum;
    }

    public Long getAutoUpdateValidityTimeStart() {
        return autoUpdateValidityTimeStart;
    }

    public void setAutoUpdateValidityTimeStart(Long autoUpdateValidityTimeStart) {
        this.autoUpdateValidityTimeStart = autoUpdateValidityTimeStart;
    }

    public Long getAutoUpdateValidityTimeEnd() {
        return autoUpdateValidityTimeEnd;
    }

    public void setAutoUpdateValidityTimeEnd(Long autoUpdateValidityTimeEnd) {
        this.autoUpdateValidityTimeEnd = autoUpdateValidityTimeEnd;
    }

    public Integer getAutoUpdateStatus() {
        return autoUpdateStatus;
    }

    public void setAutoUpdateStatus(Integer autoUpdateStatus) {
        this.autoUpdateStatus = autoUpdateStatus;
    }

    /**
     * May return null; check it before any arithmetic.
     */
    public Integer getFreezeStockNum() {
        return freezeStockNum;
    }

    public void setFreezeStockNum(Integer freezeStockNum) {
        this.freezeStockNum = freezeStockNum;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(String channelCode) {
        this.channelCode = channelCode;
    }

    /**
     * May return null; check it before any arithmetic.
     */
    public Integer getVirtualAvailableStockNum() {
        return virtualAvailableStockNum;
    }

    public void setVirtualAvailableStockNum(Integer virtualAvailableStockNum) {
        this.virtualAvailableStockNum = virtualAvailableStockNum;
    }

    public String getSaleAttribute() {
        return saleAttribute;
    }

    public void setSaleAttribute(String saleAttribute) {
        this.saleAttribute = saleAttribute;
    }

    public String getChineseName() {
        return chineseName;
    }

    public void setChineseName(String chineseName) {
        this.chineseName = chineseName;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
