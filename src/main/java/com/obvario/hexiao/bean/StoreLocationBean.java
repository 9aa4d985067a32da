/*
 * Gathers the map positions in a delivery (store, buyer and rider), each as a com.amap LatLng,
 * plus a distance text and the buyer's address. Setters return this for chaining, and any position
 * left unset is null.
 */
package com.obvario.hexiao.bean;

import com.amap.api.maps.model.LatLng;

public class StoreLocationBean {

    private LatLng storeLatlng;
    /**
     * Kept as text rather than a number, so it must be parsed before any sum or comparison.
     */
    private String distance;
    private String buyerAddress;
    private LatLng buyerLatlng;

    /**
     * Set separately, and nothing here derives this position or the distance from the other
     * coordinates.
     */
    private LatLng riderLatlng;

    public String getDistance() {
        return distance;
    }

    public StoreLocationBean setDistance(String distance) {
        this.distance = distance;
        return this;
    }

    public String getBuyerAddress() {
        return buyerAddress;
    }

    public StoreLocationBean setBuyerAddress(String buyerAddress) {
        this.buyerAddress = buyerAddress;
        return this;
    }

    public LatLng getBuyerLatlng() {
        return buyerLatlng;
    }

    public StoreLocationBean setBuyerLatlng(LatLng buyerLatlng) {
        this.buyerLatlng = buyerLatlng;
        return this;
    }

    public LatLng getStoreLatlng() {
        return storeLatlng;
    }

    public StoreLocationBean setStoreLatlng(LatLng storeLatlng) {
        this.storeLatlng = storeLatlng;
        return this;
    }

    public LatLng getRiderLatlng() {
        return riderLatlng;
    }

    public StoreLocationBean setRiderLatlng(LatLng riderLatlng) {
        this.riderLatlng = riderLatlng;
        return this;
    }
}
