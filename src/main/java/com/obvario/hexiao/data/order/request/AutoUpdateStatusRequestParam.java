/*
 * Request holding an order code, a device alias and an int type. getAutoOrderParam builds one from
 * the first two with type fixed at 0, and the setters remain available to change any field
 * afterwards.
 */
package com.obvario.hexiao.data.order.request;

public class AutoUpdateStatusRequestParam {
    /**
     * 订单号
     */
    private String orderCode;

    /**
     * 设备号
     */
    private String deviceAlias;

    /**
     * 播报类型
     */
    private int type;

    public static AutoUpdateStatusRequestParam getAutoOrderParam(String orderCode, String deviceAlias) {
        AutoUpdateStatusRequestParam param = new AutoUpdateStatusRequestParam();
        param.orderCode = orderCode;
        param.deviceAlias = deviceAlias;
        // Setting 0 matches the default an int field already has, so type is 0 whether or not this
        // line runs.
        param.type = 0;
        return param;
    }


    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public void setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
