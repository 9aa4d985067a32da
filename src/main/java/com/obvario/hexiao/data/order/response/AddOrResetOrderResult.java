/*
 * Carries a distance and five charges through plain getters and setters, with no checks and no
 * derived values.
 */
package com.obvario.hexiao.data.order.response;

public class AddOrResetOrderResult {

    /**
     * Every field is a primitive and reads 0 until it is set.
     */
    private double distance;
    private double fee;
    private double deliverFee;
    private double couponFee;
    /**
     * tips is an int while the other charges are doubles, so a fractional tip cannot be held here.
     */
    private int tips;
    private double insuranceFee;

    public double getDistance() {
        return distance;
    }

    public void setDistance(double distance) {
        this.distance = distance;
    }

    public double getFee() {
        return fee;
    }

    public void setFee(double fee) {
        this.fee = fee;
    }

    public double getDeliverFee() {
        return deliverFee;
    }

    public void setDeliverFee(double deliverFee) {
        this.deliverFee = deliverFee;
    }

    public double getCouponFee() {
        return couponFee;
    }

    public void setCouponFee(double couponFee) {
        this.couponFee = couponFee;
    }

    public int getTips() {
        return tips;
    }

    public void setTips(int tips) {
        this.tips = tips;
    }

    public double getInsuranceFee() {
        return insuranceFee;
    }

    public void setInsuranceFee(double insuranceFee) {
        this.insuranceFee = insuranceFee;
    }
}
