/*
 * Event carrying an order number and an operating code. It is built with chained setters, each of
 * which returns the same event.
 */
package com.obvario.hexiao.features.event;

/**
 * Posted on the EventBus after an order was changed; operating 0 asks the order lists to reload.
 */
public class OrderEvent {

    private String orderNo;
    private int operating;

    public OrderEvent setOrderNo(String orderNo) {
        this.orderNo = orderNo;
        return this;
    }

    /**
     * The code that subscribers read to decide what to do; it is 0 unless set.
     */
    public int getOperating() {
        return operating;
    }

    public OrderEvent setOperating(int operating) {
        this.operating = operating;
        return this;
    }
}
