/*
 * Pairs the account-security screen's view and presenter interfaces. The presenter receives click
 * and resume calls and answers through view methods that fill in text, set the toggle image or
 * open the next page.
 */
package com.obvario.hexiao.page.user;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;

public interface AccountSecurityContract {

    interface View extends BaseView {

        void initAccountName(String name);

        void openChangePasswordClick();

        void openBindPhonePage();

        void openChangeBindPhonePage();

        void initAccountMobile(String mobile);

        void openLoginDevicePage();

        void showNewBindView(boolean show);
    }

    interface Presenter extends BasePresenter<View> {

        void initUserInfo();

        void changePasswordClick();

        void bindPhoneClick();

        void loginDeviceClick();

        void newBindClick();
    }
}
