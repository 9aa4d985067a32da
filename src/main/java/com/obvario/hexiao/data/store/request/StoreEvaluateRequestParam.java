/*
 * Filter and paging criteria for a store's review list: page position and size, the store, a
 * rating range, a reply-status filter, content flags and an optional window of creation times.
 * Every field is sent as it was set, and the class does no checks, so start and end values are
 * never compared.
 */
package com.obvario.hexiao.data.store.request;

/**
 * 评价列表（api/social-back-web/review/comment/get.do）
 */
public class StoreEvaluateRequestParam {

    /**
     * pageNo and pageSize are primitive ints that default to 0, so both must be set before the
     * request is sent.
     */
    private int pageNo;
    private int pageSize;
    /** 门店 id */
    private long shopId;
    /** 评分下限 */
    private int startRate;
    /** 评分上限 */
    private int endRate;
    /** "" 全部，"0" 未回复，"1" 已回复 */
    private String hasReply;
    /**
     * Passed through as an int; 0 when unset.
     */
    private int selecteState;
    /** "1" 只看有内容的 */
    private String contentLengthMin;
    /** "1" 只看无内容的 */
    private String contentLengthMax;
    /** "yyyy-MM-dd HH:mm:ss"，可为空 */
    private String createStartTime;
    /**
     * Upper end of the creation-time window, in the same text form as createStartTime and, like
     * it, optional.
     */
    private String createEndTime;

    public int getPageNo() {
        return pageNo;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public long getShopId() {
        return shopId;
    }

    public void setShopId(long shopId) {
        this.shopId = shopId;
    }

    /**
     * The rating pair limits the rate field of the reviews returned, which StoreEvaluateResult
     * gives as 0 to 5; for example, a start of 4 and an end of 5 asks for ratings from 4 to 5.
     */
    public int getStartRate() {
        return startRate;
    }

    public void setStartRate(int startRate) {
        this.startRate = startRate;
    }

    public int getEndRate() {
        return endRate;
    }

    public void setEndRate(int endRate) {
        this.endRate = endRate;
    }

    /**
     * Kept as a String so that the empty string, "0" and "1" are separate values, each different
     * from null.
     */
    public String getHasReply() {
        return hasReply;
    }

    public void setHasReply(String hasReply) {
        this.hasReply = hasReply;
    }

    public int getSelecteState() {
        return selecteState;
    }

    public void setSelecteState(int selecteState) {
        this.selecteState = selecteState;
    }

    /**
     * Despite their names, contentLengthMin and contentLengthMax hold string flags rather than
     * lengths, as the notes on the fields show.
     */
    public String getContentLengthMin() {
        return contentLengthMin;
    }

    public void setContentLengthMin(String contentLengthMin) {
        this.contentLengthMin = contentLengthMin;
    }

    public String getContentLengthMax() {
        return contentLengthMax;
    }

    public void setContentLengthMax(String contentLengthMax) {
        this.contentLengthMax = contentLengthMax;
    }

    public String getCreateStartTime() {
        return createStartTime;
    }

    public void setCreateStartTime(String createStartTime) {
        this.createStartTime = createStartTime;
    }

    public String getCreateEndTime() {
        return createEndTime;
    }

    public void setCreateEndTime(String createEndTime) {
        this.createEndTime = createEndTime;
    }
}
