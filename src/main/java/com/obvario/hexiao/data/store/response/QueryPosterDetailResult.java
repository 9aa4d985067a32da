/*
 * Maps the full detail of one poster: its identity and image, the overall start and end times,
 * whether it runs all day, the goods it shows, and the daily time slots and weekdays it uses. The
 * nested PosterSkuList is shared with GetPosterListResult, so changing its fields changes both
 * payloads. The three lists must reach callers non-null, but this class only stores whatever the
 * parser or the setters put in them.
 */
package com.obvario.hexiao.data.store.response;

import java.util.List;

/**
 * 海报详情（LibraryBaseResult 的 data）
 */
public class QueryPosterDetailResult {

    private String id;
    private String name;
    private String posterUrl;
    private String startTime;
    /**
     * startTime and endTime are plain text that is never parsed here, so their format is whatever
     * the response sends.
     */
    private String endTime;
    /** 0 按时间段投放，其它为全天 */
    private int timeType;
    /** 不能为 null */
    private List<PosterSkuList> posterSkuList;
    /** 不能为 null */
    private List<TimeSlotsBean> timeSlots;
    /** 不能为 null */
    private List<WeeksBean> weeks;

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

    /**
     * Only 0 is special; GetPosterListResult maps 0 to false and every other value to an all-day
     * true.
     */
    public int getTimeType() {
        return timeType;
    }

    public void setTimeType(int timeType) {
        this.timeType = timeType;
    }

    public List<PosterSkuList> getPosterSkuList() {
        return posterSkuList;
    }

    public void setPosterSkuList(List<PosterSkuList> posterSkuList) {
        this.posterSkuList = posterSkuList;
    }

    /**
     * The stored list is returned as it is, not copied, so edits made through it change this
     * object.
     */
    public List<TimeSlotsBean> getTimeSlots() {
        return timeSlots;
    }

    public void setTimeSlots(List<TimeSlotsBean> timeSlots) {
        this.timeSlots = timeSlots;
    }

    public List<WeeksBean> getWeeks() {
        return weeks;
    }

    public void setWeeks(List<WeeksBean> weeks) {
        this.weeks = weeks;
    }

    /**
     * 海报商品
     */
    public static class PosterSkuList {

        /**
         * Numeric id of the poster item, shown under mpName.
         */
        private long mpId;
        private String mpName;
        /**
         * price is text, so it is shown as sent, with no rounding or currency formatting done
         * here.
         */
        private String price;

        public long getMpId() {
            return mpId;
        }

        public void setMpId(long mpId) {
            this.mpId = mpId;
        }

        public String getMpName() {
            return mpName;
        }

        public void setMpName(String mpName) {
            this.mpName = mpName;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }
    }

    /**
     * 投放时间段
     */
    public static class TimeSlotsBean {

        /**
         * The slot bounds are plain strings, and nothing here checks that the start comes before
         * the end.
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
     * 投放的星期
     */
    public static class WeeksBean {

        /**
         * Numeric weekday, paired with the dayOfWeekName display text.
         */
        private int dayOfWeek;
        private String dayOfWeekName;
        /**
         * Marks whether this weekday is chosen for the poster; false when absent.
         */
        private boolean sel;

        public int getDayOfWeek() {
            return dayOfWeek;
        }

        public void setDayOfWeek(int dayOfWeek) {
            this.dayOfWeek = dayOfWeek;
        }

        public String getDayOfWeekName() {
            return dayOfWeekName;
        }

        public void setDayOfWeekName(String dayOfWeekName) {
            this.dayOfWeekName = dayOfWeekName;
        }

        public boolean isSel() {
            return sel;
        }

        public void setSel(boolean sel) {
            this.sel = sel;
        }
    }
}
