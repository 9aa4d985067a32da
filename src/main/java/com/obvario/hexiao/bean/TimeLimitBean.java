/*
 * Holds a time-limit setting: an isLimit2Top flag, start and end dates, weekdays, and either the
 * allDay2Top flag or a list of chosen time slots. It mirrors the layout of SaleTimeBean, but every
 * setter here returns this, including the date setters. By default the limit is off, all day, with
 * empty lists.
 */
package com.obvario.hexiao.bean;

import java.util.ArrayList;
import java.util.List;

public class TimeLimitBean {

    /**
     * Off by default. The date, weekday and slot fields keep their values whatever this flag
     * holds.
     */
    private boolean isLimit2Top = false;
    private String startDate;
    private String endDate;
    /**
     * Starts empty, not null. setDayOfWeek and setTopTimes store the passed list as is, null
     * included.
     */
    private List<DayOfWeek> dayOfWeek = new ArrayList<>();
    /**
     * allDay2Top and appointTime2Top are separate flags, so setting one does not clear the other.
     */
    private boolean allDay2Top = true;
    private boolean appointTime2Top = false;
    private List<AppointTime> topTimes = new ArrayList<>();

    public boolean isLimit2Top() {
        return isLimit2Top;
    }

    public TimeLimitBean setLimit2Top(boolean limit2Top) {
        isLimit2Top = limit2Top;
        return this;
    }

    public List<DayOfWeek> getDayOfWeek() {
        return dayOfWeek;
    }

    public TimeLimitBean setDayOfWeek(List<DayOfWeek> dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
        return this;
    }

    public boolean isAllDay2Top() {
        return allDay2Top;
    }

    public TimeLimitBean setAllDay2Top(boolean allDay2Top) {
        this.allDay2Top = allDay2Top;
        return this;
    }

    public boolean isAppointTime2Top() {
        return appointTime2Top;
    }

    public TimeLimitBean setAppointTime2Top(boolean appointTime2Top) {
        this.appointTime2Top = appointTime2Top;
        return this;
    }

    public List<AppointTime> getTopTimes() {
        return topTimes;
    }

    public TimeLimitBean setTopTimes(List<AppointTime> topTimes) {
        this.topTimes = topTimes;
        return this;
    }

    /**
     * Dates are returned as stored, with no format or order check anywhere in the bean.
     */
    public String getStartDate() {
        return startDate;
    }

    public TimeLimitBean setStartDate(String startDate) {
        this.startDate = startDate;
        return this;
    }

    public String getEndDate() {
        return endDate;
    }

    public TimeLimitBean setEndDate(String endDate) {
        this.endDate = endDate;
        return this;
    }
}
