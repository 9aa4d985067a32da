/*
 * Defines the phone-binding screen's two sides. The presenter gets click and text-change calls and
 * can read the form through getPhone and getCaptcha. It then drives the bind button and the
 * captcha countdown through the view.
 */
package com.obvario.hexiao.page.user;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;

public interface BindPhoneContract {

    interface View extends BaseView {

        String getPhone();

        String getCaptcha();

        void enableBindView(boolean isEnable);

        void showCaptchaLoading();
    }

    interface Presenter extends BasePresenter<View> {

        void getCaptchaClick();

        void bindBtnClick();

        void canClickNextBtn();
    }
}
