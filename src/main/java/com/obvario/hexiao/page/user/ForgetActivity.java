package com.obvario.hexiao.page.user;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.base.library.util.TextUtil;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.data.user.response.CheckCaptchaResult;
import com.obvario.hexiao.util.RxTimerUtil;

/**
 * Forgotten password, step one: phone and SMS captcha; once the captcha is accepted
 * SetPasswordActivity opens in forgot-password mode (pageType 1).
 */
public class ForgetActivity extends BaseActivity<ForgetPresenter> implements ForgetContract.View {

    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.et_input_phone)
    EditText et_input_phone;
    @BindView(R.id.iv_x_phone)
    ImageView iv_x_phone;
    @BindView(R.id.et_input_captcha)
    EditText et_input_captcha;
    @BindView(R.id.iv_x_captcha)
    ImageView iv_x_captcha;
    @BindView(R.id.tv_get_captcha)
    TextView tv_get_captcha;
    @BindView(R.id.tv_next)
    TextView tv_next;

    RelativeLayout rl_big_back;
    TextView tv_name;

    public static void start(Context context) {
        Intent intent = new Intent(context, ForgetActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();
        et_input_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                mPresenter.canClickNextBtn();
                iv_x_phone.setVisibility(TextUtil.isEmpty(et_input_phone.getText().toString()) ? View.GONE : View.VISIBLE);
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
                mPresenter.canClickNextBtn();
                iv_x_captcha.setVisibility(TextUtil.isEmpty(et_input_captcha.getText().toString()) ? View.GONE : View.VISIBLE);
            }
        });
        enableNextView(false);
    }

    private void initTitle() {
        rl_big_back = head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(v -> closeCurrentPage());
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.forget_pwd_str);
    }

    @OnClick({R.id.iv_x_phone, R.id.iv_x_captcha, R.id.tv_get_captcha, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_x_phone:
                et_input_phone.setText("");
                break;
            case R.id.iv_x_captcha:
                et_input_captcha.setText("");
                break;
            case R.id.tv_get_captcha:
                mPresenter.getCaptchaBtnClick();
                break;
            case R.id.tv_next:
                mPresenter.btnNextBtnClick();
                break;
        }
    }

    @Override
    public String getPhone() {
        return et_input_phone.getText().toString().trim();
    }

    @Override
    public String getCaptcha() {
        return et_input_captcha.getText().toString().trim();
    }

    /**
     * 60 s countdown on the send button, then the resend text.
     */
    @Override
    public void showCaptchaLoading() {
        RxTimerUtil.interval(1000, number -> {
            long time = 60 - number;
            if (time <= 0) {
                tv_get_captcha.setText(R.string.reget_captcha_str);
                RxTimerUtil.cancel();
            } else {
                tv_get_captcha.setText(time + "s");
            }
        });
    }

    @Override
    public void openSetPasswordPage(CheckCaptchaResult result) {
        // pageType 1 = forgotten password.
        SetPasswordActivity.start(this, getPhone(), getCaptcha(), result.getVerificationSign(), 1);
    }

    @Override
    public void enableNextView(boolean enable) {
        tv_next.setBackgroundResource(enable ? R.drawable.color_ff4050_radius_dp22 : R.drawable.color_bababa_radius_dp22);
        tv_next.setClickable(enable);
        tv_next.setEnabled(enable);
    }

    @Override
    protected void onDestroy() {
        RxTimerUtil.cancel();
        super.onDestroy();
    }
}
