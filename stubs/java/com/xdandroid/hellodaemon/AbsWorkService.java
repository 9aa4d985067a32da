/* Stand-in for HelloDaemon's AbsWorkService (com.xdandroid.hellodaemon, not served by any
 * registry): a Service that turns onStartCommand/onBind/onDestroy into the abstract work hooks
 * below. */
package com.xdandroid.hellodaemon;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public abstract class AbsWorkService extends Service {

    /**
     * @return true when the service should stop its work and itself
     */
    public abstract boolean shouldStopService(Intent intent, int flags, int startId);

    public abstract void startWork(Intent intent, int flags, int startId);

    public abstract void stopWork(Intent intent, int flags, int startId);

    /**
     * @return true while the work started by startWork is running
     */
    public abstract boolean isWorkRunning(Intent intent, int flags, int startId);

    /**
     * @param alwaysNull always null; only tells this overload apart from Service.onBind(Intent)
     */
    public abstract IBinder onBind(Intent intent, Void alwaysNull);

    /**
     * Called when the service is destroyed (rootIntent null) or its task is removed.
     */
    public abstract void onServiceKilled(Intent rootIntent);

    /**
     * Stops when asked to, otherwise starts the work unless it is already running.
     */
    protected int onStart(Intent intent, int flags, int startId) {
        // No watchdog service is started and the service never goes foreground here, both of which
        // the library's onStart does.
        if (shouldStopService(intent, flags, startId)) {
            stopService(intent, flags, startId);
            return START_NOT_STICKY;
        }
        if (!isWorkRunning(intent, flags, startId)) {
            startWork(intent, flags, startId);
        }
        return START_STICKY;
    }

    void stopService(Intent intent, int flags, int startId) {
        stopWork(intent, flags, startId);
        DaemonEnv.unbindService(getClass());
        stopSelf();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return onStart(intent, flags, startId);
    }

    @Override
    public IBinder onBind(Intent intent) {
        onStart(intent, 0, 0);
        return onBind(intent, null);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Only reports the kill; the library's service also starts itself and its watchdog again
        // at this point when the environment is initialized.
        onServiceKilled(rootIntent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        onServiceKilled(null);
    }
}
