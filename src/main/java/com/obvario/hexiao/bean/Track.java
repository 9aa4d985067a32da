/*
 * Holds one track record: an optional title, the content, the raw creation time, and separately
 * stored date and time strings for display.
 */
package com.obvario.hexiao.bean;

import java.io.Serializable;

/**
 * 物流 / 配送轨迹中的一条记录，随 LogisticsBean 序列化。
 */
public class Track implements Serializable {

    /** 标题，可为空 */
    private String title;
    /** 内容 */
    private String content;
    /** 原始时间 "yyyy-MM-dd HH:mm:ss" */
    private String createTime;
    /** 日期（MM-dd） */
    private String date;
    /** 时间（HH:mm） */
    private String time;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * This class does not split createTime into date and time; all three are set separately, so
     * whoever fills the bean must keep them consistent.
     */
    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
