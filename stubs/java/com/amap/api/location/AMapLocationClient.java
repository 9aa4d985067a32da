/* Stand-in for the AMap location SDK (com.amap.api.location, not served by any registry): AMapLocationClient, backed by Android's LocationManager. */
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

/**
 * Location client. {@link #startLocation()} reports the device's last known location (GPS, then
 * network provider, as the option's mode allows) to the listener on the main thread as an
 * {@link AMapLocation} with error code 0, or an error code (12 without location permission,
 * 13 when no location is known). Without {@code setOnceLocation(true)} it reports again every
 * two seconds until {@link #stopLocation()}.
 */
public class AMapLocationClient {

    private static final String TAG = "AMapLocationClient";
    /**
     * This is a fixed repeat interval. AMap lets AMapLocationClientOption.setInterval change it,
     * and that method is absent from this stub's option.
     */
    private static final long INTERVAL_MS = 2000;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private AMapLocationListener listener;
    private boolean started;

    private final Runnable locateTask = new Runnable() {
        @Override
        public void run() {
            if (!started) {
                return;
            }
            AMapLocation location = locate();
            if (option.isOnceLocation()) {
                started = false;
            } else {
                handler.postDelayed(this, INTERVAL_MS);
            }
            if (listener != null) {
                listener.onLocationChanged(location);
            }
        }
    };

    public AMapLocationClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option == null ? new AMapLocationClientOption() : option;
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    public void startLocation() {
        handler.removeCallbacks(locateTask);
        started = true;
        handler.post(locateTask);
    }

    public void stopLocation() {
        started = false;
        handler.removeCallbacks(locateTask);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private AMapLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        AMapLocation result;
        if (manager == null) {
            result = new AMapLocation(LocationManager.GPS_PROVIDER);
            result.setError(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "定位失败，没有可用的定位服务");
            return result;
        }
        try {
            // Only cached fixes are read and no new fix is requested, unlike AMap, which locates
            // actively by GPS, Wi-Fi and cell towers.
            Location last = null;
            AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
            if (mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
                last = lastKnown(manager, LocationManager.GPS_PROVIDER);
            }
            if (last == null && mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
                last = lastKnown(manager, LocationManager.NETWORK_PROVIDER);
            }
            if (last != null) {
                return new AMapLocation(last);
            }
            result = new AMapLocation(LocationManager.GPS_PROVIDER);
            result.setError(AMapLocation.ERROR_CODE_FAILURE_NOENOUGHSATELLITES, "定位失败，当前没有可用的位置");
        } catch (SecurityException e) {
            result = new AMapLocation(LocationManager.GPS_PROVIDER);
            result.setError(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION, "缺少定位权限");
        }
        Log.w(TAG, "location error " + result.getErrorCode() + ": " + result.getErrorInfo());
        return result;
    }

    private static Location lastKnown(LocationManager manager, String provider) {
        try {
            return manager.getLastKnownLocation(provider);
        } catch (IllegalArgumentException e) {
            // The device has no such provider.
            return null;
        }
    }
}
