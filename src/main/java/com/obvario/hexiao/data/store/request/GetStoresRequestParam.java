/*
 * Paged store-list query made of a page number, an optional merchant filter and a store-name
 * keyword, all sent as plain fields.
 */
package com.obvario.hexiao.data.store.request;

/**
 * 门店列表（ouser-web/storeAction/queryStoreInfoList.do）
 */
public class GetStoresRequestParam {

    /** 从 1 开始 */
    private int currentPage;
    /** 商家 id；未选商家时不传 */
    private Long merchantId;
    /** 门店名称关键字 */
    private String orgName;

    /**
     * A primitive int, so it is 0 if never set, which is below the first page of 1.
     */
    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    /**
     * Boxed so that "no merchant selected" can stay null instead of becoming 0.
     */
    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }
}
