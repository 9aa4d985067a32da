/*
 * First step of the reset flow. It shows the mobile number with its middle digits masked and takes
 * the SMS code. The next button is enabled only while the code field is non-empty. Pressing next
 * adds the code to the fragment's bundle under EXTRA_VALUE and opens ResetLoginPasswordFragment,
 * which reads the code from that key.
 */
package com.obvario.hexiao.user.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.melteno.library.fragment.AppBaseFragment;
import com.melteno.library.widget.OnSingleClickListener;
import com.obvario.hexiao.R;
import com.obvario.hexiao.widget.CountDownButton;

public class SmsCodeFragment extends AppBaseFragment implements View.OnClickListener, TextWatcher {

    /**
     * Code entry. Its text controls whether next is enabled.
     */
    EditText mSmsCodeEditText;
    CountDownButton mSmsCodeButton;
    Button mNextButton;

    /**
     * Mobile number from the extras, used only to build the masked prompt.
     */
    String mMobile;

    @Override
    public void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.sms_code_fragment);
        getNavigationBar().setNavigationItem(null, getDrawable(R.drawable.back_icon_black), 0).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                back();
            }
        });
        setTitle("忘记密码");
        getNavigationBar().setBackgroundColor(0xFFFFFFFF);
        getNavigationBar().getTitleTextView().setTextColor(0xFF000000);

        mMobile = getExtraStringFromBundle("com.qianseit.EXTRA_MOBILE");

        mSmsCodeEditText = findViewById(R.id.sms_code);
        mSmsCodeEditText.addTextChangedListener(this);

        mNextButton = findViewById(R.id.next_btn);
        mNextButton.setOnClickListener(this);
        // Disabled until the first non-empty code is typed.
        mNextButton.setEnabled(false);

        mSmsCodeButton = findViewById(R.id.sms_code_btn);
        mSmsCodeButton.setOnClickListener(this);

        TextView msgTextView = findViewById(R.id.msg);
        // Indexes 3 to 6 are replaced with four asterisks, so 13812345678 becomes 138****5678.
        // mMobile must be non-null with at least 3 characters; for a number shorter than 7,
        // everything from index 3 on is replaced.
        StringBuilder msg = new StringBuilder(mMobile);
        msg.replace(3, 7, "****");
        msgTextView.setText("请输入" + msg.toString() + "收到的短信验证码");
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.next_btn:
                String smsCode = mSmsCodeEditText.getText().toString();
                Bundle bundle = getBundle();
                // Stored under the key ResetLoginPasswordFragment reads as its code.
                bundle.putString("com.qianseit.EXTRA_VALUE", smsCode);
                startActivity(ResetLoginPasswordFragment.class, bundle);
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
     * Any non-empty code enables next; no length or digit check is made here.
     */
    private void nextEnable() {
        String smsCode = mSmsCodeEditText.getText().toString();
        mNextButton.setEnabled(!TextUtils.isEmpty(smsCode));
    }
}
