/* Stand-in for LitePal 2.x (org.litepal, not served by any registry): LitePalApplication. */
package org.litepal;

import android.app.Application;

/**
 * Application base that hands LitePal its context, so the models can be stored without any
 * further set-up.
 */
public class LitePalApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
    }
}
