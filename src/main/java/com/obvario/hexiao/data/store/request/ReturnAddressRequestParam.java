/*
 * Carries the numeric id of the store whose return address is queried; an unset id stays 0.
 */
package com.obvario.hexiao.data.store.request;

/**
 * 门店退货地址（queryMerchantOrgAddressWithParam.do）
 */
public class ReturnAddressRequestParam {

    private long orgId;

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }
}
