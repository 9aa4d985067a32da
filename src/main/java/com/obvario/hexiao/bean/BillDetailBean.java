/*
 * Holds a bill detail result: total count and page count, a list of BillOrder entries, per-kind
 * counts in the nested OrderTypeNumVO, and three BillDetailFor3DayBean summaries for orders,
 * returns and settlements. Each of the three summaries has its own boolean show flag. All setters
 * return void and no field has an initial value. The list and the object fields therefore stay
 * null and the numbers stay 0 until they are set.
 */
package com.obvario.hexiao.bean;

import java.util.List;

public class BillDetailBean {
    /**
     * totalCount and totalPage are stored independently; nothing here derives one from the other
     * or from the size of list.
     */
    private int totalCount;

    private BillDetailFor3DayBean orderDetail;
    private BillDetailFor3DayBean returnDetail;
    private BillDetailFor3DayBean settlementDetail;
    private int totalPage;
    /**
     * Each flag pairs by name with one of the three detail fields above and defaults to false.
     */
    private boolean showBillorderDetail;
    private boolean showBillreturnDetail;
    private boolean showBillsettlementDetail;

    /**
     * Null until setList is called, so readers should not assume an empty list.
     */
    private List<BillOrder> list;
    private OrderTypeNumVO orderTypeNumVO;


    public int getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    public int getTotalPage() {
        return totalPage;
    }

    public void setTotalPage(int totalPage) {
        this.totalPage = totalPage;
    }

    public BillDetailFor3DayBean getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(BillDetailFor3DayBean orderDetail) {
        this.orderDetail = orderDetail;
    }

    public BillDetailFor3DayBean getReturnDetail() {
        return returnDetail;
    }

    public void setReturnDetail(BillDetailFor3DayBean returnDetail) {
        this.returnDetail = returnDetail;
    }

    public BillDetailFor3DayBean getSettlementDetail() {
        return settlementDetail;
    }

    public void setSettlementDetail(BillDetailFor3DayBean settlementDetail) {
        this.settlementDetail = settlementDetail;
    }

    public List<BillOrder> getList() {
        return list;
    }

    public void setList(List<BillOrder> list) {
        this.list = list;
    }

    public boolean isShowBillorderDetail() {
        return showBillorderDetail;
    }

    public void setShowBillorderDetail(boolean showBillorderDetail) {
        this.showBillorderDetail = showBillorderDetail;
    }

    public boolean isShowBillreturnDetail() {
        return showBillreturnDetail;
    }

    public void setShowBillreturnDetail(boolean showBillreturnDetail) {
        this.showBillreturnDetail = showBillreturnDetail;
    }

    public boolean isShowBillsettlementDetail() {
        return showBillsettlementDetail;
    }

    public void setShowBillsettlementDetail(boolean showBillsettlementDetail) {
        this.showBillsettlementDetail = showBillsettlementDetail;
    }

    public OrderTypeNumVO getOrderTypeNumVO() {
        return orderTypeNumVO;
    }

    public void setOrderTypeNumVO(OrderTypeNumVO orderTypeNumVO) {
        this.orderTypeNumVO = orderTypeNumVO;
    }

    /**
     * Static nested, so it can be created without a BillDetailBean instance; its three counts
     * default to 0.
     */
    public static class OrderTypeNumVO {
        private int orderNum;
        private int afterSaleNum;
        private int adjustNum;

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public int getAfterSaleNum() {
            return afterSaleNum;
        }

        public void setAfterSaleNum(int afterSaleNum) {
            this.afterSaleNum = afterSaleNum;
        }

        public int getAdjustNum() {
            return adjustNum;
        }

        public void setAdjustNum(int adjustNum) {
            this.adjustNum = adjustNum;
        }
    }
}
