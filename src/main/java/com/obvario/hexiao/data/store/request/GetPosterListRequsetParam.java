/*
 * Pages through a store's posters, split by whether they are on display now or still waiting to
 * show.
 */
package com.obvario.hexiao.data.store.request;

/**
 * 海报列表（ouser-web/api/poster/getPosterList.do）
 */
public class GetPosterListRequsetParam {

    /**
     * Paging values have no defaults here and read as 0 when never set.
     */
    private int pageNum;
    private int pageSize;
    /** 1 正在展示，0 待展示 */
    private int positiveFlag;
    /**
     * Store id is a String here, unlike the long storeId in the add-poster request.
     */
    private String storeId;

    public int getPageNum() {
        return pageNum;
    }

    public void setPageNum(int pageNum) {
        this.pageNum = pageNum;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public int getPositiveFlag() {
        return positiveFlag;
    }

    public void setPositiveFlag(int positiveFlag) {
        this.positiveFlag = positiveFlag;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }
}
