/* Stand-in for the AMap map SDK (com.amap.api.maps.model, not served by any registry): MyLocationStyle. */
package com.amap.api.maps.model;

/**
 * Look of the my-location point and its accuracy circle.
 */
public final class MyLocationStyle {

    private BitmapDescriptor myLocationIcon;
    private int strokeColor = 0xFF3C78FF;
    private float strokeWidth = 1f;
    private int radiusFillColor = 0x323C78FF;

    public MyLocationStyle myLocationIcon(BitmapDescriptor icon) {
        this.myLocationIcon = icon;
        return this;
    }

    public MyLocationStyle strokeColor(int color) {
        this.strokeColor = color;
        return this;
    }

    public MyLocationStyle strokeWidth(float width) {
        this.strokeWidth = width;
        return this;
    }

    public MyLocationStyle radiusFillColor(int color) {
        this.radiusFillColor = color;
        return this;
    }

    public BitmapDescriptor getMyLocationIcon() {
        return myLocationIcon;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public int getRadiusFillColor() {
        return radiusFillColor;
    }
}
