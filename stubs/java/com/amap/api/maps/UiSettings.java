/* Stand-in for the AMap map SDK (com.amap.api.maps, not served by any registry): UiSettings. */
package com.amap.api.maps;

/**
 * The map's gesture and control switches (recorded only).
 */
public final class UiSettings {

    private boolean rotateGesturesEnabled = true;
    private boolean myLocationButtonEnabled = false;

    UiSettings() {
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        this.rotateGesturesEnabled = enabled;
    }

    public boolean isRotateGesturesEnabled() {
        return rotateGesturesEnabled;
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        this.myLocationButtonEnabled = enabled;
    }

    public boolean isMyLocationButtonEnabled() {
        return myLocationButtonEnabled;
    }
}
