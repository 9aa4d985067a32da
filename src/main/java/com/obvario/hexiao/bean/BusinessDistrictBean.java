/*
 * Plain bean for one business-district row: its id, display name and the sel flag that records
 * whether the row is checked.
 */
package com.obvario.hexiao.bean;

/**
 * 商圈
 */
public class BusinessDistrictBean {

    /** 商圈 id */
    private long id;
    /**
     * Name shown for the district.
     */
    private String name;
    /** 列表中是否选中 */
    private boolean sel;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
