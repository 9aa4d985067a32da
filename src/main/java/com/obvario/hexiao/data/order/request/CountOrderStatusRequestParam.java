/*
 * Builds the filter body for the status-count and summary requests. The outer class only owns a
 * FiltersBean, which it creates eagerly, and callers fill it in place through getFilters().
 * Identity fields are primitives that default to 0. The optional filters are boxed or reference
 * types, so they can be set to null. Two filters come pre-filled, so a fresh instance already
 * narrows the count before any setter runs.
 */
package com.obvario.hexiao.data.order.request;

import java.util.List;

/**
 * 按状态统计订单数 / 汇总买单（countByOrderStatus、countByReturnStatus、summaryOrder）的请求参数。
 */
public class CountOrderStatusRequestParam {

    /** 不为 null，调用方直接 getFilters().setXxx() */
    private FiltersBean filters = new FiltersBean();

    public FiltersBean getFilters() {
        return filters;
    }

    /**
     * Passing null here undoes the eager creation. After that, getFilters() returns null and
     * chained setter calls throw NullPointerException.
     */
    public void setFilters(FiltersBean filters) {
        this.filters = filters;
    }

    /**
     * 统计过滤条件；商家、门店、操作类型由 OrderRemoteApi 用当前会话覆盖。
     */
    public static class FiltersBean {

        /**
         * Primitive ids can't be null, so an unset merchant or store id is sent as 0.
         */
        private long merchantId;
        private long storeId;
        /**
         * A plain int with no constants defined here; it is 0 until set.
         */
        private int operateType;
        /**
         * A free string with no format or allowed values checked in this class.
         */
        private String relation;
        /** "yyyy-MM-dd HH:mm:ss" */
        private String startOrderCreateTime;
        /**
         * Uses the same string format as the start time. Nothing here checks that the start comes
         * before the end or that both are set together.
         */
        private String endOrderCreateTime;
        /** 配送方式 id，如 "20"/"21"/"24" */
        private List<String> orderDeliveryMethodId;
        /** 7 为买单 */
        private Integer orderSource;
        /** 默认 1（只统计子单）；置 null 则不过滤 */
        private Integer isLeaf = 1;
        /** 默认 "3"（已支付）；置 null 则不过滤 */
        private String orderPaymentStatus = "3";

        public long getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(long merchantId) {
            this.merchantId = merchantId;
        }

        public long getStoreId() {
            return storeId;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }

        public int getOperateType() {
            return operateType;
        }

        public void setOperateType(int operateType) {
            this.operateType = operateType;
        }

        public String getRelation() {
            return relation;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public String getStartOrderCreateTime() {
            return startOrderCreateTime;
        }

        public void setStartOrderCreateTime(String startOrderCreateTime) {
            this.startOrderCreateTime = startOrderCreateTime;
        }

        public String getEndOrderCreateTime() {
            return endOrderCreateTime;
        }

        public void setEndOrderCreateTime(String endOrderCreateTime) {
            this.endOrderCreateTime = endOrderCreateTime;
        }

        /**
         * Returns the stored list itself, which is null, not empty, when the setter was never
         * called. Adding to the returned list changes this request.
         */
        public List<String> getOrderDeliveryMethodId() {
            return orderDeliveryMethodId;
        }

        public void setOrderDeliveryMethodId(List<String> orderDeliveryMethodId) {
            this.orderDeliveryMethodId = orderDeliveryMethodId;
        }

        public Integer getOrderSource() {
            return orderSource;
        }

        public void setOrderSource(Integer orderSource) {
            this.orderSource = orderSource;
        }

        public Integer getIsLeaf() {
            return isLeaf;
        }

        /**
         * Passing null is the way to drop the default of 1. Setting 0 keeps a value in the field,
         * which is not the same as null.
         */
        public void setIsLeaf(Integer isLeaf) {
            this.isLeaf = isLeaf;
        }

        public String getOrderPaymentStatus() {
            return orderPaymentStatus;
        }

        public void setOrderPaymentStatus(String orderPaymentStatus) {
            this.orderPaymentStatus = orderPaymentStatus;
        }
    }
}
