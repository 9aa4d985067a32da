/*
 * Camera scanning screen that returns the decoded text to its caller. onResume starts the camera
 * at once when a surface already exists, or otherwise waits for surfaceCreated. initCamera maps
 * the on-screen crop view into preview coordinates and creates a CaptureHandler only if setup
 * succeeds; onPause quits and drops that handler. handleResult beeps or vibrates, records the
 * code, and finishes with result code 4097 and the text under "data".
 */
package com.obvario.hexiao.scan;

import android.annotation.TargetApi;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.graphics.Color;
import android.graphics.Point;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Vibrator;
import androidx.appcompat.app.AppCompatActivity;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.obvario.hexiao.R;
import com.obvario.hexiao.utils.CodeUtils;

import java.io.IOException;

/**
 * 扫码页面，扫描结果通过 "data" 返回给调用方。
 */
public class CaptureActivity extends AppCompatActivity implements SurfaceHolder.Callback {

    private com.zbar.lib.c.b_2 cameraManager;

    /**
     * Null until initCamera succeeds and again after onPause, so getHandler can return null.
     */
    private CaptureHandler handler;
    /**
     * Records whether the preview surface currently exists, so onResume knows whether to wait for
     * surfaceCreated.
     */
    private boolean hasSurface;
    private boolean playBeep;
    private boolean vibrate;

    /**
     * Crop rectangle in preview coordinates, filled by initCamera and read through the getters
     * below.
     */
    private int cropLeft = 0;
    private int cropTop = 0;
    private int cropWidth = 0;
    private int cropHeight = 0;

    private RelativeLayout containerLayout = null;
    private RelativeLayout cropLayout = null;

    /**
     * Set true by initCamera; it is separate from torchOff, which toggleTorch uses.
     */
    private boolean torchOn = false;

    public boolean isTorchOn() {
        return torchOn;
    }

    public void setTorchOn(boolean torchOn) {
        this.torchOn = torchOn;
    }

    public int getCropLeft() {
        return cropLeft;
    }

    public void setCropLeft(int cropLeft) {
        this.cropLeft = cropLeft;
    }

    public int getCropTop() {
        return cropTop;
    }

    public void setCropTop(int cropTop) {
        this.cropTop = cropTop;
    }

    public int getCropWidth() {
        return cropWidth;
    }

    public void setCropWidth(int cropWidth) {
        this.cropWidth = cropWidth;
    }

    public int getCropHeight() {
        return cropHeight;
    }

    public void setCropHeight(int cropHeight) {
        this.cropHeight = cropHeight;
    }

