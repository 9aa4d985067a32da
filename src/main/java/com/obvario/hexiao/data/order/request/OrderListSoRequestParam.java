/*
 * Holds the query for an order list: a filter object, a list of sort entries, and limit and page
 * numbers. The filter starts with fixed values for the relation list, the payment status and the
 * leaf flag. Its preset methods, from setReturnTodo to setCancelled, each assign all three of the
 * order status, delivery method id and return status lists, so only the most recent preset call
 * applies. A sort entry starts as "orderCreateTime" with asc false, and setPositiveSort or
 * setFlashbackSort changes the direction.
 */
package com.obvario.hexiao.data.order.request;

import java.util.ArrayList;
import java.util.List;

public class OrderListSoRequestParam {
    /**
     * Created when the object is built, so getFilters() returns a usable filter and callers can
     * apply presets straight away; only setFilters(null) makes it null.
     */
    private OrderListSoRequestParamFilter filters = new OrderListSoRequestParamFilter();
    /**
     * Null until setSorts is called; no default sort entry is added here.
     */
    private List<OrderListSoRequestParamSorts> sorts;
    /**
     * Both ints stay 0 until their setters are called.
     */
    private int limit;
    private int page;

    public OrderListSoRequestParamFilter getFilters() {
        return filters;
    }

    public void setFilters(OrderListSoRequestParamFilter filters) {
        this.filters = filters;
    }

    public List<OrderListSoRequestParamSorts> getSorts() {
        return sorts;
    }

