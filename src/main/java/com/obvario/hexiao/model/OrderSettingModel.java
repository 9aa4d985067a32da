/*
 * Holds one user's order settings, tied to a user by the userId field whose column name is
 * KEY_USER_ID. Two flags are derived from one int type code rather than stored on their own.
 * Setters return this so calls can be chained.
 */
package com.obvario.hexiao.model;

import com.obvario.hexiao.data.base.BaseSQLiteData;

public class OrderSettingModel extends BaseSQLiteData {

    public static final String KEY_USER_ID = "userId";
    private long userId;

    private boolean autoTakeOrder = false;
    private int advanceOrderPrintTimeType; //提前打印倒计时时间类型

    /**
     * True for type codes 0 and 2; any other value, including 1, gives false.
     */
    public boolean isAdvanceOrderPrint() {
        return advanceOrderPrintTimeType == 0  || advanceOrderPrintTimeType == 2;
    }

    /**
     * True for type codes 1 and 2, so code 2 turns on both this flag and isAdvanceOrderPrint,
     * while 0 turns on only isAdvanceOrderPrint.
     */
    public boolean isCanClickAdvanceOrderPrint() {
        return advanceOrderPrintTimeType == 1  || advanceOrderPrintTimeType == 2;
    }

    public long getUserId() {
        return userId;
    }

    public OrderSettingModel setUserId(long userId) {
        this.userId = userId;
        return this;
    }

    public boolean isAutoTakeOrder() {
        return autoTakeOrder;
    }

    public OrderSettingModel setAutoTakeOrder(boolean autoTakeOrder) {
        this.autoTakeOrder = autoTakeOrder;
        return this;
    }

    public int getAdvanceOrderPrintTimeType() {
        return advanceOrderPrintTimeType;
    }

    public OrderSettingModel setAdvanceOrderPrintTimeType(int advanceOrderPrintTimeType) {
        this.advanceOrderPrintTimeType = advanceOrderPrintTimeType;
        return this;
    }
}
