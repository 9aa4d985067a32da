/*
 * Pairs the change-bound-phone screen with its presenter: the view exposes field text and UI
 * switches, and the presenter reacts to edits and clicks by calling back through these view
 * methods.
 */
package com.obvario.hexiao.page.user;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.data.user.response.CheckCaptchaResult;

public interface ChangeBindPhoneContract {
    interface View extends BaseView {
        void openBindPhonePage(CheckCaptchaResult result);
        String getPhone();
        String getCaptcha();
        void enableNextView(boolean isClick);
        void showCaptchaLoading();
    }

    interface Presenter extends BasePresenter<ChangeBindPhoneContract.View> {
        void canClickNextBtn();

        void nextBtnClick();

        void getCaptchaClick();
    }
}
