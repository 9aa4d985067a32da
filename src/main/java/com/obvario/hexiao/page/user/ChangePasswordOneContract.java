/*
 * Splits step one into a View that reads and shows the phone and captcha, and a Presenter that
 * reacts to the send, Next and text-change events.
 */
package com.obvario.hexiao.page.user;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.data.user.response.CheckCaptchaResult;

/**
 * Contract of change-password step one: SMS captcha to the account's phone.
 */
public interface ChangePasswordOneContract {

    interface View extends BaseView {
        /**
         * The presenter reads phone and captcha on demand each time it checks or sends them.
         */
        String getPhone();

        String getCaptcha();

        /**
         * Shows the phone bound to the account; it is then not editable.
         */
        void setPhoneView(String phone);

        /**
         * Called after a captcha send succeeds to start the resend countdown.
         */
        void showCaptchaLoading();

        /**
         * true means both phone and captcha are filled in.
         */
        void enableNextView(boolean enable);

        /**
         * The captcha was accepted: go on to step two (the new password).
         */
        void openChangePasswordTwoPage(CheckCaptchaResult result);
    }

    interface Presenter extends BasePresenter<View> {
        void getCaptchaBtnClick();

        void nextBtnClick();

        /**
         * Recomputes the Next state and pushes it through enableNextView.
         */
        void canClickNextBtn();
    }
}
