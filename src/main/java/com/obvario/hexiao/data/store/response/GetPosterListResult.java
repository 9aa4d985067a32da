/*
 * Holds one page of the poster list and turns each poster into the bean that the list screen uses.
 * Posters arrive in the same field layout as the poster detail, and their goods use
 * QueryPosterDetailResult.PosterSkuList. convertGetPosterListBean copies the display fields across
 * and reduces the goods list to a count, while totalPages travels alongside for paging.
 */
package com.obvario.hexiao.data.store.response;

import com.obvario.hexiao.bean.StorePosterListBean;
import java.util.List;

/**
 * 海报列表（LibraryBaseResult 的 data）；每个海报与海报详情同一结构。
 */
public class GetPosterListResult {

    private int totalPages;
    /**
     * Null if the payload leaves posters out, because nothing here initialises the list.
     */
    private List<GetPosterListBean> posters;

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    public List<GetPosterListBean> getPosters() {
        return posters;
    }

    public void setPosters(List<GetPosterListBean> posters) {
        this.posters = posters;
    }

    /**
     * One poster as it appears in the list, and the source for the row bean that the list uses.
     */
    public static class GetPosterListBean {

        private String id;
        private String name;
        private String posterUrl;
        private String startTime;
        private String endTime;
        /** 0 按时间段投放，1 全天 */
        private int timeType;
        /** 海报商品 */
        private List<QueryPosterDetailResult.PosterSkuList> posterSkuList;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPosterUrl() {
            return posterUrl;
        }

        public void setPosterUrl(String posterUrl) {
            this.posterUrl = posterUrl;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public int getTimeType() {
            return timeType;
        }

        public void setTimeType(int timeType) {
            this.timeType = timeType;
        }

        public List<QueryPosterDetailResult.PosterSkuList> getPosterSkuList() {
            return posterSkuList;
        }

        public void setPosterSkuList(List<QueryPosterDetailResult.PosterSkuList> posterSkuList) {
            this.posterSkuList = posterSkuList;
        }

        /**
         * 转成海报列表使用的 bean；商品数为海报商品的个数
         */
        public StorePosterListBean convertGetPosterListBean() {
            // A fresh bean is built on each call, so changing it has no effect on this poster.
            StorePosterListBean bean = new StorePosterListBean();
            bean.setId(id);
            bean.setPosterName(name);
            bean.setPosterPic(posterUrl);
            bean.setPostShowStartTime(startTime);
            bean.setPostShowEndTime(endTime);
            // A null goods list counts as zero, so the count text becomes "0" instead of throwing;
            // three goods give "3".
            bean.setPosterGoodsCount(String.valueOf(posterSkuList == null ? 0 : posterSkuList.size()));
            // Every timeType except 0 counts as all day, so 0 maps to false and 1 to true, and any
            // other value such as 2 also maps to true.
            bean.setIsallTimeShow(timeType != 0);
            return bean;
        }
    }
}
