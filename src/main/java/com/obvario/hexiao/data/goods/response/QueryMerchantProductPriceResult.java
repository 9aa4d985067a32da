/*
 * Holds one price record for a merchant product: its own id, the id of the product it belongs to,
 * three prices as doubles and the sale attribute text, with only getters and setters.
 */
package com.obvario.hexiao.data.goods.response;

public class QueryMerchantProductPriceResult {

    /**
     * id : 123470
     * salePriceWithTax : 93.54
     * purchasePriceWithTax : 93.54
     * marketPrice : 0
     * merchantProductId : 584874
     * saleAttribute : 30盒/箱
     */

    private long id;
    /**
     * Both prices are doubles, which cannot hold a value like 93.54 exactly, so sums and display
     * need rounding.
     */
    private double salePriceWithTax;
    private double purchasePriceWithTax;
    /**
     * A primitive, so an absent value reads 0, the same as the sample's 0.
     */
    private double marketPrice;
    /**
     * Links this record to a product; it is separate from id, which identifies the price record
     * itself.
     */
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
