/*
 * Carries only the order id, as a primitive long that is 0 until setId is called.
 */
package com.obvario.hexiao.data.order.request;

/**
 * 确认送达（oms-web/so/confirmReceive）
 */
public class ConfirmReceiveRequestParam {

    /** 订单 id */
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
