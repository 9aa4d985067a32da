/*
 * Hosts a ScanFragment in the layout container and returns the first non-empty scan as the
 * activity result.
 */
package com.obvario.hexiao.features.scan;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obvario.hexiao.R;
import com.obvario.hexiao.features.base.BaseActivity;

public class ScanActivity extends BaseActivity {


    @Override
    protected void init(View view) {
        loadRootFragment(R.id.ly_container, ScanFragment.newInstance(
                value -> {
                    // Callers read the scanned text from the extra key below when the result code
                    // is RESULT_OK. Finishing straight after setResult closes the scanner once a
                    // single code has been scanned.
                    Intent intent = new Intent();
                    intent.putExtra("com.qianseit.EXTRA_VALUE", value);
                    setResult(Activity.RESULT_OK, intent);
                    ScanActivity.this.finish();
                }
        ));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }
}
