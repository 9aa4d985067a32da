/*
 * Carries merchant, organisation and store ids for the category lookup, in the same shape as the
 * brand request.
 */
package com.obvario.hexiao.data.store.request;

/**
 * 门店经营类目（getListGrantCategoryByParam.do）
 */
public class CategoryDataByStoreRequestParam {

    /**
     * Primitive longs, so an id that is never set reads as 0 rather than null.
     */
    private long merchantId;
    private long orgId;
    private long storeId;

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }
}
