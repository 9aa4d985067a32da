/*
 * Holds the price data of one store goods entry: its id, the merchant product id, the sale,
 * purchase and market prices with tax, and the sale attribute text. Only some keys of the sample
 * above have fields here, so the others are not kept.
 */
package com.obvario.hexiao.bean;

public class StoreGoodsPriceBean {
    /**
     * id : 46
     * merchantId : 76593401052553216
     * merchantProductId : 76690876477534208
     * productAttr : [{"attributeId":76683062683545600,"value":"24瓶\n"}]
     * barcode : 123123123
     * salePriceWithTax : 12.00
     * purchasePriceWithTax : 12.00
     * marketPrice : 12.00
     * weight : 0.50
     * volume : 0
     * isAvailable : true
     * saleAttribute : 24瓶
     */

    private long id;
    /**
     * The sample ids are around 7.7e16, far beyond int range, so this field must stay long or the
     * values would overflow.
     */
    private long merchantProductId;
    /**
     * Prices are doubles, so 12.00 is held as 12.0 and some decimal amounts cannot be held
     * exactly. Format them for display rather than printing the raw value.
     */
    private double salePriceWithTax;
    private double purchasePriceWithTax;
    private double marketPrice;
    /**
     * Kept as plain text; the structured attribute list in the sample has no field here.
     */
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
