/*
 * Serializable bean for one back-end category row, holding its id, name, full id and name paths,
 * and a sel flag for the list's checked state. Every field is a String, long or boolean, so the
 * whole object can travel in an Intent extra and be rebuilt on the other side.
 */
package com.obvario.hexiao.bean;

import java.io.Serializable;

/**
 * 后台类目（选择商品后台类目页），选中后通过 Intent 回传，所以可序列化。
 */
public class BackCategoryBean implements Serializable {

    /** 后台类目 id */
    private long categoryId;
    /**
     * Name of this category alone; the full name path holds the names of the whole chain.
     */
    private String name;
    /** 完整 id 路径，用 ">" 分隔，第 0 段为根类目 */
    private String categoryFullIdPath;
    /** 完整名称路径 */
    private String categoryFullNamePath;
    /** 列表中是否选中 */
    private boolean sel;

    public long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(long categoryId) {
        this.categoryId = categoryId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCategoryFullIdPath() {
        return categoryFullIdPath;
    }

    public void setCategoryFullIdPath(String categoryFullIdPath) {
        this.categoryFullIdPath = categoryFullIdPath;
    }

    public String getCategoryFullNamePath() {
        return categoryFullNamePath;
    }

    public void setCategoryFullNamePath(String categoryFullNamePath) {
        this.categoryFullNamePath = categoryFullNamePath;
    }

    public boolean isSel() {
        return sel;
    }

    public void setSel(boolean sel) {
        this.sel = sel;
    }
}
