/*
 * Maps the data part of the settlement list response to one list of rows. Each row describes one
 * settlement period: its start and end times, status, code, two amounts and expected arrival date.
 * All values are plain fields with getters and setters; nothing is computed or checked here.
 */
package com.obvario.hexiao.data.bill.response;

import java.util.List;

/**
 * 账单列表（selectSettlement 的 data）
 */
public class GetBillReconciliationResult {

    /**
     * Stays null if the JSON has no list key, so check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * 上次结算时间 / 本次结算时间，"yyyy-MM-dd HH:mm:ss"
         */
        private String lastSettlementTime;
        /**
         * Kept as a raw string in the same format as lastSettlementTime. Nothing here parses it.
         */
        private String settlementTime;
        /**
         * 1 待结算，其它为已结算
         */
        private int settlementStatus;
        /**
         * Identifies the settlement. GetSettlementInfoRequestParam has a field with the same name.
         */
        private String settlementCode;
        /**
         * The amounts are doubles, so a value such as 0.1 is not stored exactly. Round or format
         * before you display or compare them.
         */
        private double settlementMoney;
        /**
         * Stored apart from settlementMoney. This class does not relate the two amounts.
         */
        private double settlementActualMoney;
        /**
         * 预计到账日期
         */
        private String expireDay;

        public String getLastSettlementTime() {
            return lastSettlementTime;
        }

        public void setLastSettlementTime(String lastSettlementTime) {
            this.lastSettlementTime = lastSettlementTime;
        }

        public String getSettlementTime() {
            return settlementTime;
        }

        public void setSettlementTime(String settlementTime) {
            this.settlementTime = settlementTime;
        }

        /**
         * Only 1 means pending. Any other value counts as settled, including the 0 that a missing
         * key leaves behind.
         */
        public int getSettlementStatus() {
            return settlementStatus;
        }

        public void setSettlementStatus(int settlementStatus) {
            this.settlementStatus = settlementStatus;
        }

        public String getSettlementCode() {
            return settlementCode;
        }

        public void setSettlementCode(String settlementCode) {
            this.settlementCode = settlementCode;
        }

        public double getSettlementMoney() {
            return settlementMoney;
        }

        public void setSettlementMoney(double settlementMoney) {
            this.settlementMoney = settlementMoney;
        }

        public double getSettlementActualMoney() {
            return settlementActualMoney;
        }

        public void setSettlementActualMoney(double settlementActualMoney) {
            this.settlementActualMoney = settlementActualMoney;
        }

        public String getExpireDay() {
            return expireDay;
        }

        public void setExpireDay(String expireDay) {
            this.expireDay = expireDay;
        }
    }
}
