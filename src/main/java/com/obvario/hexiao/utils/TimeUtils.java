/*
 * Keeps one shared clock value, seeded from device time, that a countdown timer advances by 1000
 * ms per tick once updateTime first runs. Each updateTime also starts a ServerTimeTask whose
 * result replaces the clock value, unless a request is already running.
 */
package com.obvario.hexiao.utils;

import com.melteno.library.timer.CountDownTimer;
import com.obvario.hexiao.base.api.ServerTimeTask;

public class TimeUtils {
    private long mTimeStamp;
    private ServerTimeTask mServerTimeTask;
    private CountDownTimer mTimer;
    private static TimeUtils timeUtils;
    /**
     * Creates the single instance lazily under the class lock, so concurrent first calls share one
     * object.
     */
    public static TimeUtils getInstance(){
        synchronized (TimeUtils.class){
            if (timeUtils==null){
                timeUtils=new TimeUtils();
            }
            return timeUtils;
        }
    }
    private TimeUtils(){
        mTimeStamp = System.currentTimeMillis();

    }

    public long getTimeStamp() {
        return mTimeStamp;
    }

    private void startTimer() {
        if(mTimer == null) {
            // Long.MAX_VALUE as the duration keeps the timer ticking without reaching onFinish in
            // practice; each tick adds one second to the stored time.
            mTimer = new CountDownTimer(Long.MAX_VALUE, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    mTimeStamp += 1000;
                }

                @Override
                public void onFinish() {

                }
            };

            mTimer.start();
        }
    }


    public void updateTime() {
        startTimer();
        // Skips a new request while one is in flight; the timer was already started above.
        if(mServerTimeTask != null && mServerTimeTask.isExecuting()) {
            return;
        }

        mServerTimeTask = new ServerTimeTask() {
            @Override
            public void onComplete(long timeStamp) {
                mTimeStamp = timeStamp;
            }
        };

        mServerTimeTask.start();
    }
}
