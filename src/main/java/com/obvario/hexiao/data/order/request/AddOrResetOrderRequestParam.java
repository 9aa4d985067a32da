/*
 * Mutable request pairing an order code with reAddOrder; the boxed Integer lets reAddOrder stay
 * null when unset, where a primitive would read 0.
 */
package com.obvario.hexiao.data.order.request;

public class AddOrResetOrderRequestParam {
    private String orderCode;
    private Integer reAddOrder;

    public Integer getReAddOrder() {
        return reAddOrder;
    }

    public void setReAddOrder(Integer reAddOrder) {
        this.reAddOrder = reAddOrder;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }
}
