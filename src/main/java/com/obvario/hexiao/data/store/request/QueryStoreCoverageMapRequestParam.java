/*
 * Carries the numeric store id for the delivery-range query; it is named storeId here, while
 * several sibling requests call it orgId.
 */
package com.obvario.hexiao.data.store.request;

/**
 * 门店配送范围（queryStoreCoverageMap.do）
 */
public class QueryStoreCoverageMapRequestParam {

    private long storeId;

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }
}
