/*
 * Serializable value object for one settlement line of a bill: an order, after-sales or adjustment
 * entry. It holds the line's amounts, its fee and discount components, its times and its codes.
 * Each component comes as a triple of a numeric point, an int sign and a detail string. The three
 * Str methods turn the coded fields into the Chinese labels shown on the detail pages, and give an
 * empty string for codes they do not list. Fields never set keep Java defaults: 0 for numbers,
 * null for strings.
 */
package com.obvario.hexiao.bean;

import java.io.Serializable;

/**
 * 账单明细中的一条结算订单（由 GetSettlementInfoFunction 从 pageDetail.list 转换），
 * 通过 Intent 传给 BillOrderDetailActivity，所以可序列化。
 */
public class BillOrder implements Serializable {

    /**
     * Order code of the settled order, kept as a string.
     */
    private String orderCode;
    /** 结算类型：0 订单，1 售后单，2 调整单 */
    private int settlementType;
    /** 订单结算金额（字符串，可带负号） */
    private String soSettlementMoney;
    /** 结算金额（字符串，可带负号） */
    private String settlementMoney;
    /**
     * Order amount as a double, unlike the settlement amounts above, which are strings that may
     * carry a minus sign.
     */
    private double orderAmount;
    /**
     * Delivery fee of the order as a double.
     */
    private double deliveryFee;
    /**
     * Packaging fee charged on the order, kept apart from the packagingFeePoint component further
     * down.
     */
    private double packagingFee;
    /**
     * Merchant activity amount; its sign comes separately in merchantActivePointSign, and the
     * breakdown comes in merchantActiveDetail.
     */
    private double merchantActivePoint;
    /**
     * Sign value paired with merchantActivePoint, stored as an int code that this class does not
     * interpret.
     */
    private int merchantActivePointSign;
    /** JSON 数组文本，元素为 TransformationBean */
    private String merchantActiveDetail;
    /**
     * Platform activity amount, with its own sign and detail fields following it in the same
     * triple layout.
     */
    private double platformActivePoint;
    private int platformActivePointSign;
    /**
     * Detail text for the platform activity, stored as received and not parsed here.
     */
    private String platformActiveDetail;
    /**
     * Packaging-fee component of the settlement, separate from the packagingFee amount; its sign
     * and detail follow.
     */
    private double packagingFeePoint;
    private int packagingFeePointSign;
    private String packagingFeeDetail;
    /**
     * Third-party payment component, followed by its sign and detail fields.
     */
    private double thirdPayPoint;
    private int thirdPayPointSign;
    private String thirdPayDetail;
    /**
     * Integral payment component, followed by its sign and detail fields.
     */
    private double integralPayPoint;
    private int integralPayPointSign;
    private String integralPayDetail;
    /**
     * Given-integral component, followed by its sign and detail fields.
     */
    private double giveIntegralPoint;
    private int giveIntegralPointSign;
    private String giveIntegralDetail;
    /**
     * Settlement time as the server's string; nothing in this class parses or formats it.
     */
    private String settlementTime;
    /**
     * Finish time of the order, kept as an unparsed string like the other times.
     */
    private String orderFinishTime;
    /**
     * Start time of the order, kept as an unparsed string.
     */
    private String orderStartTime;
    /** 订单来源，7 为买单 */
    private int orderSource;
    /** 配送方式：10/22/23 配送，20/21/24 自提 */
    private int orderDeliveryMethodId;
    /**
     * Stored exactly as received; no method here reads it.
     */
    private String seqNo;
    private String orderFlag;
    /**
     * Stored exactly as received; no method here reads it.
     */
    private String dateStr;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public int getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(int settlementType) {
        this.settlementType = settlementType;
    }

    public String getSoSettlementMoney() {
        return soSettlementMoney;
    }

    public void setSoSettlementMoney(String soSettlementMoney) {
        this.soSettlementMoney = soSettlementMoney;
    }

    public String getSettlementMoney() {
        return settlementMoney;
    }

    public void setSettlementMoney(String settlementMoney) {
        this.settlementMoney = settlementMoney;
    }

    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public double getDeliveryFee() {
        return deliveryFee;
    }

    public void setDeliveryFee(double deliveryFee) {
        this.deliveryFee = deliveryFee;
    }

    public double getPackagingFee() {
        return packagingFee;
    }

    public void setPackagingFee(double packagingFee) {
        this.packagingFee = packagingFee;
    }

    public double getMerchantActivePoint() {
        return merchantActivePoint;
    }

    public void setMerchantActivePoint(double merchantActivePoint) {
        this.merchantActivePoint = merchantActivePoint;
    }

    public int getMerchantActivePointSign() {
        return merchantActivePointSign;
    }

    public void setMerchantActivePointSign(int merchantActivePointSign) {
        this.merchantActivePointSign = merchantActivePointSign;
    }

    public String getMerchantActiveDetail() {
        return merchantActiveDetail;
    }

    public void setMerchantActiveDetail(String merchantActiveDetail) {
        this.merchantActiveDetail = merchantActiveDetail;
    }

    public double getPlatformActivePoint() {
        return platformActivePoint;
    }

    public void setPlatformActivePoint(double platformActivePoint) {
        this.platformActivePoint = platformActivePoint;
    }

