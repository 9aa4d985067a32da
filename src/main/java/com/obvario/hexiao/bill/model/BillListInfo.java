/*
 * Parses one settlement bill summary from JSON into display-ready strings. The account period is
 * formatted as dates, and the apply, confirm and pay timestamps are formatted to the minute. The
 * three status getters share one mapping: 1 or any unknown value selects the applied label and
 * apply time, 2 selects confirmed, and 3 selects paid.
 */
package com.obvario.hexiao.bill.model;

import com.melteno.library.util.DateUtil;

import org.json.JSONObject;

public class BillListInfo {
    /**
     * These are the values of settlement_status. Every getter below treats any other value,
     * including a missing status read as 0, the same as STATUS_APPLYED.
     */
    public static final int STATUS_APPLYED = 1;
    public static final int STATUS_CONFIRMED = 2;
    public static final int STATUS_PAYED = 3;

    public String id;//账单号
    public String beginTime;
    public String endTime;
    public String commissionAmount;
    public String settleAmount;
    public String refundAmount;
    public String confirmTime;
    public String applyTime;
    public String payTime;
    public int status;
    public boolean is_expand;

    /**
     * Missing keys fall back to the org.json defaults: empty strings for the id and amounts, 0 for
     * status, and 0 passed to DateUtil for each timestamp.
     */
    public BillListInfo(JSONObject json) {
        this.id = json.optString("settlement_no");
        this.beginTime = DateUtil.formatTime(json.optLong("account_start_time"), "yyyy-MM-dd");
        this.endTime = DateUtil.formatTime(json.optLong("account_end_time"), "yyyy-MM-dd");
        this.settleAmount = json.optString("settlement_fee_amount");
        this.refundAmount = json.optString("refund_fee_amount");
        this.commissionAmount = json.optString("total_fee_amount");
        this.confirmTime = DateUtil.formatTime(json.optLong("confirm_time"),"yyyy-MM-dd HH:mm");
        this.applyTime = DateUtil.formatTime(json.optLong("settlement_time"),"yyyy-MM-dd HH:mm");
        this.payTime = DateUtil.formatTime(json.optLong("payconfirm_time"),"yyyy-MM-dd HH:mm");
        this.status = json.optInt("settlement_status");
    }

    public String getStatusString(){
        switch (status){
            case STATUS_APPLYED:
            default:
                return "已申请";
            case STATUS_CONFIRMED:
                return "已确认";
            case STATUS_PAYED:
                return "已付款";
        }
    }

    public String getDisplayTimeTitle(){
        switch (status){
            case STATUS_APPLYED:
            default:
                return "申请时间";
            case STATUS_CONFIRMED:
                return "确认时间";
            case STATUS_PAYED:
                return "付款时间";
        }
    }

    /**
     * Returns the timestamp that matches the label from getDisplayTimeTitle. For example, status 2
     * gives confirmTime under the confirmed-time title.
     */
    public String getDisplayTime(){
        switch (status){
            case STATUS_APPLYED:
            default:
                return applyTime;
            case STATUS_CONFIRMED:
                return confirmTime;
            case STATUS_PAYED:
                return payTime;
        }
    }

}
