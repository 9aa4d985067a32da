/*
 * Holds one product specification entry as plain fields: name, article number, bar code, weight
 * and its unit, several prices, commission, a picture URL and an on-sale flag. Every value except
 * the flag is a String, so no number is parsed or validated here. Each setter returns this, so an
 * entry can be filled in one chained expression.
 */
package com.obvario.hexiao.bean;

/**
 * Does not implement Serializable, unlike several neighbouring beans, so it cannot be written
 * directly with Java serialization.
 */
public class AttributesBean {
    private String weightUnit;
    private String articleNumber;
    private String attributesName;
    private String barCode;
    /**
     * Weight and weightUnit are stored as two independent strings, and nothing here ties one to
     * the other.
     */
    private String weight;
    private String price;
    private String commission;
    private String marketPrice;
    private String purchasePrice;
    /**
     * Defaults to false, so a new entry reads as not on sale until setSale(true) is called.
     */
    private boolean isSale; //是否上架
    private String skuPicUrl;

    public String getAttributesName() {
        return attributesName;
    }

    public AttributesBean setAttributesName(String attributesName) {
        this.attributesName = attributesName;
        return this;
    }

    public String getBarCode() {
        return barCode;
    }

    public AttributesBean setBarCode(String barCode) {
        this.barCode = barCode;
        return this;
    }

    public String getWeight() {
        return weight;
    }

    public AttributesBean setWeight(String weight) {
        this.weight = weight;
        return this;
    }

    public String getWeightUnit() {
        return weightUnit;
    }

    public AttributesBean setWeightUnit(String weightUnit) {
        this.weightUnit = weightUnit;
        return this;
    }

    public String getPrice() {
        return price;
    }

    public AttributesBean setPrice(String price) {
        this.price = price;
        return this;
    }

    public String getCommission() {
        return commission;
    }

    public AttributesBean setCommission(String commission) {
        this.commission = commission;
        return this;
    }

    public String getMarketPrice() {
        return marketPrice;
    }

    public AttributesBean setMarketPrice(String marketPrice) {
        this.marketPrice = marketPrice;
        return this;
    }

    public String getPurchasePrice() {
        return purchasePrice;
    }

    public AttributesBean setPurchasePrice(String purchasePrice) {
        this.purchasePrice = purchasePrice;
        return this;
    }

    public String getArticleNumber() {
        return articleNumber;
    }

    public AttributesBean setArticleNumber(String articleNumber) {
        this.articleNumber = articleNumber;
        return this;
    }

    public String getSkuPicUrl() {
        return skuPicUrl;
    }

    public AttributesBean setSkuPicUrl(String skuPicUrl) {
        this.skuPicUrl = skuPicUrl;
        return this;
    }

    public boolean isSale() {
        return isSale;
    }

    /**
     * Follows the boolean property form, with getter isSale and setter setSale, over the field
     * isSale.
     */
    public AttributesBean setSale(boolean sale) {
        isSale = sale;
        return this;
    }

}
