/*
 * Pairs the phone-number view and presenter. The view supplies the launch data and redraws the
 * list or the add-row state, and the presenter receives every user action, with positions matching
 * list rows.
 */
package com.obvario.hexiao.page.store;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.data.store.response.StoreDetailResult;

import java.util.List;

/**
 * 店铺联系电话
 */
public interface StorePhoneContract {
    interface View extends BaseView {
        StoreDetailResult getIntentData();
        void setPhonesView(List<String> phones);
        void refreshPhonesView();
        void showAddViewStatus(boolean isShow);
    }

    interface Presenter extends BasePresenter<View> {

        void saveClick();

        void addClick();

        void delClick(int pos);

        void textChange(int pos, String content);
    }
}
