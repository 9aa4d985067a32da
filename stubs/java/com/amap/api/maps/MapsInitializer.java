/* Stand-in for the AMap map SDK (com.amap.api.maps, not served by any registry): MapsInitializer. */
package com.amap.api.maps;

import android.content.Context;

/**
 * Holds the application context the map classes load resources with; every {@link MapView}
 * sets it.
 */
public final class MapsInitializer {

    private static Context sContext;

    private MapsInitializer() {
    }

    public static synchronized void initialize(Context context) {
        if (context != null) {
            Context app = context.getApplicationContext();
            sContext = app != null ? app : context;
        }
    }

    public static synchronized Context getContext() {
        return sContext;
    }
}
