/*
 * Today's order statistics as returned: the expected income as a double and the count of valid
 * orders as an int, both 0 when absent.
 */
package com.obvario.hexiao.data.store.response;

/**
 * 今日订单统计
 */
public class GetSoStatisticsResult {

    /** 今日预计收入 */
    private double productAmount;
    /** 今日有效订单数 */
    private int payNum;

    public double getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(double productAmount) {
        this.productAmount = productAmount;
    }

    public int getPayNum() {
        return payNum;
    }

    public void setPayNum(int payNum) {
        this.payNum = payNum;
    }
}
