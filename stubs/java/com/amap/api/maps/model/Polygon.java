/* Stand-in for the AMap map SDK (com.amap.api.maps.model, not served by any registry): Polygon. */
package com.amap.api.maps.model;

import java.util.ArrayList;
import java.util.List;

/**
 * A polygon on the map.
 */
public final class Polygon {

    private final PolygonOptions options;

    public Polygon(PolygonOptions options) {
        this.options = options;
    }

    public List<LatLng> getPoints() {
        return new ArrayList<>(options.getPoints());
    }

    public PolygonOptions getOptions() {
        return options;
    }
}
