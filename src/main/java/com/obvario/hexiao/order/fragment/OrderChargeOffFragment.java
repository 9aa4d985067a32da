/*
 * Lets the user enter or scan a consume code, queries it, and shows the result in a child
 * fragment. A code and its query result can come from the bundle, from typing and pressing the
 * query button, or from the scanner's result. Each of these paths ends in showFragment, which
 * picks one of two list fragments by the first code's status and puts it in the container.
 * Scanning checks the camera permission first and stores in preferences that a request was made,
 * so later denials show an alert instead of asking again.
 */
package com.obvario.hexiao.order.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.PermissionChecker;
import androidx.fragment.app.FragmentTransaction;

import com.melteno.library.drawable.CornerBorderDrawable;
import com.melteno.library.fragment.AppBaseFragment;
import com.melteno.library.http.HttpJsonAsyncTask;
import com.melteno.library.util.CacheUtil;
import com.melteno.library.widget.OnSingleClickListener;
import com.obvario.hexiao.R;
import com.obvario.hexiao.Run;
import com.obvario.hexiao.api.order.ConsumeCodeQueryTask;
import com.obvario.hexiao.features.scan.ScanActivity;
import com.obvario.hexiao.order.model.ConsumeCodeQueryInfo;

/**
 * 订单核销
 */

public class OrderChargeOffFragment extends AppBaseFragment {

    /**
     * Both child fragments are created once on first use and then reused across queries.
     */
    OrderChargeOffUndoFragment mUndoFragment;
    OrderChargeOffDoneFragment mDoneFragment;
    EditText mEditText;
    /**
     * Latest query result; stays null until the bundle or a query supplies one.
     */
    ConsumeCodeQueryInfo mConsumeCodeQueryInfo;

    /**
     * Request code for the scanner; onActivityResult matches results against it.
     */
    public static final int SCAN_REQUEST_CODE = 90;

