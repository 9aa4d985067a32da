/*
 * Holds paging values and an optional nested filter object as plain mutable fields with getters
 * and setters, and does nothing else with them. The outer page and limit are primitive ints, so an
 * unset value reads as 0. Every filter field is a boxed or String type that stays null until set,
 * so a caller can tell an unset filter apart from zero.
 */
package com.obvario.hexiao.data.goods.request;

public class GetStoreGoodsRequestParam {

    private int page;
    private int limit;
    /**
     * Null until setFilters is called, and getFilters then returns null.
     */
    private FiltersBean filters;

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public int getLimit() {
        return limit;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public FiltersBean getFilters() {
        return filters;
    }

    public void setFilters(FiltersBean filters) {
        this.filters = filters;
    }

    /**
     * Static nested, so it can be built without an outer instance.
     */
    public static class FiltersBean {

        private Long storeId;
        private String chineseName;
        private Long storeCategoryId;
        private Integer noCategory;
        private Integer storeCanSale;
        /**
         * Kept as a String rather than a number; no parsing or validation happens here.
         */
        private String maxStoreStockNum;

        public Long getStoreId() {
            return storeId;
        }

        public void setStoreId(Long storeId) {
            this.storeId = storeId;
        }

        public String getChineseName() {
            return chineseName;
        }

        public void setChineseName(String chineseName) {
            this.chineseName = chineseName;
        }

        public Long getStoreCategoryId() {
            return storeCategoryId;
        }

        public void setStoreCategoryId(Long storeCategoryId) {
            this.storeCategoryId = storeCategoryId;
        }

        public Integer getNoCategory() {
            return noCategory;
        }

        public void setNoCategory(Integer noCategory) {
            this.noCategory = noCategory;
        }

        public Integer getStoreCanSale() {
            return storeCanSale;
        }

        public void setStoreCanSale(Integer storeCanSale) {
            this.storeCanSale = storeCanSale;
        }

        public String getMaxStoreStockNum() {
            return maxStoreStockNum;
        }

        public void setMaxStoreStockNum(String maxStoreStockNum) {
            this.maxStoreStockNum = maxStoreStockNum;
        }
    }
}
