/*
 * Holds one store poster: its id, picture address, name, goods count, show start and end times,
 * entry days and times, the goods on it, the weekdays, the time slots and an all-time-show flag.
 * It is Serializable, so every object it holds, including GoodsBean, DayOfWeek and AppointTime
 * values, must also be Serializable, or writing the bean fails at run time. Setters return void,
 * so they do not chain.
 */
package com.obvario.hexiao.bean;

import java.io.Serializable;
import java.util.List;

public class StorePosterListBean implements Serializable {

    //    posterId(long) : 海报主键
//    posterPic(String) : 海报缩略图地址
//            posterName(String) : 名称
//            posterType(String) : 海报类型  TODAY_GOODS  NEW_GOODS  GOODS  GOODS_COMBINATION  CUSTOM
//            posterGoodsCount(String) : 商品数量
//            postShowStartTime(long) : 海报显示开始时间
//            postShowEndTime(long) : 海报显示结束时间
//            posterEntryDay(String) : 投放日期
//            posterEntryTime(String) : 投放时间
//            poikeyId(long) : 门店主键
    private String id;
    private String posterPic;
    private String posterName;
    /**
     * The goods count is a string, so it must be parsed before any arithmetic.
     */
    private String posterGoodsCount;
    /**
     * Both show times are strings, so they must be parsed before they can be compared as times.
     */
    private String postShowStartTime;
    private String postShowEndTime;
    /**
     * No list here has a default, so each stays null until its setter runs, and readers must check
     * for null.
     */
    private List<String> posterEntryDay;
    private List<String> posterEntryTime;

    /**
     * The field is spelled posterGooods, and its getter and setter follow that spelling, so
     * renaming the field changes the method names callers use.
     */
    private List<GoodsBean> posterGooods;
    private List<DayOfWeek> weekDays;
    /**
     * The field keeps the name soltTime as it stands, and its accessors are getSoltTime and
     * setSoltTime.
     */
    private List<AppointTime> soltTime;
    /**
     * Starts true, unlike the null lists, and its getter is named isIsallTimeShow.
     */
    private boolean isallTimeShow = true;


    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPosterPic() {
        return posterPic;
    }

    public void setPosterPic(String posterPic) {
        this.posterPic = posterPic;
    }

    public String getPosterName() {
        return posterName;
    }

    public void setPosterName(String posterName) {
        this.posterName = posterName;
    }

    public String getPosterGoodsCount() {
        return posterGoodsCount;
    }

    public void setPosterGoodsCount(String posterGoodsCount) {
        this.posterGoodsCount = posterGoodsCount;
    }

    public String getPostShowStartTime() {
        return postShowStartTime;
    }

    public void setPostShowStartTime(String postShowStartTime) {
        this.postShowStartTime = postShowStartTime;
    }

    public String getPostShowEndTime() {
        return postShowEndTime;
    }

    public void setPostShowEndTime(String postShowEndTime) {
        this.postShowEndTime = postShowEndTime;
    }

    public List<String> getPosterEntryDay() {
        return posterEntryDay;
    }

    public void setPosterEntryDay(List<String> posterEntryDay) {
        this.posterEntryDay = posterEntryDay;
    }

    public List<String> getPosterEntryTime() {
        return posterEntryTime;
    }

    public void setPosterEntryTime(List<String> posterEntryTime) {
        this.posterEntryTime = posterEntryTime;
    }

    public List<GoodsBean> getPosterGooods() {
        return posterGooods;
    }

    public void setPosterGooods(List<GoodsBean> posterGooods) {
        this.posterGooods = posterGooods;
    }

    public List<DayOfWeek> getWeekDays() {
        return weekDays;
    }

    public void setWeekDays(List<DayOfWeek> weekDays) {
        this.weekDays = weekDays;
    }

    public List<AppointTime> getSoltTime() {
        return soltTime;
    }

    public void setSoltTime(List<AppointTime> soltTime) {
        this.soltTime = soltTime;
    }

    public boolean isIsallTimeShow() {
        return isallTimeShow;
    }

    public void setIsallTimeShow(boolean isallTimeShow) {
        this.isallTimeShow = isallTimeShow;
    }
}
