/* Stand-in for the AMap location SDK (com.amap.api.location, not served by any registry): AMapLocation. */
package com.amap.api.location;

import android.location.Location;

/**
 * A location result: error code 0 means the coordinates are valid; any other code comes with an
 * error text.
 */
public class AMapLocation extends Location {

    public static final int LOCATION_SUCCESS = 0;
    /** No location permission. */
    public static final int ERROR_CODE_FAILURE_LOCATION_PERMISSION = 12;
    /** No location could be obtained. */
    public static final int ERROR_CODE_FAILURE_NOENOUGHSATELLITES = 13;

    private int errorCode = LOCATION_SUCCESS;
    private String errorInfo = "success";

    public AMapLocation(String provider) {
        super(provider);
    }

    public AMapLocation(Location location) {
        // The coordinates are copied without conversion, so they stay in WGS-84; AMap reports
        // GCJ-02 in mainland China.
        super(location);
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorInfo() {
        return errorInfo;
    }

    void setError(int errorCode, String errorInfo) {
        this.errorCode = errorCode;
        this.errorInfo = errorInfo;
    }
}
