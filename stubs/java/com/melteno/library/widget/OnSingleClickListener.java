/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): OnSingleClickListener. */
package com.melteno.library.widget;

import android.os.SystemClock;
import android.view.View;

/**
 * Click listener that lets through one click and drops any other that follows within half a
 * second, so a double tap does not run an action twice.
 */
public abstract class OnSingleClickListener implements View.OnClickListener {
    private static final long MIN_INTERVAL = 500;
    private long mLastClickTime = -MIN_INTERVAL;

    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - mLastClickTime >= MIN_INTERVAL) {
            mLastClickTime = now;
            onSingleClick(v);
        }
    }

    public abstract void onSingleClick(View v);
}
