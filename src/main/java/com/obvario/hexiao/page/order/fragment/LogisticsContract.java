/*
 * Declares the logistics-viewing contract: the View supplies the order code and package item and
 * shows tracking data or an empty state, while the Presenter exposes only onResume.
 */
package com.obvario.hexiao.page.order.fragment;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.LogisticsBean;

/**
 * 查看物流模式接口
 */
public interface LogisticsContract {

    interface View extends BaseView {

        String getOrderCode();

        LogisticsBean getPackageItem();

        void showEmptyView();

        void hideEmptyView();

        void showTrackView(LogisticsBean logisticsBean);

        void initViewData(LogisticsBean logisticsBean);
    }

    interface Presenter extends BasePresenter<View> {
        void onResume();
    }
}
