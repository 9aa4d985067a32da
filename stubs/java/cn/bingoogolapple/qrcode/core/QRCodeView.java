/* Stand-in for BGAQRCode (cn.bingoogolapple.qrcode, not served by any registry): QRCodeView. The camera is a device, so there is no preview: frames are handed in by decodeFrame in ZXingView. */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

/**
 * Scanner view. {@link #startSpotAndShowRect()} "opens the camera", shows the scan frame and
 * starts recognising; a recognised code goes to {@link Delegate#onScanQRCodeSuccess}. Here the
 * camera is a stand-in that logs what it is asked to do; the frames it would deliver come from
 * the subclass's frame input.
 */
public abstract class QRCodeView extends FrameLayout {

    protected static final String TAG = "QRCodeView";

    protected Delegate mDelegate;

    private boolean mCameraOpen;
    private boolean mSpotting;
    private boolean mShowRect;
    private boolean mFlashlightOn;

    private final Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        setBackgroundColor(Color.BLACK);
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setColor(Color.WHITE);
        mRectPaint.setStrokeWidth(2 * getResources().getDisplayMetrics().density);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * Opens the camera (if needed), shows the scan frame and starts recognising codes.
     */
    public void startSpotAndShowRect() {
        // No camera is opened in this stub: the method only sets flags, logs and redraws the
        // frame, unlike BGAQRCode, which opens the device camera and starts its preview.
        if (!mCameraOpen) {
            mCameraOpen = true;
            Log.i(TAG, "camera stand-in: open camera");
        }
        mSpotting = true;
        mShowRect = true;
        Log.i(TAG, "camera stand-in: start spotting");
        invalidate();
    }

    /**
     * Stops recognising, hides the scan frame and closes the camera.
     */
    public void stopCamera() {
        mSpotting = false;
        mShowRect = false;
        if (mFlashlightOn) {
            closeFlashlight();
        }
        if (mCameraOpen) {
            mCameraOpen = false;
            Log.i(TAG, "camera stand-in: close camera");
        }
        invalidate();
    }

    public void openFlashlight() {
        mFlashlightOn = true;
        Log.i(TAG, "camera stand-in: flashlight on");
    }

    public void closeFlashlight() {
        mFlashlightOn = false;
        Log.i(TAG, "camera stand-in: flashlight off");
    }

    /**
     * Releases the scanner; no callback is made afterwards.
     */
    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * True while the camera is open and codes are being recognised.
     */
    protected boolean isSpotting() {
        return mCameraOpen && mSpotting;
    }

    /**
     * Passes a recognised code to the delegate; picturePath is null for camera frames.
     */
    protected void onScanSuccess(String result) {
        if (mDelegate != null) {
            mDelegate.onScanQRCodeSuccess(result, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!mShowRect) {
            return;
        }
        int size = Math.min(getWidth(), getHeight()) * 2 / 3;
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        canvas.drawRect(left, top, left + size, top + size, mRectPaint);
    }

    /**
     * Receives the scanner's results.
     */
    public interface Delegate {
        /**
         * A code was recognised. picturePath is the decoded picture's path, null for camera frames.
         */
        void onScanQRCodeSuccess(String result, String picturePath);

        /**
         * Never called in this stub, because no camera is opened; BGAQRCode calls it when opening
         * the camera fails.
         */
        void onScanQRCodeOpenCameraError();

        void onCameraAmbientBrightnessChanged(boolean isDark);
    }
}
