/*
 * Declares both sides of the store decoration screen. The View methods are what the presenter
 * calls to draw images, name, logo and sign state, or to open edit pages. The Presenter methods
 * are what the activity calls on clicks and resume.
 */
package com.obvario.hexiao.page.store.decoration;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;

public interface StoreDecorationContract {
    interface View extends BaseView {
        void showStoreUrls(String signUrl, String posterUrl, String displayWindowUrl);
        void openSignPage();
        void openPosterPage();
        void openDisplayWindowPage();
        void setStoreNameView(String storeName);
        void setStoreLogoView(String storeLogoUrl);
        void showEmptySignView();
        void showSignView(String storeSign);
    }

    interface Presenter extends BasePresenter<View> {
        void getStoreUrls();
        void signEditClick();
        void posterEditClick();
        void displayWindowEditClick();
        /**
         * 重新加载页面数据
         */
        void onResume();
    }

}
