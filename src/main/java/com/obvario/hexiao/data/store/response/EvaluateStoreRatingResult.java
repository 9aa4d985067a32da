/*
 * Adds a dataList of rating entries on top of whatever LibraryBaseResponse defines.
 * getEvalutesearchShopList also wraps this type in LibraryBaseResult, so the response is read as
 * an envelope inside an envelope.
 */
package com.obvario.hexiao.data.store.response;

import com.base.library.data.LibraryBaseResponse;

import java.util.List;

public class EvaluateStoreRatingResult extends LibraryBaseResponse{


    /**
     * Stays null until set, so an absent list must be checked before iterating.
     */
    private List<EvaluateStoreRatingData> dataList;

    public List<EvaluateStoreRatingData> getDataList() {
        return dataList;
    }

    public void setDataList(List<EvaluateStoreRatingData> dataList) {
        this.dataList = dataList;
    }

    /**
     * One search entry; the rating is a boxed Integer that can be null, while the sales count and
     * storeStatus are primitive ints that read 0 when unset.
     */
    public static class EvaluateStoreRatingData {
        /**
         * 评分
         */
        private Integer merchantRate;
        /**
         * 月销量
         */
        private int monthSalesOrderNum;

        private int storeStatus;

        public int getStoreStatus() {
            return storeStatus;
        }

        public void setStoreStatus(int storeStatus) {
            this.storeStatus = storeStatus;
        }

        public Integer getMerchantRate() {
            return merchantRate;
        }

        public void setMerchantRate(Integer merchantRate) {
            this.merchantRate = merchantRate;
        }

        public int getMonthSalesOrderNum() {
            return monthSalesOrderNum;
        }

        public void setMonthSalesOrderNum(int monthSalesOrderNum) {
            this.monthSalesOrderNum = monthSalesOrderNum;
        }
    }
}
