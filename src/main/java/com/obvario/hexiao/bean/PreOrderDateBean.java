/*
 * Holds one selectable date entry: an integer date value, its display name, a selected flag and
 * the matching Date. Its setters return void, unlike the chained setters of most beans here.
 */
package com.obvario.hexiao.bean;

import java.util.Date;

public class PreOrderDateBean {

    private int dateMM;
    private String dateName;
    private boolean isSel;
    /**
     * Stored by reference, and a Date is mutable, so later changes the caller makes to it show up
     * here too.
     */
    private Date date;

    public int getDateMM() {
        return dateMM;
    }

    public void setDateMM(int dateMM) {
        this.dateMM = dateMM;
    }

    public String getDateName() {
        return dateName;
    }

    public void setDateName(String dateName) {
        this.dateName = dateName;
    }

    public boolean isSel() {
        return isSel;
    }

    public void setSel(boolean sel) {
        isSel = sel;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }
}
