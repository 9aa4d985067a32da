/* Stand-in for Tencent Bugly crash reporting (com.tencent.bugly, not served by any registry). Crash reporting is an outside service: the stand-in records and logs the init call and sends nothing. */
package com.tencent.bugly.crashreport;

import android.content.Context;
import android.util.Log;

/**
 * Crash-reporting entry point (stand-in: records the init call).
 */
public class CrashReport {

    private static final String TAG = "CrashReport";

    private static String sAppId;
    private static String sAppChannel;
    private static String sAppVersion;

    private CrashReport() {
    }

    public static synchronized void initCrashReport(Context context, String appId, boolean isDebug,
                                                    UserStrategy strategy) {
        // Only stores and logs the values: unlike Bugly, no uncaught-exception handler is
        // installed, so crashes are neither caught nor reported.
        sAppId = appId;
        sAppChannel = strategy != null ? strategy.appChannel : null;
        sAppVersion = strategy != null ? strategy.appVersion : null;
        Log.i(TAG, "crash-report stand-in: init appId=" + appId + " debug=" + isDebug
                + " channel=" + sAppChannel + " version=" + sAppVersion);
    }

    /** App id of the last init, null before it. */
    public static synchronized String getAppID() {
        return sAppId;
    }

    public static synchronized String getAppChannel() {
        return sAppChannel;
    }

    public static synchronized String getAppVer() {
        return sAppVersion;
    }

    /**
     * Report options given to {@link #initCrashReport}.
     */
    public static class UserStrategy {
        private String appChannel;
        private String appVersion;

        public UserStrategy(Context context) {
        }

        public UserStrategy setAppChannel(String appChannel) {
            this.appChannel = appChannel;
            return this;
        }

        public UserStrategy setAppVersion(String appVersion) {
            this.appVersion = appVersion;
            return this;
        }
    }
}
