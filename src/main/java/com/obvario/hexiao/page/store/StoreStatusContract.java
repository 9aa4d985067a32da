/*
 * Pairs the store status page's view and presenter. The presenter receives open, close, save and
 * close-confirm actions; the view supplies the passed-in detail and renders status, hours and the
 * confirmation dialog.
 */
package com.obvario.hexiao.page.store;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.data.store.response.StoreDetailResult;

public interface StoreStatusContract {
    interface Presenter extends BasePresenter<View> {
        void statusOpenClick();

        void statusCloseClick();

        void saveClick();

        void storeStatusCloseDialogConfrim();

    }

    interface View extends BaseView {
        StoreDetailResult getIntentData();

        void showStoreStatusView(StoreDetailResult result);

        void setBusinessTimeView(String date);

        void showStoreStatusCloseDialog();
    }
}
