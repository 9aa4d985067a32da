/*
 * Carries the paging values and one settlement code for the settlement detail request, plus an
 * optional type filter stored as a string.
 */
package com.obvario.hexiao.data.bill.request;

/**
 * 账单明细请求参数（back-finance-web/settlementMain/selectAppSettlementSo）
 */
public class GetSettlementInfoRequestParam {

    private int pageNum;
    private int pageSize;
    /**
     * Has the same name as the settlementCode field in each settlement list row. It is a String,
     * so it stays null until set.
     */
    private String settlementCode;
    /**
     * "0" 订单，"1" 售后单，"2" 调整单；不设置（null，Gson 不输出）表示全部
     */
    private String settlementType;

    /**
     * The page values are primitives and read 0 until set. Nothing here checks their range.
     */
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

    public String getSettlementCode() {
        return settlementCode;
    }

    public void setSettlementCode(String settlementCode) {
        this.settlementCode = settlementCode;
    }

    public String getSettlementType() {
        return settlementType;
    }

    public void setSettlementType(String settlementType) {
        this.settlementType = settlementType;
    }
}
