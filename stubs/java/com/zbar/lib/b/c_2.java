/* Stand-in for the camera manager of the zbar scanner library that CaptureActivity calls as
   com.zbar.lib.b.c_2 (not served by any registry). The camera is a device: there is none here.
   A preview frame is handed in with decodeFrame(Bitmap) and decoded with the served zxing core. */
package com.zbar.lib.b;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.os.Handler;
import android.os.Message;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.SurfaceHolder;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.io.IOException;
import java.util.EnumMap;
import java.util.Map;

/**
 * Camera of the scanner, one per process: open on a preview surface, preview, torch, and one
 * frame at a time to whoever asked for it.
 */
public final class c_2 {

    private static final String TAG = "zbar-camera";
    private static c_2 instance;

    private final Context context;
    private final MultiFormatReader reader = new MultiFormatReader();
    private boolean opened;
    private boolean previewing;
    private Handler frameHandler;
    private int frameWhat;

    private c_2(Context context) {
        this.context = context;
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        reader.setHints(hints);
    }

    /** Creates the camera manager once. */
    public static void a(Context context) {
        if (instance == null) {
            instance = new c_2(context.getApplicationContext());
        }
    }

    public static c_2 a() {
        return instance;
    }

    /** Opens the camera on a preview surface. */
    public synchronized void a(SurfaceHolder holder) throws IOException {
        if (holder == null) {
            throw new IOException("no preview surface");
        }
        // Only marks the camera as open; no device camera is opened and the surface is never used.
        opened = true;
    }

    /** Preview size as a camera gives it: landscape, the long side as x. */
    public Point b() {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new Point(Math.max(metrics.widthPixels, metrics.heightPixels),
                Math.min(metrics.widthPixels, metrics.heightPixels));
    }

    /** Closes the camera. */
    public synchronized void c() {
        stopPreview();
        opened = false;
    }

    /** Torch on. */
    public void f() {
        // Only logs; no torch is switched, because no camera is opened here.
        Log.i(TAG, "torch on");
    }

    /** Torch off. */
    public void g() {
        Log.i(TAG, "torch off");
    }

    public synchronized void startPreview() {
        previewing = opened;
    }

    /** Stops the preview and drops a frame still asked for. */
    public synchronized void stopPreview() {
        previewing = false;
        frameHandler = null;
    }

    /**
     * Asks for the next preview frame: its decoded text (null when the frame holds no code) goes to
     * the handler as message {@code what}. Ignored while there is no preview.
     */
    public synchronized void requestFrame(Handler handler, int what) {
        if (previewing) {
            frameHandler = handler;
            frameWhat = what;
        }
    }

    /**
     * Camera stand-in input: hands in one preview frame. When a frame was asked for, the frame is
     * decoded and the text (or null) is sent to the asker and returned; otherwise the frame is
     * dropped and null is returned.
     */
    public String decodeFrame(Bitmap frame) {
        Handler handler;
        int what;
        synchronized (this) {
            if (frameHandler == null || frame == null) {
                return null;
            }
            handler = frameHandler;
            what = frameWhat;
            frameHandler = null;
        }
        String text = decode(frame);
        Message.obtain(handler, what, text).sendToTarget();
        return text;
    }

    private synchronized String decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        try {
            return reader.decodeWithState(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels)))).getText();
        } catch (ReaderException e) {
            return null;
        } finally {
            reader.reset();
        }
    }
}
