package com.obvario.hexiao.push;

import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import com.fanjun.keeplive.config.KeepLiveService;
import com.xdandroid.hellodaemon.AbsWorkService;

/**
 * 推送常驻服务: the second worker that HelloDaemon starts and KeepLive is given. It holds no work
 * of its own beyond staying alive; push messages reach the app through OpenClickActivity and RxBus.
 * Not the JPush service in features/push.
 */
public class PushService extends AbsWorkService implements KeepLiveService {

    private static final String TAG = "PushService";

    private boolean isWorkRunning = false;

    @Override
    public boolean shouldStopService(Intent intent, int flags, int startId) {
        return false;
    }

    @Override
    public void startWork(Intent intent, int flags, int startId) {
        isWorkRunning = true;
        Log.i(TAG, "startWork");
    }

    @Override
    public void stopWork(Intent intent, int flags, int startId) {
        isWorkRunning = false;
        Log.i(TAG, "stopWork");
    }

    @Override
    public boolean isWorkRunning(Intent intent, int flags, int startId) {
        return isWorkRunning;
    }

    @Override
    public IBinder onBind(Intent intent, Void alwaysNull) {
        return null;
    }

    @Override
    public void onServiceKilled(Intent rootIntent) {
        isWorkRunning = false;
        Log.i(TAG, "onServiceKilled");
    }

    @Override
    public void onWorking() {
        Log.i(TAG, "onWorking");
    }

    @Override
    public void onStop() {
        Log.i(TAG, "onStop");
    }
}
