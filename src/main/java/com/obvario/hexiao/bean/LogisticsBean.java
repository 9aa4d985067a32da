/*
 * Collects one delivery's logistics data as a serializable value object with no logic: the
 * courier, the receiver, the package and carrier, and a list of tracking entries. Setters come in
 * two styles. The courier and receiver setters return void, while the package, carrier, waybill
 * and tracking setters return the instance, so only that second group can be chained. Nothing
 * keeps packageStatus and packageStatusStr in step; each is set on its own.
 */
package com.obvario.hexiao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * @Description 物流信息
 */
public class LogisticsBean implements Serializable {
    private long id;
    private String deliverId; //物流大使id
    private String deliverName; //物流大使名字
    private String deliverMobile; //物流大使手机

    private String goodReceiverName;//收货人名字
    private String goodReceiverMobile;//收货人手机
    private String goodReceiverAddress;//收货地址


    private String packageCode; //物流包裹号
    private String packageName; //物流包裹名称
    private String packagePic; //物流包裹图片
    private int packageStatus; //物流状态
    private String packageStatusStr; //物流状态文字
    /**
     * The carrier id is kept as text alongside the carrier name; neither is looked up from the
     * other.
     */
    private String carrierCompanyId; //物流公司ID
    private String carrierCompany; //物流公司
    private String waybillNumber; //单号
    //物流跟踪信息
    private List<Track> logisticsTracking;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    /**
     * The deliver id is a string while the record id is a long, so the two cannot be compared
     * without a conversion.
     */
    public String getDeliverId() {
        return deliverId;
    }

    public void setDeliverId(String deliverId) {
        this.deliverId = deliverId;
    }

    public String getDeliverName() {
        return deliverName;
    }

    public void setDeliverName(String deliverName) {
        this.deliverName = deliverName;
    }

    public String getDeliverMobile() {
        return deliverMobile;
    }

    public void setDeliverMobile(String deliverMobile) {
        this.deliverMobile = deliverMobile;
    }

    public String getPackageCode() {
        return packageCode;
    }

    /**
     * Returns this, so calls such as setPackageCode(code).setPackageName(name) can be written in
     * one expression.
     */
    public LogisticsBean setPackageCode(String packageCode) {
        this.packageCode = packageCode;
        return this;
    }

    public String getPackageName() {
        return packageName;
    }

    public LogisticsBean setPackageName(String packageName) {
        this.packageName = packageName;
        return this;
    }

    public String getPackagePic() {
        return packagePic;
    }

    public LogisticsBean setPackagePic(String packagePic) {
        this.packagePic = packagePic;
        return this;
    }

    public int getPackageStatus() {
        return packageStatus;
    }

    public LogisticsBean setPackageStatus(int packageStatus) {
        this.packageStatus = packageStatus;
        return this;
    }

    public String getPackageStatusStr() {
        return packageStatusStr;
    }

    public LogisticsBean setPackageStatusStr(String packageStatusStr) {
        this.packageStatusStr = packageStatusStr;
        return this;
    }

    public String getCarrierCompanyId() {
        return carrierCompanyId;
    }

    public LogisticsBean setCarrierCompanyId(String carrierCompanyId) {
        this.carrierCompanyId = carrierCompanyId;
        return this;
    }

    public String getCarrierCompany() {
        return carrierCompany;
    }

    public LogisticsBean setCarrierCompany(String carrierCompany) {
        this.carrierCompany = carrierCompany;
        return this;
    }

    public String getWaybillNumber() {
        return waybillNumber;
    }

    public LogisticsBean setWaybillNumber(String waybillNumber) {
        this.waybillNumber = waybillNumber;
        return this;
    }

    public String getGoodReceiverName() {
        return goodReceiverName;
    }

    /**
     * Returns void, so it cannot follow a fluent setter in the same chain; call it as a separate
     * statement.
     */
    public void setGoodReceiverName(String goodReceiverName) {
        this.goodReceiverName = goodReceiverName;
    }

    public String getGoodReceiverMobile() {
        return goodReceiverMobile;
    }

    public void setGoodReceiverMobile(String goodReceiverMobile) {
        this.goodReceiverMobile = goodReceiverMobile;
    }

    public String getGoodReceiverAddress() {
        return goodReceiverAddress;
    }

    public void setGoodReceiverAddress(String goodReceiverAddress) {
        this.goodReceiverAddress = goodReceiverAddress;
    }

    /**
     * May return null if setLogisticsTracking was never called, so callers that iterate the list
     * need a null check.
     */
    public List<Track> getLogisticsTracking() {
        return logisticsTracking;
    }

    public LogisticsBean setLogisticsTracking(List<Track> logisticsTracking) {
        this.logisticsTracking = logisticsTracking;
        return this;
    }
}
