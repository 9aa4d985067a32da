/*
 * Describes a delivery area around a store: an address, a store position, a list of boundary
 * points and two price amounts, plus a deliveryType string. The points use the AMap LatLng type.
 * All setters return this.
 */
package com.obvario.hexiao.bean;

import com.amap.api.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

public class DeliveryRangeBean {
    private String storeAddress;
    /**
     * Package-private, so code in this package can read or assign it directly without the setter.
     */
    LatLng storeLatLng;
    /**
     * Starts as an empty list and is package-private; setLatLngs replaces the list reference and
     * does not copy it.
     */
    List<LatLng> latLngs = new ArrayList<>();
    /**
     * A double that defaults to 0; no setter rounds it or checks its sign.
     */
    private double d_price;
    private double start_d_price;
    private String deliveryType;

    public String getDeliveryType() {
        return deliveryType;
    }

    public DeliveryRangeBean setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
        return this;
    }

    public double getStart_d_price() {
        return start_d_price;
    }

    public DeliveryRangeBean setStart_d_price(double start_d_price) {
        this.start_d_price = start_d_price;
        return this;
    }

    public double getD_price() {
        return d_price;
    }

    public DeliveryRangeBean setD_price(double d_price) {
        this.d_price = d_price;
        return this;
    }

    public String getStoreAddress() {
        return storeAddress;
    }

    public DeliveryRangeBean setStoreAddress(String storeAddress) {
        this.storeAddress = storeAddress;
        return this;
    }


    public LatLng getStoreLatLng() {
        return storeLatLng;
    }

    public DeliveryRangeBean setStoreLatLng(LatLng storeLatLng) {
        this.storeLatLng = storeLatLng;
        return this;
    }

    public List<LatLng> getLatLngs() {
        return latLngs;
    }

    public DeliveryRangeBean setLatLngs(List<LatLng> latLngs) {
        this.latLngs = latLngs;
        return this;
    }


}
