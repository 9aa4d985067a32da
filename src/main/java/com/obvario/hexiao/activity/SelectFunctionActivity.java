/*
 * Entry screen that offers a choice between writing off codes and revoking a write-off. Each
 * choice, and the back button, is handled by its own listener class. The title reuses the
 * order_write_off string.
 */
package com.obvario.hexiao.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obvario.hexiao.R;

public class SelectFunctionActivity extends CheckPermissionsActivity {

    private ImageView scanButton;
    private TextView titleTextView;
    private ImageView backButton;
    private RelativeLayout writeOffLayout;
    private RelativeLayout revokeLayout;

    @Override
    public int getLayoutId() {
        return R.layout.select_function_activity;
    }

    @Override
    protected void initViews() {
        scanButton = (ImageView) findViewById(R.id.qrscanButton);
        // INVISIBLE hides the scan icon but keeps its space in the title bar. GONE would free that
        // space and let the rest of the bar shift.
        scanButton.setVisibility(View.INVISIBLE);
        backButton = (ImageView) findViewById(R.id.backButton);
        titleTextView = (TextView) findViewById(R.id.titleTextView);
        writeOffLayout = (RelativeLayout) findViewById(R.id.writeOffButton);
        revokeLayout = (RelativeLayout) findViewById(R.id.revokeWriteOffButton);
    }


    @Override
    protected void initData() {
        titleTextView.setText(R.string.order_write_off);
    }

    @Override
    protected void setListeners() {
        writeOffLayout.setOnClickListener(new WriteOffClickListener(this));
        revokeLayout.setOnClickListener(new RevokeEntryClickListener(this));
        backButton.setOnClickListener(new SelectBackClickListener(this));
    }
}
