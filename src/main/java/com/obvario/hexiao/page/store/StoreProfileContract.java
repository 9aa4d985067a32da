/*
 * Pairs the store-description view and presenter: the view supplies the launch data and displays
 * the description, and the presenter receives each text change and the save tap.
 */
package com.obvario.hexiao.page.store;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.data.store.response.StoreDetailResult;

/**
 * 店铺简介
 */
public interface StoreProfileContract {
    interface View extends BaseView {
        StoreDetailResult getIntentData();
        void setProfileView(StoreDetailResult result);
    }

    interface Presenter extends BasePresenter<View> {

        void profileTextChange(String content);

        void saveStoreProfileClick();
    }
}
