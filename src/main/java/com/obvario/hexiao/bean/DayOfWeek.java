/*
 * Holds one weekday choice: an int day number, a display name and a selection flag that starts
 * false. The class is Serializable so it can be passed whole, and each setter returns this for
 * chaining.
 */
package com.obvario.hexiao.bean;

import java.io.Serializable;

public class DayOfWeek implements Serializable {

    private int dayofweek;
    private String dayofweekName;
    /**
     * Only UI state; it defaults to false for every new entry.
     */
    private boolean isSel=false;


    public int getDayofweek() {
        return dayofweek;
    }

    public DayOfWeek setDayofweek(int dayofweek) {
        this.dayofweek = dayofweek;
        return this;
    }

    public String getDayofweekName() {
        return dayofweekName;
    }

    public DayOfWeek setDayofweekName(String dayofweekName) {
        this.dayofweekName = dayofweekName;
        return this;
    }

    public boolean isSel() {
        return isSel;
    }

    public DayOfWeek setSel(boolean sel) {
        isSel = sel;
        return this;
    }
}
