/*
 * Shows the account-security screen, with the account name, the bound mobile number and a toggle
 * image, plus rows that lead to password change, phone binding and login-device pages. Clicks on
 * the bound views go straight to the presenter. The presenter decides what happens and calls back
 * into the view methods here to fill in text or open the next page. User data is pulled through
 * the presenter on every onResume, so values changed on another page are read again when this
 * screen returns to the front.
 */
package com.obvario.hexiao.page.user;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.page.user.logindevice.LoginDeviceActivity;
import com.obvario.hexiao.util.NumberUtils;

public class AccountSecurityActivity extends BaseActivity<AccountSecurityPresenter> implements AccountSecurityContract.View {

    /**
     * head is the included title bar. The back button and title text are looked up inside it
     * rather than bound directly, so initTitle assigns them.
     */
    @BindView(R.id.head)
    RelativeLayout head;

    RelativeLayout rl_big_back;
    TextView tv_name;

    /**
     * Static launcher used by callers that hold only a Context.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AccountSecurityActivity.class);
        context.startActivity(intent);
    }

    @BindView(R.id.iv_new_bind)
    ImageView iv_new_bind;
    @BindView(R.id.tv_account_name)
    TextView tv_account_name;
    @BindView(R.id.tv_bind_phone)
    TextView tv_bind_phone;

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the foreground, not only on first creation, so the name, mobile
        // and toggle state are pushed to the view each time.
        mPresenter.initUserInfo();
    }

    private void initTitle() {
        // Relies on head already having been bound; before binding it is null.
        rl_big_back = head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(view -> {
            closeCurrentPage();
        });
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.account_security_str);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_account_security;
    }

    @OnClick({R.id.iv_new_bind, R.id.rl_set_pwd, R.id.ll_bind_phone, R.id.rl_login_device})
    public void onClick(View view) {
        // Each of the four ids registered in @OnClick maps to exactly one presenter call; the view
        // keeps no decision logic of its own.
        switch (view.getId()) {
            case R.id.rl_set_pwd:
                mPresenter.changePasswordClick();
                break;
            case R.id.iv_new_bind:
                mPresenter.newBindClick();
                break;
            case R.id.ll_bind_phone:
                mPresenter.bindPhoneClick();
                break;
            case R.id.rl_login_device:
                mPresenter.loginDeviceClick();
                break;
        }
    }


    @Override
    public void initAccountName(String name) {
        tv_account_name.setText(name);
    }

    @Override
    public void openChangePasswordClick() {
        ChangePasswordOneActivity.start(mContext);
    }

    @Override
    public void openBindPhonePage() {
        BindPhoneActivity.start(mContext);
    }

    @Override
    public void openChangeBindPhonePage() {
        ChangeBindPhoneActivity.start(mContext);
    }

    @Override
    public void initAccountMobile(String mobile) {
        // A null or empty number shows the unbound label. Any other value is formatted by
        // NumberUtils.getPhoneStr before display.
        if (TextUtils.isEmpty(mobile)) {
            tv_bind_phone.setText(R.string.unbind_str);
        } else {
            tv_bind_phone.setText(NumberUtils.getPhoneStr(mobile));
        }
    }

    @Override
    public void openLoginDevicePage() {
        LoginDeviceActivity.start(mContext);
    }

    @Override
    public void showNewBindView(boolean show) {
        // Only the image changes here; the flag itself is kept by the presenter.
        if (show) {
            iv_new_bind.setImageResource(R.mipmap.checked);
        } else {
            iv_new_bind.setImageResource(R.mipmap.unchecked);
        }
    }
}
