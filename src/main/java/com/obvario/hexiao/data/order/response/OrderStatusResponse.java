/*
 * Holds a status reply: store and customer coordinates, a message, a fail flag, an error code, a
 * String status, an int code, and a nested DataBean with fees, times, transporter details and its
 * own status code. Every method is a plain getter or setter, so nothing here checks that fail,
 * code and status agree with each other.
 */
package com.obvario.hexiao.data.order.response;

public class OrderStatusResponse {

    /**
     * Coordinates are stored as Strings, so callers must parse them before any distance math; a
     * null or malformed value only shows up at that point.
     */
    private String storelat;
    /**
     * Typed Object, so it holds whatever value was assigned; use an instanceof check before
     * casting it.
     */
    private Object errorCode;
    private String storelng;

    private String customerlat;
    private String msg;
    private String customerlng;
    /**
     * A primitive boolean that stays false until set, so a reply that never sets it reads as not
     * failed.
     */
    private boolean fail;
    /**
     * Null until setData is called; check it before reading any nested field.
     */
    private DataBean data;
    /**
     * status is a String and code is an int; they are separate fields and neither one is derived
     * from the other.
     */
    private String status;
    private int code;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public boolean isFail() {
        return fail;
    }

    public void setFail(boolean fail) {
        this.fail = fail;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getStorelat() {
        return storelat;
    }

    public void setStorelat(String storelat) {
        this.storelat = storelat;
    }

    public Object getErrorCode() {
        return errorCode;
    }

    public void setErrorCode(Object errorCode) {
        this.errorCode = errorCode;
    }

    public String getStorelng() {
        return storelng;
    }

    public void setStorelng(String storelng) {
        this.storelng = storelng;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCustomerlat() {
        return customerlat;
    }

    public void setCustomerlat(String customerlat) {
        this.customerlat = customerlat;
    }

    public String getCustomerlng() {
        return customerlng;
    }

    public void setCustomerlng(String customerlng) {
        this.customerlng = customerlng;
    }

    public static class DataBean {
        /**
         * couponFee, tips, deductFee and actualFee are doubles that default to 0, but deliveryFee
         * and insuranceFee are Object and need a type check before any arithmetic.
         */
        private double couponFee;
        /**
         * Every time field in this class is typed Object, so its runtime form is whatever was
         * assigned; convert it explicitly before comparing or formatting.
         */
        private Object finishTime;
        /**
         * Typed Object here, unlike the double distance in AddOrResetOrderResult, so it cannot be
         * used in arithmetic without a cast.
         */
        private Object distance;
        private String orderId;
        private Object acceptTime;
        private double tips;
        private double deductFee;
        private Object deliveryFee;
        private Object insuranceFee;
        private String transporterName;
        private String statusMsg;
        private Object cancelTime;
        private Object createTime;
        /**
         * Transporter coordinates are Strings, like the store and customer coordinates on the
         * outer class, and must be parsed the same way.
         */
        private String transporterLat;
        private String transporterLng;
        private String transporterPhone;
        private Object fetchTime;
        private double actualFee;
        /**
         * Typed Object like the time fields, so it needs the same instanceof check before use.
         */
        private Object orderFinishCode;
        /**
         * A primitive int that reads 0 until set; it is separate from the outer class's code and
         * status fields.
         */
        private int statusCode;

        public double getCouponFee() {
            return couponFee;
        }

        public void setCouponFee(double couponFee) {
            this.couponFee = couponFee;
        }

        public Object getFinishTime() {
            return finishTime;
        }

        public void setFinishTime(Object finishTime) {
            this.finishTime = finishTime;
        }

        public Object getDistance() {
            return distance;
        }

        public void setDistance(Object distance) {
            this.distance = distance;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public Object getAcceptTime() {
            return acceptTime;
        }

        public void setAcceptTime(Object acceptTime) {
            this.acceptTime = acceptTime;
        }

        public double getTips() {
            return tips;
        }

        public void setTips(double tips) {
            this.tips = tips;
        }

        public double getDeductFee() {
            return deductFee;
        }

        public void setDeductFee(double deductFee) {
            this.deductFee = deductFee;
        }

        public Object getDeliveryFee() {
            return deliveryFee;
        }

        public void setDeliveryFee(Object deliveryFee) {
            this.deliveryFee = deliveryFee;
        }

        public Object getInsuranceFee() {
            return insuranceFee;
        }

        public void setInsuranceFee(Object insuranceFee) {
            this.insuranceFee = insuranceFee;
        }

        public String getTransporterName() {
            return transporterName;
        }

        public void setTransporterName(String transporterName) {
            this.transporterName = transporterName;
        }

        public String getStatusMsg() {
            return statusMsg;
        }

        public void setStatusMsg(String statusMsg) {
            this.statusMsg = statusMsg;
        }

        public Object getCancelTime() {
            return cancelTime;
        }

        public void setCancelTime(Object cancelTime) {
            this.cancelTime = cancelTime;
        }

        public Object getCreateTime() {
            return createTime;
        }

        public void setCreateTime(Object createTime) {
            this.createTime = createTime;
        }

        public String getTransporterLat() {
            return transporterLat;
        }

        public void setTransporterLat(String transporterLat) {
            this.transporterLat = transporterLat;
        }

        public String getTransporterLng() {
            return transporterLng;
        }

        public void setTransporterLng(String transporterLng) {
            this.transporterLng = transporterLng;
        }

        public String getTransporterPhone() {
            return transporterPhone;
        }

        public void setTransporterPhone(String transporterPhone) {
            this.transporterPhone = transporterPhone;
        }

        public Object getFetchTime() {
            return fetchTime;
        }

        public void setFetchTime(Object fetchTime) {
            this.fetchTime = fetchTime;
        }

        public double getActualFee() {
            return actualFee;
        }

        public void setActualFee(double actualFee) {
            this.actualFee = actualFee;
        }

        public Object getOrderFinishCode() {
            return orderFinishCode;
        }

        public void setOrderFinishCode(Object orderFinishCode) {
            this.orderFinishCode = orderFinishCode;
        }

        public int getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(int statusCode) {
            this.statusCode = statusCode;
        }
    }
}
