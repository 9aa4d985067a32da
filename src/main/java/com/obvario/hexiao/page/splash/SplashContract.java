/*
 * MVP contract pairing SplashActivity as the View with SplashPresenter. The presenter drives the
 * splash flow through View commands, and the view forwards user taps and permission results back
 * as Presenter events.
 */
package com.obvario.hexiao.page.splash;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;

import java.util.List;

public interface SplashContract {

    /**
     * Every method here is a command the presenter issues, except somePermissionPermanentlyDenied,
     * which is a query the presenter branches on.
     */
    interface View extends BaseView {

        /**
         * 请求权限
         */
        void requestPermissions();

        /**
         * 判定是否有权限被永久拒绝
         *
         * @param perms
         * @return
         */
        boolean somePermissionPermanentlyDenied(List<String> perms);

        /**
         * 显示系统设置对话框
         */
        void showAppSettingsDialog();

        /**
         * 关闭系统设置对话框
         */
        void closeAppSettingsDialog();

        /**
         * 显示权限提示
         */
        void showPermissionsTips();

        /**
         * 进入登录页面
         */
        void openLoginPage();

        /**
         * 进入选择门店页面
         */
        void openSelStorePage();

        /**
         * 进入app首页
         */
        void openMainPage();

        /**
         * 第一次使用用户协议和隐私政策弹框
         */
        void showFirstAgreementPrivacyDialog();

        /**
         * 打开用户协议和隐私政策
         *
         * @param url
         */
        void openPrivacyPage(String url);
    }

    /**
     * Each method is an event the view forwards; the presenter answers by calling View methods,
     * usually ending in navigation and closeCurrentPage.
     */
    interface Presenter extends BasePresenter<View> {

        /**
         * 权限通过
         */
        void onPermissionsGranted();

        /**
         * 权限被拒绝
         *
         * @param requestCode
         * @param perms
         */
        void onPermissionsDenied(int requestCode, List<String> perms);

        /**
         * 点击权限对话框取消按钮时
         */
        void appSettingsNegativeButtonClick();

        /**
         * 第一次使用用户协议和隐私政策弹框往下走同意事件
         */
        void firstAgreementPrivacyDialogConfirmClick();

        /**
         * 第一次使用用户协议和隐私政策弹框往下走不同意事件
         */
        void firstAgreementPrivacyDialogCancelClick();

        /**
         * 用户协议和隐私政策红色字体点击事件
         */
        void redTextClickClick();
    }
}