    public void setSorts(List<OrderListSoRequestParamSorts> sorts) {
        this.sorts = sorts;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public static class OrderListSoRequestParamSorts {
        /**
         * asc has no getter, so the two sort methods below are the only way to change the
         * direction; a new entry sorts "orderCreateTime" with asc false.
         */
        private String field = "orderCreateTime";
        private boolean asc = false;

        public String getField() {
            return field;
        }

        public void setField(String field) {
            this.field = field;
        }

        public void setPositiveSort() {
            this.asc = true;
        }

        public void setFlashbackSort() {
            this.asc = false;
        }
    }

    public static class OrderListSoRequestParamFilter {
        private String startOrderCreateTime;
        private String endOrderCreateTime;
        private String returnCode;
        /**
         * These primitive longs read 0 when never set, while the Integer fields read null.
         */
        private long merchantId;
        private long storeId;
        private Integer isAdvanceOrder;//预售订单
        /**
         * isLeaf starts at 1 and orderPaymentStatus at "3", so a filter sends these values even if
         * setIsLeaf and setOrderPaymentStatus are never called.
         */
        private Integer isLeaf = 1;
        private Integer orderSource;
        /**
         * setRelation replaces this whole comma-separated string; it does not append to it.
         */
        private String relation = "soItem,soInvoice,soReturn,soReturnItem,soPackage,soPackageItem,soOrderpayFllow,soVerificationCode,soGive,soShareAmount,canReturn";
        private String orderPaymentStatus = "3";
        private String keyWord;
        /**
         * Order status and delivery method ids become null, and return status becomes a new list
         * holding only 4000; any list set by an earlier preset is discarded.
         */
        public void setReturnTodo() {
            this.orderStatus = null;
            this.orderDeliveryMethodId = null;
            this.returnStatus = new ArrayList<>();
            this.returnStatus.add(4000);
        }

        public Integer getOrderSource() {
            return orderSource;
        }

        public void setOrderSource(Integer orderSource) {
            this.orderSource = orderSource;
        }

        /**
         * Same as setReturnTodo, except the return status list holds 4000 and 4030.
         */
        public void setReturnTodoWithInspection() {
            this.orderStatus = null;
            this.orderDeliveryMethodId = null;
            this.returnStatus = new ArrayList<>();
            this.returnStatus.add(4000);
            this.returnStatus.add(4030);
        }

        /**
         * Return status becomes a new list of six codes, added in order from 4010 to 9000; order
         * status and delivery method ids become null.
         */
        public void setReturnHandled() {
            this.orderStatus = null;
            this.orderDeliveryMethodId = null;
            this.returnStatus = new ArrayList<>();
            this.returnStatus.add(4010);
            this.returnStatus.add(4020);
            this.returnStatus.add(4040);
            this.returnStatus.add(4041);
            this.returnStatus.add(4099);
            this.returnStatus.add(9000);
        }

        /**
         * Order status holds 1020 and 1030, and delivery method ids and return status are both
         * null, so no delivery method value is sent.
         */
        public void setToBePicking() {
            this.orderStatus = new ArrayList<>();
            this.orderDeliveryMethodId = null;
            this.returnStatus = null;
            this.orderStatus.add(1020);
            this.orderStatus.add(1030);
        }

        /**
         * Uses the same order status, 1050, as setTobeDelivered; only the delivery method ids
         * differ: "20", "21" and "24" here, and "10", "22" and "23" there.
         */
        public void setToBeMentioned() {
            this.orderStatus = new ArrayList<>();
            this.orderDeliveryMethodId = new ArrayList<>();
            this.returnStatus = null;
            this.orderStatus.add(1050);
            this.orderDeliveryMethodId.add("20");
            this.orderDeliveryMethodId.add("21");
            this.orderDeliveryMethodId.add("24");
        }

        public void setTobeDelivered() {
            this.orderStatus = new ArrayList<>();
            this.orderDeliveryMethodId = new ArrayList<>();
            this.returnStatus = null;
            this.orderStatus.add(1050);
            this.orderDeliveryMethodId.add("10");
            this.orderDeliveryMethodId.add("22");
            this.orderDeliveryMethodId.add("23");
        }

        /**
         * Delivery method ids become an empty list rather than null, unlike setToBePicking; order
         * status holds 9000.
         */
        public void setCancelled() {
            this.orderStatus = new ArrayList<>();
            this.orderDeliveryMethodId = new ArrayList<>();
            this.returnStatus = null;
            this.orderStatus.add(9000);
        }


        /**
         * A list passed to setOrderStatus is replaced by the next preset call and set to null by
         * clearOrderStatus.
         */
        private List<Integer> orderStatus;//待捡货  20&21&24 待自提  10&22&23 待配送
        private List<Integer> returnStatus;
        private String orderCode;
        private List<String> orderDeliveryMethodId;
        /**
         * Primitive int, so it reads 0 until setOperateType is called.
         */
        private int operateType;

        /**
         * Nulls the three lists that the presets control and leaves every other filter value as it
         * is.
         */
        public void clearOrderStatus() {
            this.orderStatus = null;
            this.orderDeliveryMethodId = null;
            this.returnStatus = null;
        }

        public void setOrderStatus(List<Integer> orderStatus) {
            this.orderStatus = orderStatus;
        }

        /**
         * Sets isAdvanceOrder to 1; no method here sets it back to null.
         */
        public void setPreOrder() {
            this.isAdvanceOrder = 1;
        }

        public void setKeyWord(String keyWord) {
            this.keyWord = keyWord;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public void setStartOrderCreateTime(String startOrderCreateTime) {
            this.startOrderCreateTime = startOrderCreateTime;
        }

        public String getStartOrderCreateTime() {
            return startOrderCreateTime;
        }

        public void setEndOrderCreateTime(String endOrderCreateTime) {
            this.endOrderCreateTime = endOrderCreateTime;
        }

        public String getEndOrderCreateTime() {
            return endOrderCreateTime;
        }

        public void setMerchantId(long merchantId) {
            this.merchantId = merchantId;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }

        public void setOperateType(int operateType) {
            this.operateType = operateType;
        }

        public void setIsLeaf(Integer isLeaf) {
            this.isLeaf = isLeaf;
        }

        public void setRelation(String relation) {
            this.relation = relation;
        }

        public void setOrderPaymentStatus(String orderPaymentStatus) {
            this.orderPaymentStatus = orderPaymentStatus;
        }
    }
}
