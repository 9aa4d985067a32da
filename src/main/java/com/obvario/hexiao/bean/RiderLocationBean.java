/*
 * Holds a rider's delivery tracking data: the no value, the current status and time, the rider's
 * name and phone, the map position as a com.amap LatLng, and a list of Track entries. Setters
 * return this for chaining. Values are stored exactly as given, with no parsing or checks.
 */
package com.obvario.hexiao.bean;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class RiderLocationBean {

    /**
     * name : 张三
     * phone : 13000000000
     * no : ROTESFRFFA
     * status : ORIGIN_SHIPPED
     * latLng : {"latitude":30.0,"longitude":120.0}
     * tracks : [{"status":"ORIGIN_ASSIGNING","time":"18:00","desc":"正在为您分配骑手"},{"status":"ORIGIN_SHIPPED","time":"18:00","desc":"配送中"},{"status":"DEST_SHIPPED","time":"18:00","desc":"配送接近中，请耐心等待！"},{"status":"COMPLETED","time":"18:00","desc":"已送达"}]
     */
    private String no;
    /**
     * Status and time are raw strings, and nothing here checks them against a set of known values.
     */
    private String status;
    private String time;
    private String name;
    private String phone;
    private LatLng latLng;
    /**
     * Has no default, so it stays null until setTracks is called, unlike the lists in SaleTimeBean
     * that start empty.
     */
    private List<Track> tracks;

    public String getNo() {
        return no;
    }

    public RiderLocationBean setNo(String no) {
        this.no = no;
        return this;
    }

    public String getStatus() {
        return status;
    }

    public RiderLocationBean setStatus(String status) {
        this.status = status;
        return this;
    }

    public String getTime() {
        return time;
    }

    public RiderLocationBean setTime(String time) {
        this.time = time;
        return this;
    }

    public String getName() {
        return name;
    }

    public RiderLocationBean setName(String name) {
        this.name = name;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public RiderLocationBean setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public RiderLocationBean setLatLng(LatLng latLng) {
        this.latLng = latLng;
        return this;
    }

    public List<Track> getTracks() {
        return tracks;
    }

    public RiderLocationBean setTracks(List<Track> tracks) {
        this.tracks = tracks;
        return this;
    }
}
