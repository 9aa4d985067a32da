/*
 * Holds one parcel's tracking data and turns its state code into Chinese status text. The outer
 * getLogisticsStateDesc and the nested TrackBean.getStateDesc map the same codes but differ: only
 * the outer one knows code 4, and only it guards against a missing track. Both compare with the
 * literal on the left, so a null state just yields the default text.
 */
package com.obvario.hexiao.bean.vo;

import java.util.List;

public class LogisticsTrackVO {

    private TrackBean track;

    public String getLogisticsStateDesc() {
        // Default kept when track is null or its state matches no known code.
        String stateDesc = "暂无物流信息";
        TrackBean trackBean = getTrack();
        if (trackBean != null) {
            String state = trackBean.getState();
            if ("3".equals(state)) {
                stateDesc = "已签收";
            } else if ("2".equals(state)) {
                stateDesc = "配送中";
            } else if ("4".equals(state)) {
                stateDesc = "问题件";
            }
        }
        return stateDesc;
    }

    public TrackBean getTrack() {
        return track;
    }

    public void setTrack(TrackBean track) {
        this.track = track;
    }

    public static class TrackBean {

        private String state;
        private String logmsg;
        private List<TrackerVO> tracker;

        public String getState() {
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getLogmsg() {
            return logmsg;
        }

        public void setLogmsg(String logmsg) {
            this.logmsg = logmsg;
        }

        public List<TrackerVO> getTracker() {
            return tracker;
        }

        public void setTracker(List<TrackerVO> tracker) {
            this.tracker = tracker;
        }

        /**
         * Maps only codes 3 and 2; a state of 4 returns the default text here.
         */
        public String getStateDesc() {
            String stateDesc = "暂无物流信息";
            if ("3".equals(state)) {
                stateDesc = "已签收";
            } else if ("2".equals(state)) {
                stateDesc = "配送中";
            }
            return stateDesc;
        }
    }
}
