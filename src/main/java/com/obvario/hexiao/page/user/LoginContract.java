/*
 * Defines the login screen's presenter and view pair: the view reports user actions to Presenter,
 * and Presenter reads input and drives the display back through View.
 */
package com.obvario.hexiao.page.user;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;

public interface LoginContract {
    /**
     * Each method reacts to one user action; canClickLoginBtn re-evaluates whether login may be
     * attempted from the view's current input.
     */
    interface Presenter extends BasePresenter<LoginContract.View>{

        void loginBtnClick();
        void backBtnClick();
        void captchaLoginTitleClick();
        void pwdLoginTitleClick();
        void pwdEyeClick();
        void etPhoneLostFocus();
        void getCaptchaBtnClick();
        void canClickLoginBtn();
        void privacyTextClick();
        void privacyCheckClick();
    }

    /**
     * Exposes the screen's input values and display switches; the presenter holds no copies of the
     * typed text and reads it through these getters each time.
     */
    interface View extends BaseView {
        void openSelStorePage();
        void showCaptchaLoginView();
        void showPwdLoginView();
        String getPhone();
        String getCaptcha();
        String getAccount();
        String getPwd();
        void enableLoginView(boolean b);
        void showCaptchaView(boolean b, String phone);
        void showCaptchaLoading();
        void showOrHideForgetView(boolean b);
        void showOrHidePwd(boolean b);
        void openPrivacyPage(String url);
        void setPrivacyCheck(boolean b);
        boolean isPrivacyCheck();
        void deleteJPushAlias();
        void setAlias(String alias);
        String getVCode();
        /**
         * needVCode says whether an image code is required, and getVCode returns what was typed
         * for it.
         */
        boolean needVCode();
        void openMainPage();
    }
}
