/*
 * Holds one billing detail line as plain values: a title, an amount, a settled flag, order counts
 * and order amounts, and a breakdown of separate charge amounts. Every setter assigns one field
 * and returns this, so a caller can build a whole line in one chained expression. No method
 * computes, sums or checks anything, so any total such as price must be worked out and set by the
 * caller. Numbers default to zero, the flag to false and the title to null until they are set.
 */
package com.obvario.hexiao.bean;

public class BillDetailFor3DayBean {
    private String titleName;//费用类型
    private double price;//费用
    /**
     * Exposed as isDone() and setDone(), so the accessor names drop the "is" prefix that the field
     * carries.
     */
    private boolean isDone;//是否结算成功
    /**
     * Count and amount are set separately, so orderNum and orderPrice can disagree if only one is
     * updated.
     */
    private int orderNum;//订单量
    private double orderPrice;//订单营业额（顾客付款订单营业额）

    /**
     * The refund group and the adjustment group below each pair an int count with a double amount.
     */
    private int aftersaleOrderNum;//退款修改金额单量
    /**
     * Amounts are stored exactly as given, with no rounding or sign check.
     */
    private double aftersaleOrderPrice_;//退款修改金额(退款以及修改金额退回商家金额)
    private int adjustmentOrderNum;//结算调整单量
    private double adjustmentOrderPrice_;//结算调整（其他调整费用）

    /**
     * The charge fields from here down are independent doubles, and none of them feeds into price.
     */
    private double originPrice;//日结扣费原价
    /**
     * Independent of packingPrice: each field has its own getter and setter, so setting one leaves
     * the other unchanged.
     */
    private double pakingPrice_;//包装费扣费
    /**
     * Read and written through getPackingPrice and setPackingPrice, which do not touch
     * pakingPrice_.
     */
    private double packingPrice;
    private double deliveryPrice;//配送费用
    private double expressPrice;//运费
    private double businessActivityPrice_;//商家活动折扣费用
    private double platformServicePrice_;//平台服务费
    private double payPrice_;//通道支付费用
    private double bonusPointsPrice_;//积分购买费用

    public String getTitleName() {
        return titleName;
    }

    /**
     * Returns this so the call can be chained with the other setters, for example new
     * BillDetailFor3DayBean().setTitleName(t).setPrice(p).
     */
    public BillDetailFor3DayBean setTitleName(String titleName) {
        this.titleName = titleName;
        return this;
    }

    public double getPrice() {
        return price;
    }

    /**
     * Stores the amount as given; it is not recalculated from the charge fields.
     */
    public BillDetailFor3DayBean setPrice(double price) {
        this.price = price;
        return this;
    }

    public boolean isDone() {
        return isDone;
    }

    public BillDetailFor3DayBean setDone(boolean done) {
        isDone = done;
        return this;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public BillDetailFor3DayBean setOrderNum(int orderNum) {
        this.orderNum = orderNum;
        return this;
    }

    public double getOrderPrice() {
        return orderPrice;
    }

    public BillDetailFor3DayBean setOrderPrice(double orderPrice) {
        this.orderPrice = orderPrice;
        return this;
    }

    public int getAftersaleOrderNum() {
        return aftersaleOrderNum;
    }

    public BillDetailFor3DayBean setAftersaleOrderNum(int aftersaleOrderNum) {
        this.aftersaleOrderNum = aftersaleOrderNum;
        return this;
    }

    public double getAftersaleOrderPrice_() {
        return aftersaleOrderPrice_;
    }

    public BillDetailFor3DayBean setAftersaleOrderPrice_(double aftersaleOrderPrice_) {
        this.aftersaleOrderPrice_ = aftersaleOrderPrice_;
        return this;
    }

    public int getAdjustmentOrderNum() {
        return adjustmentOrderNum;
    }

    public BillDetailFor3DayBean setAdjustmentOrderNum(int adjustmentOrderNum) {
        this.adjustmentOrderNum = adjustmentOrderNum;
        return this;
    }

    public double getAdjustmentOrderPrice_() {
        return adjustmentOrderPrice_;
    }

    public BillDetailFor3DayBean setAdjustmentOrderPrice_(double adjustmentOrderPrice_) {
        this.adjustmentOrderPrice_ = adjustmentOrderPrice_;
        return this;
    }

    public double getOriginPrice() {
        return originPrice;
    }

    public BillDetailFor3DayBean setOriginPrice(double originPrice) {
        this.originPrice = originPrice;
        return this;
    }

    public double getPackingPrice() {
        return packingPrice;
    }

    public BillDetailFor3DayBean setPackingPrice(double packingPrice) {
        this.packingPrice = packingPrice;
        return this;
    }

    public double getDeliveryPrice() {
        return deliveryPrice;
    }

    public BillDetailFor3DayBean setDeliveryPrice(double deliveryPrice) {
        this.deliveryPrice = deliveryPrice;
        return this;
    }

    public double getExpressPrice() {
        return expressPrice;
    }

    public BillDetailFor3DayBean setExpressPrice(double expressPrice) {
        this.expressPrice = expressPrice;
        return this;
    }

    public double getBusinessActivityPrice_() {
        return businessActivityPrice_;
    }

    public BillDetailFor3DayBean setBusinessActivityPrice_(double businessActivityPrice_) {
        this.businessActivityPrice_ = businessActivityPrice_;
        return this;
    }

    public double getPlatformServicePrice_() {
        return platformServicePrice_;
    }

    public BillDetailFor3DayBean setPlatformServicePrice_(double platformServicePrice_) {
        this.platformServicePrice_ = platformServicePrice_;
        return this;
    }

    /**
     * Returns pakingPrice_, the field declared next to originPrice, not packingPrice.
     */
    public double getPakingPrice_() {
        return pakingPrice_;
    }

    public BillDetailFor3DayBean setPakingPrice_(double pakingPrice_) {
        this.pakingPrice_ = pakingPrice_;
        return this;
    }

    public double getPayPrice_() {
        return payPrice_;
    }

    public BillDetailFor3DayBean setPayPrice_(double payPrice_) {
        this.payPrice_ = payPrice_;
        return this;
    }

    public double getBonusPointsPrice_() {
        return bonusPointsPrice_;
    }

    public BillDetailFor3DayBean setBonusPointsPrice_(double bonusPointsPrice_) {
        this.bonusPointsPrice_ = bonusPointsPrice_;
        return this;
    }
}
