/*
 * Lets staff look up a single code and revoke its write-off. A scan result is passed through
 * CodeUtils.process, copied into the input, and queried with queryRevokeOrder. The method named
 * queryOrder sends the revoke request itself, through revokeCode and a RevokeCallback. showOrder
 * fills the labels from the first code in the response. setFullScreen switches the revoke button
 * to a disabled "revoked" look.
 */
package com.obvario.hexiao.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.CustomCode;
import com.obvario.hexiao.bean.QueryOrderResponse;
import com.obvario.hexiao.utils.CodeUtils;
import com.obvario.hexiao.utils.ToastUtils;

public class RevokeWriteOffActivity extends CheckPermissionsActivity {

    private ImageView backButton;
    private ImageView scanButton;
    LinearLayout orderLayout;
    private TextView titleTextView;
    private TextView orderNoTextView;
    TextView customCodeTextView;
    private TextView stateDetailTextView;
    private TextView goodNameTextView;
    private TextView validityTextView;
    LinearLayout orderErrorLayout;
    private Button queryButton;
    private Button revokeButton;
    EditText customCodeEditText;
    private TextView realPayAmountTextView;
    public final int initialState = 0;

    @Override
    public int getLayoutId() {
        return R.layout.revoke_write_off_activity;
    }

    @Override
    protected void initViews() {
        backButton = (ImageView) findViewById(R.id.backButton);
        scanButton = (ImageView) findViewById(R.id.qrscanButton);
        customCodeEditText = (EditText) findViewById(R.id.queryCustomEditText);
        queryButton = (Button) findViewById(R.id.queryButton);
        revokeButton = (Button) findViewById(R.id.revokeCustomButton);
        titleTextView = (TextView) findViewById(R.id.titleTextView);
        orderNoTextView = (TextView) findViewById(R.id.orderNoTextView);
        customCodeTextView = (TextView) findViewById(R.id.customeCodeTextView);
        stateDetailTextView = (TextView) findViewById(R.id.customeStateDetailTextView);
        goodNameTextView = (TextView) findViewById(R.id.goodNameTextView);
        realPayAmountTextView = (TextView) findViewById(R.id.realPayAmountTextView);
        validityTextView = (TextView) findViewById(R.id.periodOfValidityTextView);
        orderLayout = (LinearLayout) findViewById(R.id.orderLinearLayout);
        orderErrorLayout = (LinearLayout) findViewById(R.id.orderErrorLinearLayout);
    }


    @Override
    protected void initData() {
        titleTextView.setText(R.string.revoke_write_off);
    }

    @Override
    protected void setListeners() {
        backButton.setOnClickListener(new RevokeBackClickListener(this));
        scanButton.setOnClickListener(new RevokeScanClickListener(this));
        queryButton.setOnClickListener(new RevokeQueryClickListener(this));
        revokeButton.setOnClickListener(new RevokeButtonClickListener(this));
    }

    /**
     * Uses the same query endpoint as the write-off screen, but passes "1" as the second argument
     * and handles the result with QueryRevokeCallback.
     */
    void queryRevokeOrder(String queryCode) {
        showLoading();
        apiService.queryOrder(queryCode, "1").enqueue(new QueryRevokeCallback(this));
    }

    /**
     * Despite its name, this method calls revokeCode rather than the query endpoint.
     */
    public void queryOrder(String queryCode){
        showLoading();
        apiService.revokeCode(queryCode).enqueue(new RevokeCallback(this));
    }

    void showOrder(QueryOrderResponse queryOrderResponse) {
        // Only the first code in the response is shown. The list must hold at least one entry, or
        // get(0) throws IndexOutOfBoundsException.
        CustomCode code = queryOrderResponse.listCustomCode.get(0);
        orderNoTextView.setText(queryOrderResponse.orderNo);
        customCodeTextView.setText(code.customCode);
        stateDetailTextView.setText(code.customStateDetail);
        goodNameTextView.setText(queryOrderResponse.goodName);
        // An empty amount string is shown as "0.00 元". Any other value is shown as received, so
        // "12.5" becomes "12.5元".
        if("".equals(queryOrderResponse.realPayAmount)){
            realPayAmountTextView.setText("0.00 元");
        }else{
            realPayAmountTextView.setText(queryOrderResponse.realPayAmount + "元");
        }

        validityTextView.setText(code.periodOfValidity);
    }

    /**
     * Disables the revoke button and gives it the revoked text, color and background, so it cannot
     * be tapped again. The screen's layout is not changed.
     */
    public void setFullScreen(){
        revokeButton.setEnabled(false);
        revokeButton.setText(R.string.revoked);
        revokeButton.setTextColor(getResources().getColor(R.color.revoke_button_disable_color));
        revokeButton.setBackgroundResource(R.mipmap.revoked_button_bg);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 4097: result of the QR scan screen
        if (requestCode == 4097) {
            if (data == null) {
                return;
            }
            String code = data.getStringExtra("data");
            // The scan result is processed to extract the code used below.
            code = CodeUtils.process(code);
            // Tests the processed value, not the raw scan, so a scan that processes to an empty
            // result shows the failure toast and sends no query.
            if (!TextUtils.isEmpty(code)) {
                customCodeEditText.setText(code);
                queryRevokeOrder(code);
            } else {
                ToastUtils.show(R.string.scan_fail);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

}
