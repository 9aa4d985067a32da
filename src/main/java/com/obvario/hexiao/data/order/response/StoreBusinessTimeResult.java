/*
 * Holds one int from the store business-time response; if it is never set, the primitive reads as
 * 0 minutes.
 */
package com.obvario.hexiao.data.order.response;

/**
 * 门店营业时间信息（订单页只读预订单提醒时间）
 */
public class StoreBusinessTimeResult {

    /** 预订单提前提醒的分钟数 */
    private int timePeriod;

    public int getTimePeriod() {
        return timePeriod;
    }

    public void setTimePeriod(int timePeriod) {
        this.timePeriod = timePeriod;
    }
}
