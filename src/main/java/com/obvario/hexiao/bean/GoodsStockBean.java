/*
 * Describes one spec row of the set-stock page: its identity (sId, sName, code, merchantId,
 * storeId), its virtual stock (stockId and stockNum) and its auto-update settings (an id, a
 * number, an on/off flag and a date window). Every member is a plain getter or setter with no
 * checks. A zero id, a null flag, or a start date after the end date is stored and returned as
 * given, so whoever reads the bean must handle those cases. Because the class is Serializable, any
 * field added later must also be serializable.
 */
package com.obvario.hexiao.bean;

import java.io.Serializable;

/**
 * 设置库存页的一行（一个规格），在页面之间通过 Intent 传递，所以可序列化。
 */
public class GoodsStockBean implements Serializable {

    /** 商家商品 id（mpId）或门店商品 id（storeMpId），字符串 */
    private String sId;
    /** 销售属性（规格） */
    private String sName;
    /** 商品编码 */
    private String code;
    /**
     * Merchant and store ids are primitives, so a row that never had them set reads 0 rather than
     * null.
     */
    private long merchantId;
    private long storeId;
    /** 虚拟库存 id，0 表示还没有 */
    private long stockId;
    /** 库存数 */
    private double stockNum;
    /** 自动更新库存 id，0 表示还没有 */
    private long autoUpdateStockId;
    /** 自动更新的库存数 */
    private double autoUpdateStockNum;
    /** 自动更新开关：1 开，0 关，null 未设置 */
    private Integer autoUpdateStatus;
    /** 自动更新有效期开始 "yyyy-MM-dd" */
    private String startTime;
    /** 自动更新有效期结束 "yyyy-MM-dd" */
    private String endTime;

    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public String getsName() {
        return sName;
    }

    public void setsName(String sName) {
        this.sName = sName;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public long getStockId() {
        return stockId;
    }

    public void setStockId(long stockId) {
        this.stockId = stockId;
    }

    /**
     * Stock numbers are doubles, so a fractional quantity is kept exactly as it was set.
     */
    public double getStockNum() {
        return stockNum;
    }

    public void setStockNum(double stockNum) {
        this.stockNum = stockNum;
    }

    public long getAutoUpdateStockId() {
        return autoUpdateStockId;
    }

    public void setAutoUpdateStockId(long autoUpdateStockId) {
        this.autoUpdateStockId = autoUpdateStockId;
    }

    public double getAutoUpdateStockNum() {
        return autoUpdateStockNum;
    }

    public void setAutoUpdateStockNum(double autoUpdateStockNum) {
        this.autoUpdateStockNum = autoUpdateStockNum;
    }

    /**
     * Returns the boxed value, so a caller must test for null before unboxing; null (not set) is
     * kept distinct from 0 (off).
     */
    public Integer getAutoUpdateStatus() {
        return autoUpdateStatus;
    }

    public void setAutoUpdateStatus(Integer autoUpdateStatus) {
        this.autoUpdateStatus = autoUpdateStatus;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }
}
