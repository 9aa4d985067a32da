/* Stand-in for the AMap map SDK (com.amap.api.maps.model, not served by any registry): BitmapDescriptor. */
package com.amap.api.maps.model;

import android.graphics.Bitmap;

/**
 * An icon for markers and the my-location point.
 */
public final class BitmapDescriptor {

    private final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }

    /**
     * The icon's bitmap; null if it could not be loaded.
     */
    public Bitmap getBitmap() {
        return bitmap;
    }
}
