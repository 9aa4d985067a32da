/*
 * Camera scanning screen. It asks for the camera permission when events are set up; the presenter
 * answers a grant by having the view start the ZXingView scanner, and a denial by closing the
 * page. Each decoded code triggers a vibration and a beep and is passed to the presenter, which
 * picks the write-off page to open. The flashlight toggle and back button go through onClick to
 * the presenter or to closeCurrentPage. Lifecycle callbacks stop the camera in onStop, restart
 * scanning in onRestart only after a first start, and release the scanner in onDestroy.
 */
package com.obvario.hexiao.page.order;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.tbruyelle.rxpermissions2.RxPermissions;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.util.SoundUtils;
import com.obvario.hexiao.util.statusbar.StatusBarUtil;

/**
 * mPresenter and mContext come from BaseActivity, and mPresenter is supplied through the injection
 * done in initInjector.
 */
public class ScanActivity extends BaseActivity<ScanPresenter> implements ScanContract.View {

    @BindView(R.id.iv_open_close_light)
    ImageView iv_open_close_light;
    @BindView(R.id.tv_open_close_light)
    TextView tv_open_close_light;
    @BindView(R.id.zy_scan)
    ZXingView zy_scan;
    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    /**
     * Created lazily in onResume and kept for the activity's life, so the beep is loaded only
     * once.
     */
    SoundUtils soundUtils;
    /**
     * Stays false until permission is granted and the scanner starts, so onRestart does not start
     * a scanner that was never allowed.
     */
    private boolean scanViewStarted;

    /**
     * Plain launch with no extras; a scan result leads on to a write-off page rather than back to
     * the caller.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ScanActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtil.setTranslucentForImageView(this, rl_head);
    }

    @Override
    protected void initEvent() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // The callback receives true only when the camera permission is granted; both outcomes are
        // forwarded to the presenter without handling here.
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(aBoolean -> {
            if (aBoolean) {
                mPresenter.onPermissionsGranted();
            } else {
                mPresenter.onPermissionsDenied();
            }
        });
    }

    @Override
    public void initScanView() {
        // The flag set next records that the scanner has been started at least once.
        zy_scan.startSpotAndShowRect();// 显示扫描框，并开始识别
        scanViewStarted = true;
        zy_scan.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result, String picturePath) {
                // The vibration and the beep both run before the presenter navigates away and
                // closes this page.
                vibrate();
                playBeepSoundAndVibrate();
                mPresenter.scanCodeSuccess(result);
            }

            @Override
            public void onScanQRCodeOpenCameraError() {
                // A camera error only shows a message; the page stays open.
                showMessage("打开相机错误！");
            }

            // Brightness changes are ignored, so the flashlight changes only through the toggle.
            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {
            }
        });
    }

    @Override
    public void openFlashLightView() {
        // Turns on the torch and switches the icon and label to their "on" resources, so the UI
        // shows a lit state until the next tap.
        zy_scan.openFlashlight();
        iv_open_close_light.setImageResource(R.mipmap.light_open);
        tv_open_close_light.setText("关闭照明");
    }

    @Override
    public void closeFlashLightView() {
        zy_scan.closeFlashlight();
        iv_open_close_light.setImageResource(R.mipmap.light_close);
        tv_open_close_light.setText("打开照明");
    }

    @Override
    public void openConsumeWriteOffPage(String code) {
        ConfirmWriteOffActivity.startConsumeWriteOff(mContext, code);
    }

    @Override
    public void openSelfWriteOffPage(String code) {
        ConfirmWriteOffActivity.startSelfWriteOff(mContext, code);
    }

    @OnClick({R.id.ll_open_close_light, R.id.iv_back})
    public void onClick(View view) {
        // Ids other than these two fall through and are ignored.
        switch (view.getId()) {
            case R.id.iv_back:
                closeCurrentPage();
                break;
            case R.id.ll_open_close_light:
                mPresenter.openOrCloseLightClick();
                break;
        }
    }


    @Override
    public void onResume() {
        super.onResume();
        //初始化声音资源
        initBeepSound();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Without this flag, returning to the page before permission was granted would start the
        // camera.
        if (scanViewStarted) {
            zy_scan.startSpotAndShowRect();// 重新打开摄像头预览，显示扫描框，并开始识别
        }
    }

    @Override
    protected void onStop() {
        // Stops the camera before the base class stops, so the camera is released whenever the
        // page leaves the foreground.
        zy_scan.stopCamera();// 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner view before the base class tears down the activity.
        zy_scan.onDestroy();// 销毁二维码扫描控件
        super.onDestroy();
    }

    /**
     * 扫码成功的震动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 milliseconds.
        vibrator.vibrate(200);
    }

    /**
     * 初始化声音池
     */
    private void initBeepSound() {
        if (soundUtils == null) {
            // Registers the beep under key 0, the key that playBeepSoundAndVibrate plays.
            soundUtils = new SoundUtils(this, 2);
            soundUtils.putSound(0, R.raw.beep);
        }
    }

    /**
     * 播放提示音
     */
    private void playBeepSoundAndVibrate() {
        // The guard covers a scan that arrives before onResume has built soundUtils.
        if (soundUtils != null) {
            soundUtils.playSound(0, 0);
        }
    }
}
