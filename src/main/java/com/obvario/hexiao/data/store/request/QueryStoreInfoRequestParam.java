/*
 * Carries a numeric store id for the store-info query; the id stays 0 until it is set.
 */
package com.obvario.hexiao.data.store.request;

/**
 * 门店信息（ouser-web/api/store/queryStoreInfo.do）
 */
public class QueryStoreInfoRequestParam {

    private long storeId;

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }
}
