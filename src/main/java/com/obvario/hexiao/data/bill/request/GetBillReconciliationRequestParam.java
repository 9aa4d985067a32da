/*
 * Carries the paging and filter values for the settlement list request. pageNum and pageSize
 * choose the page, storeId chooses the store, and settlementStatus chooses pending or settled.
 */
package com.obvario.hexiao.data.bill.request;

/**
 * 账单列表请求参数（back-finance-web/settlementMain/selectSettlement）
 */
public class GetBillReconciliationRequestParam {

    /**
     * All four fields are primitives, so none can be null. A field that was never set stays 0, and
     * 0 is outside the status values 1 and 2.
     */
    private int pageNum;
    private int pageSize;
    private long storeId;
    /**
     * 结算状态：1 待结算，2 已结算
     */
    private int settlementStatus;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public int getSettlementStatus() {
        return settlementStatus;
    }

    public void setSettlementStatus(int settlementStatus) {
        this.settlementStatus = settlementStatus;
    }
}
