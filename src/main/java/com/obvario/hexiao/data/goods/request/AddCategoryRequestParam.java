/*
 * Collects the values posted when a merchant category is added under a parent: two string flags
 * for attribute adding and visibility, an int type, the name, the parent id and an optional
 * picture URL.
 */
package com.obvario.hexiao.data.goods.request;

/**
 * 新增商家分类（back-product-web/back/mp/category/addCategoryChild.do）
 */
public class AddCategoryRequestParam {

    /** 是否允许添加属性，"1" 允许 */
    private String enableAddAtt;
    /** 是否可见，"1" 可见 */
    private String isVisible;
    /** 分类类型 */
    private int type;
    /**
     * Nothing here checks that name is non-empty or non-null. Whatever is set is what the request
     * carries.
     */
    private String name;
    /** 父分类 id（商家类目根节点或上级分类） */
    private long parentId;
    /** 可为空 */
    private String pictureUrl;

    public String getEnableAddAtt() {
        return enableAddAtt;
    }

    public void setEnableAddAtt(String enableAddAtt) {
        this.enableAddAtt = enableAddAtt;
    }

    public String getIsVisible() {
        return isVisible;
    }

    public void setIsVisible(String isVisible) {
        this.isVisible = isVisible;
    }

    /**
     * The type is a primitive, so it reads 0 if never set.
     */
    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * The parentId is a primitive and reads 0 until set, so it cannot mark a parent as missing.
     * Set it before the request is built.
     */
    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
