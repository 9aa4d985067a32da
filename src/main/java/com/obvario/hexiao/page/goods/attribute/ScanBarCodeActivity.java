/*
 * Shows a live camera scanner and returns the first decoded code to the activity that started it.
 * Camera permission is requested in initEvent and the answer goes to the presenter; initScanView
 * starts recognition and installs the delegate, whose decoded text goes through the presenter, and
 * backBarCode sets the result and closes the page. scanViewStarted links initScanView with
 * onRestart so the preview only restarts once scanning has begun. onStop, onRestart and onDestroy
 * tie the camera to the page's visibility and lifetime.
 */
package com.obvario.hexiao.page.goods.attribute;

import android.Manifest;
import android.app.Activity;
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
 * Barcode scan page started for a result: by PackageInforActivity (waybill number) and
 * EditSaleAttributesActivity (SKU barcode). The first code recognised goes back under the extra
 * {@link #EXTRA_BAR_CODE} with result code {@link #RESULT_CODE}; both callers listen for
 * request code {@link #REQUEST_CODE}.
 */
public class ScanBarCodeActivity extends BaseActivity<ScanBarCodePresenter> implements ScanBarCodeContract.View {

    /**
     * A page closed without setResult reports RESULT_CANCELED, so a caller can tell a returned
     * code from a cancel by the result code.
     */
    public static final int REQUEST_CODE = 100;
    public static final int RESULT_CODE = 100;
    public static final String EXTRA_BAR_CODE = "BarCode";

    @BindView(R.id.rl_head)
    RelativeLayout rl_head;
    @BindView(R.id.zy_scan)
    ZXingView zy_scan;
    @BindView(R.id.iv_open_close_light)
    ImageView iv_open_close_light;
    @BindView(R.id.tv_open_close_light)
    TextView tv_open_close_light;
    SoundUtils soundUtils;
    /**
     * Set once the scan view starts; until then onRestart must not start the camera, for example
     * while permission is denied.
     */
    private boolean scanViewStarted;

    /**
     * The caller receives the scanned code in onActivityResult under REQUEST_CODE.
     */
    public static void startForResult(Activity activity) {
        Intent intent = new Intent(activity, ScanBarCodeActivity.class);
        activity.startActivityForResult(intent, REQUEST_CODE);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_scan_bar_code;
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
        // One request only; a denial is not retried here and is left to the presenter's
        // onPermissionsDenied.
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
        zy_scan.startSpotAndShowRect();// 显示扫描框，并开始识别
        scanViewStarted = true;
        zy_scan.setDelegate(new QRCodeView.Delegate() {
            @Override
            public void onScanQRCodeSuccess(String result, String picturePath) {
                // Every decoded code gives a vibration and a beep before the presenter sees it.
                vibrate();
                playBeepSound();
                mPresenter.scanCodeSuccess(result);
            }

            @Override
            public void onScanQRCodeOpenCameraError() {
                showMessage(getString(R.string.open_camera_error_str));
            }

            @Override
            public void onCameraAmbientBrightnessChanged(boolean isDark) {
            }
        });
    }

    @Override
    public void openFlashLightView() {
        zy_scan.openFlashlight();
        // Icon and label show what the next tap does: with the light on, the text offers to close
        // it.
        iv_open_close_light.setImageResource(R.mipmap.light_open);
        tv_open_close_light.setText(R.string.close_light_str);
    }

    @Override
    public void closeFlashLightView() {
        zy_scan.closeFlashlight();
        iv_open_close_light.setImageResource(R.mipmap.light_close);
        tv_open_close_light.setText(R.string.open_light_str);
    }

    @Override
    public void backBarCode(String barCode) {
        Intent data = new Intent();
        data.putExtra(EXTRA_BAR_CODE, barCode);
        // The calling page reads EXTRA_BAR_CODE only with this result code.
        setResult(RESULT_CODE, data);
        closeCurrentPage();
    }

    @OnClick({R.id.ll_open_close_light, R.id.iv_back})
    public void onClick(View view) {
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
        // The sound pool is made on the first resume and reused afterwards, since initBeepSound
        // skips an existing instance.
        initBeepSound();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        if (scanViewStarted) {
            zy_scan.startSpotAndShowRect();// 重新打开摄像头预览，显示扫描框，并开始识别
        }
    }

    @Override
    protected void onStop() {
        // Stopping here and restarting in onRestart keeps the camera off while the page is hidden.
        zy_scan.stopCamera();// 关闭摄像头预览，并且隐藏扫描框
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Releases the scanner before the base class tears down the page.
        zy_scan.onDestroy();// 销毁二维码扫描控件
        super.onDestroy();
    }

    /**
     * 扫码成功的震动
     */
    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        if (vibrator != null) {
            // getSystemService may return null, so the call is guarded; the buzz lasts 200
            // milliseconds.
            vibrator.vibrate(200);
        }
    }

    /**
     * 初始化声音池
     */
    private void initBeepSound() {
        if (soundUtils == null) {
            soundUtils = new SoundUtils(this, 2);
            // Slot 0 holds the beep that playBeepSound plays.
            soundUtils.putSound(0, R.raw.beep);
        }
    }

    /**
     * 播放提示音
     */
    private void playBeepSound() {
        // Covers a scan that arrives before the first onResume has created the sound pool.
        if (soundUtils != null) {
            soundUtils.playSound(0, 0);
        }
    }
}
