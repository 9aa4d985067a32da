/*
 * Holds the merchant product id whose per-spec stock is listed. It reads 0 until set.
 */
package com.obvario.hexiao.data.goods.request;

/**
 * 查询商家商品各规格库存（listMerchantProductStockById.do）
 */
public class MerchanProductStockRequestParam {

    /** 商家商品 id（mpId） */
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
