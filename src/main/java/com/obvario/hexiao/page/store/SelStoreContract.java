/*
 * Pairs the store-picking screen with its presenter. The Presenter side receives list gestures and
 * picks, and the View side shows results, reports the search keyword and the entry page, and
 * performs navigation.
 */
package com.obvario.hexiao.page.store;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.model.Store;

import java.util.List;

public interface SelStoreContract {
    interface Presenter extends BasePresenter<View> {

        void refresh();

        void loadMore();

        void onEventUnauthorized();

        /**
         * Gets the Store taken from the tapped adapter row.
         */
        void storesItemClick(Store store);
    }


    interface View extends BaseView {

        void showStoresView(List<Store> stores);

        String getStoreKeyWord();

        void showEmptyListView();

        boolean isFromLoginPage();

        boolean isFromSplashPage();

        boolean isFromMyHomePage();

        void openMainPage();

        void openLoginPage();

        void resetRefreshLayout();

        void hideBackView();

        void openMainPage2Order();
    }

}
