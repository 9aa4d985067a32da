/*
 * Holds one page of converted orders together with the server's total count and page count, so a
 * list can tell whether more pages remain.
 */
package com.obvario.hexiao.bean;

import java.util.List;

/**
 * 一页订单（正向单或售后单）转换后的结果。
 */
public class OrderListBean {

    /** 总条数 */
    private int total;
    /** 总页数 */
    private int totalPages;
    /** 当前页订单 */
    private List<OrderBean> orderBeanList;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Returns the stored list itself, which is null if never set; changes made to it show in the
     * bean.
     */
    public List<OrderBean> getOrderBeanList() {
        return orderBeanList;
    }

    public void setOrderBeanList(List<OrderBean> orderBeanList) {
        this.orderBeanList = orderBeanList;
    }
}
