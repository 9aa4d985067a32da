/* Stand-in for the AMap map SDK (com.amap.api.maps.model, not served by any registry): MarkerOptions. */
package com.amap.api.maps.model;

/**
 * Describes a marker to add to the map.
 */
public final class MarkerOptions {

    private LatLng position;
    private BitmapDescriptor icon;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }
}
