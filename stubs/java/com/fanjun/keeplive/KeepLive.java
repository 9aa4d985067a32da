/* Stand-in for KeepLive (com.fanjun.keeplive, not served by any registry): the library's own
 * keep-alive services, foreground notification and extra process are not reproduced. startWork
 * keeps what it was given (one set at a time: a second call replaces the first), logs it and tells
 * the KeepLiveService that it is working. */
package com.fanjun.keeplive;

import android.app.Application;
import android.util.Log;

import com.fanjun.keeplive.config.ForegroundNotification;
import com.fanjun.keeplive.config.KeepLiveService;

public final class KeepLive {

    private static final String TAG = "KeepLive";

    public enum RunMode {
        /**
         * The library's RunMode also has ENERGY.
         */
        ROGUE
    }

    public static Application application;
    public static RunMode runMode;
    public static ForegroundNotification foregroundNotification;
    public static KeepLiveService keepLiveService;

    private KeepLive() {
    }

    public static void startWork(Application application, RunMode runMode,
                                 ForegroundNotification foregroundNotification, KeepLiveService keepLiveService) {
        KeepLive.application = application;
        KeepLive.runMode = runMode;
        KeepLive.foregroundNotification = foregroundNotification;
        KeepLive.keepLiveService = keepLiveService;
        Log.i(TAG, "startWork: mode=" + runMode
                + ", notification=\"" + foregroundNotification.getTitle() + "\"/\"" + foregroundNotification.getDescription() + "\""
                + ", service=" + keepLiveService.getClass().getName());
        // onWorking runs at once on the calling thread, unlike the library, which calls it from
        // its own keep-alive service.
        keepLiveService.onWorking();
    }
}
