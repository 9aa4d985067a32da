/* Stand-in for ZXingLite 1.1.x (com.king.zxing, not served by any registry): CameraManager. The
 * camera is a device: this one opens nothing and logs what it is asked to do. */
package com.king.zxing.camera;

import android.util.Log;

/**
 * The scanner's camera: open while the scanner is resumed, with a torch that can be switched.
 */
public class CameraManager {

    private static final String TAG = "CameraManager";

    private boolean mOpen;
    private boolean mTorch;

    public void openDriver() {
        if (!mOpen) {
            mOpen = true;
            Log.i(TAG, "camera stand-in: open camera");
        }
    }

    public void closeDriver() {
        if (mTorch) {
            setTorch(false);
        }
        if (mOpen) {
            mOpen = false;
            Log.i(TAG, "camera stand-in: close camera");
        }
    }

    public void setTorch(boolean newSetting) {
        if (mTorch == newSetting) {
            return;
        }
        mTorch = newSetting;
        Log.i(TAG, "camera stand-in: torch " + (newSetting ? "on" : "off"));
    }

    public boolean isTorchOn() {
        return mTorch;
    }
}
