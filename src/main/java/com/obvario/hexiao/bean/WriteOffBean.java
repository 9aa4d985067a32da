/*
 * Holds one write-off record: the order code, the goods in it (name, picture and quantity), when
 * it happened, who did it, and its anti-diversion trace codes. Every setter returns the same
 * instance so calls can be chained, and the nested Goods type is also Serializable so a record and
 * its goods can be serialized together.
 */
package com.obvario.hexiao.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 核销记录 BEAN实体
 */
public class WriteOffBean implements Serializable {
    //订单编号
    private String orderCode;
    //商品 信息
    private List<Goods> goods;
    //核销时间
    private String time;
    //核销人
    private String writtenOffBy;
    //防窜货码 集合
    private List<String> traceCodes = new ArrayList<>();

    public String getOrderCode() {
        return orderCode;
    }

    public WriteOffBean setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public List<Goods> getGoods() {
        return goods;
    }

    /**
     * Goods starts out null, unlike traceCodes, so getGoods returns null until this is called.
     */
    public WriteOffBean setGoods(List<Goods> goods) {
        this.goods = goods;
        return this;
    }

    public String getTime() {
        return time;
    }

    public WriteOffBean setTime(String time) {
        this.time = time;
        return this;
    }

    public String getWrittenOffBy() {
        return writtenOffBy;
    }

    public WriteOffBean setWrittenOffBy(String writtenOffBy) {
        this.writtenOffBy = writtenOffBy;
        return this;
    }

    /**
     * Returns the live list, so adding codes to it changes this record directly.
     */
    public List<String> getTraceCodes() {
        return traceCodes;
    }

    /**
     * Replaces the default empty list; passing null makes getTraceCodes return null.
     */
    public WriteOffBean setTraceCodes(List<String> traceCodes) {
        this.traceCodes = traceCodes;
        return this;
    }

    public static class Goods implements Serializable {
        //商品名称
        private String name;
        //商品图片
        private String picUrl;
        //数量
        private int num;

        public String getName() {
            return name;
        }

        public Goods setName(String name) {
            this.name = name;
            return this;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public Goods setPicUrl(String picUrl) {
            this.picUrl = picUrl;
            return this;
        }

        public int getNum() {
            return num;
        }

        /**
         * Left unset, num stays at the int default of 0.
         */
        public Goods setNum(int num) {
            this.num = num;
            return this;
        }
    }
}
