/*
 * Pairs one delivery record, holding a delivery id and an order tid, with a list of LogisticsVO
 * entries under dlycorp. Both start null and are only stored and returned, never checked.
 */
package com.obvario.hexiao.bean.vo;

import java.util.List;

public class PreLogisticsVO {

    private DeliveryBean delivery;
    private List<LogisticsVO> dlycorp;

    public DeliveryBean getDelivery() {
        return delivery;
    }

    public void setDelivery(DeliveryBean delivery) {
        this.delivery = delivery;
    }

    public List<LogisticsVO> getDlycorp() {
        return dlycorp;
    }

    public void setDlycorp(List<LogisticsVO> dlycorp) {
        this.dlycorp = dlycorp;
    }


    /**
     * Static nested, so it can be created without an outer PreLogisticsVO instance.
     */
    public static class DeliveryBean {

        private String delivery_id;
        private String tid;

        public String getDelivery_id() {
            return delivery_id;
        }

        public void setDelivery_id(String delivery_id) {
            this.delivery_id = delivery_id;
        }

        public String getTid() {
            return tid;
        }

        public void setTid(String tid) {
            this.tid = tid;
        }
    }
}
