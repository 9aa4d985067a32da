/*
 * Builds the body for creating or updating a store poster: basic fields, a start and end given as
 * strings, and three nested lists for weekdays, time slots and linked products. One class serves
 * both calls; id stays null on create and is filled on update. The nested types are static, so
 * each can be created on its own without an outer instance. Primitive fields such as storeId and
 * timeType read as 0 when never set.
 */
package com.obvario.hexiao.data.store.request;

import java.util.List;

/**
 * 新增 / 修改海报（ouser-web/api/poster/add.do、update.do）
 */
public class AddPosterRequestParam {

    /** 修改时的海报 id */
    private String id;
    private String name;
    private String posterUrl;
    private long storeId;
    /**
     * Start and end are plain strings; their format is set by the caller and is not checked here.
     */
    private String startTime;
    private String endTime;
    /** 0 按时间段投放，1 全天 */
    private int timeType;
    /**
     * Weekdays on which the poster is shown; each entry carries its own number, label and selected
     * flag.
     */
    private List<WeekBean> weeks;
    /**
     * Read together with timeType, which picks between display by time slot and all-day display.
     */
    private List<TimeSlots> timeSlots;
    /**
     * Products linked to the poster, each identified by mpId and two category ids.
     */
    private List<PosterSkuList> posterSkuList;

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

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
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

    /**
     * Only 0 and 1 have a meaning; any other value is stored and sent unchecked.
     */
    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public List<WeekBean> getWeeks() {
        return weeks;
    }

    public void setWeeks(List<WeekBean> weeks) {
        this.weeks = weeks;
    }

    public List<TimeSlots> getTimeSlots() {
        return timeSlots;
    }

    public void setTimeSlots(List<TimeSlots> timeSlots) {
        this.timeSlots = timeSlots;
    }

    public List<PosterSkuList> getPosterSkuList() {
        return posterSkuList;
    }

    public void setPosterSkuList(List<PosterSkuList> posterSkuList) {
        this.posterSkuList = posterSkuList;
    }

    /**
     * 投放的星期
     */
    public static class WeekBean {

        /** 1~7 */
        private int dayofweek;
        /**
         * Display label for the day, sent along with its number.
         */
        private String dayofweekName;
        /**
         * True when this day is picked; as a primitive it defaults to false.
         */
        private boolean sel;

        public int getDayofweek() {
            return dayofweek;
        }

        public void setDayofweek(int dayofweek) {
            this.dayofweek = dayofweek;
        }

        public String getDayofweekName() {
            return dayofweekName;
        }

        public void setDayofweekName(String dayofweekName) {
            this.dayofweekName = dayofweekName;
        }

        public boolean isSel() {
            return sel;
        }

        public void setSel(boolean sel) {
            this.sel = sel;
        }
    }

    /**
     * 投放时间段
     */
    public static class TimeSlots {

        /**
         * Times of one slot as strings, with the same unchecked format as the poster's own start
         * and end.
         */
        private String startTime;
        private String endTime;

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
    }

    /**
     * 海报商品
     */
    public static class PosterSkuList {

        /**
         * String id, kept apart from the numeric product id mpId.
         */
        private String id;
        private long mpId;
        private String mpCode;
        private String mpName;
        /**
         * Category ids are primitives and read as 0 when never set.
         */
        private long firstCategoryId;
        private long secondCategoryId;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public long getMpId() {
            return mpId;
        }

        public void setMpId(long mpId) {
            this.mpId = mpId;
        }

        public String getMpCode() {
            return mpCode;
        }

        public void setMpCode(String mpCode) {
            this.mpCode = mpCode;
        }

        public String getMpName() {
            return mpName;
        }

        public void setMpName(String mpName) {
            this.mpName = mpName;
        }

        public long getFirstCategoryId() {
            return firstCategoryId;
        }

        public void setFirstCategoryId(long firstCategoryId) {
            this.firstCategoryId = firstCategoryId;
        }

        public long getSecondCategoryId() {
            return secondCategoryId;
        }

        public void setSecondCategoryId(long secondCategoryId) {
            this.secondCategoryId = secondCategoryId;
        }
    }
}
