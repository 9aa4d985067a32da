/*
 * Holds one goods entry as a serializable value object with plain getters and setters and no logic
 * linking one field to another. The five-argument constructor fills id, name, price, relation
 * count and picture URL. Code, type, sale flag, category fields, price level and status keep their
 * defaults, so they must be set separately. The batch-selection setter is the only one that
 * returns the instance, so it alone can be chained.
 */
package com.obvario.hexiao.bean;

import java.io.Serializable;

/**
 * @Description 商品
 */
public class GoodsBean implements Serializable {
    private long mpId;
    private String name;
    /**
     * Price is kept as text, so a value such as "12.50" comes back exactly as stored, and any
     * arithmetic on it needs a parse first.
     */
    private String price;
    private int relationNum;
    private String code;
    private String picUrl;
    //商品的类型
    private int typeOfProduct;
    private int canSale;
    private int noCategory;//是否有分类
    private long firstCategoryId;//一级分类ID
    private long secondCategoryId;//二级分类ID
    /**
     * Unlike the int fields, these wrapper types start as null rather than 0, so readers of
     * priceLevel and status must allow for an unset value before unboxing.
     */
    private Integer priceLevel;
    private Integer status;
    private boolean isBatchSel = false; //批量设置是否是选中状态


    public GoodsBean() {
    }

    public GoodsBean(long mpId, String name, String price, int relationNum, String picUrl) {
        this.mpId = mpId;
        this.name = name;
        this.price = price;
        this.relationNum = relationNum;
        this.picUrl = picUrl;
    }

    public boolean isBatchSel() {
        return isBatchSel;
    }

    /**
     * Returns this so the flag can be set inline, for example while building a list entry.
     */
    public GoodsBean setBatchSel(boolean batchSel) {
        isBatchSel = batchSel;
        return this;
    }

    public long getMpId() {
        return mpId;
    }

    public void setMpId(long mpId) {
        this.mpId = mpId;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getRelationNum() {
        return relationNum;
    }

    public void setRelationNum(int relationNum) {
        this.relationNum = relationNum;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public int getCanSale() {
        return canSale;
    }

    public void setCanSale(int canSale) {
        this.canSale = canSale;
    }

    public int getNoCategory() {
        return noCategory;
    }

    public void setNoCategory(int noCategory) {
        this.noCategory = noCategory;
    }

    public long getFirstCategoryId() {
        return firstCategoryId;
    }

    public void setFirstCategoryId(long firstCategoryId) {
        this.firstCategoryId = firstCategoryId;
    }

    public long getSecondCategoryId() {
        return secondCategoryId;
    }

    public void setSecondCategoryId(long secondCategoryId) {
        this.secondCategoryId = secondCategoryId;
    }

    public int getTypeOfProduct() {
        return typeOfProduct;
    }

    public void setTypeOfProduct(int typeOfProduct) {
        this.typeOfProduct = typeOfProduct;
    }

    public Integer getPriceLevel() {
        return priceLevel;
    }

    public void setPriceLevel(Integer priceLevel) {
        this.priceLevel = priceLevel;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
