/*
 * Computes the distance in metres between two map points with one static method, treating the
 * earth as a sphere of fixed radius.
 */
package com.obvario.hexiao.util;

import com.amap.api.maps.model.LatLng;

/**
 * Distance between two map points.
 */
public final class AMapUtils {

    /**
     * Mean earth radius in metres (IUGG).
     */
    private static final double EARTH_RADIUS_METRES = 6371008.8;

    private AMapUtils() {
    }

    /**
     * Great-circle (straight line over the earth's surface) distance in metres between two
     * points given in degrees, by the haversine formula on a sphere. A null point gives 0.
     */
    public static float calculateLineDistance(LatLng start, LatLng end) {
        // A missing point counts as no distance rather than an error, so callers can show 0 m.
        if (start == null || end == null) {
            return 0f;
        }
        double lat1 = Math.toRadians(start.latitude);
        double lat2 = Math.toRadians(end.latitude);
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(end.longitude - start.longitude);
        double sinLat = Math.sin(dLat / 2);
        double sinLng = Math.sin(dLng / 2);
        // h is the haversine of the central angle between the points. For example, two points one
        // degree of latitude apart on a meridian give c ≈ 0.0174533 rad, which is about 111195 m.
        double h = sinLat * sinLat + Math.cos(lat1) * Math.cos(lat2) * sinLng * sinLng;
        // h can exceed 1 by a rounding error for antipodal points.
        double c = 2 * Math.asin(Math.min(1.0, Math.sqrt(h)));
        // Narrowing to float keeps about seven significant digits, which is still metre-level
        // accuracy up to roughly ten thousand kilometres.
        return (float) (EARTH_RADIUS_METRES * c);
    }
}
