/*
 * Pairs the registration presenter with its view. The presenter receives the two button taps, and
 * the view exposes the typed phone and code and receives the countdown and navigation callbacks.
 */
package com.obvario.hexiao.page.user;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.data.user.response.CheckCaptchaResult;

public interface RegistContract {

    interface Presenter extends BasePresenter<View> {
        void getCaptchaBtnClick();
        void btnNextClick();
    }

    interface View extends BaseView {
        String getPhone();
        String getCaptchaCode();
        void showCaptchaLoading();

        void openSetPasswordPage(CheckCaptchaResult checkCaptchaResult);
    }
}
