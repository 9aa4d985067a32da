/*
 * Holds one order line for an after-sale return, by count, amount and weight. It covers the
 * product, what approved after-sales have already returned, what can still be returned, and what
 * the current request asks to return. It is a serializable value object whose setters store values
 * as given and never check one field against another. Every setter except setPrice returns the
 * instance for chaining.
 */
package com.obvario.hexiao.bean;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @Description 售后回退
 */
public class OrderRegressionBean implements Serializable {

    private long mpId; //商品id
    private String name;//商品名称
    /**
     * Price is a double while regressionPrice is a BigDecimal, so mixing them in one sum needs an
     * explicit conversion.
     */
    private double price;//商品价格
    private int relationNum;//可用数量
    private String picUrl;
    private BigDecimal regressionPrice;
    private boolean isBatchSel=false;

    /**
     * The already-returned amount is a double, but the available and current-request amounts are
     * BigDecimal; the doubles start at 0.0, while the BigDecimal fields start as null until set.
     */
    private double returnedApplyReturnAmount;//退货金额(已审核通过的售后)
    private double returnedReturnProductItemNum;//退货数量(已审核通过的售后)
    private double returnedGrossWeight;//退货总货重(已审核通过的售后)
    /**
     * The returnable count is a double, so a fractional value such as 2.5 can be stored.
     */
    private double availableReturnProductItemNum;//可退商品数量
    /**
     * BigDecimal keeps decimal amounts exact: adding 0.10 and 0.20 gives 0.30, while the same sum
     * in double gives 0.30000000000000004.
     */
    private BigDecimal availableReturnProductAmount;//可退金额
    private double availableReturnGrossWeight;//可退货重
    private double inspectedWeight;//已检货重
    private double actualWeight;//实物货重
    /**
     * Unit sale price from the original order, kept apart from price above; the class does not
     * derive one from the other.
     */
    private double productPriceSale;//原单价
    private String orderCode;
    private long id;
    /**
     * The line total is held independently of productPriceSale and the item count; no method here
     * multiplies them, so callers must keep them consistent.
     */
    private BigDecimal productItemAmount;//订单商品行总金额
    /**
     * The three applyReturn fields describe only the current request and are separate from the
     * returned totals; nothing here adds a request into those totals.
     */
    private double applyReturnNum;//退货数量(当次售后)
    private BigDecimal applyReturnAmount;//退货金额(当次售后)
    private double applyRetrunWeight;//退货货重(当次售后)
    private String unit; //单位

    public double getProductPriceSale() {
        return productPriceSale;
    }

    public OrderRegressionBean setProductPriceSale(double productPriceSale) {
        this.productPriceSale = productPriceSale;
        return this;
    }

    public long getMpId() {
        return mpId;
    }

    public OrderRegressionBean setMpId(long mpId) {
        this.mpId = mpId;
        return this;
    }

    public String getName() {
        return name;
    }

    public OrderRegressionBean setName(String name) {
        this.name = name;
        return this;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getRelationNum() {
        return relationNum;
    }

    public OrderRegressionBean setRelationNum(int relationNum) {
        this.relationNum = relationNum;
        return this;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public OrderRegressionBean setPicUrl(String picUrl) {
        this.picUrl = picUrl;
        return this;
    }

    /**
     * Null until setRegressionPrice is called, since BigDecimal fields have no numeric default.
     */
    public BigDecimal getRegressionPrice() {
        return regressionPrice;
    }

    public OrderRegressionBean setRegressionPrice(BigDecimal regressionPrice) {
        this.regressionPrice = regressionPrice;
        return this;
    }

    public boolean isBatchSel() {
        return isBatchSel;
    }

    /**
     * Returns this, so selection can be set inline, as in
     * bean.setBatchSel(true).setApplyReturnNum(1).
     */
    public OrderRegressionBean setBatchSel(boolean batchSel) {
        isBatchSel = batchSel;
        return this;
    }

    public double getInspectedWeight() {
        return inspectedWeight;
    }

    public OrderRegressionBean setInspectedWeight(double inspectedWeight) {
        this.inspectedWeight = inspectedWeight;
        return this;
    }

    public double getActualWeight() {
        return actualWeight;
    }

    public OrderRegressionBean setActualWeight(double actualWeight) {
        this.actualWeight = actualWeight;
        return this;
    }

    public double getReturnedApplyReturnAmount() {
        return returnedApplyReturnAmount;
    }

    public OrderRegressionBean setReturnedApplyReturnAmount(double returnedApplyReturnAmount) {
        this.returnedApplyReturnAmount = returnedApplyReturnAmount;
        return this;
    }

    public double getReturnedReturnProductItemNum() {
        return returnedReturnProductItemNum;
    }

    public OrderRegressionBean setReturnedReturnProductItemNum(int returnedReturnProductItemNum) {
        this.returnedReturnProductItemNum = returnedReturnProductItemNum;
        return this;
    }

    public double getAvailableReturnProductItemNum() {
        return availableReturnProductItemNum;
    }

    public OrderRegressionBean setAvailableReturnProductItemNum(double availableReturnProductItemNum) {
        this.availableReturnProductItemNum = availableReturnProductItemNum;
        return this;
    }

    public BigDecimal getAvailableReturnProductAmount() {
        return availableReturnProductAmount;
    }

    public OrderRegressionBean setAvailableReturnProductAmount(BigDecimal availableReturnProductAmount) {
        this.availableReturnProductAmount = availableReturnProductAmount;
        return this;
    }

    public double getAvailableReturnGrossWeight() {
        return availableReturnGrossWeight;
    }

    public OrderRegressionBean setAvailableReturnGrossWeight(double availableReturnGrossWeight) {
        this.availableReturnGrossWeight = availableReturnGrossWeight;
        return this;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public OrderRegressionBean setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public long getId() {
        return id;
    }

    public OrderRegressionBean setId(long id) {
        this.id = id;
        return this;
    }

    public BigDecimal getProductItemAmount() {
        return productItemAmount;
    }

    public OrderRegressionBean setProductItemAmount(BigDecimal productItemAmount) {
        this.productItemAmount = productItemAmount;
        return this;
    }

    public double getApplyReturnNum() {
        return applyReturnNum;
    }

    /**
     * Stores the requested count as given: 3 is accepted without error even when
     * availableReturnProductItemNum is 2, so callers must compare the two first.
     */
    public OrderRegressionBean setApplyReturnNum(double applyReturnNum) {
        this.applyReturnNum = applyReturnNum;
        return this;
    }

    public BigDecimal getApplyReturnAmount() {
        return applyReturnAmount;
    }

    public OrderRegressionBean setApplyReturnAmount(BigDecimal applyReturnAmount) {
        this.applyReturnAmount = applyReturnAmount;
        return this;
    }

    public double getApplyRetrunWeight() {
        return applyRetrunWeight;
    }

    /**
     * Weight for the current request; like the count, it is not checked against
     * availableReturnGrossWeight.
     */
    public OrderRegressionBean setApplyRetrunWeight(double applyRetrunWeight) {
        this.applyRetrunWeight = applyRetrunWeight;
        return this;
    }

    public String getUnit() {
        return unit;
    }

    public OrderRegressionBean setUnit(String unit) {
        this.unit = unit;
        return this;
    }

    public double getReturnedGrossWeight() {
        return returnedGrossWeight;
    }

    public OrderRegressionBean setReturnedGrossWeight(double returnedGrossWeight) {
        this.returnedGrossWeight = returnedGrossWeight;
        return this;
    }

}
