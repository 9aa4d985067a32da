/*
 * Holds sale-time settings: whether the item sells all the time or in a limited window, start and
 * end dates, weekdays, and either all-day selling or a list of set time slots. By default it
 * describes all-time, all-day selling with empty lists. Flag and list setters return this for
 * chaining, but the date setters return void, so they end a chain.
 */
package com.obvario.hexiao.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SaleTimeBean implements Serializable {

//    "saleTimeVO": { // 售卖时间dto
//        "fullTimeSale": true, // 是否全天售卖 bool
//    "limitedTimeSale": true, // 是否限时售卖 bool
//    "startDate": "20200607", // 开始时间 天格式 String
//    "endDate": "20210607", // 结束时间 String
//    "dayOfWeek": ["MONDAY"], // 星期 List<String>
//    "allDaySale": true, // 是否全天 bool
//    "appointTimeSale": true, // 是否约定时间 bool
//    "saleTimes": [  // 具体时间
//        {
//            "startTime": "10:30", // 分钟粒度 每个星期的都相同
//            "endTime": "13:50"
//        }
//    ]
//    }

    // 是否全天售卖
    private boolean fullTimeSale = true;
    // 是否限时售卖
    private boolean limitedTimeSale = false;
    /**
     * Stored as given. The sample above uses eight-digit year-month-day text, but nothing here
     * checks the format or that the start comes before the end.
     */
    private String startDate;
    private String endDate;
    /**
     * Both lists start empty rather than null, so a fresh bean can be read without a null check.
     * The setters replace the list as passed, null included.
     */
    private List<DayOfWeek> dayOfWeek = new ArrayList<>();
    // 是否执行全天售卖
    private boolean allDaySale = true;
    // 是否执行指定时间售卖
    private boolean appointTimeSale = false;
    // 指定时间段
    private List<AppointTime> saleTimes = new ArrayList<>();

    /**
     * fullTimeSale and limitedTimeSale are independent fields, so setting one does not clear the
     * other.
     */
    public boolean isFullTimeSale() {
        return fullTimeSale;
    }

    public SaleTimeBean setFullTimeSale(boolean fullTimeSale) {
        this.fullTimeSale = fullTimeSale;
        return this;
    }

    public boolean isLimitedTimeSale() {
        return limitedTimeSale;
    }

    public SaleTimeBean setLimitedTimeSale(boolean limitedTimeSale) {
        this.limitedTimeSale = limitedTimeSale;
        return this;
    }

    public String getStartDate() {
        return startDate;
    }

    /**
     * Returns void, so setStartDate and setEndDate cannot sit in the middle of a setter chain.
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public List<DayOfWeek> getDayOfWeek() {
        return dayOfWeek;
    }

    public SaleTimeBean setDayOfWeek(List<DayOfWeek> dayOfWeek) {
        this.dayOfWeek = dayOfWeek;
        return this;
    }

    /**
     * allDaySale and appointTimeSale are likewise independent, so setting one does not clear the
     * other.
     */
    public boolean isAllDaySale() {
        return allDaySale;
    }

    public SaleTimeBean setAllDaySale(boolean allDaySale) {
        this.allDaySale = allDaySale;
        return this;
    }

    public boolean isAppointTimeSale() {
        return appointTimeSale;
    }

    public SaleTimeBean setAppointTimeSale(boolean appointTimeSale) {
        this.appointTimeSale = appointTimeSale;
        return this;
    }

    /**
     * Returns the live list, so adding to it changes this bean.
     */
    public List<AppointTime> getSaleTimes() {
        return saleTimes;
    }

    public SaleTimeBean setSaleTimes(List<AppointTime> saleTimes) {
        this.saleTimes = saleTimes;
        return this;
    }
}
