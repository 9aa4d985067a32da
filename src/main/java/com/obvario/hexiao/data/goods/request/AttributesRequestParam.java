/*
 * Names the back-end category whose attributes are queried and the kind of attribute to return.
 */
package com.obvario.hexiao.data.goods.request;

/**
 * 查询类目属性（back-product-web/back/mp/product/queryCategoryAttribute）
 */
public class AttributesRequestParam {

    /** 后台类目 id */
    private Long categoryId;
    /** 1 商品属性，2 销售属性（由 GoodsRemoteApi 设置） */
    private int attType;

    /**
     * categoryId is a boxed Long and may be null. attType is a primitive and reads 0 until set.
     */
    public Long getCategoryId() {
        return categoryId;
    }

    public void setCategoryId(Long categoryId) {
        this.categoryId = categoryId;
    }

    public int getAttType() {
        return attType;
    }

    public void setAttType(int attType) {
        this.attType = attType;
    }
}
