/*
 * Drives the first step of merchant registration: an account, a password typed twice, a name, a
 * mobile number and an SMS code. Every one of these six fields reports its edits to this fragment,
 * and each edit rechecks whether the next button may be enabled. The two eye icons switch their
 * password field between masked and plain text. The SMS button checks the mobile number, and the
 * next button checks that both passwords match before it opens RegisterShopInfoFragment. All views
 * are bound in initialize, and every other method dereferences them, so initialize must run first.
 */
package com.obvario.hexiao.user.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.melteno.library.fragment.AppBaseFragment;
import com.melteno.library.util.EditUtil;
import com.melteno.library.util.StringUtil;
import com.melteno.library.widget.OnSingleClickListener;
import com.obvario.hexiao.R;
import com.obvario.hexiao.Run;
import com.obvario.hexiao.user.widget.Container;
import com.obvario.hexiao.widget.CountDownButton;

/**
 * Acts as its own click listener and text watcher, so one onClick switch and one afterTextChanged
 * serve every view registered in initialize.
 */
public class RegisterFragment extends AppBaseFragment implements View.OnClickListener, TextWatcher {
    /**
     * Each Container wraps one input row and holds that row's error flag through setError; the
     * EditText beside it is the row's input.
     */
    Container mAccoutContainer;
    EditText mAccoutEditText;
    Container mPasswordContainer;
    EditText mPasswordEditText;
    ImageView mPasswordEyeImageView;
    Container mRepeatContainer;
    EditText mRepeatEditText;
    ImageView mRepeatEyeImageView;
    Container mNameContainer;
    EditText mNameEditText;
    Container mMobileContainer;
    EditText mMobileEditText;
    Container mSmsCodeContainer;
    EditText mSmsCodeEditText;
    CountDownButton mSmsCodeButton;
    Button mNextButton;
    @Override
    public void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.register_fragment);
        // The back icon in the navigation bar leaves this screen through back().
        getNavigationBar().setNavigationItem(null, getDrawable(R.drawable.back_icon_black), 0).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                back();
            }
        });
        setTitle("商户注册");
        getNavigationBar().setBackgroundColor(Color.WHITE);
        getNavigationBar().getTitleTextView().setTextColor(Color.BLACK);
        mAccoutContainer = findViewById(R.id.accout_container);
        mAccoutEditText = findViewById(R.id.accout);
        // Each field registered with this watcher ends up in nextEnable, so the Next state is
        // recomputed after every edit in any of the six fields.
        mAccoutEditText.addTextChangedListener(this);
        EditUtil.setInputAlphaNumber(mAccoutEditText);
        mPasswordContainer = findViewById(R.id.password_container);
        mPasswordEditText = findViewById(R.id.password);
        mPasswordEyeImageView = findViewById(R.id.password_eye);
        mPasswordEyeImageView.setOnClickListener(this);
        mPasswordEditText.addTextChangedListener(this);

        mRepeatContainer = findViewById(R.id.repeate_container);
        mRepeatEditText = findViewById(R.id.repeate);
        mRepeatEyeImageView = findViewById(R.id.repeate_eye);
        mRepeatEyeImageView.setOnClickListener(this);
        mRepeatEditText.addTextChangedListener(this);

        mNameContainer = findViewById(R.id.name_container);
        mNameEditText = findViewById(R.id.name);
        mNameEditText.addTextChangedListener(this);

        mMobileContainer = findViewById(R.id.mobile_container);
        mMobileEditText = findViewById(R.id.mobile);
        mMobileEditText.addTextChangedListener(this);

        mSmsCodeContainer = findViewById(R.id.sms_code_container);
        mSmsCodeEditText = findViewById(R.id.sms_code);
        mSmsCodeButton = findViewById(R.id.sms_code_btn);
        mSmsCodeButton.setOnClickListener(this);
        mSmsCodeEditText.addTextChangedListener(this);
        mNextButton = findViewById(R.id.next_btn);
        mNextButton.setOnClickListener(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // ADJUST_RESIZE makes the window shrink when the keyboard opens, so the lower fields and
        // the Next button stay reachable. It is set here because mActivity's window is available
        // once the activity has been created.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.password_eye:
                // The icon's selected state decides the result: the image and the input type both
                // follow it, so each tap flips all three together.
                mPasswordEyeImageView.setSelected(!mPasswordEyeImageView.isSelected());
                mPasswordEyeImageView.setImageResource(mPasswordEyeImageView.isSelected() ? R.drawable.eye_black : R.drawable.eye_n);
                mPasswordEditText.setInputType(mPasswordEyeImageView.isSelected() ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Changing the input type can move the cursor, so it is put back after the last
                // character.
                mPasswordEditText.setSelection(mPasswordEditText.getText().length());
                break;
            // The repeat field has its own eye icon, and it toggles independently of the password
            // field.
            case R.id.repeate_eye:
                mRepeatEyeImageView.setSelected(!mRepeatEyeImageView.isSelected());
                mRepeatEyeImageView.setImageResource(mRepeatEyeImageView.isSelected() ? R.drawable.eye_black : R.drawable.eye_n);
                mRepeatEditText.setInputType(mRepeatEyeImageView.isSelected() ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : InputType.TYPE_CLASS_TEXT|InputType.TYPE_TEXT_VARIATION_PASSWORD);
                mRepeatEditText.setSelection(mRepeatEditText.getText().length());
                break;
            case R.id.sms_code_btn:
                String mobile = mMobileEditText.getText().toString();
                // When StringUtil.isMoile rejects the number, the user is alerted, focus moves to
                // the mobile field and its row is flagged. The method returns early, and the flag
                // stays until a later tap passes the check.
                if(!StringUtil.isMoile(mobile)){
                    Run.alert(mContext, "请输入有效手机号码");
                    mMobileEditText.requestFocus();
                    mMobileContainer.setError(true);
                    return;
                }
                // A valid number clears the mobile row's error flag.
                mMobileContainer.setError(false);
                break;
            case R.id.next_btn:
                // Next is enabled by nextEnable() only when all six fields are non-empty; here the
                // password must match the repeat, and nothing sends the form.
                if(!mPasswordEditText.getText().toString().equals(mRepeatEditText.getText().toString())){
                    Run.alert(mContext, "两次输入的密码不一致");
                    mRepeatEditText.requestFocus();
                    mRepeatContainer.setError(true);
                    return;
                }
                // The flag is cleared before leaving, so returning to this screen does not show a
                // stale error.
                mRepeatContainer.setError(false);
                startActivity(RegisterShopInfoFragment.class);
                break;
        }
    }

    /**
     * The TextWatcher interface requires this method; only afterTextChanged does any work.
     */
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
     * Reads all six fields on every call. Next is enabled only when none of them is empty. For
     * example, five filled fields and an empty SMS code leave it disabled. TextUtils.isEmpty
     * checks length only, so a single space counts as filled.
     */
    private void nextEnable() {
        String name = mAccoutEditText.getText().toString();
        String pass = mPasswordEditText.getText().toString();
        String repeat = mRepeatEditText.getText().toString();
        String userName = mNameEditText.getText().toString();
        String mobile = mMobileEditText.getText().toString();
        String smsCode = mSmsCodeEditText.getText().toString();
        mNextButton.setEnabled(!(TextUtils.isEmpty(name)
                || TextUtils.isEmpty(pass)
                || TextUtils.isEmpty(repeat)
                || TextUtils.isEmpty(userName)
                || TextUtils.isEmpty(mobile)
                || TextUtils.isEmpty(smsCode)));
    }
}
