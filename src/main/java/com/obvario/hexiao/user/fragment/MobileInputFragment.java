/*
 * Runs the first step of password recovery: the user enters a mobile number, and a valid number is
 * passed on to SmsCodeFragment. A text watcher enables the next button whenever the field has
 * text. The actual format check runs only when the button is tapped, using StringUtil.isMoile.
 */
package com.obvario.hexiao.user.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.melteno.library.fragment.AppBaseFragment;
import com.melteno.library.util.StringUtil;
import com.melteno.library.widget.OnSingleClickListener;
import com.obvario.hexiao.R;
import com.obvario.hexiao.Run;

public class MobileInputFragment extends AppBaseFragment implements View.OnClickListener, TextWatcher {

    EditText mMobileEditText;
    Button mNextButton;

    @Override
    public void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.mobile_input_fragment);

        // The back icon on the navigation bar calls back() to leave this screen.
        getNavigationBar().setNavigationItem(null, getDrawable(R.drawable.back_icon_black), 0).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                back();
            }
        });

        setTitle("忘记密码");
        getNavigationBar().setBackgroundColor(Color.WHITE);
        getNavigationBar().getTitleTextView().setTextColor(Color.BLACK);

        mMobileEditText = (EditText) findViewById(R.id.mobile);
        mMobileEditText.addTextChangedListener(this);
        mNextButton = (Button) findViewById(R.id.next_btn);
        mNextButton.setOnClickListener(this);
        // The button starts disabled because the field is empty; nextEnable switches it as the
        // text changes.
        mNextButton.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_btn:
                String mobile = mMobileEditText.getText().toString();
                // Text that is not empty can still fail this check. In that case an alert asks for
                // a valid number and no screen is opened.
                if (!StringUtil.isMoile(mobile)) {
                    Run.alert(mContext, "请输入有效手机号码");
                    return;
                }
                Bundle bundle = new Bundle();
                // The number is passed under this exact key, and the screen that receives it must
                // use the same string to read it.
                bundle.putString("com.qianseit.EXTRA_MOBILE", mobile);
                startActivity(SmsCodeFragment.class, bundle);
                break;
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        nextEnable();
    }

    /**
     * Checks only for emptiness here. Format validation happens in onClick.
     */
    private void nextEnable() {
        String mobile = mMobileEditText.getText().toString();

        mNextButton.setEnabled(!TextUtils.isEmpty(mobile));
    }

}
