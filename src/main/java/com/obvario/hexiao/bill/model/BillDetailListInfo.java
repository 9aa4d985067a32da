/*
 * Builds one bill detail row from a JSON object: it copies the settlement type, title, payment and
 * bill id, and formats the settlement timestamp to the minute.
 */
package com.obvario.hexiao.bill.model;

import com.melteno.library.util.DateUtil;

import org.json.JSONObject;

public class BillDetailListInfo {
    public int type;
    public String title;
    public String change_moeny;
    public String time;
    public String bill_id;

    public BillDetailListInfo(JSONObject json) {
        this.type = json.optInt("settlement_type");
        this.title = json.optString("title");
        this.change_moeny = json.optString("payment");
        this.time = DateUtil.formatTime(json.optLong("settlement_time"),"yyyy-MM-dd HH:mm");
        this.bill_id = json.optString("tid");
    }
}
