/*
 * Plain bean for one province, city or district row. It has only getters and setters; sel records
 * whether the row is checked in the list.
 */
package com.obvario.hexiao.bean;

/**
 * 行政区域（选择商圈时的省 / 市 / 区列表项）
 */
public class AreaBean {

    /** 行政区划代码 */
    private int code;
    /**
     * Name shown for the area in the list.
     */
    private String name;
    /** 简称，用于首字母分组 */
    private String pinyin;
    /** 列表中是否选中 */
    private boolean sel;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
