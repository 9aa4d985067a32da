/* Stand-in for the AMap map SDK (com.amap.api.maps, not served by any registry): LocationSource. */
package com.amap.api.maps;

import android.location.Location;

/**
 * Supplies the map's my-location layer: the map calls {@link #activate} when the layer is turned
 * on and {@link #deactivate} when it is turned off or the map is destroyed.
 */
public interface LocationSource {

    void activate(OnLocationChangedListener listener);

    void deactivate();

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }
}
