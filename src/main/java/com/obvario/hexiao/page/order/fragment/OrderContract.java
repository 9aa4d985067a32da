/*
 * Pairs the order screen's presenter, which receives page-show and toolbar click events, with the
 * view methods it calls back. Those methods fill the order-type pager, open pages, and show, hide
 * or relabel the pick-status area.
 */
package com.obvario.hexiao.page.order.fragment;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.OrderTypeBean;

import java.util.List;

public interface OrderContract {
    interface Presenter extends BasePresenter<View> {
        void pageShow();
        void orderSearchClick();
        void orderPickStatusClick();
        void orderSettingClick();
        void orderScanClick();
    }

    interface View extends BaseView {
        void setViewPageView(List<OrderTypeBean> orderStatusBeans);
        void openOrderSearchPage();
        void openOrderSettingPage();
        void openOrderScanPage();
        void hideOrderPickStatus();
        void showOrderPickStatus();
        void showAutoTakeOrderView(boolean isAutoReceivingOrder);
    }
}
