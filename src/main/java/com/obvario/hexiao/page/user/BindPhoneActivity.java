/*
 * Shows the phone-binding form: a phone field and a captcha field, each with a clear icon, plus a
 * get-captcha button and a bind button. Every text change asks the presenter whether binding can
 * proceed. The presenter can read the fields back through getPhone and getCaptcha and answers
 * through enableBindView. showCaptchaLoading starts a one-second timer that writes a countdown
 * into the get-captcha button and restores its label when the count runs out. The timer is also
 * cancelled when the activity is destroyed.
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
import com.obvario.hexiao.util.RxTimerUtil;

public class BindPhoneActivity extends BaseActivity<BindPhonePresenter> implements BindPhoneContract.View {

    @BindView(R.id.head)
    RelativeLayout head;

    /**
     * Looked up inside head by initPageTitle rather than bound.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;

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
    @BindView(R.id.tv_bind)
    TextView tv_bind;

    /**
     * Launcher that takes an Activity and starts this screen from it.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, BindPhoneActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initPageTitle();
        // afterTextChanged fires after every edit, including the setText("") from the clear icons,
        // so the bind-button check and the icon visibility are refreshed in that case too.
        et_input_phone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // The presenter is asked first, and it can read the current text through getPhone.
                // The clear icon shows only while the field has text.
                mPresenter.canClickNextBtn();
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
                // Same rule as the phone field: re-check the bind button, then show the clear icon
                // only for non-empty captcha text.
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
        rl_big_back.setOnClickListener(view -> {
            closeCurrentPage();
        });
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.bind_phonenum_str);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bindphone;
    }

    @OnClick({R.id.iv_x_phone, R.id.iv_x_captcha, R.id.tv_get_captcha, R.id.tv_bind})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_x_phone:
                // Clearing the field also re-runs the watcher, so the bind button is re-checked
                // against an empty phone.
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
            case R.id.tv_bind:
                mPresenter.bindBtnClick();
                break;
        }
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
    public void enableBindView(boolean isEnable) {
        // Background, clickable and enabled flags change together so the button's look matches its
        // behaviour; a disabled TextView does not receive clicks.
        if (isEnable) {
            tv_bind.setBackgroundResource(R.drawable.color_ff4050_radius_dp22);
            tv_bind.setClickable(true);
            tv_bind.setEnabled(true);
        } else {
            tv_bind.setBackgroundResource(R.drawable.color_bababa_radius_dp22);
            tv_bind.setClickable(false);
            tv_bind.setEnabled(false);
        }
    }

    @Override
    public void showCaptchaLoading() {
        // counts down 60 seconds before the captcha can be requested again
        RxTimerUtil.interval(1000L, number -> {
            // number is the timer's tick count. Tick 15 shows "45s". Once the count reaches 60,
            // the label returns to the re-request text and RxTimerUtil.cancel stops the timer.
            if ((60L - number) <= 0L) {
                tv_get_captcha.setText(R.string.reget_captcha_str);
                RxTimerUtil.cancel();
            } else {
                tv_get_captcha.setText((60L - number) + "s");
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Stops the countdown before teardown so its callback no longer writes to this activity's
        // views.
        RxTimerUtil.cancel();
        super.onDestroy();
    }
}
