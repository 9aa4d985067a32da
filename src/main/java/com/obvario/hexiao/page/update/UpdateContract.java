/*
 * Defines both halves of the update screen. The presenter reacts to permission results and to the
 * update tap. The view supplies the installed version, updates the labels and the button, requests
 * permissions and installs the APK at a given path.
 */
package com.obvario.hexiao.page.update;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;

public interface UpdateContract {

    interface Presenter extends BasePresenter<UpdateContract.View> {
        /**
         * The view calls one of these two methods once its permission request completes.
         */
        void onPermissionsGranted();

        void onPermissionsDenied();

        void updateClick();
    }

    interface View extends BaseView {
        /**
         * 获取当前版本
         */
        String getCurVersion();

        /**
         * 初始化本地安装版本
         *
         * @param curVersion
         */
        void initLocalVersion(String curVersion);

        /**
         * 初始化线上最新版本
         */
        void initOnlineVersion(String onlineVersion);

        /**
         * 设置更新按钮状态
         */
        void setNewVersionView();

        /**
         * 升级权限检查
         */
        void checkUpdatePermissions();

        /**
         * 安装升级好的apk
         *
         * @param apkUrl
         */
        void installApk(String apkUrl);
    }

}
