/*
 * Request body that switches a store between open and resting, sending the numeric store id
 * together with a status code.
 */
package com.obvario.hexiao.data.store.request;

/**
 * 修改营业状态（updateStoreConfigSec.do）
 */
public class StoreStatusRequestParam {

    private long storeId;
    /** "1" 营业，"2" 休息 */
    private String storeStatus;

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    /**
     * The status is a String, so the codes are text values rather than numbers.
     */
    public String getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(String storeStatus) {
        this.storeStatus = storeStatus;
    }
}
