/*
 * Holds one shipment: carrier code and name, tracking number, and dispatch time, each with plain
 * accessors.
 */
package com.obvario.hexiao.bean.vo;

/**
 * Delivery of an order: the carrier (code and name), the tracking number and when it was sent
 * (Unix seconds).
 */
public class LogisticsVO {

    private String corp_code;
    private String logi_name;
    private String logi_no;
    /**
     * consign_time is in seconds, so multiply by 1000 before passing it to millisecond APIs such
     * as Date; for example, 1,000 becomes 1,000,000 ms. An unset value reads 0.
     */
    private long consign_time;

    public String getCorp_code() {
        return corp_code;
    }

    public void setCorp_code(String corp_code) {
        this.corp_code = corp_code;
    }

    public String getLogi_name() {
        return logi_name;
    }

    public void setLogi_name(String logi_name) {
        this.logi_name = logi_name;
    }

    public String getLogi_no() {
        return logi_no;
    }

    public void setLogi_no(String logi_no) {
        this.logi_no = logi_no;
    }

    public long getConsign_time() {
        return consign_time;
    }

    public void setConsign_time(long consign_time) {
        this.consign_time = consign_time;
    }
}
