/*
 * Holds the two values posted to get one store's settlement amount summary: settlementStatus picks
 * pending or settled, and storeId picks the store.
 */
package com.obvario.hexiao.data.bill.request;

/**
 * 汇总结算金额请求参数（back-finance-web/settlementMain/collectSettlementAmount）
 */
public class CollectSettlementAmountRequestParam {

    /**
     * 结算状态：1 待结算，2 已结算
     */
    private int settlementStatus;
    /**
     * This is a primitive, so a store id that was never set reads 0.
     */
    private long storeId;

    public int getSettlementStatus() {
        return settlementStatus;
    }

    public void setSettlementStatus(int settlementStatus) {
        this.settlementStatus = settlementStatus;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }
}
