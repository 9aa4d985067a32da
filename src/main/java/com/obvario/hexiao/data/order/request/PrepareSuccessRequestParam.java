/*
 * Single-field request carrying the order code as a string, null until it is set.
 */
package com.obvario.hexiao.data.order.request;

/**
 * 备货完成（oms-web/so/prepareSuccess）
 */
public class PrepareSuccessRequestParam {

    private String orderCode;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
