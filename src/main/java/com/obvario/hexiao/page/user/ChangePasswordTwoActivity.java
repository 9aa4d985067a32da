/*
 * Opens change-password step two by reusing SetPasswordActivity. It passes the phone, captcha and
 * verification sign from step one plus page type 2, and swaps in its own injection and title.
 */
package com.obvario.hexiao.page.user;

import android.content.Context;
import android.content.Intent;

import com.obvario.hexiao.R;

/**
 * Change password, step two: the set-password page in change-password mode (pageType 2), with its
 * own presenter from the activity component.
 */
public class ChangePasswordTwoActivity extends SetPasswordActivity {

    /**
     * Same extras as SetPasswordActivity.start, with pageType 2.
     */
    public static void start(Context context, String phone, String captcha, String verificationSign) {
        Intent intent = new Intent(context, ChangePasswordTwoActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("captcha", captcha);
        intent.putExtra("verificationSign", verificationSign);
        intent.putExtra("pageType", 2);
        context.startActivity(intent);
    }

    @Override
    protected void initInjector() {
        // The activity is injected as this subclass type, which is how it gets its own presenter.
        getActivityComponent().inject(this);
    }

    @Override
    public void getPageIntent() {
        // The parent runs first, so the title set next is the one that stays.
        super.getPageIntent();
        // The set-password page gives change-password mode no title of its own.
        tv_name.setText(R.string.change_pwd_str);
    }
}
