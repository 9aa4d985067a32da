/*
 * Holds one tracking entry as two strings, a time and a station, each returned exactly as set with
 * no parsing.
 */
package com.obvario.hexiao.bean.vo;

public class TrackerVO {

    private String AcceptTime;
    private String AcceptStation;

    public String getAcceptTime() {
        return AcceptTime;
    }

    public void setAcceptTime(String acceptTime) {
        AcceptTime = acceptTime;
    }

    public String getAcceptStation() {
        return AcceptStation;
    }

    public void setAcceptStation(String acceptStation) {
        AcceptStation = acceptStation;
    }
}
