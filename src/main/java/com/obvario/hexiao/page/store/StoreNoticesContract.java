/*
 * Pairs the notice screen's view and presenter: the view supplies the store detail from its intent
 * and shows the notice, and the presenter takes text changes and the save action.
 */
package com.obvario.hexiao.page.store;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.data.store.response.StoreDetailResult;

public interface StoreNoticesContract {
    interface View extends BaseView {
        StoreDetailResult getIntentData();

        void setNoticeView(StoreDetailResult result);
    }

    interface Presenter extends BasePresenter<View> {
        void noticeTextChange(String notice);

        void saveShopNoticeClick();
    }
}
