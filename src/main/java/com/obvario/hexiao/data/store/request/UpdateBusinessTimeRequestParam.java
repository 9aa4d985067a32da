/*
 * Request payload for business hours: a top-level orgId and timeType, plus a list of BusinessTime
 * entries that each carry their own orgId, timeType, showType, type, week and effectiveTime. The
 * outer and inner orgId and timeType are separate fields, so setting one never fills in the other.
 */
package com.obvario.hexiao.data.store.request;

import java.util.ArrayList;
import java.util.List;

public class UpdateBusinessTimeRequestParam {

    private Long orgId;
    /**
     * Starts as an empty list, so callers can add entries without a null check, unless setTimeList
     * replaces it with null.
     */
    private List<BusinessTime> timeList = new ArrayList<>();
    /**
     * Defaults to 1 when the caller never sets it.
     */
    private Integer timeType = 1;

    /**
     * One entry of the time list; type, week and effectiveTime start null and must be set by the
     * caller.
     */
    public static class BusinessTime {

        private String effectiveTime;
        private Long orgId;
        /**
         * Defaults to 2, while the entry's timeType defaults to 1.
         */
        private Integer showType = 2;
        private Integer timeType = 1;
        private Integer type;
        private Integer week;

        public String getEffectiveTime() {
            return effectiveTime;
        }

        public void setEffectiveTime(String effectiveTime) {
            this.effectiveTime = effectiveTime;
        }

        public Long getOrgId() {
            return orgId;
        }

        public void setOrgId(Long orgId) {
            this.orgId = orgId;
        }

        public Integer getShowType() {
            return showType;
        }

        public void setShowType(Integer showType) {
            this.showType = showType;
        }

        public Integer getTimeType() {
            return timeType;
        }

        public void setTimeType(Integer timeType) {
            this.timeType = timeType;
        }

        public Integer getType() {
            return type;
        }

        public void setType(Integer type) {
            this.type = type;
        }

        public Integer getWeek() {
            return week;
        }

        public void setWeek(Integer week) {
            this.week = week;
        }
    }

    public Long getOrgId() {
        return orgId;
    }

    public void setOrgId(Long orgId) {
        this.orgId = orgId;
    }

    public List<BusinessTime> getTimeList() {
        return timeList;
    }

    public void setTimeList(List<BusinessTime> timeList) {
        this.timeList = timeList;
    }

    public Integer getTimeType() {
        return timeType;
    }

    public void setTimeType(Integer timeType) {
        this.timeType = timeType;
    }
}
