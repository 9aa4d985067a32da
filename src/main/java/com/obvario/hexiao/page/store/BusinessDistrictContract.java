/*
 * MVP contract for the business-district screen. The view supplies the store detail from its
 * intent and renders four lists, and the presenter receives item clicks and the submit click.
 */
package com.obvario.hexiao.page.store;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.AreaBean;
import com.obvario.hexiao.bean.BusinessDistrictBean;
import com.obvario.hexiao.data.store.response.StoreDetailResult;

import java.util.List;

public interface BusinessDistrictContract {

    interface View extends BaseView {
        /**
         * Store detail from the starting intent, or null if none was passed.
         */
        StoreDetailResult getIntentData();

        void showList1View(List<AreaBean> mListDatas);

        void showList2View(List<AreaBean> mListDatas);

        void showList3View(List<AreaBean> mListDatas);

        void showList4View(List<BusinessDistrictBean> mListDatas);

    }


    interface Presenter extends BasePresenter<View> {

        /**
         * The index is a position in the list last given to the matching showListNView method.
         */
        void list1ItemClick(int index);

        void list2ItemClick(int index);

        void list3ItemClick(int index);

        void list4ItemClick(int index);

        void submitClick();

    }
}
