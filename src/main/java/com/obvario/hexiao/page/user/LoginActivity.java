/*
 * Screen for signing in either by phone number plus SMS captcha or by account plus password, with
 * an optional image validation code and a privacy-consent toggle. Click handlers and text and
 * focus listeners pass user actions to the injected LoginPresenter. The presenter calls back
 * through the LoginContract.View methods here to switch modes, enable the login button, show the
 * captcha image, run the resend countdown and open the next page. Most inputs ask the presenter
 * again whether login is allowed on every edit, and view visibility doubles as state the presenter
 * reads, for privacy consent and for whether a validation code is needed.
 */
package com.obvario.hexiao.page.user;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.base.library.util.TextUtil;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.page.main.MainActivity;
import com.obvario.hexiao.page.store.SelStoreActivity;
import com.obvario.hexiao.page.web.WebActivity;
import com.obvario.hexiao.util.BitmapUtils;
import com.obvario.hexiao.util.RxTimerUtil;

public class LoginActivity extends BaseActivity<LoginPresenter> implements LoginContract.View {
    /**
     * Captcha-login group: phone and captcha inputs, their underline views and clear icons, and
     * the get-captcha text that also shows the countdown.
     */
    @BindView(R.id.tv_captcha_login_title)
    TextView  tv_captcha_login_title;
    @BindView(R.id.view_phone)
    View      view_phone;
    @BindView(R.id.view_captcha)
    View      view_captcha;
    @BindView(R.id.et_input_phone)
    EditText  et_input_phone;
    @BindView(R.id.et_input_captcha)
    EditText  et_input_captcha;
    @BindView(R.id.iv_x_phone)
    ImageView iv_x_phone;
    @BindView(R.id.iv_x_captcha)
    ImageView iv_x_captcha;
    @BindView(R.id.tv_get_captcha_)
    TextView  tv_get_captcha_;

    /**
     * Password-login group, plus the image validation-code row that showCaptchaView reveals and
     * needVCode reads.
     */
    @BindView(R.id.tv_pwd_login_title)
    TextView    tv_pwd_login_title;
    @BindView(R.id.view_account)
    View        view_account;
    @BindView(R.id.view_pwd)
    View        view_pwd;
    @BindView(R.id.et_input_account)
    EditText    et_input_account;
    @BindView(R.id.et_input_pwd)
    EditText    et_input_pwd;
    @BindView(R.id.iv_x_account)
    ImageView   iv_x_account;
    @BindView(R.id.iv_x_pwd)
    ImageView   iv_x_pwd;
    @BindView(R.id.iv_eye)
    ImageView   iv_eye;
    @BindView(R.id.tv_forget)
    TextView    tv_forget;
    @BindView(R.id.iv_x_validate_code)
    ImageView   iv_x_validate_code;
    @BindView(R.id.ll_input_validate_code)
    LinearLayout ll_input_validate_code;
    @BindView(R.id.view_validate_code)
    View         view_validate_code;
    @BindView(R.id.et_input_validate_code)
    EditText     et_input_validate_code;
    @BindView(R.id.iv_validate_code)
    ImageView     iv_validate_code;
    @BindView(R.id.head)
    RelativeLayout head;

    @BindView(R.id.ll_captcha_login)
    LinearLayout ll_captcha_login;
    @BindView(R.id.ll_pwd_login)
    LinearLayout ll_pwd_login;
    @BindView(R.id.tv_login)
    TextView     tv_login;

    /**
     * Its visibility is the privacy consent state: visible means accepted, as read by
     * isPrivacyCheck.
     */
    @BindView(R.id.iv_privacy)
    ImageView iv_privacy;

