/*
 * Defines both sides of the store collection-code screen: the view shows the store and its pay
 * code and supplies the code image, and the presenter saves that image after a storage-permission
 * check.
 */
package com.obvario.hexiao.page.store;

import android.app.Activity;
import android.graphics.Bitmap;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.model.Store;

public interface StoreCollectionCodeContract {
    interface View extends BaseView {
        void setStoreView(Store store);

        void setPayCode(String payCode);

        Activity getContext();

        /**
         * 保存二维码前检查存储权限
         *
         */
        void checkUpdatePermissions();

        /**
         * Returns the bitmap that the presenter writes to the gallery.
         */
        Bitmap getCodeView();

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 保存二维码
         */
        void saveCodeClick();

        /**
         * 获取保存二维码存储权限
         */
        void onPermissionsGranted();

        /**
         * 拒绝保存二维码存储权限
         */
        void onPermissionsDenied();

    }
}
