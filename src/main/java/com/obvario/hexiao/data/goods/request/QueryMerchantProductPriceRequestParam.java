/*
 * Asks for the prices of several merchant products at once, given their ids and one product type.
 */
package com.obvario.hexiao.data.goods.request;

import java.util.List;

/**
 * 查询商品价格（queryMerchantProductPriceInfo）
 */
public class QueryMerchantProductPriceRequestParam {

    /**
     * The setter stores the list reference as given, without copying it. A null or empty list is
     * not rejected here.
     */
    private List<Long> mpIds;
    /** 商品类型 */
    private int typeOfProduct;

    public List<Long> getMpIds() {
        return mpIds;
    }

    public void setMpIds(List<Long> mpIds) {
        this.mpIds = mpIds;
    }

    public int getTypeOfProduct() {
        return typeOfProduct;
    }

    public void setTypeOfProduct(int typeOfProduct) {
        this.typeOfProduct = typeOfProduct;
    }
}
