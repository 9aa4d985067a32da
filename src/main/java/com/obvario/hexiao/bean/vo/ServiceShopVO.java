/*
 * Holds one shop's profile and today's counters as plain fields with getters and setters; nothing
 * is computed or validated, and each value is returned exactly as set.
 */
package com.obvario.hexiao.bean.vo;

public class ServiceShopVO {

    private String plaza_logo;
    private String shop_id;
    /**
     * Stored as an int with no meaning assigned in this class; it is 0 until set.
     */
    private int checkbill_status;
    /**
     * shop_name and shopName are independent fields, as are plaza_logo and shopIconUrl; nothing
     * here copies one into the other.
     */
    private String shop_name;
    /**
     * shop_type and shoptype are separate fields with separate accessors; setting one leaves the
     * other unchanged.
     */
    private String shop_type;
    private String national_ornot;
    private String shoptype;
    /**
     * Today's order count is an int, while todaySalesNums is a double like todaySalesPice, payPice
     * and validationPice; all of them start at 0.
     */
    private int todayOrderNums;
    private double todaySalesNums;
    private double todaySalesPice;
    private double payPice;
    private double validationPice;
    private String shopIconUrl;
    private String shopName;

    public String getPlaza_logo() {
        return plaza_logo;
    }

    public void setPlaza_logo(String plaza_logo) {
        this.plaza_logo = plaza_logo;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public int getCheckbill_status() {
        return checkbill_status;
    }

    public void setCheckbill_status(int checkbill_status) {
        this.checkbill_status = checkbill_status;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public String getShop_type() {
        return shop_type;
    }

    public void setShop_type(String shop_type) {
        this.shop_type = shop_type;
    }

    public String getNational_ornot() {
        return national_ornot;
    }

    public void setNational_ornot(String national_ornot) {
        this.national_ornot = national_ornot;
    }

    public String getShoptype() {
        return shoptype;
    }

    public void setShoptype(String shoptype) {
        this.shoptype = shoptype;
    }

    public int getTodayOrderNums() {
        return todayOrderNums;
    }

    public void setTodayOrderNums(int todayOrderNums) {
        this.todayOrderNums = todayOrderNums;
    }

    public double getTodaySalesNums() {
        return todaySalesNums;
    }

    public void setTodaySalesNums(double todaySalesNums) {
        this.todaySalesNums = todaySalesNums;
    }

    public double getTodaySalesPice() {
        return todaySalesPice;
    }

    public void setTodaySalesPice(double todaySalesPice) {
        this.todaySalesPice = todaySalesPice;
    }

    public double getPayPice() {
        return payPice;
    }

    public void setPayPice(double payPice) {
        this.payPice = payPice;
    }

    public double getValidationPice() {
        return validationPice;
    }

    public void setValidationPice(double validationPice) {
        this.validationPice = validationPice;
    }

    public String getShopIconUrl() {
        return shopIconUrl;
    }

    public void setShopIconUrl(String shopIconUrl) {
        this.shopIconUrl = shopIconUrl;
    }

    public String getShopName() {
        return shopName;
    }

    public void setShopName(String shopName) {
        this.shopName = shopName;
    }
}