    public int getPlatformActivePointSign() {
        return platformActivePointSign;
    }

    public void setPlatformActivePointSign(int platformActivePointSign) {
        this.platformActivePointSign = platformActivePointSign;
    }

    public String getPlatformActiveDetail() {
        return platformActiveDetail;
    }

    public void setPlatformActiveDetail(String platformActiveDetail) {
        this.platformActiveDetail = platformActiveDetail;
    }

    public double getPackagingFeePoint() {
        return packagingFeePoint;
    }

    public void setPackagingFeePoint(double packagingFeePoint) {
        this.packagingFeePoint = packagingFeePoint;
    }

    public int getPackagingFeePointSign() {
        return packagingFeePointSign;
    }

    public void setPackagingFeePointSign(int packagingFeePointSign) {
        this.packagingFeePointSign = packagingFeePointSign;
    }

    public String getPackagingFeeDetail() {
        return packagingFeeDetail;
    }

    public void setPackagingFeeDetail(String packagingFeeDetail) {
        this.packagingFeeDetail = packagingFeeDetail;
    }

    public double getThirdPayPoint() {
        return thirdPayPoint;
    }

    public void setThirdPayPoint(double thirdPayPoint) {
        this.thirdPayPoint = thirdPayPoint;
    }

    public int getThirdPayPointSign() {
        return thirdPayPointSign;
    }

    public void setThirdPayPointSign(int thirdPayPointSign) {
        this.thirdPayPointSign = thirdPayPointSign;
    }

    public String getThirdPayDetail() {
        return thirdPayDetail;
    }

    public void setThirdPayDetail(String thirdPayDetail) {
        this.thirdPayDetail = thirdPayDetail;
    }

    public double getIntegralPayPoint() {
        return integralPayPoint;
    }

    public void setIntegralPayPoint(double integralPayPoint) {
        this.integralPayPoint = integralPayPoint;
    }

    public int getIntegralPayPointSign() {
        return integralPayPointSign;
    }

    public void setIntegralPayPointSign(int integralPayPointSign) {
        this.integralPayPointSign = integralPayPointSign;
    }

    public String getIntegralPayDetail() {
        return integralPayDetail;
    }

    public void setIntegralPayDetail(String integralPayDetail) {
        this.integralPayDetail = integralPayDetail;
    }

    public double getGiveIntegralPoint() {
        return giveIntegralPoint;
    }

    public void setGiveIntegralPoint(double giveIntegralPoint) {
        this.giveIntegralPoint = giveIntegralPoint;
    }

    public int getGiveIntegralPointSign() {
        return giveIntegralPointSign;
    }

    public void setGiveIntegralPointSign(int giveIntegralPointSign) {
        this.giveIntegralPointSign = giveIntegralPointSign;
    }

    public String getGiveIntegralDetail() {
        return giveIntegralDetail;
    }

    public void setGiveIntegralDetail(String giveIntegralDetail) {
        this.giveIntegralDetail = giveIntegralDetail;
    }

    public String getSettlementTime() {
        return settlementTime;
    }

    public void setSettlementTime(String settlementTime) {
        this.settlementTime = settlementTime;
    }

    public String getOrderFinishTime() {
        return orderFinishTime;
    }

    public void setOrderFinishTime(String orderFinishTime) {
        this.orderFinishTime = orderFinishTime;
    }

    public String getOrderStartTime() {
        return orderStartTime;
    }

    public void setOrderStartTime(String orderStartTime) {
        this.orderStartTime = orderStartTime;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public int getOrderDeliveryMethodId() {
        return orderDeliveryMethodId;
    }

    public void setOrderDeliveryMethodId(int orderDeliveryMethodId) {
        this.orderDeliveryMethodId = orderDeliveryMethodId;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public String getOrderFlag() {
        return orderFlag;
    }

    public void setOrderFlag(String orderFlag) {
        this.orderFlag = orderFlag;
    }

    public String getDateStr() {
        return dateStr;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    /**
     * 结算类型文案，与账单明细页的三个分区一致
     */
    public String getSettlementTypeStr() {
        // A fresh BillOrder has settlementType 0, so it reads 订单 until set. 1 gives 售后单 and 2
        // gives 调整单; anything else, such as 3, gives an empty string, so the label is blank rather
        // than null.
        switch (settlementType) {
            case 0:
                return "订单";
            case 1:
                return "售后单";
            case 2:
                return "调整单";
            default:
                return "";
        }
    }

    /**
     * 订单来源文案；只有买单（7）有单独的来源，其余都算线上订单
     */
    public String getOrderSourceStr() {
        // Any source other than 7, including 0 on an object where it was never set, yields 线上订单.
        return orderSource == 7 ? "买单" : "线上订单";
    }

    /**
     * 配送方式文案，分组与订单列表（CommonOrder）一致
     */
    public String getOrderDeliveryMethodIdStr() {
        // Example: 22 returns 配送 and 24 returns 自提. An unset 0 or any unlisted id, such as 11,
        // returns an empty string.
        switch (orderDeliveryMethodId) {
            case 10:
            case 22:
            case 23:
                return "配送";
            case 20:
            case 21:
            case 24:
                return "自提";
            default:
                return "";
        }
    }
}
