/*
 * Maps one category attribute from the attribute query: its id, name and kind, whether custom
 * values may be added, its input style, and its list of allowed values. The nested ItemsBean holds
 * one such value, with its code, its text and a flag for whether it was added as a custom value.
 */
package com.obvario.hexiao.data.goods.response;

import java.util.List;

/**
 * 类目属性（LibraryBaseResult<List<...>> 的元素），由 AttributeFunction 转成 GoodsDetailBean.MpAttributeEditVO
 */
public class AttributesResult {

    /**
     * All numbers here are boxed, so a key missing from the JSON leaves null. Unboxing such a
     * getter's result into an int throws NullPointerException.
     */
    private Long attId;
    private String attName;
    /** 1 商品属性，2 销售属性 */
    private Integer attType;
    /** 是否可自定义添加值 */
    private Integer enableAdd;
    /** 输入方式 */
    private Integer inputType;
    /** 可选值 */
    private List<ItemsBean> items;

    public Long getAttId() {
        return attId;
    }

    public void setAttId(Long attId) {
        this.attId = attId;
    }

    public String getAttName() {
        return attName;
    }

    public void setAttName(String attName) {
        this.attName = attName;
    }

    public Integer getAttType() {
        return attType;
    }

    public void setAttType(Integer attType) {
        this.attType = attType;
    }

    public Integer getEnableAdd() {
        return enableAdd;
    }

    public void setEnableAdd(Integer enableAdd) {
        this.enableAdd = enableAdd;
    }

    public Integer getInputType() {
        return inputType;
    }

    public void setInputType(Integer inputType) {
        this.inputType = inputType;
    }

    /**
     * Stays null when the response has no items, so check it before iterating.
     */
    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public static class ItemsBean {

        private String code;
        /** 是否为自定义添加的值 */
        private Integer isAdded;
        private String value;

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        /**
         * isAdded is boxed like the outer flags. Check for null, or compare with equals, before
         * you treat it as an int.
         */
        public Integer getIsAdded() {
            return isAdded;
        }

        public void setIsAdded(Integer isAdded) {
            this.isAdded = isAdded;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }
    }
}
