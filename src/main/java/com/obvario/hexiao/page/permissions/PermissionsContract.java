/*
 * Keeps system access in the view. The presenter asks the view whether each permission is granted
 * and asks it to open the settings page. The presenter itself keeps only the row list and decides
 * when the view is updated.
 */
package com.obvario.hexiao.page.permissions;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;

import java.util.List;

/**
 * Contract between the permissions page and its presenter.
 */
public interface PermissionsContract {

    interface View extends BaseView {

        /**
         * 权限当前是否已授权
         */
        boolean isPermissionGranted(String permission);

        void setPermissionsView(List<PermissionBean> permissions);

        void refreshPermissionsView();

        /**
         * 打开系统中本应用的设置页
         */
        void openAppSettingsPage();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Re-reads the granted state, e.g. when coming back from the system settings.
         */
        void refreshPermissions();

        void permissionItemClick(PermissionBean permissionBean);
    }
}
