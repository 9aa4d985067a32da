/*
 * Holds four per-state order counters whose upper-case field and accessor names mirror the state
 * codes they count. No logic links them; each starts at 0 and changes only through its setter.
 */
package com.obvario.hexiao.bean.vo;

public class OrderNumberVO {
    /**
     * WAIT_SELLER_SEND_GOODS : 162
     * WAIT_BUYER_PICKUP : 4
     * WAIT_BUYER_PAY : 3
     * WAIT_BUYER_CONFIRM_GOODS : 0
     */

    private int WAIT_SELLER_SEND_GOODS; //待发货订单数
    private int WAIT_BUYER_PICKUP; //待提货-履约码
    /**
     * The last two counters carry no description; like the others they stay 0 when never set.
     */
    private int WAIT_BUYER_PAY;
    private int WAIT_BUYER_CONFIRM_GOODS;

    /**
     * Accessor names keep each field's upper-case spelling.
     */
    public int getWAIT_SELLER_SEND_GOODS() {
        return WAIT_SELLER_SEND_GOODS;
    }

    public void setWAIT_SELLER_SEND_GOODS(int WAIT_SELLER_SEND_GOODS) {
        this.WAIT_SELLER_SEND_GOODS = WAIT_SELLER_SEND_GOODS;
    }

    public int getWAIT_BUYER_PICKUP() {
        return WAIT_BUYER_PICKUP;
    }

    public void setWAIT_BUYER_PICKUP(int WAIT_BUYER_PICKUP) {
        this.WAIT_BUYER_PICKUP = WAIT_BUYER_PICKUP;
    }

    public int getWAIT_BUYER_PAY() {
        return WAIT_BUYER_PAY;
    }

    public void setWAIT_BUYER_PAY(int WAIT_BUYER_PAY) {
        this.WAIT_BUYER_PAY = WAIT_BUYER_PAY;
    }

    public int getWAIT_BUYER_CONFIRM_GOODS() {
        return WAIT_BUYER_CONFIRM_GOODS;
    }

    public void setWAIT_BUYER_CONFIRM_GOODS(int WAIT_BUYER_CONFIRM_GOODS) {
        this.WAIT_BUYER_CONFIRM_GOODS = WAIT_BUYER_CONFIRM_GOODS;
    }
}
