/*
 * One status tally: a string status code and a primitive int count, which reads 0 when absent.
 */
package com.obvario.hexiao.data.order.response;

/**
 * 按订单 / 售后状态统计的一项
 */
public class CountOrderStatusResult {

    /** 状态码（字符串），如 "1020" */
    private String code;
    /** 该状态的订单数 */
    private int count;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
