/*
 * Carries the full set of values posted to edit a merchant category. It has the id, the same
 * flags, type, name, parent and picture used when a category is added, plus the category code.
 */
package com.obvario.hexiao.data.goods.request;

/**
 * 修改商家分类（back-product-web/back/mp/category/updateCategory.do）
 */
public class UpdateCategoryRequestParam {

    /**
     * Selects the category to change. As a primitive it is 0 if never set.
     */
    private long id;
    /**
     * enableAddAtt and isVisible are strings, as in AddCategoryRequestParam, where "1" means
     * allowed and visible.
     */
    private String enableAddAtt;
    private String isVisible;
    private int type;
    /**
     * AddCategoryRequestParam has no field matching categoryCode.
     */
    private String categoryCode;
    /**
     * The parentId is a primitive, so it reads 0 until set, and the type behaves the same way.
     */
    private long parentId;
    private String name;
    /** 空串表示删除图片 */
    private String pictureUrl;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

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

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }

    public long getParentId() {
        return parentId;
    }

    public void setParentId(long parentId) {
        this.parentId = parentId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }
}
