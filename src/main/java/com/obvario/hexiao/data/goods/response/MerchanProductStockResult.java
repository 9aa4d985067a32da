/*
 * Holds one merchant product's stock data: product identity and display fields, a virtual stock
 * entry with an id and amount, and an auto-update entry with an id, amount, validity window and
 * status. It has only getters and setters, and each returns the stored value unchanged.
 */
package com.obvario.hexiao.data.goods.response;

public class MerchanProductStockResult {


    /**
     * mpId : 504613
     * code : 90610460
     * saleAttribute : 共3/车
     * chineseName : 玛氏M&M's玩具巧克力小熊43g
     * merchantId : 2
     * virtualStockId : 12484
     * virtualStockNum : 5.0
     * autoUpdateId : 13360
     * autoUpdateStockNum : 20
     * autoUpdateValidityTimeStart : 1603987200000
     * autoUpdateValidityTimeEnd : 1606579200000
     * autoUpdateStatus : 1
     */
    private long mpId;
    private String code;
    private String saleAttribute;
    private String chineseName;
    /**
     * Not in the sample data, so it stays null unless a value arrives.
     */
    private String pictureUrl;
    private long merchantId;
    private long virtualStockId;
    /**
     * A double, so fractional amounts fit; the sample shows 5.0.
     */
    private double virtualStockNum;
    private long autoUpdateId;
    /**
     * Also a double, while StoreProductStockResult keeps its counts as a mix of double and
     * Integer.
     */
    private double autoUpdateStockNum;
    /**
     * Boxed Long, so it is null when absent; assigning the getter's result to a long then throws
     * NullPointerException.
     */
    private Long autoUpdateValidityTimeStart;
    private Long autoUpdateValidityTimeEnd;
    /**
     * Boxed Integer for the same reason; null means no status arrived, while the sample shows 1.
     */
    private Integer autoUpdateStatus;

    public long getMpId() {
        return mpId;
    }

    public void setMpId(long mpId) {
        this.mpId = mpId;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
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

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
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

    /**
     * May return null; check it before unboxing or comparing with the end time.
     */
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

    /**
     * May return null, so compare it with equals or check for null first rather than unboxing it.
     */
    public Integer getAutoUpdateStatus() {
        return autoUpdateStatus;
    }

    public void setAutoUpdateStatus(Integer autoUpdateStatus) {
        this.autoUpdateStatus = autoUpdateStatus;
    }
}
