/*
 * Carries one price update: an id, a merchantProductId, three double prices and an optional
 * saleAttribute string. Every numeric field is primitive, so any price not set reads as 0.0 rather
 * than null; only saleAttribute can be null.
 */
package com.obvario.hexiao.data.goods.request;

public class UpdateStoreProductPriceRequestParam {

    private long id;
    /**
     * Prices are doubles, so binary floating-point rounding applies; for example, 0.1 plus 0.2
     * does not equal 0.3 exactly.
     */
    private double salePriceWithTax;
    private double purchasePriceWithTax;
    private double marketPrice;
    private long merchantProductId;
    private String saleAttribute;

    public String getSaleAttribute() {
        return saleAttribute;
    }

    public void setSaleAttribute(String saleAttribute) {
        this.saleAttribute = saleAttribute;
    }

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public double getSalePriceWithTax() {
        return salePriceWithTax;
    }

    public void setSalePriceWithTax(double salePriceWithTax) {
        this.salePriceWithTax = salePriceWithTax;
    }

    public double getPurchasePriceWithTax() {
        return purchasePriceWithTax;
    }

    public void setPurchasePriceWithTax(double purchasePriceWithTax) {
        this.purchasePriceWithTax = purchasePriceWithTax;
    }

    public double getMarketPrice() {
        return marketPrice;
    }

    public void setMarketPrice(double marketPrice) {
        this.marketPrice = marketPrice;
    }

    public long getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }
}
