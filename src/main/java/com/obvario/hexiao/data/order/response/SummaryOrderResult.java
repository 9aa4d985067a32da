/*
 * Holds the order count and expected income of an order summary; both are primitives, so unset
 * values read as 0.
 */
package com.obvario.hexiao.data.order.response;

/**
 * 买单汇总（oms-web/so/summaryOrder）
 */
public class SummaryOrderResult {

    /** 订单数 */
    private int orderNum;
    /** 预计收入 */
    private double orderTotalAmount;

    public int getOrderNum() {
        return orderNum;
    }

    public void setOrderNum(int orderNum) {
        this.orderNum = orderNum;
    }

    /**
     * Returned as a double, unlike the BigDecimal used for refund amounts.
     */
    public double getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public void setOrderTotalAmount(double orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }
}
