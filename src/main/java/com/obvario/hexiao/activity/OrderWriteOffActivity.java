/*
 * Lets staff look up an order by a typed or scanned code, then verify ("write off") each of its
 * codes one row at a time. The query button and a scan result both lead to queryOrder, which shows
 * a loading state and enqueues an API query with a QueryCallback. showOrder fills the order labels
 * and rebuilds one row per code. Each row's button depends on the code's numeric state, and the
 * confirm button leads to verifyCustomCode. The scannedCode field links onActivityResult to the
 * row builder: among unused codes, only the one equal to the last scan is shown unmasked.
 */
package com.obvario.hexiao.activity;

import android.content.Intent;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.CustomCode;
import com.obvario.hexiao.bean.QueryOrderResponse;
import com.obvario.hexiao.utils.ToastUtils;

public class OrderWriteOffActivity extends CheckPermissionsActivity {
	private ImageView backButton;
	private ImageView scanButton;
	private LinearLayout orderLayout;
	private TextView titleTextView;
	private TextView orderNoTextView;
	private TextView orderAmountTextView;
	private TextView realPayAmountTextView;
	private TextView refundTimeTextView;
	private TextView shopNameTextView;
	private TextView customerMobileTextView;
	LinearLayout orderErrorLayout;
	private Button queryButton;
	EditText customCodeEditText;
	ScrollView orderScrollView;
	LayoutInflater layoutInflater;
	/**
	 * Holds the last string returned by the scan screen, set in onActivityResult before the query
	 * runs. isScannedCode compares each row's code against it, so it decides which unused code is
	 * revealed. It can become null if the result lacks the "data" extra.
	 */
	String scannedCode = "";

	@Override
	public int getLayoutId() {
		return R.layout.order_write_off_activity;
	}

	@Override
	protected void initViews() {
		layoutInflater = getLayoutInflater();
		backButton = (ImageView) findViewById(R.id.backButton);
		scanButton = (ImageView) findViewById(R.id.qrscanButton);
		customCodeEditText = (EditText) findViewById(R.id.queryCustomEditText);
		queryButton = (Button) findViewById(R.id.queryButton);
		titleTextView = (TextView) findViewById(R.id.titleTextView);
		orderNoTextView = (TextView) findViewById(R.id.orderNoTextView);
		orderAmountTextView = (TextView) findViewById(R.id.orderAmountTextView);
		realPayAmountTextView = (TextView) findViewById(R.id.realPayAmountTextView);
		refundTimeTextView = (TextView) findViewById(R.id.refundTimeTextView);
		shopNameTextView = (TextView) findViewById(R.id.shopNameTextView);
		customerMobileTextView = (TextView) findViewById(R.id.customerMobileTextView);
		orderScrollView = (ScrollView) findViewById(R.id.orderScrollView);
		orderErrorLayout = (LinearLayout) findViewById(R.id.orderErrorLinearLayout);
		orderLayout = (LinearLayout) findViewById(R.id.orderLinearLayout);
	}
	
	@Override
	protected void initData() {
		titleTextView.setText(R.string.order_write_off);
	}


	@Override
	protected void setListeners() {
		backButton.setOnClickListener(new BackClickListener(this));
		scanButton.setOnClickListener(new ScanClickListener(this));
		queryButton.setOnClickListener(new OrderApi(this));
	}

	/**
	 * Shows the loading indicator before the asynchronous call so the UI reflects the pending
	 * request. The second argument here is "0", while the revoke screen passes "1" to the same
	 * endpoint.
	 */
	void queryOrder(String queryCode) {
		showLoading();
		apiService.queryOrder(queryCode, "0").enqueue(new QueryCallback(this));
	}
	
	/**
	 * Amounts are shown as received with a 元 suffix and are not reformatted, so "12.5" appears as
	 * "12.5元". The code rows are rebuilt last.
	 */
	void showOrder(QueryOrderResponse queryOrderResponse) {
		orderNoTextView.setText(queryOrderResponse.orderNo);
		orderAmountTextView.setText(queryOrderResponse.orderAmount + "元");
		realPayAmountTextView.setText(queryOrderResponse.realPayAmount + "元");
		refundTimeTextView.setText(queryOrderResponse.refundTime);
		shopNameTextView.setText(queryOrderResponse.shopName);
		customerMobileTextView.setText(queryOrderResponse.customerMobile);
		showCustomCodes(queryOrderResponse);
	}

