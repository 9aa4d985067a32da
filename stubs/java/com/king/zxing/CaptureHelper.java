/* Stand-in for ZXingLite 1.1.x (com.king.zxing, not served by any registry): CaptureHelper. The
 * camera is a device, so there is no preview: frames are handed in through decodeFrame(Bitmap) and
 * read with the served zxing core, as the camera's frames would be. */
package com.king.zxing;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.AudioManager;
import android.media.ToneGenerator;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.util.Log;
import android.view.SurfaceView;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.king.zxing.camera.CameraManager;

import java.util.EnumMap;
import java.util.Map;

/**
 * Drives a scanner screen: the camera is open between {@link #onResume()} and {@link #onPause()},
 * and each code read from a frame goes to the capture callback, with a beep and a vibration when
 * those are on. Without continuous scan, reading stops after one code until the next resume.
 */
public class CaptureHelper {

    private static final String TAG = "CaptureHelper";
    private static final long VIBRATE_MILLIS = 200;

    private final Fragment mFragment;
    private final ViewfinderView mViewfinderView;
    private final View mTorchView;
    private final CameraManager mCameraManager = new CameraManager();
    private final MultiFormatReader mReader = new MultiFormatReader();

    private OnCaptureCallback mOnCaptureCallback;
    private boolean mPlayBeep;
    private boolean mVibrate;
    private boolean mFullScreenScan;
    private boolean mSupportVerticalCode;
    private boolean mSupportLuminanceInvert;
    private boolean mContinuousScan;
    private boolean mScanning;

    public CaptureHelper(Fragment fragment, SurfaceView surfaceView, ViewfinderView viewfinderView, View ivTorch) {
        mFragment = fragment;
        // surfaceView, the preview, stays empty: there is no camera picture
        mViewfinderView = viewfinderView;
        mTorchView = ivTorch;
    }

    public void onCreate() {
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        hints.put(DecodeHintType.CHARACTER_SET, "utf-8");
        mReader.setHints(hints);
        if (mTorchView != null) {
            mTorchView.setOnClickListener(v -> {
                boolean on = !mCameraManager.isTorchOn();
                mCameraManager.setTorch(on);
                v.setSelected(on);
            });
        }
    }

    /**
     * Opens the camera and starts reading frames.
     */
    public void onResume() {
        mCameraManager.openDriver();
        mScanning = true;
        if (mViewfinderView != null) {
            mViewfinderView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Stops reading and closes the camera.
     */
    public void onPause() {
        mScanning = false;
        mCameraManager.closeDriver();
        if (mViewfinderView != null) {
            mViewfinderView.setVisibility(View.INVISIBLE);
        }
        if (mTorchView != null) {
            mTorchView.setSelected(false);
        }
    }

    public void onDestroy() {
        onPause();
        mOnCaptureCallback = null;
    }

    public CaptureHelper setOnCaptureCallback(OnCaptureCallback callback) {
        mOnCaptureCallback = callback;
        return this;
    }

    public CameraManager getCameraManager() {
        return mCameraManager;
    }

    public CaptureHelper playBeep(boolean playBeep) {
        mPlayBeep = playBeep;
        return this;
    }

    public CaptureHelper vibrate(boolean vibrate) {
        mVibrate = vibrate;
        return this;
    }

    /**
     * Read the whole frame instead of the scan frame in its middle.
     */
    public CaptureHelper fullScreenScan(boolean fullScreenScan) {
        mFullScreenScan = fullScreenScan;
        return this;
    }

    /**
     * Also read codes lying across the frame (the frame turned a quarter).
     */
    public CaptureHelper supportVerticalCode(boolean supportVerticalCode) {
        mSupportVerticalCode = supportVerticalCode;
        return this;
    }

    /**
     * Also read light-on-dark codes.
     */
    public CaptureHelper supportLuminanceInvert(boolean supportLuminanceInvert) {
        mSupportLuminanceInvert = supportLuminanceInvert;
        return this;
    }

    /**
     * Keep reading after a code was read.
     */
    public CaptureHelper continuousScan(boolean continuousScan) {
        mContinuousScan = continuousScan;
        return this;
    }

    /**
     * Camera stand-in input: hands the scanner one camera frame. While the scanner reads, a code
     * found in it goes to the capture callback and is returned; otherwise null is returned.
     */
    public String decodeFrame(Bitmap frame) {
        if (frame == null || !mScanning) {
            return null;
        }
        String text = decode(frame);
        if (text == null) {
            return null;
        }
        if (!mContinuousScan) {
            mScanning = false;
        }
        Context context = mFragment.getContext();
        if (context != null) {
            if (mPlayBeep) {
                beep();
            }
            if (mVibrate) {
                vibrate(context);
            }
        }
        // The callback runs synchronously on the thread that called decodeFrame. In ZXingLite,
        // decoding runs on its own decode thread and the result is posted back through a handler.
        boolean handled = mOnCaptureCallback != null && mOnCaptureCallback.onResultCallback(text);
        if (!handled) {
            Log.i(TAG, "result not handled: " + text);
        }
        return text;
    }

    private String decode(Bitmap frame) {
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Result result = tryDecode(source(pixels, width, height));
        if (result == null && mSupportVerticalCode) {
            int[] turned = new int[pixels.length];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    turned[x * height + (height - 1 - y)] = pixels[y * width + x];
                }
            }
            result = tryDecode(source(turned, height, width));
        }
        return result == null ? null : result.getText();
    }

    private LuminanceSource source(int[] pixels, int width, int height) {
        LuminanceSource source = new RGBLuminanceSource(width, height, pixels);
        if (!mFullScreenScan) {
            int size = Math.min(width, height) * 2 / 3;
            source = source.crop((width - size) / 2, (height - size) / 2, size, size);
        }
        return source;
    }

    private Result tryDecode(LuminanceSource source) {
        Result result = tryRead(source);
        if (result == null && mSupportLuminanceInvert) {
            result = tryRead(source.invert());
        }
        return result;
    }

    private Result tryRead(LuminanceSource source) {
        try {
            return mReader.decodeWithState(new BinaryBitmap(new HybridBinarizer(source)));
        } catch (ReaderException e) {
            return null;
        } finally {
            mReader.reset();
        }
    }

    private void beep() {
        ToneGenerator tone = new ToneGenerator(AudioManager.STREAM_MUSIC, ToneGenerator.MAX_VOLUME);
        tone.startTone(ToneGenerator.TONE_PROP_BEEP, 150);
        new Handler(Looper.getMainLooper()).postDelayed(tone::release, 200);
    }

    private void vibrate(Context context) {
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createOneShot(VIBRATE_MILLIS, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(VIBRATE_MILLIS);
        }
    }
}
