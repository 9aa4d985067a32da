/*
 * Request holding an order code and an int type; both setters return this, so a caller can chain
 * new AfterSaleProductRequestParam().setOrderCode(code).setType(1).
 */
package com.obvario.hexiao.data.order.request;

public class AfterSaleProductRequestParam {
    private String orderCode;
    private int type;


    public String getOrderCode() {
        return orderCode;
    }

    public AfterSaleProductRequestParam setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public int getType() {
        return type;
    }

    public AfterSaleProductRequestParam setType(int type) {
        this.type = type;
        return this;
    }
}
