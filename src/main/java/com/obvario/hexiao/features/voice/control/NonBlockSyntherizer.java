package com.obvario.hexiao.features.voice.control;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

/**
 * {@link MySyntherizer} that sets the engine up and speaks on a thread of its own, so the
 * caller's thread never waits for the engine.
 */
public class NonBlockSyntherizer extends MySyntherizer {

    /**
     * What speak() returns: the text is queued.
     */
    public static final int QUEUED = 0;

    private static final String TAG = "NonBlockSyntherizer";

    private final Handler mWorker;

    public NonBlockSyntherizer(Context context, InitConfig initConfig, Handler mainHandler) {
        super(context, mainHandler);
        HandlerThread thread = new HandlerThread("NonBlockSyntherizer");
        thread.start();
        mWorker = new Handler(thread.getLooper());
        mWorker.post(() -> init(initConfig));
    }

    /**
     * Queues the text after the set-up and any earlier texts; a code other than 0 from the engine
     * is logged.
     */
    @Override
    public int speak(String text) {
        mWorker.post(() -> {
            int code = NonBlockSyntherizer.super.speak(text);
            if (code != 0) {
                Log.w(TAG, "speak failed, code " + code + ": " + text);
            }
        });
        return QUEUED;
    }
}
