/* Stand-in for the AMap map SDK (com.amap.api.maps, not served by any registry): CameraUpdate. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/**
 * A change of the camera, made by {@link CameraUpdateFactory}.
 */
public final class CameraUpdate {

    interface Change {
        CameraPosition apply(CameraPosition current);
    }

    private final Change change;

    CameraUpdate(Change change) {
        this.change = change;
    }

    CameraPosition applyTo(CameraPosition current) {
        return change.apply(current);
    }
}
