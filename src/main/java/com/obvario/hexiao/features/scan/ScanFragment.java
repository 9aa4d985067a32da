/*
 * Camera scanning screen for write-off codes, with a manual entry mode. onCreateView builds the
 * CaptureHelper, onLazyInitViewExt sets its options, and the helper follows the fragment's resume,
 * pause and destroy. Scanned text and typed text both reach processResult. If newInstance set a
 * static listener, the text goes to that listener once and the listener is then cleared. Otherwise
 * the shop type decides between a pickup-code request and a ticket request, and each of those
 * requests pops the fragment whether it succeeds or fails.
 */
package com.obvario.hexiao.features.scan;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.gyf.immersionbar.ImmersionBar;
import com.king.zxing.CaptureHelper;
import com.king.zxing.ViewfinderView;
import com.melteno.library.util.DialogUtil;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.obvario.hexiao.R;
import com.obvario.hexiao.Run;
import com.obvario.hexiao.features.base.BaseFragment;
import com.obvario.hexiao.features.network.RetrofitClient;
import com.obvario.hexiao.features.network.transform.ResultTransformFunction;
import com.obvario.hexiao.shop.model.ShopInfo;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import timber.log.Timber;

public class ScanFragment extends BaseFragment {

    @BindView(R.id.tv_title)
    TextView mTitleTV;
    @BindView(R.id.tv_description)
    TextView mDescriptionTV;

    @BindView(R.id.sv_preview)
    SurfaceView mPreviewSV;
    @BindView(R.id.ly_finder)
    ViewfinderView mFinderLy;
    @BindView(R.id.ly_camera)
    View mCameraLy;
    @BindView(R.id.ly_input)
    View mInputLy;
    @BindView(R.id.tv_switch_flash_lamp)
    TextView mFlashLampTV;
    @BindView(R.id.tv_type)
    TextView mCodeTypeTV;
    @BindView(R.id.et_input)
    EditText mWriteOffCodeET;

    /**
     * Null until onCreateView builds it. onResume, onPause and both mode switches check for null
     * before they use it.
     */
    CaptureHelper mCaptureHelper;

    boolean isScanning = true;

    /**
     * Keys in the arguments bundle that onLazyInitViewExt reads.
     */
    public static final String EXTRA_TITLE = "title";
    public static final String EXTRA_DESCRIPTION = "description";

    /**
     * Static, so every instance shares it and each newInstance call replaces it. processResult
     * sets it back to null after one delivery, so later codes go to a write-off instead.
     */
    static OnScanResultListener mOnScanResultListener;

    /**
     * No arguments are set, so onLazyInitViewExt leaves the title and description views unchanged.
     */
    public static ScanFragment newInstance(OnScanResultListener onScanResultListener) {
        mOnScanResultListener = onScanResultListener;
        return new ScanFragment();
    }

