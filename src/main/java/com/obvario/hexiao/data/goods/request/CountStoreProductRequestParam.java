/*
 * Names the store whose products are counted and, optionally, one store category that narrows the
 * count.
 */
package com.obvario.hexiao.data.goods.request;

/**
 * 统计门店商品数（back-product-web/back/mp/product/countStoreProduct）
 */
public class CountStoreProductRequestParam {

    private long storeId;
    /** 门店分类 id；不设置则统计全部 */
    private Long storeCategoryId;

    /**
     * storeId is a primitive and reads 0 until set. Only storeCategoryId can be left null.
     */
    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public Long getStoreCategoryId() {
        return storeCategoryId;
    }

    public void setStoreCategoryId(Long storeCategoryId) {
        this.storeCategoryId = storeCategoryId;
    }
}
