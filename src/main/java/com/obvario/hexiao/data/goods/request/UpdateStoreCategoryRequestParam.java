/*
 * Holds the values posted to edit a store category: its id, name, picture URL, type and category
 * code.
 */
package com.obvario.hexiao.data.goods.request;

/**
 * 修改门店分类（back-product-web/back/mp/category/updateCategory）
 */
public class UpdateStoreCategoryRequestParam {

    /**
     * Unlike UpdateCategoryRequestParam, this request has no parentId and no flag fields, so it
     * carries no parent or visibility change.
     */
    private long id;
    private String name;
    private String pictureUrl;
    /** 门店分类固定为 6 */
    private int type;
    private String categoryCode;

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

    public String getPictureUrl() {
        return pictureUrl;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public int getType() {
        return type;
    }

    /**
     * The setter accepts any int. The field starts at 0, so the caller must set the fixed value 6
     * named above.
     */
    public void setType(int type) {
        this.type = type;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public void setCategoryCode(String categoryCode) {
        this.categoryCode = categoryCode;
    }
}
