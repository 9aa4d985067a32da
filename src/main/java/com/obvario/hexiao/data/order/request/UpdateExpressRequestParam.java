/*
 * Request for changing a package's courier and tracking number. The package is named by a
 * primitive long id that is 0 if never set, and the courier by both an id string and a name
 * string.
 */
package com.obvario.hexiao.data.order.request;

/**
 * 修改快递公司和运单号（oms-web/soPackage/updateExpressComAndNbr）
 */
public class UpdateExpressRequestParam {

    /** 包裹 id */
    private long id;
    /**
     * Id and name are separate fields that this class never cross-checks, so a caller has to set
     * both to describe the same courier.
     */
    private String deliveryCompanyId;
    private String deliveryCompanyName;
    /** 运单号 */
    private String deliveryExpressNbr;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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

    public String getDeliveryExpressNbr() {
        return deliveryExpressNbr;
    }

    public void setDeliveryExpressNbr(String deliveryExpressNbr) {
        this.deliveryExpressNbr = deliveryExpressNbr;
    }
}
