/*
 * Pairs a list of AMap LatLng points with two price amounts, distributionPrice and minPrice.
 * Unlike the sibling beans, its setters return void, so calls cannot be chained. The point list
 * starts null, not empty.
 */
package com.obvario.hexiao.bean;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class DeliveryRangePoiBean {

    private double distributionPrice;
    /**
     * Package-private and null until setLngs, so readers must check for null before iterating it.
     */
    List<LatLng> lngs;
    private double minPrice;

    public DeliveryRangePoiBean() {
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    public double getDistributionPrice() {
        return distributionPrice;
    }

    public void setDistributionPrice(double distributionPrice) {
        this.distributionPrice = distributionPrice;
    }

    public List<LatLng> getLngs() {
        return lngs;
    }

    public void setLngs(List<LatLng> lngs) {
        this.lngs = lngs;
    }
}
