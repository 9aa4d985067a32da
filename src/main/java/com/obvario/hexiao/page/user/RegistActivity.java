/*
 * Registration screen where the user enters a phone number and a verification code. Taps on the
 * get-code label and on the next button go straight to the injected RegistPresenter. The presenter
 * reads the inputs back through getPhone and getCaptchaCode and answers by calling
 * showCaptchaLoading or openSetPasswordPage. The countdown runs on RxTimerUtil and is cancelled
 * when it ends or when the activity is destroyed.
 */
package com.obvario.hexiao.page.user;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.data.user.response.CheckCaptchaResult;
import com.obvario.hexiao.util.RxTimerUtil;

public class RegistActivity extends BaseActivity<RegistPresenter> implements RegistContract.View {

    public static void start(Context context){
        Intent intent=new Intent(context,RegistActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @BindView(R.id.head) RelativeLayout head;
    RelativeLayout rl_big_back;
    TextView tv_name;

    @BindView(R.id.et_input_phone)
    EditText et_input_phone;
    @BindView(R.id.et_input_validate_code)
    EditText et_input_validate_code;
    @BindView(R.id.tv_get_captcha)
    TextView tv_get_captcha;
    @BindView(R.id.btn_next)
    Button btn_next;

    @Override
    protected void initEvent() {
        initTitle();
    }

    private void initTitle() {
        // The title bar views are not bound directly but looked up inside the bound head layout,
        // so head must already be bound when this runs.
        rl_big_back= (RelativeLayout) head.findViewById(R.id.rl_big_back);

        tv_name= (TextView) head.findViewById(R.id.tv_name);
        tv_name.setText("注册");
    }

    @OnClick({R.id.tv_get_captcha,R.id.btn_next})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.tv_get_captcha:
                mPresenter.getCaptchaBtnClick();
                break;
            case R.id.btn_next:
                mPresenter.btnNextClick();
                break;
        }
    }

    @Override
    public String getPhone() {
        // Returns the raw text with no trimming, so the presenter's emptiness check counts spaces
        // as input.
        return et_input_phone.getText().toString();
    }

    @Override
    public String getCaptchaCode() {
        return et_input_validate_code.getText().toString();
    }

    @Override
    public void showCaptchaLoading() {
        // Ticks every 1000 ms, and tick n shows 60 − n seconds; for example, n = 45 gives "15秒".
        // Once n reaches 60 the label gets its prompt text back and the timer is cancelled.
        RxTimerUtil.interval(1000, new RxTimerUtil.IRxNext() {
            @Override
            public void doNext(long number) {
                long value = 60 - number;
                if (value <= 0) {
                    tv_get_captcha.setText("获取验证码");
                    RxTimerUtil.cancel();
                }else {
                    tv_get_captcha.setText(value + "秒");
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before teardown so that no later tick writes to tv_get_captcha.
        RxTimerUtil.cancel();
        super.onDestroy();
    }

    @Override
    public void openSetPasswordPage(CheckCaptchaResult checkCaptchaResult) {
        // Passes the phone and code as they are typed right now, the server's verification sign
        // and page type 0, which SetPasswordActivity treats as the register flow.
        SetPasswordActivity.start(this,getPhone(),getCaptchaCode(),checkCaptchaResult.getVerificationSign(),0);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_regist;
    }
}
