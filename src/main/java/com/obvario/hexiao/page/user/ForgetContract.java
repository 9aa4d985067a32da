package com.obvario.hexiao.page.user;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.data.user.response.CheckCaptchaResult;

/**
 * Contract between the forgotten-password screen (phone + SMS captcha) and its presenter.
 */
public interface ForgetContract {

    interface View extends BaseView {
        String getPhone();

        String getCaptcha();

        /**
         * Called after a captcha send succeeds to start the resend countdown.
         */
        void showCaptchaLoading();

        /**
         * The captcha was accepted: go on to setting the new password.
         */
        void openSetPasswordPage(CheckCaptchaResult result);

        /**
         * true means both phone and captcha are filled in.
         */
        void enableNextView(boolean enable);
    }

    interface Presenter extends BasePresenter<View> {
        void getCaptchaBtnClick();

        void btnNextBtnClick();

        void canClickNextBtn();
    }
}