    @Override
    public void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.order_charge_off_fragment);
        setTitle("订单核销");
        setShowBackButton(true);

        mEditText = (EditText) findViewById(R.id.consume_code);
        Bundle bundle = getBundle();
        if (bundle != null) {
            String code = bundle.getString("com.qianseit.EXTRA_ID");
            if (!TextUtils.isEmpty(code)) {
                mEditText.setText(code);
                mEditText.setSelection(code.length());

                // The parcelable result is read only when the bundle also carries a code; a bundle
                // without a code leaves the result null.
                mConsumeCodeQueryInfo = bundle.getParcelable("com.qianseit.EXTRA_VALUE");
            }
        }
        CornerBorderDrawable.setDrawable(findViewById(R.id.query_container),
                pxFromDip(5), Color.WHITE, pxFromDip(0.5f), Color.BLACK);

        // Only the query button's right top and bottom corners are rounded.
        CornerBorderDrawable drawable = new CornerBorderDrawable();
        drawable.setRightTopCornerRadius(pxFromDip(5));
        drawable.setRightBottomCornerRadius(pxFromDip(5));
        drawable.setBackgroundColor(Color.BLACK);
        drawable.attatchView(findViewById(R.id.query_btn));

        findViewById(R.id.query_btn).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                query();
            }
        });

        // With no result yet, this still shows OrderChargeOffDoneFragment, whose list and footer
        // stay empty.
        showFragment();

        Drawable rightDrawable = getDrawable(R.drawable.scan_white);
        rightDrawable.setBounds(0, 0, rightDrawable.getIntrinsicWidth(), rightDrawable.getIntrinsicHeight());
        // The scan entry is a navigation item with the icon drawn above its small text and
        // vertically centred in the bar.
        TextView qrTextView = getNavigationBar().setNavigationItem("扫一扫", null, 1);
        qrTextView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        qrTextView.setCompoundDrawables(null, rightDrawable, null, null);
        qrTextView.setCompoundDrawablePadding(1);
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) qrTextView.getLayoutParams();
        layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT;
        layoutParams.addRule(RelativeLayout.CENTER_VERTICAL);
        qrTextView.setLayoutParams(layoutParams);

        qrTextView.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                checkCameraPermission();
            }
        });
    }

    /**
     * Empty input shows an alert and sends nothing; otherwise the query result replaces the
     * current one and showFragment rebuilds the view.
     */
    private void query() {
        String code = mEditText.getText().toString();
        if (TextUtils.isEmpty(code)) {
            Run.alert(mContext, "请输入消费码");
            return;
        }

        ConsumeCodeQueryTask task = new ConsumeCodeQueryTask(mContext) {
            @Override
            public void onComplete(HttpJsonAsyncTask task, ConsumeCodeQueryInfo info) {

                mConsumeCodeQueryInfo = info;
                showFragment();
            }
        };
        task.setShouldAlertErrorMsg(true);
        task.setShouldShowLoadingDialog(true);
        task.setConsumeCode(code);
        task.start();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The window resizes for the soft keyboard and starts with it hidden.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }

    public void showFragment() {
        // True only when there is a result whose first code has status 1, which shows
        // OrderChargeOffUndoFragment; a first code with status 0 shows OrderChargeOffDoneFragment
        // even if later codes are 1.
        boolean isDone = (mConsumeCodeQueryInfo != null
                && mConsumeCodeQueryInfo.codeInfos != null
                && mConsumeCodeQueryInfo.codeInfos.get(0).status == 1);

        if (!isDone) {
            if (mDoneFragment == null) {
                mDoneFragment = new OrderChargeOffDoneFragment();
            }
            mDoneFragment.setConsumeCodeQueryInfo(mConsumeCodeQueryInfo);
        }

        if (isDone) {
            if (mUndoFragment == null) {
                mUndoFragment = new OrderChargeOffUndoFragment();
            }
            mUndoFragment.setConsumeCodeQueryInfo(mConsumeCodeQueryInfo);
        }

        FragmentTransaction t = getChildFragmentManager().beginTransaction();
        t.replace(R.id.fragment_container, isDone ? mUndoFragment : mDoneFragment);
        // commitAllowingStateLoss lets the swap run from a network callback even after the
        // fragment state has been saved.
        t.commitAllowingStateLoss();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful scan is handled: the text goes into the field with the cursor moved to
        // the end, and it is queried if non-empty.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SCAN_REQUEST_CODE) {
                String text = data.getStringExtra("com.qianseit.EXTRA_VALUE");
                mEditText.setText(text);
                //将光标移动到文本末尾
                mEditText.setSelection(mEditText.getText().length());

                if (mEditText.getText().length() > 0)
                    query();
                return;
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * 开始调用二维码
     */
    private void startQRcode() {
        startActivityForResult(new Intent(mContext, ScanActivity.class), SCAN_REQUEST_CODE);
    }

    /**
     * 6.0以上动态权限
     */
    private void checkCameraPermission() {
        // Below Android 6.0 permissions are granted at install time, so the scanner opens
        // directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startQRcode();
            return;
        }

        int permission = PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CAMERA);
        if (permission == PackageManager.PERMISSION_GRANTED) {
            //拥有相机权限
            startQRcode();
            return;
        }

        // The flag is set after the first request and stays true, so a later missing permission
        // shows an alert instead of a second request.
        boolean neverShow = CacheUtil.loadPrefsBoolean(getActivity(), "com.qianseit.CAMERA_PERMISSION", false);
        if (!neverShow) {
            //请求调用系统拍照
            requestPermissions(new String[]{Manifest.permission.CAMERA}, 101);
        } else {
            Run.alert(mContext, getString(R.string.camera_error));
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Request code 101 matches checkCameraPermission; the flag is saved whether or not
        // permission was granted.
        if (requestCode == 101) {
            //设置调用过相机授权
            CacheUtil.savePrefs(mContext, "com.qianseit.CAMERA_PERMISSION", true);

            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                //允许相机录制事件
                startQRcode();
            } else {
                Run.alert(mContext, getString(R.string.camera_error));
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

}
