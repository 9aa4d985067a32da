/*
 * One courier configured for a merchant: a string id and a string name, plus an int availability
 * flag.
 */
package com.obvario.hexiao.data.order.response;

/**
 * 商家配置的快递公司
 */
public class LogisticsCompanyResult {

    /**
     * Kept as a string, matching the deliveryCompanyId in UpdateExpressRequestParam and in the
     * package entries of the order list.
     */
    private String deliveryCompanyId;
    private String deliveryCompanyName;
    /** 1 可用 */
    private int isAvailable;

    public String getDeliveryCompanyId() {
        return deliveryCompanyId;
    }

    public void setDeliveryCompanyId(String deliveryCompanyId) {
        this.deliveryCompanyId = deliveryCompanyId;
    }

    public String getDeliveryCompanyName() {
        return deliveryCompanyName;
    }

    public void setDeliveryCompanyName(String deliveryCompanyName) {
        this.deliveryCompanyName = deliveryCompanyName;
    }

    /**
     * Any value other than 1 is not marked available, and an absent flag reads 0.
     */
    public int getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }
}
