/*
 * Holds one bill's fields: id, title, amount, done flag, expected done date, and the settlement
 * code, times and amounts. Money values are doubles and dates and times are strings kept exactly
 * as given.
 */
package com.obvario.hexiao.bean;

import java.io.Serializable;

public class BillBean implements Serializable {
    private long id;
    private String billTitle;
    /**
     * Stored as a double, so sums of amounts carry binary rounding and may not match exact decimal
     * cents.
     */
    private double money;
    /**
     * Defaults to false, so a new bill reads as not done.
     */
    private boolean isDone;
    private String expectDoneDate;
    private String settlementCode;
    private String settlementTime;
    private double settlementMoney;
    private double settlementActualMoney;
    private String auditTime;
    private String lastSettlementTime;

    public long getId() {
        return id;
    }

    public BillBean setId(long id) {
        this.id = id;
        return this;
    }

    public String getBillTitle() {
        return billTitle;
    }

    public BillBean setBillTitle(String billTitle) {
        this.billTitle = billTitle;
        return this;
    }

    public double getMoney() {
        return money;
    }

    public BillBean setMoney(double money) {
        this.money = money;
        return this;
    }

    public boolean isDone() {
        return isDone;
    }

    public BillBean setDone(boolean done) {
        isDone = done;
        return this;
    }

    public String getExpectDoneDate() {
        return expectDoneDate;
    }

    public BillBean setExpectDoneDate(String expectDoneDate) {
        this.expectDoneDate = expectDoneDate;
        return this;
    }

    public String getSettlementCode() {
        return settlementCode;
    }

    /**
     * From here on the setters return void, while the five above return this, so only the first
     * group can be chained.
     */
    public void setSettlementCode(String settlementCode) {
        this.settlementCode = settlementCode;
    }

    public String getSettlementTime() {
        return settlementTime;
    }

    public void setSettlementTime(String settlementTime) {
        this.settlementTime = settlementTime;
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

    public String getAuditTime() {
        return auditTime;
    }

    public void setAuditTime(String auditTime) {
        this.auditTime = auditTime;
    }

}
