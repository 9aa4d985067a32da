/* Stand-in for the inactivity timer of the zbar scanner library that CaptureActivity calls as
   com.zbar.lib.c.b_2 (not served by any registry): closes an idle scanner. */
package com.zbar.lib.c;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Finishes the scanner activity after five minutes without activity.
 */
public final class b_2 {

    private static final long INACTIVITY_DELAY_MS = 5 * 60 * 1000L;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable finishTask;

    public b_2(final Activity activity) {
        finishTask = activity::finish;
        a();
    }

    /** Activity seen: the countdown starts anew. */
    public void a() {
        handler.removeCallbacks(finishTask);
        handler.postDelayed(finishTask, INACTIVITY_DELAY_MS);
    }

    /** Stops the countdown for good. */
    public void b() {
        handler.removeCallbacks(finishTask);
    }
}
