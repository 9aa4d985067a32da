/*
 * Represents a product category as a serializable tree node. Each node carries its id, the id of
 * its parent and a list of child nodes of the same class. The children list starts empty, so
 * getSubcategorys returns a list and not null unless setSubcategorys is given null. Status and
 * type use int codes, while enableAddAtt and isVisible use the strings "1"-style flags. The
 * show-subcategory and selection flags sit alongside the data and start false. All setters return
 * this.
 */
package com.obvario.hexiao.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 分类管理
 */

public class CategoryManageBean implements Serializable {
    /**
     * Stored as a long, matched by parentId on child nodes; 0 until set.
     */
    private long id;//分类Id
    private long parentId;//父分类Id
    private String name;//分类名
    private String categoryCode;//分类码
    private String picUrl;//图片地址
    private int relationGoodsNum;//商品数量
    /**
     * Nesting is recursive because children are CategoryManageBean too, so serializing a node
     * writes its whole subtree.
     */
    private List<CategoryManageBean> subcategorys = new ArrayList<>();//子分类（二级分类以上用到这个参数）
    /**
     * Plain int with no check, so values other than 1 and 0 are kept as given.
     */
    private int categoryStatus;//分类状态(1可用，0不可用)
    private boolean isTimeLimit;//分类日期是否有限制
    /**
     * Starts false, so a node shows collapsed until toggled.
     */
    private boolean isShowSubcategory = false;//是否显示子分类（true为显示）
    private boolean isSel = false;//是否选中（选中为true）
    /**
     * Kept as text, so a caller compares it against "1" as a string and not as a number.
     */
    private String enableAddAtt = "1";//是否允许添加属性（1为允许）
    private String isVisible = "1";//是否可见
    /**
     * Defaults to 4 when the server data omits a type.
     */
    private int type=4;//分类类型（4.普通分类，5.优惠类型，）

    public long getId() {
        return id;
    }

    public CategoryManageBean setId(long id) {
        this.id = id;
        return this;
    }

    public long getParentId() {
        return parentId;
    }

    public CategoryManageBean setParentId(long parentId) {
        this.parentId = parentId;
        return this;
    }

    public String getName() {
        return name;
    }

    public CategoryManageBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public CategoryManageBean setPicUrl(String picUrl) {
        this.picUrl = picUrl;
        return this;
    }

    public int getRelationGoodsNum() {
        return relationGoodsNum;
    }

    public CategoryManageBean setRelationGoodsNum(int relationGoodsNum) {
        this.relationGoodsNum = relationGoodsNum;
        return this;
    }

    public List<CategoryManageBean> getSubcategorys() {
        return subcategorys;
    }

    /**
     * Stores the given list reference itself, so later changes to that list show through this
     * bean.
     */
    public CategoryManageBean setSubcategorys(List<CategoryManageBean> subcategorys) {
        this.subcategorys = subcategorys;
        return this;
    }

    public int getCategoryStatus() {
        return categoryStatus;
    }

    public CategoryManageBean setCategoryStatus(int categoryStatus) {
        this.categoryStatus = categoryStatus;
        return this;
    }

    public boolean isTimeLimit() {
        return isTimeLimit;
    }

    public CategoryManageBean setTimeLimit(boolean timeLimit) {
        isTimeLimit = timeLimit;
        return this;
    }

    public boolean isShowSubcategory() {
        return isShowSubcategory;
    }

    public CategoryManageBean setShowSubcategory(boolean showSubcategory) {
        isShowSubcategory = showSubcategory;
        return this;
    }

    public boolean isSel() {
        return isSel;
    }

    public CategoryManageBean setSel(boolean sel) {
        isSel = sel;
        return this;
    }

    public String getEnableAddAtt() {
        return enableAddAtt;
    }

    public CategoryManageBean setEnableAddAtt(String enableAddAtt) {
        this.enableAddAtt = enableAddAtt;
        return this;
    }

    public String getIsVisible() {
        return isVisible;
    }

    public CategoryManageBean setIsVisible(String isVisible) {
        this.isVisible = isVisible;
        return this;
    }

    public int getType() {
        return type;
    }

    public CategoryManageBean setType(int type) {
        this.type = type;
        return this;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public CategoryManageBean setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
        return this;
    }
}
