/*
 * Lists the calls between the main page and its presenter. The view reports its version, asks for
 * permissions, shows prompts, switches or rebuilds tabs and opens other pages. The presenter
 * reacts to the permission result, the update prompt, mini program events and bus events. The
 * presenter decides and the view carries out, and getCurVersion is the only call that returns
 * data.
 */
package com.obvario.hexiao.page.main;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;

import io.dcloud.feature.sdk.DCUniMPJSCallback;

/**
 * Contract between the main page (host of the order, manager, bill and mine tabs) and its
 * presenter.
 */
public interface MainContract {

    interface View extends BaseView {

        /**
         * 获取当前版本
         */
        String getCurVersion();

        /**
         * 升级权限检查
         */
        void checkUpdatePermissions();

        /**
         * 提示有新版本
         *
         * @param onlineVersion 线上最新版本
         */
        void showUpdateDialog(String onlineVersion);

        /**
         * 进入检查更新页面
         */
        void openUpdatePage();

        /**
         * 切换到订单页
         */
        void showOrderPage();

        /**
         * 重新创建各页，各页显示当前门店
         */
        void reloadPages();

        /**
         * 切换到账单页
         */
        void showBillPage();

        /**
         * 进入登录页面
         */
        void openLoginPage();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Phone state and storage are granted: checks the server for a newer version.
         */
        void onPermissionsGranted();

        /**
         * Phone state or storage was refused; the presenter then skips the version check.
         */
        void onPermissionsDenied();

        /**
         * 新版本提示框确定按钮
         */
        void updateDialogConfirmClick();

        /**
         * An event sent by the uni mini program.
         */
        void onUniMPEventReceive(String event, Object data, DCUniMPJSCallback callback);

        /**
         * Bus event 28: show the bill tab.
         */
        void onEventOpenBillPage();

        /**
         * Bus event 31: show the order tab, every page anew for the current store.
         */
        void onEventOpenOrderPage();

        /**
         * Bus event 770012: the token is no longer accepted.
         */
        void onEventUnauthorized();
    }
}