    /**
     * Runs before setContentView in onCreate because Window.requestFeature must be called before
     * content is set.
     */
    private void setupWindow() {
        // Remove the title bar
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Hidden status bar
        hideStatusBar();
        // KitKat only: makes the status bar translucent, since setStatusBarColor needs Lollipop.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            // 设置状态栏为透明
            setTranslucentStatus(true);
        }
        // 兼容5.0以上版本
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(
                    WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION
                            | WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            // Lays content out behind the status and navigation bars, then paints the status bar
            // transparent.
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 全屏，隐藏状态栏
     */
    private void hideStatusBar() {
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    /**
     * 设置透明状态栏
     */
    @TargetApi(19)
    private void setTranslucentStatus(boolean on) {
        Window win = getWindow();
        WindowManager.LayoutParams winParams = win.getAttributes();
        final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        // Sets or clears only the translucent-status bit and leaves the other flags; the change
        // applies only after setAttributes.
        if (on) {
            winParams.flags |= bits;
        } else {
            winParams.flags &= ~bits;
        }
        win.setAttributes(winParams);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setupWindow();
        setContentView(R.layout.activity_qr_scan);

        com.zbar.lib.b.c_2.a(getApplication());
        hasSurface = false;

        cameraManager = new com.zbar.lib.c.b_2(this);

        containerLayout = (RelativeLayout) this
                .findViewById(R.id.capture_containter);
        cropLayout = (RelativeLayout) this
                .findViewById(R.id.capture_crop_layout);

        ImageView mQrLineView = (ImageView) this
                .findViewById(R.id.capture_scan_line);

        // Moves the scan line from the top to 90% of its parent's height in 1.5 s, repeating
        // forever (-1), reversing each time, at constant speed.
        TranslateAnimation mAnimation = new TranslateAnimation(
                TranslateAnimation.ABSOLUTE, 0f, TranslateAnimation.ABSOLUTE,
                0f, TranslateAnimation.RELATIVE_TO_PARENT, 0f,
                TranslateAnimation.RELATIVE_TO_PARENT, 0.9f);
        mAnimation.setDuration(1500);
        mAnimation.setRepeatCount(-1);
        mAnimation.setRepeatMode(Animation.REVERSE);
        mAnimation.setInterpolator(new LinearInterpolator());
        mQrLineView.setAnimation(mAnimation);
    }

    boolean torchOff = true;

    /**
     * Flips torchOff, which starts true, so the first call takes the f() branch and later calls
     * alternate with g().
     */
    protected void toggleTorch() {
        if (torchOff) {
            torchOff = false;
            com.zbar.lib.b.c_2.a().f();

        } else {
            torchOff = true;
            com.zbar.lib.b.c_2.a().g();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        SurfaceView surfaceView = (SurfaceView) this
                .findViewById(R.id.capture_preview);
        SurfaceHolder surfaceHolder = surfaceView.getHolder();
        // hasSurface true means surfaceCreated already ran and set the flag, so the camera is
        // initialised here instead.
        if (hasSurface) {
            // surface 已存在，直接初始化照相机
            initCamera(surfaceHolder);
        } else {
            // 重置callback，等待surfaceCreated（）初始化照相机
            surfaceHolder.addCallback(this);
            surfaceHolder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }
        // 仅在普通铃声模式下播放提示音
        playBeep = true;
        AudioManager audioService = (AudioManager) getSystemService(AUDIO_SERVICE);
        // Re-evaluated on every resume, so a ringer-mode change made while paused takes effect.
        if (audioService.getRingerMode() != AudioManager.RINGER_MODE_NORMAL) {
            playBeep = false;
        }
        // initBeep builds the player only once, so a resume in normal mode after a silent start
        // creates it then.
        initBeep();
        vibrate = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Quitting and nulling the handler makes the next initCamera create a fresh one.
        if (handler != null) {
            handler.quit();
            handler = null;
        }
        // 关闭摄像头
        com.zbar.lib.b.c_2.a().c();
    }

    @Override
    protected void onDestroy() {
        cameraManager.b();
        super.onDestroy();
    }

    private static final float BEEP_VOLUME = 0.5f;
    private static final long VIBRATE_DURATION = 200L;

    private MediaPlayer mediaPlayer;

    private final MediaPlayer.OnCompletionListener completionListener = new BeepCompletionListener(this);

    /**
     * 处理扫描结果
     *
     * @param result 扫描结果
     */
    public void handleResult(String result) {
        // The steps run as cameraManager.a(), beep or vibrate, CodeUtils.record, then the result
        // is set before finish so the caller receives it.
        cameraManager.a();
        // 播放扫描时的声音
        playBeepAndVibrate();
        CodeUtils.record(result);
        Intent intent = new Intent();
        intent.putExtra("data", result);
        // Callers must check for 4097, not RESULT_OK, before reading "data".
        setResult(4097, intent);
        finish();
    }

    private void initCamera(SurfaceHolder surfaceHolder) {
        try {
            com.zbar.lib.b.c_2.a().a(surfaceHolder);
            Point point = com.zbar.lib.b.c_2.a().b();
            int width = point.y;
            int height = point.x;

            // Scales the crop view from container pixels to preview pixels, with preview width
            // taken from point.y and height from point.x. Multiplying before dividing keeps
            // integer precision; e.g. left 100 in a 720-wide container with width 1080 gives 100 *
            // 1080 / 720 = 150.
            int x = cropLayout.getLeft() * width / containerLayout.getWidth();
            int y = cropLayout.getTop() * height / containerLayout.getHeight();

            int cropWidth = cropLayout.getWidth() * width
                    / containerLayout.getWidth();
            int cropHeight = cropLayout.getHeight() * height
                    / containerLayout.getHeight();

            setCropLeft(x);
            setCropTop(y);
            setCropWidth(cropWidth);
            setCropHeight(cropHeight);

            setTorchOn(true);

        } catch (IOException ioe) {
            // Any IOException or RuntimeException returns before the handler is created, so
            // getHandler stays null. This includes ArithmeticException from a container of zero
            // width or height.
            return;
        } catch (RuntimeException e) {
            return;
        }
        if (handler == null) {
            handler = new CaptureHandler(this);
        }
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width,
                               int height) {
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        // Only the first creation initialises the camera; surfaceDestroyed resets the flag, so a
        // new surface triggers it again.
        if (!hasSurface) {
            hasSurface = true;
            initCamera(holder);
        }
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        hasSurface = false;

    }

    public Handler getHandler() {
        return handler;
    }

    private void initBeep() {
        if (playBeep && mediaPlayer == null) {
            // Lets the hardware volume keys control the music stream the beep plays on.
            setVolumeControlStream(AudioManager.STREAM_MUSIC);
            mediaPlayer = new MediaPlayer();
            mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);
            mediaPlayer.setOnCompletionListener(completionListener);
            AssetFileDescriptor file = getResources().openRawResourceFd(
                    R.raw.beep);
            try {
                // The raw resource is read through its offset and length within the descriptor,
                // which is closed once the data source is set.
                mediaPlayer.setDataSource(file.getFileDescriptor(),
                        file.getStartOffset(), file.getLength());
                file.close();
                mediaPlayer.setVolume(BEEP_VOLUME, BEEP_VOLUME);
                mediaPlayer.prepare();
            } catch (IOException e) {
                // With the player null, playBeepAndVibrate skips the sound but still vibrates.
                mediaPlayer = null;
            }
        }
    }

    private void playBeepAndVibrate() {
        if (playBeep && mediaPlayer != null) {
            mediaPlayer.start();
        }
        if (vibrate) {
            Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
            // Vibrates for 200 ms; vibrate is set true on every resume.
            vibrator.vibrate(VIBRATE_DURATION);
        }
    }
}
