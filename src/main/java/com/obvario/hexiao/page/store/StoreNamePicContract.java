/*
 * Contract for the store name and logo editing screen: the view supplies the intent data and page
 * type and shows the matching section and a bottom choice dialog, while the presenter reacts to
 * name edits, save taps and add-image taps.
 */
package com.obvario.hexiao.page.store;

import android.content.Context;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.data.store.response.StoreDetailResult;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;

import java.util.List;

public interface StoreNamePicContract {
    interface View extends BaseView {
        void getPageTypeByIntent();

        void setPageTypeView();

        StoreDetailResult getIntentData();

        void showNameAndPicView(StoreDetailResult storeDetailResult);

        Context getCurContext();

        /**
         * 底部选择框
         *
         * @param list 选项列表
         */
        void showBottomClickDialog(List<BottomClickBean> list);

        void dismissBottomClickDialog();
    }

    interface Presenter extends BasePresenter<View> {
        void nameTextChanged(String s);

        void saveClick();

        void addImageClick();
    }
}
