/*
 * Final step of the password-reset flow. It reads the mobile number and SMS code from the bundle,
 * collects a new password and lets the user show or hide it. The finish button starts disabled,
 * and afterTextChanged enables it whenever the field holds any text. On click the password length
 * is checked against 6–20 characters, and an alert is shown when it falls outside that range. The
 * eye icon's selected flag is the one state that both the icon image and the field's input type
 * are derived from.
 */
package com.obvario.hexiao.user.fragment;

import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import com.melteno.library.fragment.AppBaseFragment;
import com.melteno.library.widget.OnSingleClickListener;
import com.obvario.hexiao.R;
import com.obvario.hexiao.Run;

public class ResetLoginPasswordFragment extends AppBaseFragment implements View.OnClickListener, TextWatcher {

    /**
     * Password entry. Every edit re-evaluates the finish button, and its text is length-checked on
     * click.
     */
    EditText mPasswordEditText;
    /**
     * Eye toggle. Its selected flag records whether the password is currently shown as plain text.
     */
    ImageView mPasswordImageView;

    Button mFinishButton;

    /**
     * Read once in initialize. SmsCodeFragment puts the code into the bundle it passes here under
     * the same EXTRA_VALUE key.
     */
    String mMobile;
    String mCode;

    @Override
    public void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.reset_login_password_fragment);
        // The navigation bar's back item returns to the previous screen through back().
        getNavigationBar().setNavigationItem(null, getDrawable(R.drawable.back_icon_black), 0).setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                back();
            }
        });
        setTitle("忘记密码");
        // White bar with a black title, set after the title text so the colour applies to it.
        getNavigationBar().setBackgroundColor(0xFFFFFFFF);
        getNavigationBar().getTitleTextView().setTextColor(0xFF000000);

        // These keys must match the ones the sending screen writes, or the fields stay null.
        mMobile = getExtraStringFromBundle("com.qianseit.EXTRA_MOBILE");
        mCode = getExtraStringFromBundle("com.qianseit.EXTRA_VALUE");

        mPasswordEditText = findViewById(R.id.password);
        // Registering the fragment as the watcher routes every edit to afterTextChanged.
        mPasswordEditText.addTextChangedListener(this);

        mPasswordImageView = findViewById(R.id.password_eye);
        mPasswordImageView.setOnClickListener(this);

        mFinishButton = findViewById(R.id.finfish_btn);
        mFinishButton.setOnClickListener(this);
        // Starts disabled because the field is empty on first display; finishEnable takes over
        // from the first edit.
        mFinishButton.setEnabled(false);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.password_eye:
                // The flag is flipped first because the next three lines read it, which keeps the
                // icon and the input type in agreement.
                mPasswordImageView.setSelected(!mPasswordImageView.isSelected());
                mPasswordImageView.setImageResource(mPasswordImageView.isSelected() ? R.drawable.eye_black : R.drawable.eye_n);
                // Visible mode uses the visible-password variation. Hidden mode needs
                // TYPE_CLASS_TEXT combined with the password variation for the characters to be
                // masked.
                mPasswordEditText.setInputType(mPasswordImageView.isSelected() ? InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD : (InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD));
                // Puts the cursor back at the end of the text after the input type changes.
                mPasswordEditText.setSelection(mPasswordEditText.getText().length());
                break;
            case R.id.finfish_btn:
                String password = mPasswordEditText.getText().toString();
                // Both bounds are inclusive: 6 and 20 characters pass, while a 5-character entry
                // such as "abc12" or a 21-character one shows the alert.
                if (password.length() < 6 || password.length() > 20) {
                    Run.alert(mContext, "请输入6-20位的密码");
                    return;
                }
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
        // Runs after every edit, deletions included, so clearing the field disables the button
        // again.
        finishEnable();
    }

    /**
     * Any non-empty text enables finish; the 6–20 rule is applied only on click, so a 1-character
     * password enables the button but then fails the check.
     */
    private void finishEnable() {
        String password = mPasswordEditText.getText().toString();
        mFinishButton.setEnabled(!TextUtils.isEmpty(password));
    }
}
