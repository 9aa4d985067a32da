/* Stand-in for KeepLive's notification click callback (com.fanjun.keeplive, not served by any
 * registry); the app passes it as a (context, intent) lambda. */
package com.fanjun.keeplive.config;

import android.content.Context;
import android.content.Intent;

public interface ForegroundNotificationClickListener {

    void foregroundNotificationClick(Context context, Intent intent);
}
