/*
 * Models the full delivery-track response. It extends LibraryBaseResponse and adds a list of track
 * entries, each a line of text with its timestamp string.
 */
package com.obvario.hexiao.data.order.response;

import com.base.library.data.LibraryBaseResponse;
import java.util.List;

/**
 * 配送轨迹（整个报文直接返回，调用方自己判断 isSuccessful）
 */
public class DeliveryResponse extends LibraryBaseResponse {

    /**
     * Null until set, so check it before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Times stay strings, so ordering or parsing them is left to the caller.
     */
    public static class DataBean {

        /** 轨迹文字 */
        private String deliveryType;
        /** "yyyy-MM-dd HH:mm:ss" */
        private String createTime;

        public String getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(String deliveryType) {
            this.deliveryType = deliveryType;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }
    }
}
