/*
 * Carries only the id of the store whose category tree is requested. It reads 0 until set.
 */
package com.obvario.hexiao.data.goods.request;

/**
 * 查询门店分类树（listStoreCategoryByStoreId）
 */
public class GetStoreCategoryRequestParam {

    private long storeId;

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }
}
