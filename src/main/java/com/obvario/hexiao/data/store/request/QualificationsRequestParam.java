/*
 * Holds the id of the store whose qualifications are queried; as a primitive long, an unset value
 * is 0.
 */
package com.obvario.hexiao.data.store.request;

/**
 * 查询门店资质（queryMerchantOrgCertificateByOrgId.do）
 */
public class QualificationsRequestParam {

    /** 门店 id（请求体直接是这个数字） */
    private long orgId;

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }
}
