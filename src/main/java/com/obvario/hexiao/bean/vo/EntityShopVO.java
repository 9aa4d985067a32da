/*
 * Holds the entity-shop home answer: a result code and message, plus a nested DataBean with the
 * shop's name, logo, today's sales and three pending-order counts.
 */
package com.obvario.hexiao.bean.vo;

/**
 * Home figures of an entity shop: resultCode 0 means data holds them, otherwise resultMsg says
 * why not.
 */
public class EntityShopVO {

    private int resultCode;
    private String resultMsg;
    /**
     * data is meaningful only when resultCode is 0; on failure it may be absent and stay null.
     */
    private DataBean data;

    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * The shop and today's sales, and the orders waiting for delivery, for pick-up and for an
     * after-sale decision.
     */
    public static class DataBean {

        /**
         * The underscored names follow the JSON keys, so renaming a field or its accessors would
         * leave that value unfilled.
         */
        private String shop_logo;
        private String shop_name;
        /**
         * salesAmount is a double money value, while salesNums is an int count of sales; the two
         * are independent, not derived from each other.
         */
        private double salesAmount;
        private int salesNums;
        /**
         * All three counts are primitive ints, so a count missing from the answer reads 0, the
         * same as an empty queue.
         */
        private int expressOrdersCount;
        private int pickupOrdersCount;
        private int aftersalesCount;

        public String getShop_logo() {
            return shop_logo;
        }

        public void setShop_logo(String shop_logo) {
            this.shop_logo = shop_logo;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public double getSalesAmount() {
            return salesAmount;
        }

        public void setSalesAmount(double salesAmount) {
            this.salesAmount = salesAmount;
        }

        public int getSalesNums() {
            return salesNums;
        }

        public void setSalesNums(int salesNums) {
            this.salesNums = salesNums;
        }

        public int getExpressOrdersCount() {
            return expressOrdersCount;
        }

        public void setExpressOrdersCount(int expressOrdersCount) {
            this.expressOrdersCount = expressOrdersCount;
        }

        public int getPickupOrdersCount() {
            return pickupOrdersCount;
        }

        public void setPickupOrdersCount(int pickupOrdersCount) {
            this.pickupOrdersCount = pickupOrdersCount;
        }

        public int getAftersalesCount() {
            return aftersalesCount;
        }

        public void setAftersalesCount(int aftersalesCount) {
            this.aftersalesCount = aftersalesCount;
        }
    }
}
