/*
 * Defines the calls between the scan page and its presenter: the presenter reacts to the
 * permission result, flashlight taps and decoded codes, and answers by asking the view to start
 * scanning, switch the light or return a code.
 */
package com.obvario.hexiao.page.goods.attribute;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;

/**
 * Contract between the barcode scan page and its presenter.
 */
public interface ScanBarCodeContract {

    interface View extends BaseView {

        void initScanView();

        void openFlashLightView();

        void closeFlashLightView();

        /**
         * Hands the scanned code back to the page that started the scan and closes this page.
         */
        void backBarCode(String barCode);
    }

    interface Presenter extends BasePresenter<View> {

        void onPermissionsGranted();

        void onPermissionsDenied();

        void openOrCloseLightClick();

        void scanCodeSuccess(String result);
    }
}
