/*
 * Password entry screen shared by three flows, chosen by an int extra: 0 for register, 1 for
 * forgotten password and 2 for change password. It receives the phone, code and verification sign
 * from the previous screen. It exposes these and the two typed passwords to SetPasswordPresenter,
 * and it forwards clicks and text changes to the presenter. The presenter answers through
 * enableModifyView, showOrHidePwd, showOrHidePwd2 and openLoginPage. Focus changes recolour each
 * field's underline, and typing shows or hides a clear icon beside the field.
 */
package com.obvario.hexiao.page.user;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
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

public class SetPasswordActivity extends BaseActivity<SetPasswordPresenter> implements SetPasswordContract.View {
    /**
     * All four values travel as intent extras under the same keys that getPageIntent reads back,
     * so renaming a key means changing it in both places.
     */
    public static void start(Context context,String phone,String captcha,String verificationSign,int pageType){
        Intent intent=new Intent(context,SetPasswordActivity.class);
        intent.putExtra("phone",phone);
        intent.putExtra("captcha",captcha);
        intent.putExtra("verificationSign",verificationSign);
        intent.putExtra("pageType",pageType);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @BindView(R.id.head) RelativeLayout head;
    RelativeLayout rl_big_back;
    TextView tv_name;

    @BindView(R.id.et_input_pwd)
    EditText et_input_pwd;
    @BindView(R.id.iv_eye)
    ImageView iv_eye;

    @BindView(R.id.iv_x_pwd)
    ImageView iv_x_pwd;
    @BindView(R.id.et_input_pwd_2)
    EditText et_input_pwd_2;
    @BindView(R.id.iv_eye_2)
    ImageView iv_eye_2;
    @BindView(R.id.iv_x_pwd_2)
    ImageView iv_x_pwd_2;
    @BindView(R.id.tv_confirm)
    TextView tv_confirm;

    @BindView(R.id.view_pwd)View view_pwd;
    @BindView(R.id.view_pwd_2)View view_pwd_2;

    private String phone;
    private String verificationSign;
    private String captcha;
    /**
     * Holds 0, 1 or 2 as matched by the three is...Page methods; any other value matches none of
     * them.
     */
    private int pageType;

    @Override
    public void getPageIntent() {
        phone = getIntent().getStringExtra("phone");
        verificationSign = getIntent().getStringExtra("verificationSign");
        captcha = getIntent().getStringExtra("captcha");
        // A missing pageType extra defaults to 0, so such a launch behaves as the register flow;
        // missing string extras stay null.
        pageType = getIntent().getIntExtra("pageType", 0);

        // The title depends on pageType, so it is set only after the extras have been read.
        initTitle();
    }

    @Override
    public boolean isRegisterPage() {
//        注册-设置密码
        return pageType == 0;
    }

    @Override
    public boolean isForgetPage() {
//        忘记密码
        return pageType == 1;
    }

    @Override
    public boolean isChangePasswordPage() {
//        修改密码
        return pageType == 2;
    }

    @Override
    protected void initEvent() {
        // The focused field gets a color_FF4050 underline, and losing focus sets it back to
        // color_eeeeee.
        et_input_pwd.setOnFocusChangeListener((v,hasFocus)->{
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
                // Runs on every edit, including programmatic clears, so the presenter re-checks
                // whether the confirm button may be enabled.
                mPresenter.canClickModifyBtn();
                //密码

                if (!TextUtil.isEmpty(et_input_pwd.getText().toString())){//大于0
                    iv_x_pwd.setVisibility(View.VISIBLE);
                }else {
                    iv_x_pwd.setVisibility(View.GONE);
                }

            }
        });

        et_input_pwd_2.setOnFocusChangeListener((v,hasFocus)->{
            if (!hasFocus) {
                view_pwd_2.setBackgroundColor(getResources().getColor(R.color.color_eeeeee));
            } else {
                view_pwd_2.setBackgroundColor(getResources().getColor(R.color.color_FF4050));
            }
        });
        et_input_pwd_2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Same rule as the first field: each edit re-checks the confirm button and updates
                // this field's clear icon.
                mPresenter.canClickModifyBtn();
                //确认密码
                if (!TextUtil.isEmpty(et_input_pwd_2.getText().toString())){//大于0
                    iv_x_pwd_2.setVisibility(View.VISIBLE);
                }else {
                    iv_x_pwd_2.setVisibility(View.GONE);
                }

            }
        });
    }


    @Override
    public String getVerificationSign() {
        return verificationSign;
    }

    @Override
    public String getCaptcha() {
        return captcha;
    }

    @Override
    public String getPhone() {
        return phone;
    }

    @Override
    public int getPageType() {
        return pageType;
    }

    @Override
    public String getPassword1() {
        // The passwords are read live from the fields on each call, unlike the values taken from
        // the intent.
        return et_input_pwd.getText().toString();
    }

    @Override
    public String getPassword2() {
        return et_input_pwd_2.getText().toString();
    }

    @Override
    public void openLoginPage() {
        // Starts LoginActivity from this page; nothing here finishes the current activity.
        LoginActivity.start(this);
    }

    private void initTitle(){
        rl_big_back= (RelativeLayout) head.findViewById(R.id.rl_big_back);

        tv_name= (TextView) head.findViewById(R.id.tv_name);
        // pageType 2 sets no title here, so the text from the layout stays.
        if (isRegisterPage()) {
            tv_name.setText("设置密码");
        } else if (isForgetPage()) {
            tv_name.setText(R.string.forget_pwd_str);
        }

        rl_big_back.setOnClickListener(view -> closeCurrentPage());
    }

    @OnClick({R.id.iv_eye, R.id.iv_eye_2, R.id.rl_big_back, R.id.iv_x_pwd, R.id.tv_confirm, R.id.iv_x_pwd_2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_eye://显示密码
                mPresenter.pwdEyeClick();
                break;
            case R.id.iv_eye_2://显示密码（确认）
                mPresenter.pwdEye2Click();
                break;
            case R.id.iv_x_pwd://清除密码
                // Clearing also fires the text watcher, so the presenter re-checks the confirm
                // button afterwards.
                et_input_pwd.setText("");
                iv_x_pwd.setVisibility(View.GONE);
                break;
            case R.id.iv_x_pwd_2:
                et_input_pwd_2.setText("");
                iv_x_pwd_2.setVisibility(View.GONE);
                break;
            case R.id.tv_confirm:
                mPresenter.confirmBtnClick();
                break;
            case R.id.rl_big_back:
                mPresenter.backBtnClick();
                break;
        }
    }

    @Override
    public void enableModifyView(boolean enable) {
        // Background, clickable and enabled are switched together so that the button both looks
        // disabled and ignores taps.
        if (enable) {
            tv_confirm.setBackgroundResource(R.drawable.color_ff4050_radius_dp22);
            tv_confirm.setClickable(true);
            tv_confirm.setEnabled(true);
        } else {
            tv_confirm.setBackgroundResource(R.drawable.color_eeeeee_radius_dp22);
            tv_confirm.setClickable(false);
            tv_confirm.setEnabled(false);
        }
    }

    @Override
    public void showOrHidePwd(boolean show) {
        if (show) {
            iv_eye.setImageResource(R.mipmap.pwd_open);
            // HideReturnsTransformationMethod shows the characters as typed,
            // PasswordTransformationMethod below masks them, and the eye icon follows the state.
            et_input_pwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else {
            iv_eye.setImageResource(R.mipmap.pwd_close);
            et_input_pwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public void showOrHidePwd2(boolean show) {
        // Mirrors showOrHidePwd for the confirmation field with its own eye icon, so each field
        // toggles on its own.
        if (show) {
            iv_eye_2.setImageResource(R.mipmap.pwd_open);
            et_input_pwd_2.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }else{
            iv_eye_2.setImageResource(R.mipmap.pwd_close);
            et_input_pwd_2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setpassword;
    }
}
