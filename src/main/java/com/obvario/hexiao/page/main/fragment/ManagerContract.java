/*
 * Declares the view and presenter pair for the management screen. The presenter adds nothing
 * beyond the base presenter. The view receives button lists and today's figures, and has one
 * method for each page those buttons open.
 */
package com.obvario.hexiao.page.main.fragment;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.BusinessButtonBean;
import com.obvario.hexiao.bean.ManagerTopButtonBean;

import java.util.List;

/**
 * 店铺管理
 */
public interface ManagerContract {
    interface Presenter extends BasePresenter<View> {
    }

    interface View extends BaseView {
        /**
         * Receives the complete list to show. The fragment uses its size as the grid's span count.
         */
        void setManagerTopBtnView(List<ManagerTopButtonBean> managerTopButtonBeans);

        void setBusinessBtnView(List<BusinessButtonBean> businessButtonBeans);

        void openMerchantGoodsManagerPage();

        void openStoreGoodsManagerPage();

        void openEvaluatePage();

        void openStoreDecorationPage();

        /**
         * Takes the raw amount, and leaves money formatting to the implementation.
         */
        void setEstimatedRevenueTodayView(double estimatedRevenueToday);

        void setValidOrderView(int validOrder);
    }
}
