/* Stand-in for HelloDaemon (com.xdandroid.hellodaemon, not served by any registry): keeps the
 * service class handed to initialize() and really starts and binds services through the
 * application context. The library's watchdog process and job/alarm wake-ups are not reproduced;
 * the wake-up interval is only kept. A bound service whose connection drops is started again. */
package com.xdandroid.hellodaemon;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public final class DaemonEnv {

    private static final String TAG = "DaemonEnv";

    /** Interval used when initialize() is given null. */
    private static final int DEFAULT_WAKE_UP_INTERVAL = 6 * 60 * 1000;

    static Context sApp;
    /** Only one class is kept: a second initialize() replaces the first. */
    static Class<? extends AbsWorkService> sServiceClass;
    static int sWakeUpInterval = DEFAULT_WAKE_UP_INTERVAL;
    static boolean sInitialized;

    private static final Map<Class<? extends Service>, ServiceConnection> BIND_STATE_MAP = new HashMap<>();

    private DaemonEnv() {
    }

    /**
     * @param app            any context; its application context is kept
     * @param serviceClass   the worker service to watch
     * @param wakeUpInterval wake-up interval in milliseconds, or null for the default
     */
    public static void initialize(Context app, Class<? extends AbsWorkService> serviceClass, Integer wakeUpInterval) {
        Context appContext = app.getApplicationContext();
        sApp = appContext != null ? appContext : app;
        sServiceClass = serviceClass;
        if (wakeUpInterval != null) {
            sWakeUpInterval = wakeUpInterval;
        }
        sInitialized = true;
        Log.i(TAG, "initialize: " + serviceClass.getName() + ", wake-up interval " + sWakeUpInterval + " ms");
    }

    /**
     * Starts the service and, unless it is already bound, binds it with BIND_AUTO_CREATE so the
     * system keeps it. Does nothing before initialize().
     */
    public static void startServiceMayBind(final Class<? extends Service> serviceClass) {
        if (!sInitialized) {
            Log.w(TAG, "startServiceMayBind before initialize: " + serviceClass.getName());
            return;
        }
        final Intent intent = new Intent(sApp, serviceClass);
        startServiceSafely(intent);
        synchronized (BIND_STATE_MAP) {
            if (BIND_STATE_MAP.containsKey(serviceClass)) {
                return;
            }
            ServiceConnection connection = new ServiceConnection() {
                @Override
                public void onServiceConnected(ComponentName name, IBinder service) {
                    Log.d(TAG, "connected: " + name);
                }

                @Override
                public void onServiceDisconnected(ComponentName name) {
                    // The binding stays registered and the system re-creates the service; it is
                    // also started again so it runs as a started service.
                    Log.w(TAG, "disconnected, restarting: " + name);
                    if (sInitialized) {
                        startServiceSafely(intent);
                    }
                }
            };
            try {
                if (sApp.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                    BIND_STATE_MAP.put(serviceClass, connection);
                } else {
                    Log.w(TAG, "bindService refused: " + serviceClass.getName());
                }
            } catch (RuntimeException e) {
                Log.w(TAG, "bindService failed: " + serviceClass.getName(), e);
            }
        }
    }

    /**
     * Drops the binding made by startServiceMayBind, so that a service that asks to stop can be
     * destroyed.
     */
    static void unbindService(Class<? extends Service> serviceClass) {
        ServiceConnection connection;
        synchronized (BIND_STATE_MAP) {
            connection = BIND_STATE_MAP.remove(serviceClass);
        }
        if (connection != null && sApp != null) {
            try {
                sApp.unbindService(connection);
            } catch (RuntimeException e) {
                Log.w(TAG, "unbindService failed: " + serviceClass.getName(), e);
            }
        }
    }

    static void startServiceSafely(Intent intent) {
        try {
            sApp.startService(intent);
        } catch (RuntimeException e) {
            // Background start limits (Android 8+) end here; the binding still creates the service.
            Log.w(TAG, "startService failed: " + intent.getComponent(), e);
        }
    }
}
