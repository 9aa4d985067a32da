/*
 * Describes one top button by its icon resource, its label and the callback to run on a tap. All
 * three are set only in the constructor, since there are no setters.
 */
package com.obvario.hexiao.bean;

/**
 * 首页（管理）顶部的功能按钮
 */
public class ManagerTopButtonBean {

    /** 图标资源 id */
    private int picId;
    private String name;
    private ClickListener clickListener;

    public ManagerTopButtonBean(int picId, String name, ClickListener clickListener) {
        this.picId = picId;
        this.name = name;
        this.clickListener = clickListener;
    }

    public int getPicId() {
        return picId;
    }

    public String getName() {
        return name;
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    /**
     * 按钮点击
     */
    public interface ClickListener {
        /**
         * Takes no arguments, so any context the action needs must be captured by the
         * implementation.
         */
        void onClick();
    }
}
