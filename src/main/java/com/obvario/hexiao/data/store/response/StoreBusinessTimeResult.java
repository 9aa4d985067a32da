/*
 * Maps one rule of a store's business hours: what kind of time it describes, whether it applies
 * daily or to a weekday, which weekday that is, and the opening ranges as JSON text.
 */
package com.obvario.hexiao.data.store.response;

/**
 * 门店营业时间的一条（LibraryBaseResult<List<...>> 的元素）
 */
public class StoreBusinessTimeResult {

    /** 1 为营业时间 */
    private int timeType;
    /** 2 每天，1 某星期营业，3 某星期休息 */
    private int type;
    /** "1"~"7" */
    private String week;
    /** JSON 数组文本 [{"beginTime":"08:00:00","endTime":"22:00:00"}] */
    private String effectiveTime;

    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    /**
     * Unparsed JSON text in which each object gives a begin and an end time, so a store that opens
     * twice a day has two objects.
     */
    public String getEffectiveTime() {
        return effectiveTime;
    }

    public void setEffectiveTime(String effectiveTime) {
        this.effectiveTime = effectiveTime;
    }
}
