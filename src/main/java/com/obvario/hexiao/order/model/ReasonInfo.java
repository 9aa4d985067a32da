/*
 * Holds one refund-request reason and its creation time, converting the seconds timestamp to
 * milliseconds and formatting it as a date.
 */
package com.obvario.hexiao.order.model;

import com.melteno.library.util.DateUtil;

import org.json.JSONObject;

public class ReasonInfo {
    public String reason;
    public String time;

    public ReasonInfo(JSONObject object) {
        this.reason = object.optString("reason");
        this.time = DateUtil.formatTime(object.optLong("create_time") * 1000, "yyyy-MM-dd");
    }
}
