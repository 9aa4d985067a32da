/*
 * Request body pairing an order code with a package code. Both are strings and stay null until
 * their setters run.
 */
package com.obvario.hexiao.data.order.request;

/**
 * 配送轨迹（oms-dataex/transport/api/deliveryList）
 */
public class DeliveryRequestParam {

    /** 订单号（orderCode） */
    private String orderId;
    /** 包裹号 */
    private String packageCode;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(String packageCode) {
        this.packageCode = packageCode;
    }
}
