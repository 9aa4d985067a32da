/*
 * Describes a goods category as a node in a two-level tree. Each instance may hold a list of child
 * categories of the same type, and parentId links a node back to its parent by id. Every setter
 * returns the instance, so fields can be set in one chained expression.
 */
package com.obvario.hexiao.bean;

import java.util.List;

/**
 * @Description 商品库存分类
 */
public class GoodsCategoryBean {
    private long   id;
    private long   parentId;
    private String name;
    private String categoryCode;
    private boolean isSel;
    /**
     * Null until set; setSecondCategory keeps the passed list itself, so later changes to that
     * list show through the getter.
     */
    private List<GoodsCategoryBean> secondCategory;

    //当所选分类为二级分类时的商品数
    private int selGoodsNum;

    public GoodsCategoryBean() {
    }

    /**
     * Leaves categoryCode, the child list and the goods count at their defaults of null, null and
     * 0.
     */
    public GoodsCategoryBean(long id, long parentId, String name, boolean isSel) {
        this.id = id;
        this.parentId = parentId;
        this.name = name;
        this.isSel = isSel;
    }

    public long getId() {
        return id;
    }

    public GoodsCategoryBean setId(long id) {
        this.id = id;
        return this;
    }

    public long getParentId() {
        return parentId;
    }

    public GoodsCategoryBean setParentId(long parentId) {
        this.parentId = parentId;
        return this;
    }

    public String getName() {
        return name;
    }

    public GoodsCategoryBean setName(String name) {
        this.name = name;
        return this;
    }

    public boolean isSel() {
        return isSel;
    }

    public GoodsCategoryBean setSel(boolean sel) {
        isSel = sel;
        return this;
    }

    public List<GoodsCategoryBean> getSecondCategory() {
        return secondCategory;
    }

    public GoodsCategoryBean setSecondCategory(List<GoodsCategoryBean> secondCategory) {
        this.secondCategory = secondCategory;
        return this;
    }

    public int getSelGoodsNum() {
        return selGoodsNum;
    }

    public GoodsCategoryBean setSelGoodsNum(int selGoodsNum) {
        this.selGoodsNum = selGoodsNum;
        return this;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public GoodsCategoryBean setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
        return this;
    }
}
