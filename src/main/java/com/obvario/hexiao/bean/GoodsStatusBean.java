/*
 * Represents one selectable goods status entry with an id, display name, count and selection flag,
 * using plain getters and void setters with no checks.
 */
package com.obvario.hexiao.bean;

/**
 * @Description 商品状态
 */
public class GoodsStatusBean {
    private int statusId;
    private String statusName;
    private int num;
    private boolean isSel;

    public GoodsStatusBean() {
    }

    /**
     * Sets every field at once; the no-argument form leaves num at 0, isSel false and the name
     * null.
     */
    public GoodsStatusBean(int statusId, String statusName, int num, boolean isSel) {
        this.statusId = statusId;
        this.statusName = statusName;
        this.num = num;
        this.isSel = isSel;
    }

    public int getStatusId() {
        return statusId;
    }

    public void setStatusId(int statusId) {
        this.statusId = statusId;
    }

    public String getStatusName() {
        return statusName;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

}
