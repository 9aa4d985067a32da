/* Stand-in for the AMap location SDK (com.amap.api.location, not served by any registry): AMapLocationListener. */
package com.amap.api.location;

/**
 * Receives the results of an {@link AMapLocationClient}.
 */
public interface AMapLocationListener {

    void onLocationChanged(AMapLocation location);
}
