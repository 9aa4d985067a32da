/*
 * Builds the paged merchant goods query. page and limit select the slice, and the nested
 * FiltersBean narrows it by merchant, name keyword, merchant category or the uncategorised flag.
 */
package com.obvario.hexiao.data.goods.request;

/**
 * 商家商品分页列表（listMerchantProductInfoByPage.do）；过滤字段为 null 时不提交。
 */
public class GetMerchantGoodsRequestParam {

    /**
     * page and limit are primitives, so both read 0 until set. This class does not check their
     * range.
     */
    private int page;
    private int limit;
    /**
     * May be left null, in which case the request has no filter object at all.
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

    public static class FiltersBean {

        /**
         * Every filter is boxed, so each one can stay null on its own. A primitive here would
         * always carry a value, 0 if nothing else.
         */
        private Long merchantId;
        /** 商品名称关键字 */
        private String chineseName;
        /** 商家分类 id */
        private Long relationCategoryId;
        /** 2 表示未分类商品 */
        private Integer noCategory;

        public Long getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(Long merchantId) {
            this.merchantId = merchantId;
        }

        public String getChineseName() {
            return chineseName;
        }

        public void setChineseName(String chineseName) {
            this.chineseName = chineseName;
        }

        public Long getRelationCategoryId() {
            return relationCategoryId;
        }

        public void setRelationCategoryId(Long relationCategoryId) {
            this.relationCategoryId = relationCategoryId;
        }

        /**
         * noCategory and relationCategoryId are separate fields, and nothing here stops both being
         * set at once.
         */
        public Integer getNoCategory() {
            return noCategory;
        }

        public void setNoCategory(Integer noCategory) {
            this.noCategory = noCategory;
        }
    }
}