    /**
     * Opens this screen from any context with a plain explicit intent that carries no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, LoginActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_login;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        // Each input's underline view takes the accent color while focused and turns grey
        // otherwise; the phone field also tells the presenter when it loses focus.
        et_input_phone.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                mPresenter.etPhoneLostFocus();
                view_phone.setBackgroundColor(getResources().getColor(R.color.color_eeeeee));
            } else {
                view_phone.setBackgroundColor(getResources().getColor(R.color.color_FF4050));
            }
        });
        et_input_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit first re-evaluates the login button. It then shows the clear icon and
                // colors the get-captcha text active only while a phone number is present; during
                // a countdown the next tick sets that text back to grey.
                mPresenter.canClickLoginBtn();
                if (!TextUtil.isEmpty(et_input_phone.getText().toString())) {
                    iv_x_phone.setVisibility(View.VISIBLE);
                    tv_get_captcha_.setTextColor(getResources().getColor(R.color.color_FF4050));
                } else {
                    iv_x_phone.setVisibility(View.GONE);
                    tv_get_captcha_.setTextColor(getResources().getColor(R.color.color_dddddd));
                }
            }
        });

        // The captcha, password and validation-code fields repeat the same focus coloring without
        // calling the presenter.
        et_input_captcha.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                view_captcha.setBackgroundColor(getResources().getColor(R.color.color_eeeeee));
            } else {
                view_captcha.setBackgroundColor(getResources().getColor(R.color.color_FF4050));
            }
        });
        et_input_captcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.canClickLoginBtn();
                if (!TextUtil.isEmpty(et_input_captcha.getText().toString())) {
                    iv_x_captcha.setVisibility(View.VISIBLE);
                } else {
                    iv_x_captcha.setVisibility(View.GONE);
                }
            }
        });

        et_input_account.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                // Losing focus on the account field calls the same presenter hook as the phone
                // field.
                mPresenter.etPhoneLostFocus();
                view_account.setBackgroundColor(getResources().getColor(R.color.color_eeeeee));
            } else {
                view_account.setBackgroundColor(getResources().getColor(R.color.color_FF4050));
            }
        });
        et_input_account.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.canClickLoginBtn();
                if (!TextUtil.isEmpty(et_input_account.getText().toString())) {
                    iv_x_account.setVisibility(View.VISIBLE);
                } else {
                    iv_x_account.setVisibility(View.GONE);
                }
            }
        });
        et_input_pwd.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                view_pwd.setBackgroundColor(getResources().getColor(R.color.color_eeeeee));
            } else {
                view_pwd.setBackgroundColor(getResources().getColor(R.color.color_FF4050));
            }
        });
        et_input_pwd.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.canClickLoginBtn();
                if (!TextUtil.isEmpty(et_input_pwd.getText().toString())) {
                    iv_x_pwd.setVisibility(View.VISIBLE);
                } else {
                    iv_x_pwd.setVisibility(View.GONE);
                }
            }
        });
        et_input_validate_code.setOnFocusChangeListener((v, hasFocus) -> {
            if (!hasFocus) {
                view_validate_code.setBackgroundColor(getResources().getColor(R.color.color_eeeeee));
            } else {
                view_validate_code.setBackgroundColor(getResources().getColor(R.color.color_FF4050));
            }
        });
        et_input_validate_code.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This watcher only toggles the clear icon; unlike the other inputs, it does not
                // ask the presenter to re-evaluate the login button.
                if (!TextUtil.isEmpty(et_input_validate_code.getText().toString())) {
                    iv_x_validate_code.setVisibility(View.VISIBLE);
                } else {
                    iv_x_validate_code.setVisibility(View.GONE);
                }
            }
        });

    }

    @Override
    public boolean isPrivacyCheck() {
        // Privacy consent has no checkbox behind it: the tick image's visibility is the state, so
        // setPrivacyCheck and this method must stay in step.
        return iv_privacy.getVisibility() == View.VISIBLE;
    }

    @Override
    public void setPrivacyCheck(boolean b) {
        if (b) {
            iv_privacy.setVisibility(View.VISIBLE);
        } else {
            iv_privacy.setVisibility(View.GONE);
        }
    }

    @OnClick({R.id.tv_captcha_login_title, R.id.iv_x_phone, R.id.tv_get_captcha_, R.id
            .iv_x_captcha, R.id.tv_pwd_login_title, R.id.iv_x_account, R.id
            .iv_x_pwd, R.id.iv_eye, R.id.tv_forget, R.id.tv_login, R.id.iv_x_validate_code, R.id
            .rl_privacy, R.id.tv_privacy})
    public void onClick(View view) {
        // Clear-icon cases empty the field and hide the icon, and setText("") also fires that
        // field's watcher, which re-evaluates the login button. Mode switches, captcha requests,
        // password visibility, login and privacy clicks are decided by the presenter. The forget
        // link opens ForgetActivity directly.
        switch (view.getId()) {
            case R.id.tv_captcha_login_title://点击快速登录
                mPresenter.captchaLoginTitleClick();
                break;
            case R.id.iv_x_phone://点击x
                et_input_phone.setText("");
                iv_x_phone.setVisibility(View.GONE);
                tv_get_captcha_.setTextColor(getResources().getColor(R.color.color_dddddd));
                break;
            case R.id.tv_get_captcha_://点击获取验证码
                mPresenter.getCaptchaBtnClick();
                break;
            case R.id.iv_x_captcha:
                et_input_captcha.setText("");
                iv_x_captcha.setVisibility(View.GONE);
                break;
            case R.id.tv_pwd_login_title://点击密码登录
                mPresenter.pwdLoginTitleClick();
                break;
            case R.id.iv_x_account:
                et_input_account.setText("");
                iv_x_account.setVisibility(View.GONE);
                break;
            case R.id.iv_x_pwd:
                et_input_pwd.setText("");
                iv_x_pwd.setVisibility(View.GONE);
                break;
            case R.id.iv_eye:
                mPresenter.pwdEyeClick();
                break;
            case R.id.tv_forget:
                ForgetActivity.start(LoginActivity.this);
                break;
            case R.id.tv_login:
                mPresenter.loginBtnClick();
                break;
            case R.id.iv_x_validate_code:
                et_input_validate_code.setText("");
                iv_x_validate_code.setVisibility(View.GONE);
                break;
            case R.id.rl_privacy:
                mPresenter.privacyCheckClick();
                break;
            case R.id.tv_privacy:
                mPresenter.privacyTextClick();
                break;

        }
    }

    @Override
    public void showCaptchaLoading() {
        // Starts a repeating timer with period 1000 through RxTimerUtil. The label shows 60 minus
        // the tick number followed by the retry text: tick 0 gives 60 and tick 59 gives 1. At tick
        // 60 the label is reset, recolored by whether a phone is entered, and the timer is
        // cancelled.
        RxTimerUtil.interval(1000, number -> {
            long time = 60 - number;
            // Testing with <= instead of == still ends the countdown if a tick number past 60 is
            // delivered.
            if (time <= 0) {
                tv_get_captcha_.setText(R.string.get_captcha_str);
                if (!TextUtil.isEmpty(et_input_phone.getText().toString())) {
                    tv_get_captcha_.setTextColor(getResources().getColor(R.color.color_FF4050));
                } else {
                    tv_get_captcha_.setTextColor(getResources().getColor(R.color.color_dddddd));
                }
                RxTimerUtil.cancel();
            } else {
                tv_get_captcha_.setText(time + getString(R.string.s_retry_str));
                tv_get_captcha_.setTextColor(getResources().getColor(R.color.color_dddddd));
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Cancels the countdown timer started in showCaptchaLoading before the activity is torn
        // down.
        RxTimerUtil.cancel();
        super.onDestroy();
    }

    @Override
    public String getPhone() {
        // The getters return the field text as typed, without trimming.
        return et_input_phone.getText().toString();
    }

    @Override
    public String getCaptcha() {
        return et_input_captcha.getText().toString();
    }

    @Override
    public String getAccount() {
        return et_input_account.getText().toString();
    }

    @Override
    public String getPwd() {
        return et_input_pwd.getText().toString();
    }

    @Override
    public boolean needVCode() {
        // The presenter learns whether to send the image code from this row's visibility, which in
        // this class only showCaptchaView changes.
        return ll_input_validate_code.getVisibility() == View.VISIBLE;
    }

    @Override
    public String getVCode() {
        return et_input_validate_code.getText().toString();
    }

    @Override
    public void showCaptchaView(boolean need, String imgBase64) {
        // When need is true but imgBase64 is empty, the row is shown and keeps whatever image it
        // had before; when need is false the row is hidden.
        if (need) {
            ll_input_validate_code.setVisibility(View.VISIBLE);
            if (!TextUtil.isEmpty(imgBase64)) {
                iv_validate_code.setImageBitmap(BitmapUtils.string2Bitmap(imgBase64));
            }
        } else {
            ll_input_validate_code.setVisibility(View.GONE);
        }
    }

    @Override
    public void openSelStorePage() {
        // A success message is shown before store selection opens.
        showMessage("登录成功");
        SelStoreActivity.startFromLogin(LoginActivity.this);
    }

    @Override
    public void openMainPage() {
        // Opens the main page without a success message, unlike openSelStorePage.
        MainActivity.start(LoginActivity.this);
    }

    @Override
    public void showCaptchaLoginView() {
        tv_captcha_login_title.setTextColor(getResources().getColor(R.color.color_FF4050));
        tv_pwd_login_title.setTextColor(getResources().getColor(R.color.color_cccccc));
        ll_pwd_login.setVisibility(View.GONE);
        ll_captcha_login.setVisibility(View.VISIBLE);
        // The forget-password link belongs to password login, so captcha mode hides it and
        // showPwdLoginView shows it again.
        tv_forget.setVisibility(View.GONE);
    }

    @Override
    public void showPwdLoginView() {
        tv_captcha_login_title.setTextColor(getResources().getColor(R.color.color_cccccc));
        tv_pwd_login_title.setTextColor(getResources().getColor(R.color.color_FF4050));
        ll_pwd_login.setVisibility(View.VISIBLE);
        ll_captcha_login.setVisibility(View.GONE);
        tv_forget.setVisibility(View.VISIBLE);
    }

    @Override
    public void showOrHideForgetView(boolean show) {
        if (show) {
            tv_forget.setVisibility(View.VISIBLE);
        } else {
            tv_forget.setVisibility(View.GONE);
        }
    }

    @Override
    public void enableLoginView(boolean enable) {
        // Background, clickable and enabled change together, so the button looks and behaves
        // disabled at the same moment.
        if (enable) {
            tv_login.setBackgroundResource(R.drawable.color_ff4050_radius_dp22);
            tv_login.setClickable(true);
            tv_login.setEnabled(true);
        } else {
            tv_login.setBackgroundResource(R.drawable.color_eeeeee_radius_dp22);
            tv_login.setClickable(false);
            tv_login.setEnabled(false);
        }
    }

    @Override
    public void showOrHidePwd(boolean showPwd) {
        // HideReturnsTransformationMethod shows the password as plain text and
        // PasswordTransformationMethod masks it; the eye icon mirrors the choice.
        if (showPwd) {
            iv_eye.setImageResource(R.mipmap.pwd_open);
            et_input_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        } else {
            iv_eye.setImageResource(R.mipmap.pwd_close);
            et_input_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public void setAlias(String alias) {
        // Registers the alias with JPush; the callback only logs the returned code and string.
        JPushInterface.setAlias(this, alias, (code, s, set) ->
                Log.e("Jpush", "LOGIN_JG_CODE=" + code + "--result=" + s));
    }

    @Override
    public void deleteJPushAlias() {
        // Removes the JPush alias, passing 1 as the sequence number.
        JPushInterface.deleteAlias(mContext, 1);
    }

    @Override
    public void openPrivacyPage(String privacyUrl) {
        // Opens the given privacy URL in WebActivity under the privacy title string.
        WebActivity.start(mContext, privacyUrl, getString(R.string.privacy_title));
    }
}
