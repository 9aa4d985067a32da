package com.obvario.hexiao.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import java.util.Locale;

/**
 * Text that counts up the time an order has been in stock-up: "&lt;status text&gt;HH:mm:ss",
 * advancing once a second.
 * <p>
 * Use: {@link #setPrepareStatusStr(String)} (e.g. "备货中  已用时"), {@link #setTime(String)} with
 * the elapsed time the server reported ("00:12:30"), then {@link #start(long)} with the wall-clock
 * time (System.currentTimeMillis()) at which that value was fetched, so a list row bound later
 * still shows the right time. {@link #stop()} halts the ticking (call it before rebinding a
 * recycled row); plain setText works as with any TextView once stopped. Ticking pauses while the
 * view is detached from the window.
 */
public class AutoPrepareTimeTextView extends AppCompatTextView {

    private String mPrepareStatusStr = "";
    private String mTimeStr;
    /**
     * Elapsed seconds in {@link #mTimeStr}, -1 when it could not be read.
     */
    private long mBaseSeconds = -1;
    /**
     * System.currentTimeMillis() at which mBaseSeconds was true.
     */
    private long mBaseWallClock;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            showElapsed();
            // Next tick on the next whole second of the elapsed time.
            long elapsedMs = Math.max(0, System.currentTimeMillis() - mBaseWallClock);
            long delay = 1000 - (elapsedMs % 1000);
            postDelayed(this, delay);
        }
    };

    public AutoPrepareTimeTextView(Context context) {
        super(context);
    }

    public AutoPrepareTimeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoPrepareTimeTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Text put in front of the running time.
     */
    public void setPrepareStatusStr(String prepareStatusStr) {
        mPrepareStatusStr = prepareStatusStr == null ? "" : prepareStatusStr;
    }

    /**
     * Elapsed time at the moment of fetching, as "H:mm:ss", "mm:ss" or a number of seconds; a day
     * part before a space ("1 02:03:04") counts as whole days. Text that cannot be read is shown as
     * it is, without ticking.
     */
    public void setTime(String time) {
        mTimeStr = time;
        mBaseSeconds = parseSeconds(time);
    }

    /**
     * Starts ticking; {@code fetchedAtMillis} is the System.currentTimeMillis() at which the time
     * given to {@link #setTime(String)} was valid (0 or a future value counts as "now").
     */
    public void start(long fetchedAtMillis) {
        long now = System.currentTimeMillis();
        mBaseWallClock = (fetchedAtMillis <= 0 || fetchedAtMillis > now) ? now : fetchedAtMillis;
        removeCallbacks(mTick);
        if (mBaseSeconds < 0) {
            mRunning = false;
            setText(mPrepareStatusStr + (mTimeStr == null ? "" : mTimeStr));
            return;
        }
        mRunning = true;
        showElapsed();
        if (isAttachedToWindow()) {
            post(mTick);
        }
    }

    /**
     * Stops ticking; the text shown stays until changed.
     */
    public void stop() {
        mRunning = false;
        removeCallbacks(mTick);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mRunning) {
            removeCallbacks(mTick);
            post(mTick);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    private void showElapsed() {
        long elapsedSeconds = mBaseSeconds + Math.max(0, System.currentTimeMillis() - mBaseWallClock) / 1000;
        setText(mPrepareStatusStr + formatHms(elapsedSeconds));
    }

    static String formatHms(long totalSeconds) {
        long hours = totalSeconds / 3600;
        long minutes = (totalSeconds % 3600) / 60;
        long seconds = totalSeconds % 60;
        return String.format(Locale.US, "%02d:%02d:%02d", hours, minutes, seconds);
    }

    static long parseSeconds(String time) {
        if (TextUtils.isEmpty(time)) {
            return -1;
        }
        String text = time.trim();
        long days = 0;
        int space = text.lastIndexOf(' ');
        if (space >= 0) {
            try {
                days = Long.parseLong(text.substring(0, space).trim());
            } catch (NumberFormatException e) {
                return -1;
            }
            text = text.substring(space + 1);
        }
        String[] parts = text.split(":");
        if (parts.length > 3) {
            return -1;
        }
        long total = 0;
        try {
            for (String part : parts) {
                long value = Long.parseLong(part.trim());
                if (value < 0) {
                    return -1;
                }
                total = total * 60 + value;
            }
        } catch (NumberFormatException e) {
            return -1;
        }
        return days * 86400 + total;
    }
}
