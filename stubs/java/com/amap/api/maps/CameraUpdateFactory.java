/* Stand-in for the AMap map SDK (com.amap.api.maps, not served by any registry): CameraUpdateFactory. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

/**
 * Makes {@link CameraUpdate}s.
 */
public final class CameraUpdateFactory {

    private CameraUpdateFactory() {
    }

    /**
     * Moves the camera to {@code position}.
     */
    public static CameraUpdate newCameraPosition(final CameraPosition position) {
        return new CameraUpdate(current -> position);
    }

    /**
     * Changes the zoom level by {@code amount} (negative zooms out).
     */
    public static CameraUpdate zoomBy(final float amount) {
        return new CameraUpdate(current ->
                new CameraPosition(current.target, current.zoom + amount, current.tilt, current.bearing));
    }
}
