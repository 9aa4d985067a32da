package com.obvario.hexiao.scan;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Drives the scan of {@link CaptureActivity}: starts the preview, asks the camera for a frame and,
 * when a frame's decode comes back, hands a found code to the activity or asks for the next frame.
 */
final class CaptureHandler extends Handler {

    /** What of the message that carries a frame's decoded text (null when it held no code). */
    static final int DECODE = 1;

    private final CaptureActivity activity;
    private boolean running = true;

    CaptureHandler(CaptureActivity activity) {
        super(Looper.getMainLooper());
        this.activity = activity;
        com.zbar.lib.b.c_2.a().startPreview();
        com.zbar.lib.b.c_2.a().requestFrame(this, DECODE);
    }

    @Override
    public void handleMessage(Message message) {
        if (!running || message.what != DECODE) {
            return;
        }
        if (message.obj != null) {
            running = false;
            activity.handleResult((String) message.obj);
        } else {
            com.zbar.lib.b.c_2.a().requestFrame(this, DECODE);
        }
    }

    void quit() {
        running = false;
        com.zbar.lib.b.c_2.a().stopPreview();
        removeMessages(DECODE);
    }
}
