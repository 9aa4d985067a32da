/*
 * Request holding an order code and a delivery company id. Both are strings left null until set,
 * and no validation happens here.
 */
package com.obvario.hexiao.data.order.request;

/**
 * 骑手位置 / 配送状态（oms-dataex/transport/api/order/status/query）
 */
public class OrderStatusRequestParam {

    /** 订单号（orderCode） */
    private String orderId;
    /** 配送公司 id，可为空 */
    private String deliveryCompanyId;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getDeliveryCompanyId() {
        return deliveryCompanyId;
    }

    public void setDeliveryCompanyId(String deliveryCompanyId) {
        this.deliveryCompanyId = deliveryCompanyId;
    }
}
