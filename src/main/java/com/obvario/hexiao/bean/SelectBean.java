/*
 * Holds one selectable option: a long id, a display name and a selected flag that starts false. It
 * can be built with the three-argument constructor or with the no-arg one followed by chained
 * setters.
 */
package com.obvario.hexiao.bean;

public class SelectBean {
    private long selectId;
    private String selectName;

    private boolean isSelect = false;

    public SelectBean() {
    }

    public SelectBean(long selectId, String selectName, boolean isSelect) {
        this.selectId = selectId;
        this.selectName = selectName;
        this.isSelect = isSelect;
    }

    public long getSelectId() {
        return selectId;
    }

    public SelectBean setSelectId(long selectId) {
        this.selectId = selectId;
        return this;
    }

    public String getSelectName() {
        return selectName;
    }

    public SelectBean setSelectName(String selectName) {
        this.selectName = selectName;
        return this;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public SelectBean setSelect(boolean select) {
        isSelect = select;
        return this;
    }
}
