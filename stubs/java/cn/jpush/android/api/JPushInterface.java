/* Stand-in for JPushInterface (JPush Android SDK, not served by any registry;
 * io.github.jpush:jiguang-sdk is the server-side REST SDK). Push is an outside service: this
 * records what the app tells it (readable through getRecordedCalls()/getCurrentAlias()), answers
 * alias calls with success on the main thread, and hands out a registration id that is made once
 * per installation and kept in SharedPreferences. No message is ever pushed. */
package cn.jpush.android.api;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public class JPushInterface {

    private static final String TAG = "JPushInterface";
    private static final String PREFS_NAME = "jpush_stand_in";
    private static final String KEY_REGISTRATION_ID = "registration_id";

    private static final List<String> RECORDED_CALLS = Collections.synchronizedList(new ArrayList<String>());

    private static volatile boolean sDebugMode;
    private static volatile boolean sInitialized;
    private static volatile String sAlias;

    public static void setDebugMode(boolean debugMode) {
        sDebugMode = debugMode;
        record("setDebugMode(" + debugMode + ")");
    }

    public static void init(Context context) {
        // Only sets a flag; the JPush SDK also starts its push service and registers with the push
        // server here.
        sInitialized = true;
        record("init");
    }

    /**
     * @return the registration id of this installation, or "" before init
     */
    public static String getRegistrationID(Context context) {
        if (!sInitialized || context == null) {
            return "";
        }
        SharedPreferences preferences = context.getApplicationContext()
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        String registrationId = preferences.getString(KEY_REGISTRATION_ID, "");
        if (registrationId.isEmpty()) {
            registrationId = UUID.randomUUID().toString().replace("-", "");
            preferences.edit().putString(KEY_REGISTRATION_ID, registrationId).apply();
        }
        return registrationId;
    }

    public static void setAlias(Context context, final String alias, final TagAliasCallback callback) {
        sAlias = alias;
        record("setAlias(" + alias + ")");
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    callback.gotResult(0, alias, Collections.<String>emptySet());
                }
            });
        }
    }

    public static void deleteAlias(Context context, int sequence) {
        sAlias = null;
        record("deleteAlias(" + sequence + ")");
    }

    public static void reportNotificationOpened(Context context, String msgId, byte whichPushSDK) {
        // Only recorded; the JPush SDK reports the opened notification to its server.
        record("reportNotificationOpened(" + msgId + ", " + whichPushSDK + ")");
    }

    /**
     * Stand-in record for runs/tests: every call in order, e.g. "init", "setAlias(abc)".
     */
    public static List<String> getRecordedCalls() {
        synchronized (RECORDED_CALLS) {
            return new ArrayList<>(RECORDED_CALLS);
        }
    }

    /**
     * Stand-in record for runs/tests: the alias last set, or null after deleteAlias.
     */
    public static String getCurrentAlias() {
        return sAlias;
    }

    private static void record(String call) {
        RECORDED_CALLS.add(call);
        if (sDebugMode) {
            Log.d(TAG, call);
        } else {
            Log.i(TAG, call);
        }
    }
}
