/*
 * Request body for today's order statistics: one filters object whose two time strings bound the
 * window of order creation times.
 */
package com.obvario.hexiao.data.store.request;

/**
 * 今日订单统计（oms-web/so/getSoStatistics）
 */
public class GetSoStatisticsRequestParam {

    /**
     * Null until setFilters is called, so the caller must set it before the request is sent.
     */
    private FiltersBean filters;

    public FiltersBean getFilters() {
        return filters;
    }

    public void setFilters(FiltersBean filters) {
        this.filters = filters;
    }

    public static class FiltersBean {

        /** "yyyy-MM-dd HH:mm:ss" */
        private String startCreateTime;
        /**
         * Upper bound of the window, in the same text form as the start; nothing here parses the
         * two values or checks their order.
         */
        private String endCreateTime;

        public String getStartCreateTime() {
            return startCreateTime;
        }

        public void setStartCreateTime(String startCreateTime) {
            this.startCreateTime = startCreateTime;
        }

        public String getEndCreateTime() {
            return endCreateTime;
        }

        public void setEndCreateTime(String endCreateTime) {
            this.endCreateTime = endCreateTime;
        }
    }
}
