/*
 * Defines the two sides of the mine screen's presenter and view split. The presenter receives the
 * logout taps and the visibility signal. The view exposes the rendering and navigation calls that
 * can be made back to it, such as filling the button list, showing the store and opening other
 * pages.
 */
package com.obvario.hexiao.page.user.fragment;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.MineButtonBean;
import com.obvario.hexiao.model.Store;

import java.util.List;

public interface MineContract {

    interface View extends BaseView {

        void setBtnsView(List<MineButtonBean> btns);

        void refreshBtnsView();

        void initVersionName();

        void upgrade();

        void showLogoutDialog();

        void openLoginPage();

        void openAccountSecurityPage();

        void openStoreSettingPage();

        void openUniTestPage();

        void setStoreView(Store store);

        void openOrderSettingPage();
        void openPrintSettingPage();
        void openTipMusicSetPage();
        void setTotalSettlementAmount(String totalSettlementAmount);

        void openManagerPhoneCallDialog(String telPhone);

        void openUpdatePage();

        void openPermissionsClick();
    }


    interface Presenter extends BasePresenter<View> {
        void logoutClick();

        void logoutConfirmClick();

        /**
         * MineFragment calls this from each of its onResume calls.
         */
        void setMineVisible();
    }
}
