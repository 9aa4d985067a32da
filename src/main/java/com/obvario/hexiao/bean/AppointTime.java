/*
 * Holds a start time and an end time as strings with chained setters; neither the format of each
 * value nor the order between the two is checked.
 */
package com.obvario.hexiao.bean;

import java.io.Serializable;

public class AppointTime implements Serializable {
    private String startTime;
    private String endTime;

    public String getStartTime() {
        return startTime;
    }

    public AppointTime setStartTime(String startTime) {
        this.startTime = startTime;
        return this;
    }

    public String getEndTime() {
        return endTime;
    }

    public AppointTime setEndTime(String endTime) {
        this.endTime = endTime;
        return this;
    }
}