    /**
     * A null or empty title or description is stored as it is and later skipped, so the matching
     * view keeps its current text.
     */
    public static ScanFragment newInstance(OnScanResultListener onScanResultListener, String title, String description) {
        mOnScanResultListener = onScanResultListener;
        Bundle args = new Bundle();
        args.putString(EXTRA_TITLE, title);
        args.putString(EXTRA_DESCRIPTION, description);
        ScanFragment fragment = new ScanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.iv_goback, R.id.tv_switch_input, R.id.tv_switch_flash_lamp, R.id.tv_switch_scan, R.id.tv_confirm})
    void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_goback:
                getActivity().onBackPressed();
                break;
            case R.id.tv_switch_input:
                switchInputPattern();
                break;
            case R.id.tv_switch_scan:
                switchScanPattern();
                break;
            case R.id.tv_switch_flash_lamp:
                // The button's selected state tracks the torch. Each click flips it, swaps the
                // label between "close light" and "open light", and turns the camera torch on or
                // off.
                boolean isOpen = !mFlashLampTV.isSelected();
                mFlashLampTV.setText(isOpen ? "关闭照明" : "打开照明");
                mFlashLampTV.setSelected(isOpen);
                mCaptureHelper.getCameraManager().setTorch(isOpen);
                break;
            case R.id.tv_confirm:
                // The text is trimmed so that input made only of spaces counts as empty and gets
                // the prompt rather than a request.
                String code = mWriteOffCodeET.getText().toString().trim();
                if (TextUtils.isEmpty(code)) {
                    showToast("请输入需要核销的自提码");
                    return;
                }
                processResult(code);
                break;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        ImmersionBar.with(this)
                .titleBarMarginTop(R.id.ly_title_bar)
                .statusBarColor(R.color.color_translucence_30)
                .init();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        mCaptureHelper = new CaptureHelper(this, mPreviewSV, mFinderLy, null);
        mCaptureHelper.onCreate();
        // Decoded text takes the same path through processResult as typed codes.
        mCaptureHelper.setOnCaptureCallback(result -> {
            processResult(result);
            return true;
        });
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mCaptureHelper != null) {
            mCaptureHelper.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mCaptureHelper != null) {
            mCaptureHelper.onPause();
        }
    }

    @Override
    public void onLazyInitViewExt(Bundle savedInstanceState) {
        super.onLazyInitView(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            String title = args.getString(EXTRA_TITLE);
            if (!TextUtils.isEmpty(title)) {
                mTitleTV.setText(title);
            }
            String description = args.getString(EXTRA_DESCRIPTION);
            if (!TextUtils.isEmpty(description)) {
                mDescriptionTV.setText(description);
            }
        }
        // Shop type "service" labels the code as a consumption code. Any other type, including
        // none, labels it as a pickup code. doWriteOffCode makes the same split.
        mCodeTypeTV.setText("service".equals(ShopInfo.getShopType(getContext())) ? "消费码" : "自提码");
        // Turns on beep, vibration, full-screen decoding, vertical barcodes and colour-inverted
        // codes, and turns continuous scanning off.
        mCaptureHelper.playBeep(true)
                .vibrate(true)
                .fullScreenScan(true)//全屏扫码
                .supportVerticalCode(true)// 支持扫垂直条码
                .supportLuminanceInvert(true)// 是否支持识别反色码（黑白反色的码）
                .continuousScan(false);// 是否连扫
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mCaptureHelper.onDestroy();
    }

    /**
     * Example: after newInstance(listener), scanning "123" pops the fragment, passes "123" to the
     * listener and clears it. Without a listener, "123" goes to doWriteOffCode.
     */
    private void processResult(String result) {
        Timber.w("Scan Result: %s", result);
        // Empty text is dropped without popping, so the screen stays open.
        if (!TextUtils.isEmpty(result)) {
            // The fragment is popped before the listener runs; a write-off pops it when its request ends.
            if (mOnScanResultListener != null) {
                pop();
                mOnScanResultListener.onScanResult(result);
                mOnScanResultListener = null;
            } else {
                doWriteOffCode(result);
            }
        }
    }

    private void switchInputPattern() {
        // Leaves camera mode and pauses the capture helper while the user types. switchScanPattern
        // undoes each step in the same order.
        isScanning = false;
        mCameraLy.setVisibility(View.GONE);
        mInputLy.setVisibility(View.VISIBLE);
        showSoftInput(mWriteOffCodeET);
        if (mCaptureHelper != null) {
            mCaptureHelper.onPause();
        }
    }

    private void switchScanPattern() {
        isScanning = true;
        mCameraLy.setVisibility(View.VISIBLE);
        mInputLy.setVisibility(View.GONE);
        hideSoftInput();
        if (mCaptureHelper != null) {
            mCaptureHelper.onResume();
        }
    }

    private void doWriteOffCode(String code) {
        // Service shops check a ticket and then consume it. Every other shop type writes off a
        // pickup code.
        if ("service".equals(ShopInfo.getShopType(getContext()))) {
            queryCheckCode(code);
        } else {
            queryPickupCode(code);
        }
    }

    private void queryPickupCode(String code) {
        showLoading();
        // A single request. On success the fragment shows a toast and pops. On failure it shows
        // the error message in an alert and pops.
        RetrofitClient.getInstance().getApiService().writeOffPickupCode(code)
                .map(new ResultTransformFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(o -> {
                    hideLoading();
                    showToast("核销成功");
                    pop();
                }, e -> {
                    DialogUtil.dismissLoadingDialog();
                    Timber.e(e, e.getMessage());
                    Run.alert(getContext(), e.getMessage());
                    pop();
                });
    }

    private void queryCheckCode(String code) {
        showLoading();
        // Two steps: the ticket is looked up first, and writeOffTicket is sent with the same code
        // and an empty second argument only after that lookup succeeds. A failure in either step
        // goes to the one error handler. bindUntilEvent ends the chain when the view is destroyed,
        // so neither handler runs after that.
        RetrofitClient.getInstance().getApiService().searchTicket(code)
                .map(new ResultTransformFunction<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(ticketVO -> RetrofitClient.getInstance().getApiService().writeOffTicket(code, "")
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .map(new ResultTransformFunction<>()))
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribe(result -> {
                    hideLoading();
                    showToast("消费成功");
                    pop();
                }, throwable -> {
                    hideLoading();
                    showToast(throwable.getMessage());
                    Timber.e(throwable);
                    pop();
                });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_scan;
    }

    /**
     * Receives non-empty scanned or typed text. Each listener set through newInstance is called at
     * most once, because processResult clears it after the call.
     */
    public interface OnScanResultListener {
        void onScanResult(String result);
    }
}
