/*
 * Holds stock values for one mpId: a virtual stock number with its optional id, a set of
 * autoUpdate settings, a saleAttribute, a code, a store id list and a merchantId. The boxed fields
 * autoUpdateId, autoUpdateStatus and virtualStockId stay null until set, so a caller can leave
 * them out. The primitive numbers default to 0 or 0.0. The class only stores and returns these
 * values.
 */
package com.obvario.hexiao.data.goods.request;

import java.util.List;

public class UpdateMpStockRequestParam {

    private Long autoUpdateId;
    private Integer autoUpdateStatus;
    /**
     * A double, so fractional stock amounts are kept; unset, it reads as 0.0.
     */
    private double autoUpdateStockNum;
    /**
     * Both validity bounds are plain Strings; no date parsing or start-before-end check happens
     * here.
     */
    private String autoUpdateValidityTimeEnd;
    private String autoUpdateValidityTimeStart;
    private long mpId;
    private double virtualStockNum;
    private Long virtualStockId;
    private String saleAttribute;

    public Long getVirtualStockId() {
        return virtualStockId;
    }

    public void setVirtualStockId(Long virtualStockId) {
        this.virtualStockId = virtualStockId;
    }

    private String code;
    /**
     * Holds store ids as Strings, unlike the Long id lists elsewhere in this package, so callers
     * must convert numeric ids before setting it.
     */
    private List<String> storeIdList;
    /**
     * Primitive, so it reads as 0 until setMerchantId is called.
     */
    private long merchantId;

    public Long getAutoUpdateId() {
        return autoUpdateId;
    }

    public void setAutoUpdateId(Long autoUpdateId) {
        this.autoUpdateId = autoUpdateId;
    }

    public String getSaleAttribute() {
        return saleAttribute;
    }

    public void setSaleAttribute(String saleAttribute) {
        this.saleAttribute = saleAttribute;
    }

    public long getMpId() {
        return mpId;
    }

    public void setMpId(long mpId) {
        this.mpId = mpId;
    }

    public double getVirtualStockNum() {
        return virtualStockNum;
    }

    public void setVirtualStockNum(double virtualStockNum) {
        this.virtualStockNum = virtualStockNum;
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

    public Integer getAutoUpdateStatus() {
        return autoUpdateStatus;
    }

    public void setAutoUpdateStatus(Integer autoUpdateStatus) {
        this.autoUpdateStatus = autoUpdateStatus;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<String> getStoreIdList() {
        return storeIdList;
    }

    public void setStoreIdList(List<String> storeIdList) {
        this.storeIdList = storeIdList;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }
}
