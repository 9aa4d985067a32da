/*
 * Defines the scan screen's two sides. The view drives the scanner, the flashlight and navigation
 * to a write-off page. The presenter reacts to permission results, flashlight taps and decoded
 * codes.
 */
package com.obvario.hexiao.page.order;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;

public interface ScanContract {
    interface View extends BaseView {
        void initScanView();

        void openFlashLightView();

        void closeFlashLightView();

        /**
         * Two target pages; ScanPresenter picks one by service rights.
         */
        void openConsumeWriteOffPage(String code);
        void openSelfWriteOffPage(String code);
    }

    interface Presenter extends BasePresenter<View> {

        void onPermissionsGranted();
        void onPermissionsDenied();

        void openOrCloseLightClick();

        void scanCodeSuccess(String result);
    }
}
