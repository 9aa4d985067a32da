/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): CountDownTimer. */
package com.melteno.library.timer;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

/**
 * Counts down on the main thread, calling onTick every interval and onFinish at the end. A
 * duration of Long.MAX_VALUE never ends.
 */
public abstract class CountDownTimer {
    private final long mMillisInFuture;
    private final long mInterval;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private long mStopTime;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            long left = mStopTime - SystemClock.elapsedRealtime();
            if (left <= 0) {
                mRunning = false;
                onFinish();
                return;
            }
            onTick(left);
            mHandler.postDelayed(this, Math.min(mInterval, left));
        }
    };

    public CountDownTimer(long millisInFuture, long countDownInterval) {
        mMillisInFuture = millisInFuture;
        mInterval = countDownInterval;
    }

    public void start() {
        stop();
        long now = SystemClock.elapsedRealtime();
        // adding to the clock must not overflow for an endless duration
        mStopTime = mMillisInFuture > Long.MAX_VALUE - now ? Long.MAX_VALUE : now + mMillisInFuture;
        mRunning = true;
        mHandler.post(mTick);
    }

    public void stop() {
        mRunning = false;
        mHandler.removeCallbacks(mTick);
    }

    public abstract void onTick(long millisUntilFinished);

    public abstract void onFinish();
}
