/*
 * Keeps the four parts as raw fastjson JSONObjects rather than typed fields, so every key survives
 * when the object is turned back into JSON. Readers look values up by key and must expect any part
 * that was missing from the answer to be null.
 */
package com.obvario.hexiao.bean.vo;

import com.alibaba.fastjson.JSONObject;

/**
 * A consumption code found, as its four parts come: the order line of the code (orders), the
 * trade, the goods (items) and the shop. They are kept as JSON objects, all keys included, since
 * the write-off page reads them from the JSON form of this object.
 */
public class TicketVO {

    /**
     * Each getter returns the stored JSONObject itself, so a caller changing it also changes this
     * object.
     */
    private JSONObject orders;
    private JSONObject trade;
    private JSONObject items;
    private JSONObject shop;

    public JSONObject getOrders() {
        return orders;
    }

    public void setOrders(JSONObject orders) {
        this.orders = orders;
    }

    public JSONObject getTrade() {
        return trade;
    }

    public void setTrade(JSONObject trade) {
        this.trade = trade;
    }

    public JSONObject getItems() {
        return items;
    }

    public void setItems(JSONObject items) {
        this.items = items;
    }

    public JSONObject getShop() {
        return shop;
    }

    public void setShop(JSONObject shop) {
        this.shop = shop;
    }
}
