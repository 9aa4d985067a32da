/* Stand-in for the AMap map SDK (com.amap.api.maps.model, not served by any registry): Marker. */
package com.amap.api.maps.model;

/**
 * A marker on the map.
 */
public final class Marker {

    private final MarkerOptions options;

    public Marker(MarkerOptions options) {
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public MarkerOptions getOptions() {
        return options;
    }
}
