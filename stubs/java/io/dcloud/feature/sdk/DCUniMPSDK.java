/* Stand-in for the DCloud uni-app mini-program SDK (io.dcloud, shipped only as local AARs, not served by any registry): DCUniMPSDK. There is no mini-program runtime here: the host records and logs what it is asked to do. */
package io.dcloud.feature.sdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import io.dcloud.common.DHInterface.ICallBack;

/**
 * Mini-program host. {@link #initialize} answers through its callback, releasing a wgt package
 * succeeds when the file exists, and {@link #startApp} records the app id and page (path and
 * query) in {@link #getStartedApps()}. Callbacks come on the main thread.
 */
public class DCUniMPSDK {

    static final String TAG = "DCUniMPSDK";

    /** Result code of a successful wgt release. */
    public static final int RELEASE_SUCCESS = 1;
    /** Result code when the wgt file does not exist. */
    public static final int RELEASE_FILE_NOT_FOUND = -1;

    private static final DCUniMPSDK INSTANCE = new DCUniMPSDK();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<String> releasedApps = new ArrayList<>();
    private final List<StartedApp> startedApps = new ArrayList<>();
    private IOnUniMPEventCallBack eventCallBack;

    public static DCUniMPSDK getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, DCSDKInitConfig config, final IDCUNIMPPreInitCallback callback) {
        Log.i(TAG, "uni-mp host stand-in: initialize " + config);
        if (callback != null) {
            // Success is always reported here, whatever the config, and no runtime is started; the
            // real SDK starts its mini-program runtime before it answers.
            mainHandler.post(() -> callback.onInitFinished(true));
        }
    }

    /**
     * "Releases" the mini program {@code appid} from the wgt file at {@code wgtPath}: answers
     * {@link #RELEASE_SUCCESS} when the file exists, {@link #RELEASE_FILE_NOT_FOUND} (with the
     * path as argument) when it does not.
     */
    public void releaseWgtToRunPathFromePath(final String appid, final String wgtPath, final ICallBack callback) {
        // The file is only checked for existence and nothing is unpacked, unlike the SDK, which
        // extracts the wgt package to the app's run path.
        final boolean exists = wgtPath != null && new File(wgtPath).isFile();
        if (exists) {
            synchronized (releasedApps) {
                if (!releasedApps.contains(appid)) {
                    releasedApps.add(appid);
                }
            }
        }
        Log.i(TAG, "uni-mp host stand-in: release " + appid + " from " + wgtPath + (exists ? "" : " (file not found)"));
        if (callback != null) {
            mainHandler.post(() -> callback.onCallBack(exists ? RELEASE_SUCCESS : RELEASE_FILE_NOT_FOUND,
                    exists ? null : wgtPath));
        }
    }

    /**
     * Opens page {@code pagePath} (may carry a query after '?') of mini program {@code appid}:
     * recorded and logged.
     */
    public void startApp(Context context, String appid, String pagePath) throws Exception {
        if (appid == null || appid.isEmpty()) {
            throw new IllegalArgumentException("appid is empty");
        }
        // The page is only recorded and logged; the real SDK opens the mini program on screen.
        StartedApp started = new StartedApp(appid, pagePath);
        synchronized (startedApps) {
            startedApps.add(started);
        }
        Log.i(TAG, "uni-mp host stand-in: startApp " + started);
    }

    /**
     * Every page opened with {@link #startApp}, oldest first (stand-in record).
     */
    public List<StartedApp> getStartedApps() {
        synchronized (startedApps) {
            return Collections.unmodifiableList(new ArrayList<>(startedApps));
        }
    }

    public interface IDCUNIMPPreInitCallback {
        void onInitFinished(boolean success);
    }

    /**
     * Receiver of the events a running mini program sends to the host app (set by
     * page.main.MainActivity); null removes it.
     */
    public void setOnUniMPEventCallBack(IOnUniMPEventCallBack callBack) {
        Log.i(TAG, "uni-mp host stand-in: event callback " + (callBack == null ? "removed" : "set"));
        this.eventCallBack = callBack;
    }

    /**
     * Stand-in side of a mini program sending {@code event} with {@code data}: hands it to the
     * callback set with {@link #setOnUniMPEventCallBack} on the main thread (the answer comes back
     * through {@code callback}). Returns false when no callback is set.
     */
    public boolean sendUniMPEvent(final String event, final Object data, final DCUniMPJSCallback callback) {
        final IOnUniMPEventCallBack receiver = eventCallBack;
        Log.i(TAG, "uni-mp host stand-in: event " + event + " " + data + (receiver == null ? " (no receiver)" : ""));
        if (receiver == null) {
            return false;
        }
        mainHandler.post(() -> receiver.onUniMPEventReceive(event, data, callback));
        return true;
    }

    /**
     * Events sent by a mini program: name, data, and the channel for the answer.
     */
    public interface IOnUniMPEventCallBack {
        void onUniMPEventReceive(String event, Object data, DCUniMPJSCallback callback);
    }

    /**
     * One {@link #startApp} call: app id, page path and its query ("" if none).
     */
    public static final class StartedApp {
        public final String appId;
        public final String pagePath;
        public final String query;

        StartedApp(String appId, String page) {
            this.appId = appId;
            String full = page == null ? "" : page;
            int q = full.indexOf('?');
            this.pagePath = q >= 0 ? full.substring(0, q) : full;
            this.query = q >= 0 ? full.substring(q + 1) : "";
        }

        @Override
        public String toString() {
            return appId + " " + pagePath + (query.isEmpty() ? "" : "?" + query);
        }
    }
}
