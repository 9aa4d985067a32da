/*
 * Shows the shop login screen and handles an image code when the server asks for one. initialize
 * wires the views, prefills the last stored account and connects every input to loginEnable, which
 * tints the icons and enables the button. A login click validates the fields and starts a
 * LoginTask; on success, the main screen opens with the stored shop style. When the server answers
 * with error 10004, the code row is shown and loadImageCode fetches an image tagged with
 * mTimeSamp. The next login then sends that same stamp together with the typed code.
 */
package com.obvario.hexiao.user.fragment;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.PorterDuff;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.melteno.library.drawable.CornerBorderDrawable;
import com.melteno.library.fragment.AppBaseFragment;
import com.melteno.library.http.HttpJsonAsyncTask;
import com.melteno.library.widget.RoundImageView;
import com.obvario.hexiao.R;
import com.obvario.hexiao.Run;
import com.obvario.hexiao.api.user.ImageCodeTask;
import com.obvario.hexiao.api.user.LoginTask;
import com.obvario.hexiao.shop.model.ShopInfo;
import com.obvario.hexiao.widget.SeaEditText;

public class LoginFragment extends AppBaseFragment
        implements View.OnClickListener, TextWatcher {

    SeaEditText mPasswordEditText;
    SeaEditText mAccoutEditText;
    ImageView mAccoutImagView;
    ImageView mPasswordImageView;
    TextView mCodeTextView;
    Button mLoginBtn;
    ImageView mEyeImageView;
    RoundImageView mCodeImageView;
    SeaEditText mCodeEditText;
    RelativeLayout mCodeContainer;
    /**
     * Holds the image-code request while it is running, or null when none is running.
     * loadImageCode checks it so that a second request is not started.
     */
    ImageCodeTask mImageCodeTask;
    /**
     * Seconds-based stamp of the latest image-code request. It stays 0 until the first image loads
     * and is sent with every login.
     */
    long mTimeSamp;


    /**
     * Hides the base fragment's navigation bar on this screen.
     */
    @Override
    public boolean showNavigationBar() {
        return false;
    }


    @Override
    public void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setContentView(R.layout.login_fragment);

        mAccoutEditText = (SeaEditText) findViewById(R.id.accout);
        mPasswordEditText = (SeaEditText) findViewById(R.id.password);
        mEyeImageView = (ImageView) findViewById(R.id.eye);
        mEyeImageView.setOnClickListener(this);
        mCodeImageView = (RoundImageView) findViewById(R.id.code_img);
        mCodeImageView.setOnClickListener(this);
        mCodeImageView.setFillColor(Color.WHITE);
        mCodeImageView.setRightBottomCornerRadius(getDimensionPixelSize(R.dimen.long_btn_corner_radius));
        mCodeImageView.setRightTopCornerRadius(getDimensionPixelSize(R.dimen.long_btn_corner_radius));
        mAccoutImagView = (ImageView) findViewById(R.id.accout_icon);
        mPasswordImageView = (ImageView) findViewById(R.id.password_icon);
        mCodeTextView = (TextView) findViewById(R.id.code_title);
        mCodeEditText = (SeaEditText) findViewById(R.id.code);

        // This is the same grey loginEnable uses for the icons of empty fields.
        final int borderColor = Color.parseColor("#b3b3b3");
        CornerBorderDrawable.setDrawable(findViewById(R.id.accout_container), getDimensionPixelSize(R.dimen.dp_6), 0, pxFromDip(1), borderColor);
        CornerBorderDrawable.setDrawable(findViewById(R.id.password_container), getDimensionPixelSize(R.dimen.dp_6), 0, pxFromDip(1), borderColor);
        mCodeContainer = (RelativeLayout) findViewById(R.id.code_container);
        // The code field uses the long-button radius, matching the right corners set on the code
        // image.
        CornerBorderDrawable.setDrawable(mCodeContainer, getDimensionPixelSize(R.dimen.long_btn_corner_radius), 0, pxFromDip(1), borderColor);

        mLoginBtn = (Button) findViewById(R.id.login_btn);
        CornerBorderDrawable.setDrawable(mLoginBtn, getDimensionPixelSize(R.dimen.dp_6), Color.WHITE);
        CornerBorderDrawable.setDrawable(findViewById(R.id.apply_btn), getDimensionPixelSize(R.dimen.dp_6), Color.parseColor("#8a8e94"), pxFromDip(1), Color.WHITE);

        findViewById(R.id.login_btn).setOnClickListener(this);
        findViewById(R.id.apply_btn).setOnClickListener(this);
        findViewById(R.id.forgot_password).setOnClickListener(this);

        // Prefills the account field with the account name kept in preferences, which logout
        // leaves in place.
        String account = ShopInfo.getUserName(mContext);
        if (!TextUtils.isEmpty(account)) {
            mAccoutEditText.setText(account);
        }
        // Listeners are added after the prefill, so setText does not fire them. loginEnable is
        // then called once so the views match the starting state.
        mAccoutEditText.addTextChangedListener(this);
        mCodeEditText.addTextChangedListener(this);
        mPasswordEditText.addTextChangedListener(this);
        loginEnable();
        // The image-code row starts hidden and becomes visible only after a 10004 failure.
        mCodeContainer.setVisibility(View.GONE);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Runs after edits in any of the three fields, because all of them share this watcher.
     */
    @Override
    public void afterTextChanged(Editable s) {
        loginEnable();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Resizes the layout for the keyboard and keeps the keyboard hidden when the screen opens.
        mActivity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
                | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
    }


    /**
     * Icons turn deep green when their field has text and grey otherwise. The button depends only
     * on account and password; the code is checked at click time, and only while its row is
     * visible.
     */
    private void loginEnable() {
        final int nColor = Color.parseColor("#b3b3b3");
        final int hColor = getColor(R.color.theme_deep_green_color);
        String accout = mAccoutEditText.getText().toString();
        if (TextUtils.isEmpty(accout)) {
            mAccoutImagView.setColorFilter(nColor, PorterDuff.Mode.SRC_IN);
        } else {
            mAccoutImagView.setColorFilter(hColor, PorterDuff.Mode.SRC_IN);
        }
        String password = mPasswordEditText.getText().toString();
        if (TextUtils.isEmpty(password)) {
            mPasswordImageView.setColorFilter(nColor, PorterDuff.Mode.SRC_IN);
        } else {
            mPasswordImageView.setColorFilter(hColor, PorterDuff.Mode.SRC_IN);
        }
        String code = mCodeEditText.getText().toString();
        if (TextUtils.isEmpty(code)) {
            mCodeTextView.setTextColor(nColor);
        } else {
            mCodeTextView.setTextColor(hColor);
        }

        if (TextUtils.isEmpty(accout) || TextUtils.isEmpty(password)) {
            mLoginBtn.setTextColor(Color.GRAY);
            mLoginBtn.setEnabled(false);
        } else {
            mLoginBtn.setTextColor(Color.BLACK);
            mLoginBtn.setEnabled(true);
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.eye:
                // The selected state of the eye icon is the only flag for whether the password is
                // shown in plain text.
                mEyeImageView.setSelected(!mEyeImageView.isSelected());
                mEyeImageView.setImageResource(mEyeImageView.isSelected() ?
                        R.drawable.eye_black : R.drawable.eye_n);
                mPasswordEditText.setInputType(mEyeImageView.isSelected() ?
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD :
                        InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                // Moves the cursor to the end of the text after the input type changes.
                mPasswordEditText.setSelection(mPasswordEditText.getText().length());
                break;
            case R.id.login_btn:
                final String account = mAccoutEditText.getText().toString();
                if (TextUtils.isEmpty(account)) {
                    // Each empty-field alert uses that field's hint text as the message. Checks
                    // run in order (account, password, code), and the first one that fails stops
                    // the click.
                    Run.alert(mContext, mAccoutEditText.getHint().toString());
                    return;
                }
                final String password = mPasswordEditText.getText().toString();
                if (TextUtils.isEmpty(password)) {
                    Run.alert(mContext, mPasswordEditText.getHint().toString());
                    return;
                }
                // Stays null while the code row is hidden, so the first login attempt sends no
                // code.
                String code = null;
                if (mCodeContainer.getVisibility() == View.VISIBLE) {
                    code = mCodeEditText.getText().toString();
                    if (TextUtils.isEmpty(code)) {
                        Run.alert(mContext, mCodeEditText.getHint().toString());
                        return;
                    }
                }
                LoginTask task = new LoginTask(mContext) {
                    @Override
                    public void onLogin() {
                        String shopStyle = ShopInfo.getShopStyle(mContext);
                        Run.openMain(mContext,shopStyle);
                    }

                    @Override
                    public void onFail(HttpJsonAsyncTask task) {
                        super.onFail(task);
                        // the server asks for an image code
                        if (getErrorCode() == 10004) {
                            // Once the row is visible, the click handler requires a code on every
                            // later attempt.
                            mCodeContainer.setVisibility(View.VISIBLE);
                            loadImageCode();
                        }
                    }
                };
                task.setShouldShowLoadingDialog(true);
                task.setShouldAlertErrorMsg(true);
                task.setAccout(account);
                task.setPassword(password);
                // Sends the stamp of the last image loaded, or 0 if no image has been requested
                // yet.
                task.setTimeSamp(mTimeSamp);
                task.setCode(code);
                task.start();
                break;
            case R.id.apply_btn:
                startActivity(RegisterFragment.class);
                break;
            case R.id.forgot_password:
                startActivity(MobileInputFragment.class);
                break;
            case R.id.code_img:
                loadImageCode();
                break;
        }
    }

    private void loadImageCode() {
        // Ignores repeat taps while a fetch is running. The field is cleared on completion and on
        // failure, so the next call can start a new fetch.
        if (mImageCodeTask != null && mImageCodeTask.isExecuting()) {
            return;
        }
        mImageCodeTask = new ImageCodeTask(mContext) {
            @Override
            public void onComplete(HttpJsonAsyncTask task, Bitmap bitmap) {
                mCodeImageView.setImageBitmap(bitmap);
                mImageCodeTask = null;
            }

            @Override
            public void onFail(HttpJsonAsyncTask task) {
                super.onFail(task);
                mImageCodeTask = null;
            }
        };
        // The stamp is milliseconds divided by 1000, so 12345678 ms becomes 12345. It replaces
        // mTimeSamp before the request starts, so the following login carries the stamp of the
        // image on screen.
        mTimeSamp = System.currentTimeMillis() / 1000;
        mImageCodeTask.setTimeSamp(mTimeSamp);
        mImageCodeTask.start();
    }

}
