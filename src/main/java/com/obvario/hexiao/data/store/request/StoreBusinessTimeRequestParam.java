/*
 * Carries the numeric id of the store whose business hours are fetched; an unset id stays 0.
 */
package com.obvario.hexiao.data.store.request;

/**
 * 门店营业时间（queryStoreBusinessTimeInfo.do）
 */
public class StoreBusinessTimeRequestParam {

    /** 门店 id */
    private long orgId;

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }
}