	private void showCustomCodes(QueryOrderResponse queryOrderResponse) {
		// Clears the rows from any earlier query first, so a second lookup replaces the list
		// instead of appending to it.
		orderLayout.removeAllViews();
		for (CustomCode customCode : queryOrderResponse.listCustomCode) {
			// The row is inflated with no parent, so the root element's layout_ attributes from
			// the row XML are not applied when it is added below.
			View itemView = layoutInflater.inflate(R.layout.item_custom_code, null);
			TextView customCodeTextView = (TextView) itemView.findViewById(R.id.customeCodeTextView);
			TextView operationButton = (TextView) itemView.findViewById(R.id.operateButton);
			// customState must be a numeric string; otherwise parseInt throws
			// NumberFormatException and the rest of the list is not built.
			int customStatus = Integer.parseInt(customCode.customState);
			// Unused codes are masked unless they match the last scan, but their face value is
			// still shown. Example: after scanning "A1", an order with unused codes A1 and A2
			// shows A1 in full and A2 as asterisks.
			if(isStateUnused(customStatus) && !isScannedCode(customCode.customCode)){
				customCodeTextView.setText("************  (面值" + customCode.amount + "元)");
			} else if(isStateUnused(customStatus) && isScannedCode(customCode.customCode)){
				customCodeTextView.setText(customCode.customCode + "  (面值" + customCode.amount + "元)");
			} else{
				// Used and refunded codes always show the full code text.
				customCodeTextView.setText(customCode.customCode + "  (面值" + customCode.amount + "元)");
			}
			bindCustomCodeAction(customCodeTextView, operationButton, customCode);
			orderLayout.addView(itemView);
		}
	}

	private boolean isScannedCode(String customCode) {
		return TextUtils.equals(scannedCode, customCode);
	}
	
	/**
	 * Parses the state again and chooses the button look. State 0 gets an enabled confirm button
	 * with a listener that carries this row's views. State 1 gets the used styling. State 2 gets
	 * the refunded styling. Any other value leaves the button as inflated, with no listener.
	 */
	private void bindCustomCodeAction(TextView customCodeTextView, TextView operationButton, final CustomCode customCode) {
		int customStatus = Integer.parseInt(customCode.customState);
		switch (customStatus) {
		case 0:
			setConfirmState(operationButton);
			operationButton.setOnClickListener(new ConfirmClickListener(this, customCode, customCodeTextView, operationButton));
			break;
		case 1:
			setCustomedState(operationButton, customCodeTextView, customCode);
			break;
		case 2:
			setRefundedState(operationButton);
			break;
		}
	}

	private void setConfirmState(final TextView operationButton) {
		operationButton.setText(R.string.confirm);
		operationButton.setEnabled(true);
		operationButton.setTextColor(getResources().getColor(R.color.confirm_text_color));
	}

	/**
	 * Also rewrites the code text in full, so a code that was masked while unused becomes readable
	 * once it is styled as used. Both the button and the code text get strike-through and the used
	 * color.
	 */
	final void setCustomedState(TextView operationButton, TextView customCodeTextView, CustomCode customCode) {
		operationButton.setText(R.string.customed);
		operationButton.setEnabled(false);
		operationButton.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		operationButton.setTextColor(getResources().getColor(R.color.customed_text_color));
		
		customCodeTextView.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
		customCodeTextView.setTextColor(getResources().getColor(R.color.customed_text_color));
		customCodeTextView.setText(customCode.customCode + "  (面值" + customCode.amount + "元)");
	}

	/**
	 * Unlike the used state, this adds no strike-through and leaves the code text's style
	 * unchanged.
	 */
	private void setRefundedState(TextView operationButton) {
		operationButton.setText(R.string.refunded);
		operationButton.setEnabled(false);
		operationButton.setTextColor(getResources().getColor(R.color.refunded_text_color));
	}

	private boolean isStateUnused(int customStatus) {
		return customStatus == 0;
	}

	/**
	 * Passes this row's two views to the callback along with the code, so the result can update
	 * that single row without rebuilding the list.
	 */
	public void verifyCustomCode(CustomCode customCode, TextView customCodeTextView, TextView operationButton) {
		apiService.verifyCode(customCode.customCode).enqueue(new VerifyCodeCallback(this, operationButton, customCodeTextView, customCode));
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// 4097: result of the QR scan screen
		if (requestCode == 4097) {
			// With no result intent, the method returns without reaching the super call below.
			if (data == null) {
				return;
			}
			scannedCode = data.getStringExtra("data");
			// A non-empty scan is copied into the input field so it shows what was queried, then
			// the lookup runs. An empty or missing result only shows the failure toast.
			if (!TextUtils.isEmpty(scannedCode)) {
				customCodeEditText.setText(scannedCode);
				queryOrder(scannedCode);
			} else {
				ToastUtils.show(R.string.scan_fail);
			}
		}
		super.onActivityResult(requestCode, resultCode, data);
	}

}
