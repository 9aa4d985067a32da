/*
 * Request body wrapping a FiltersBean under filters; filters is null until set, and FiltersBean
 * holds an isAvailable int and a merchantId long, both 0 unless set.
 */
package com.obvario.hexiao.data.order.request;

public class LogisticsCompanyRequestParam {

    private FiltersBean filters;

    public FiltersBean getFilters() {
        return filters;
    }

    public void setFilters(FiltersBean filters) {
        this.filters = filters;
    }

    public static class FiltersBean {

        private int isAvailable;
        /**
         * Primitive long, so a missing merchant id reads 0 rather than null.
         */
        private long merchantId;

        public int getIsAvailable() {
            return isAvailable;
        }

        public void setIsAvailable(int isAvailable) {
            this.isAvailable = isAvailable;
        }

        public long getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(long merchantId) {
            this.merchantId = merchantId;
        }
    }
}
