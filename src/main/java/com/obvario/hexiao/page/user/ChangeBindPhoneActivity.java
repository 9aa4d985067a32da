/*
 * Screen for the first step of changing the bound phone: the user enters a phone and a captcha,
 * the presenter checks them, and after a successful check the page opens BindPhoneActivity and
 * closes itself. Text watchers on both fields ask the presenter to re-evaluate the next button
 * after every edit, and the presenter answers through enableNextView. Each clear icon shows only
 * while its field has text. A successful captcha request starts a countdown on the get-captcha
 * label, and the timer is cancelled when the countdown ends or the activity is destroyed.
 */
package com.obvario.hexiao.page.user;

import android.app.Activity;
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

public class ChangeBindPhoneActivity extends BaseActivity<ChangeBindPhonePresenter> implements ChangeBindPhoneContract.View{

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


    /**
     * Title-bar views are looked up inside head by initPageTitle rather than bound by annotation,
     * so they stay null until that method runs.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, ChangeBindPhoneActivity.class));
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_changebindphone;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initPageTitle();
        // Only afterTextChanged does work; the other two callbacks exist because TextWatcher
        // requires them.
        et_input_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, including programmatic ones such as the clear icon's
                // setText(""), so clearing a field also disables the next button.
                mPresenter.canClickNextBtn();
                // The clear icon tracks the field: visible when it holds any text, gone when it is
                // empty.
                if (!TextUtil.isEmpty(et_input_phone.getText().toString())) {
                    iv_x_phone.setVisibility(View.VISIBLE);
                } else {
                    iv_x_phone.setVisibility(View.GONE);
                }
            }
        });
        et_input_captcha.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                mPresenter.canClickNextBtn();
                if (!TextUtil.isEmpty(et_input_captcha.getText().toString())) {
                    iv_x_captcha.setVisibility(View.VISIBLE);
                } else {
                    iv_x_captcha.setVisibility(View.GONE);
                }
            }
        });
    }

    private void initPageTitle() {
        rl_big_back = head.findViewById(R.id.rl_big_back);
        // Tapping the back area just closes this page, with no presenter call.
        rl_big_back.setOnClickListener(v-> closeCurrentPage());
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.change_bind_phone_str);
    }

    @OnClick({R.id.iv_x_phone, R.id.iv_x_captcha, R.id.tv_get_captcha, R.id.tv_next})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_x_phone:
                // setText fires the watcher, which re-checks the next button and hides the icon
                // too; the explicit GONE here sets the same state directly.
                et_input_phone.setText("");
                iv_x_phone.setVisibility(View.GONE);
                break;
            case R.id.iv_x_captcha:
                et_input_captcha.setText("");
                iv_x_captcha.setVisibility(View.GONE);
                break;
            case R.id.tv_get_captcha:
                mPresenter.getCaptchaClick();
                break;
            case R.id.tv_next:
                mPresenter.nextBtnClick();
                break;
            default:
                break;
        }
    }

    /**
     * A successful captcha check for the bound phone lands here: go on to binding the new phone.
     */
    @Override
    public void openBindPhonePage(CheckCaptchaResult result) {
        // The binding page is started before this one closes, so the user lands on it.
        BindPhoneActivity.start(this);
        closeCurrentPage();
    }

    @Override
    public String getPhone() {
        return et_input_phone.getText().toString();
    }

    @Override
    public String getCaptcha() {
        return et_input_captcha.getText().toString();
    }

    @Override
    public void enableNextView(boolean isClick) {
        // Background, clickable and enabled are switched together, so the button's look always
        // matches whether it accepts taps.
        if (isClick) {
            tv_next.setBackgroundResource(R.drawable.color_ff4050_radius_dp22);
            tv_next.setClickable(true);
            tv_next.setEnabled(true);
        } else {
            tv_next.setBackgroundResource(R.drawable.color_bababa_radius_dp22);
            tv_next.setClickable(false);
            tv_next.setEnabled(false);
        }
    }

    @Override
    public void showCaptchaLoading() {
        // The label shows 60 minus the tick value: a value of 1 shows 59s, and once the value
        // reaches 60 or more the label returns to the re-get text and the timer is cancelled.
        Long longTime = 60l;
        RxTimerUtil.interval(1000, number -> {
            long time = longTime - number;
            if (time <= 0) {
                tv_get_captcha.setText(getString(R.string.reget_captcha_str));
                RxTimerUtil.cancel();
            } else {
                tv_get_captcha.setText(time + "s");
            }

        });
    }

    @Override
    protected void onDestroy() {
        // The timer is cancelled before the base teardown, so no further tick updates the label of
        // a destroyed page.
        RxTimerUtil.cancel();
        super.onDestroy();
    }
}
