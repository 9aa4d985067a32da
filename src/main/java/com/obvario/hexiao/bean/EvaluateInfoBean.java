/*
 * Holds a store's review summary together with the filter choices shown above its review list. The
 * summary keeps an int overall rating, a double form of it, a review count and three int ratings.
 * Four lists hold ConditionBean filters for reply, satisfaction, content and date, and each list
 * starts empty so its getter is never null unless a setter passes null. ConditionBean carries an
 * id, a label and a selected flag, and can also carry a date range or a rating range. Setters
 * return this, except setTotalEvaluateRatingDouble.
 */
package com.obvario.hexiao.bean;

import java.util.ArrayList;
import java.util.List;

public class EvaluateInfoBean {


    private String  stroePic;//店铺头像
    private String  storeName;//店铺名字
    private int totalEvaluateRating;//总体评价星级
    /**
     * Separate from totalEvaluateRating: setting one does not update the other, so a caller must
     * set both if both are shown.
     */
    private double totalEvaluateRatingDouble;
    private int totalEvaluateNum;//总体评价数量

    /**
     * These three ratings are independent ints with no check that they add up to
     * totalEvaluateRating.
     */
    private int goodEvaluateRating;
    private int commonEvaluateRating;
    private int badEvaluateRating;

    /**
     * Each list is replaced by reference in its setter, so the bean shares that list with the
     * caller.
     */
    private List<ConditionBean> replyConditions=new ArrayList<>();
    private List<ConditionBean> satisfiedConditions=new ArrayList<>();
    private List<ConditionBean> contentConditions=new ArrayList<>();
    private List<ConditionBean> dateConditions=new ArrayList<>();

    public String getStroePic() {
        return stroePic;
    }

    public EvaluateInfoBean setStroePic(String stroePic) {
        this.stroePic = stroePic;
        return this;
    }

    public String getStoreName() {
        return storeName;
    }

    public EvaluateInfoBean setStoreName(String storeName) {
        this.storeName = storeName;
        return this;
    }

    public int getTotalEvaluateRating() {
        return totalEvaluateRating;
    }

    public EvaluateInfoBean setTotalEvaluateRating(int totalEvaluateRating) {
        this.totalEvaluateRating = totalEvaluateRating;
        return this;
    }

    public int getTotalEvaluateNum() {
        return totalEvaluateNum;
    }

    public EvaluateInfoBean setTotalEvaluateNum(int totalEvaluateNum) {
        this.totalEvaluateNum = totalEvaluateNum;
        return this;
    }

    public double getTotalEvaluateRatingDouble() {
        return totalEvaluateRatingDouble;
    }

    /**
     * Returns void, so a setter chain must end before this call.
     */
    public void setTotalEvaluateRatingDouble(double totalEvaluateRatingDouble) {
        this.totalEvaluateRatingDouble = totalEvaluateRatingDouble;
    }

    public int getGoodEvaluateRating() {
        return goodEvaluateRating;
    }

    public EvaluateInfoBean setGoodEvaluateRating(int goodEvaluateRating) {
        this.goodEvaluateRating = goodEvaluateRating;
        return this;
    }

    public int getCommonEvaluateRating() {
        return commonEvaluateRating;
    }

    public EvaluateInfoBean setCommonEvaluateRating(int commonEvaluateRating) {
        this.commonEvaluateRating = commonEvaluateRating;
        return this;
    }

    public int getBadEvaluateRating() {
        return badEvaluateRating;
    }

    public EvaluateInfoBean setBadEvaluateRating(int badEvaluateRating) {
        this.badEvaluateRating = badEvaluateRating;
        return this;
    }

    public List<ConditionBean> getReplyConditions() {
        return replyConditions;
    }

    public EvaluateInfoBean setReplyConditions(List<ConditionBean> replyConditions) {
        this.replyConditions = replyConditions;
        return this;
    }

    public List<ConditionBean> getSatisfiedConditions() {
        return satisfiedConditions;
    }

    public EvaluateInfoBean setSatisfiedConditions(List<ConditionBean> satisfiedConditions) {
        this.satisfiedConditions = satisfiedConditions;
        return this;
    }

    public List<ConditionBean> getContentConditions() {
        return contentConditions;
    }

    public EvaluateInfoBean setContentConditions(List<ConditionBean> contentConditions) {
        this.contentConditions = contentConditions;
        return this;
    }

    public List<ConditionBean> getDateConditions() {
        return dateConditions;
    }

    public EvaluateInfoBean setDateConditions(List<ConditionBean> dateConditions) {
        this.dateConditions = dateConditions;
        return this;
    }


    /**
     * Static, so instances can be made without an EvaluateInfoBean. Each item is one filter
     * choice, and the selection flag marks which choice is active.
     */
    public static class ConditionBean{
        private int contentId;
        private String content;
        private boolean isSel;
        /**
         * When true, startDate and endDate supply the range; both are plain strings with no format
         * check.
         */
        private boolean isCustomDate;//是否为自定义时间
        private String startDate;
        private String endDate;

        /**
         * The setters accept any pair, so keeping startRate at or below endRate is up to the
         * caller.
         */
        private int startRate;
        private int endRate;

        /**
         * Defaults to 0, so an unset range reads as 0 to 0.
         */
        public int getEndRate() {
            return endRate;
        }

        public ConditionBean setEndRate(int endRate) {
            this.endRate = endRate;
            return this;
        }

        public int getStartRate() {
            return startRate;
        }

        public ConditionBean setStartRate(int startRate) {
            this.startRate = startRate;
            return this;
        }

        public int getContentId() {
            return contentId;
        }

        public ConditionBean setContentId(int contentId) {
            this.contentId = contentId;
            return this;
        }

        public String getContent() {
            return content;
        }

        public ConditionBean setContent(String content) {
            this.content = content;
            return this;
        }

        public boolean isSel() {
            return isSel;
        }

        public ConditionBean setSel(boolean sel) {
            isSel = sel;
            return this;
        }

        public boolean isCustomDate() {
            return isCustomDate;
        }

        public ConditionBean setCustomDate(boolean customDate) {
            isCustomDate = customDate;
            return this;
        }

        public String getStartDate() {
            return startDate;
        }

        public ConditionBean setStartDate(String startDate) {
            this.startDate = startDate;
            return this;
        }

        public String getEndDate() {
            return endDate;
        }

        public ConditionBean setEndDate(String endDate) {
            this.endDate = endDate;
            return this;
        }
    }



}
