/*
 * Carries the store id as a String for the store-info lookup, unlike QueryStoreInfoRequestParam,
 * which sends a long storeId.
 */
package com.obvario.hexiao.data.store.request;

/**
 * 门店信息（api/ouser-web/storeAction/queryStoreInfoCp.do）
 */
public class QueryStoreInfoCpRequestParam {

    /** 门店 id（字符串） */
    private String orgId;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }
}
