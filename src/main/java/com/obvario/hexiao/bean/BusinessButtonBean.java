/*
 * A titled group of homepage marketing buttons. Each BusinessButton carries a local icon id, an
 * optional remote icon URL, a label and a jump URL. The group's list starts empty and has no
 * setter, so it is filled through the list returned by getBusinessButton.
 */
package com.obvario.hexiao.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页（管理）的一组营销按钮
 */
public class BusinessButtonBean {

    /** 分组标题 */
    private String title;
    /** 分组内的按钮 */
    private List<BusinessButton> businessButton = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * Returns the live list rather than a copy, so adding to it changes this group.
     */
    public List<BusinessButton> getBusinessButton() {
        return businessButton;
    }

    /**
     * 一个营销按钮
     */
    public static class BusinessButton {

        /** 本地图标资源 id */
        private int picId;
        /** 网络图标地址；为空时用 picId */
        private String picUrl;
        private String name;
        /** 点击后打开的小程序页面地址 */
        private String jumpUrl;

        /**
         * picUrl is not a constructor argument and stays null until setPicUrl is called, so a new
         * button starts with only picId as its icon.
         */
        public BusinessButton(int picId, String name, String jumpUrl) {
            this.picId = picId;
            this.name = name;
            this.jumpUrl = jumpUrl;
        }

        public int getPicId() {
            return picId;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public String getName() {
            return name;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }
    }
}
