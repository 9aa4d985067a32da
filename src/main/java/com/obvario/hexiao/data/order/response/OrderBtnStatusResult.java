/*
 * Holds a label, an int front status and a list of order status codes; the label is wrapped in a
 * nested object whose only field is zh_CN.
 */
package com.obvario.hexiao.data.order.response;

import java.util.List;

public class OrderBtnStatusResult {

    /**
     * Null until set, so check the wrapper for null before calling getZh_CN() on it.
     */
    private OrderBtnStatusResultName name;
    private int frontStatus;
    /**
     * setOrderStatus stores the given list itself, and getOrderStatus returns that same reference.
     */
    private List<Integer> orderStatus;

    public OrderBtnStatusResultName getName() {
        return name;
    }

    public void setName(OrderBtnStatusResultName name) {
        this.name = name;
    }

    public List<Integer> getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(List<Integer> orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getFrontStatus() {
        return frontStatus;
    }

    public void setFrontStatus(int frontStatus) {
        this.frontStatus = frontStatus;
    }

    public static class OrderBtnStatusResultName {
        private String zh_CN;

        public String getZh_CN() {
            return zh_CN;
        }

        public void setZh_CN(String zh_CN) {
            this.zh_CN = zh_CN;
        }
    }
}
