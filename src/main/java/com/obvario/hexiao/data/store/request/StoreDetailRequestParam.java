/*
 * Request parameter carrying a single nullable organization id and nothing else.
 */
package com.obvario.hexiao.data.store.request;

public class StoreDetailRequestParam {

    Long orgId;

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

}
