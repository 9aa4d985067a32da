/* Stand-in for JCommonService (JPush Android SDK, not served by any registry): the service an app
 * declares so that JPush runs its work in the app's process. There is no push core here, so no
 * work arrives: the service logs its start and binding and gives a plain binder. */
package cn.jpush.android.service;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;
import android.util.Log;

public class JCommonService extends Service {

    private static final String TAG = "JCommonService";

    private final IBinder mBinder = new Binder();

    @Override
    public void onCreate() {
        super.onCreate();
        Log.i(TAG, getClass().getName() + " created");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        Log.i(TAG, "start " + (intent == null ? null : intent.getAction()));
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        Log.i(TAG, "bind " + intent.getAction());
        return mBinder;
    }
}
