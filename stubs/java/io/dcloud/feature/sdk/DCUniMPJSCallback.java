/* Stand-in for the DCloud uni-app mini-program SDK (io.dcloud, shipped only as local AARs, not served by any registry): DCUniMPJSCallback. */
package io.dcloud.feature.sdk;

import android.util.Log;

/**
 * Reply channel of an event sent by a mini program: {@link #invoke(Object)} hands the answer back
 * to it. The stand-in host has no mini program running, so the answer is logged; a test can
 * subclass this to read it.
 */
public class DCUniMPJSCallback {

    public void invoke(Object data) {
        Log.i(DCUniMPSDK.TAG, "uni-mp host stand-in: callback answer " + data);
    }
}
