/*
 * Editable model of a store's opening hours that holds two modes side by side. One is a list of
 * time ranges used for every day. The other is a list of DayBean entries, each with its own open
 * flag and ranges. allDay and appointDay are separate booleans that this class does not tie
 * together. Both lists start empty rather than null, and their setters replace the list reference
 * outright.
 */
package com.obvario.hexiao.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 门店营业时间的编辑模型（由 BusinessTimeFunction 从服务端数据生成）
 */
public class BusinessTimeBean {

    /** 每天相同的营业时间 */
    private boolean allDay;
    /** 按星期设置营业时间 */
    private boolean appointDay;
    /** 每天的营业时间段 */
    private List<TimeBean> allDayTimes = new ArrayList<>();
    /** 周一到周日 */
    private List<DayBean> appointTimes = new ArrayList<>();

    public boolean isAllDay() {
        return allDay;
    }

    public void setAllDay(boolean allDay) {
        this.allDay = allDay;
    }

    public boolean isAppointDay() {
        return appointDay;
    }

    public void setAppointDay(boolean appointDay) {
        this.appointDay = appointDay;
    }

    public List<TimeBean> getAllDayTimes() {
        return allDayTimes;
    }

    /**
     * Swaps in the given list; later edits to the previous list no longer show up here.
     */
    public void setAllDayTimes(List<TimeBean> allDayTimes) {
        this.allDayTimes = allDayTimes;
    }

    public List<DayBean> getAppointTimes() {
        return appointTimes;
    }

    /**
     * Replaces the per-day list reference, so the caller's list becomes the one this model edits.
     */
    public void setAppointTimes(List<DayBean> appointTimes) {
        this.appointTimes = appointTimes;
    }

    /**
     * 一个营业时间段；整个列表会被 Gson 序列化成 effectiveTime，所以只有这两个字段
     */
    public static class TimeBean {

        /** "HH:mm"（保存时请求里用补成 "HH:mm:ss" 的副本） */
        private String beginTime;
        private String endTime;

        public String getBeginTime() {
            return beginTime;
        }

        public void setBeginTime(String beginTime) {
            this.beginTime = beginTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }
    }

    /**
     * 按星期设置时的一天
     */
    public static class DayBean {

        /** "1"（周一）到 "7"（周日） */
        private String week;
        /** 当天是否营业 */
        private boolean sale;
        /** 当天的营业时间段 */
        private List<TimeBean> times = new ArrayList<>();

        /**
         * Weekday as a string rather than an int, so comparisons must use string values.
         */
        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }

        public boolean isSale() {
            return sale;
        }

        public void setSale(boolean sale) {
            this.sale = sale;
        }

        /**
         * Returns the live list, so adding a TimeBean through it changes this day directly.
         */
        public List<TimeBean> getTimes() {
            return times;
        }

        public void setTimes(List<TimeBean> times) {
            this.times = times;
        }
    }
}
