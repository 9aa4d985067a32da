/*
 * Maps one delivery zone of a store: the zone outline packed as JSON text, the delivery fee and
 * the minimum order. To draw the polygon, the outline must be parsed separately into a list of
 * PoiBean points.
 */
package com.obvario.hexiao.data.store.response;

/**
 * 门店配送范围（LibraryBaseResult<List<...>> 的元素）
 */
public class QueryStoreCoverageMapResult {

    /** 配送范围多边形，JSON 数组文本 [{"lat":..,"lng":..}] */
    private String poi;
    /** 配送费 */
    private double distributionPrice;
    /** 起送价 */
    private double minPrice;

    /**
     * Kept as an unparsed string, so an empty or malformed value only shows up when the caller
     * parses it.
     */
    public String getPoi() {
        return poi;
    }

    public void setPoi(String poi) {
        this.poi = poi;
    }

    public double getDistributionPrice() {
        return distributionPrice;
    }

    public void setDistributionPrice(double distributionPrice) {
        this.distributionPrice = distributionPrice;
    }

    public double getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(double minPrice) {
        this.minPrice = minPrice;
    }

    /**
     * 多边形的一个点（fastjson 解析 poi 得到）
     */
    public static class PoiBean {

        /**
         * The field names match the lat and lng keys of each outline point, which is how parsing
         * fills them; a missing key leaves 0.0.
         */
        private double lat;
        private double lng;

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
            this.lat = lat;
        }

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }
    }
}
