/*
 * Holds one customer review for display: who wrote it, when, the text and pictures, a reply with
 * its own pictures, and follow-up text. Most setters return this for chaining, but setTotal,
 * setReplyId, setReplyPics and setAddReplyDays return void, so a chain must end before any of
 * them. Both picture lists start empty, so their getters return a list unless a setter passes
 * null.
 */
package com.obvario.hexiao.bean;

import java.util.ArrayList;
import java.util.List;

public class EvaluateBean {
    private String id;
    private String headUrl;//顾客头像
    private String name;//顾客名字
    private String evaluateTime;//评价时间
    private String replyId;   //回复id
    private String evaluate;//评价内容
    /**
     * setEvaluatePics replaces this reference and does not copy the list.
     */
    private List<String> evaluatePics=new ArrayList<>();//评价图片
    private String addReply;//追加回复内容
    private String goodsDetail;//商品名字+商品规格
    private String reply;//回复
    /**
     * Kept as a string, so any day arithmetic must parse it first.
     */
    private String addReplyDays; //追加回复距离回复间隔天数
    private List<String> replyPics=new ArrayList<>();
    /**
     * Only view state; it starts false, so details show collapsed.
     */
    private boolean showAllDetail;//展开商品详细细节
    /**
     * Carried on each item, not on a page object, so every item in one page would hold the same
     * value.
     */
    private int total; //总页

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * An int that defaults to 0 until setRating, with no range check.
     */
    private int rating;

    public String getId() {
        return id;
    }

    public EvaluateBean setId(String id) {
        this.id = id;
        return this;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public EvaluateBean setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
        return this;
    }

    public String getName() {
        return name;
    }

    public EvaluateBean setName(String name) {
        this.name = name;
        return this;
    }

    public int getRating() {
        return rating;
    }

    public EvaluateBean setRating(int rating) {
        this.rating = rating;
        return this;
    }

    public String getGoodsDetail() {
        return goodsDetail;
    }

    public EvaluateBean setGoodsDetail(String goodsDetail) {
        this.goodsDetail = goodsDetail;
        return this;
    }

    public boolean isShowAllDetail() {
        return showAllDetail;
    }

    public EvaluateBean setShowAllDetail(boolean showAllDetail) {
        this.showAllDetail = showAllDetail;
        return this;
    }

    public String getEvaluateTime() {
        return evaluateTime;
    }

    public EvaluateBean setEvaluateTime(String evaluateTime) {
        this.evaluateTime = evaluateTime;
        return this;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public EvaluateBean setEvaluate(String evaluate) {
        this.evaluate = evaluate;
        return this;
    }

    public List<String> getEvaluatePics() {
        return evaluatePics;
    }

    public EvaluateBean setEvaluatePics(List<String> evaluatePics) {
        this.evaluatePics = evaluatePics;
        return this;
    }

    public String getReply() {
        return reply;
    }

    public EvaluateBean setReply(String reply) {
        this.reply = reply;
        return this;
    }

    public String getAddEvaluate() {
        return addEvaluate;
    }

    /**
     * Fills addEvaluate, which is declared further down, after this setter.
     */
    public EvaluateBean setAddEvaluate(String addEvaluate) {
        this.addEvaluate = addEvaluate;
        return this;
    }

    public String getAddReply() {
        return addReply;
    }

    public EvaluateBean setAddReply(String addReply) {
        this.addReply = addReply;
        return this;
    }

    private String addEvaluate;//追加评价内容

    public String getReplyId() {
        return replyId;
    }

    /**
     * Returns void, unlike the chained setters above.
     */
    public void setReplyId(String replyId) {
        this.replyId = replyId;
    }

    public List<String> getReplyPics() {
        return replyPics;
    }

    public void setReplyPics(List<String> replyPics) {
        this.replyPics = replyPics;
    }

    public String getAddReplyDays() {
        return addReplyDays;
    }

    public void setAddReplyDays(String addReplyDays) {
        this.addReplyDays = addReplyDays;
    }
}
