package com.obvario.hexiao.order.model;

/**
 * One row of a detail list: a title alone is a section title; content and status follow it.
 */
public class ListInfo {
    public String title;
    public String content;
    public String status;

    public ListInfo(String title) {
        this.title = title;
    }

    public ListInfo(String title, String content) {
        this.title = title;
        this.content = content;
    }

    public ListInfo(String title, String content, String status) {
        this.title = title;
        this.content = content;
        this.status = status;
    }
}
