/*
 * Declares the two sides of the order-list screen: View, the display operations the presenter
 * drives, and Presenter, the user actions and paging requests the screen forwards. Many View
 * methods come in show/hide or set/refresh pairs. Several View pickers and dialogs have a
 * Presenter method with matching parameters, such as showSingleSelDatePicker and
 * singleDatePickerChange, showStatusDatePicker and statusDatePickerChange, or
 * showCheckLogisticsDialog and checkLogisticsClick.
 */
package com.obvario.hexiao.page.order.fragment;

import com.amap.api.maps.model.LatLng;
import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.LogisticsBean;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.bean.OrderStatusBean;
import com.obvario.hexiao.bean.OrderTypeBean;
import com.obvario.hexiao.bean.PreOrderDateBean;
import com.obvario.hexiao.bean.RiderLocationBean;
import com.obvario.hexiao.model.Store;
import com.obvario.hexiao.view.bottomdialog.BottomTipBean;

import java.util.Date;
import java.util.List;

/**
 * 订单列表契约接口
 */
public interface ListOrderContract {

    /**
     * Every method here except getOrderType returns void, so the presenter pushes state into the
     * view and reads back only the OrderTypeBean.
     */
    interface View extends BaseView {

        void showPayBillTipsView();

        void hidePayBillTipsView();

        void setPayBillTipsView(String tips);

        void showSingleSelDateView();

        void hideSingleSelDateView();

        void hideRightButtonView();

        void showRightButtonView();

        void showCommonOrderConditionView();

        void showPreOrderConditionView();

        void setPreOrderView(String date);

        void setSingleSelDateView(Date date);

        void setOrderStatusView(List<OrderStatusBean> statusList);

        void setPreOrderDateView(List<PreOrderDateBean> dateList);

        void refreshPreOrderDateView();

        void refreshStatusView();

        void setCanLoadMore(boolean canLoadMore);

        void resetRefreshLayout();

        void setPackUpView(boolean isPackUp);

        void hidePackUpView();

        void showPackUpView();

        /**
         * The orders arrive together with a Store, passed alongside the list in the same call.
         */
        void setOrderView(List<OrderBean> orderList, Store defaultStore);

        OrderTypeBean getOrderType();

        void refreshOrderView();

        void openPhoneCallDialog(String phone);

        void openRiderPhoneCallDialog(String phone);

        void openStoreLocatonPage(OrderBean orderBean);

        void openRiderLocatonMapPage(LatLng store, LatLng rider);

        void openRegressionOrderPage(OrderBean orderBean);

        void openSomeGoodsRefundPage(OrderBean orderBean);

        void openCancelOrderPage(OrderBean orderBean);

        void openOrderSettingPage();

        void openDeliverGoodsPage(String orderCode);

        /**
         * Takes the package id and the express code, name and number as separate values rather
         * than one LogisticsBean.
         */
        void openModifyLogisticsPage(String orderCode, long packageId, String expressCode, String expressName, String expressNumber);

        void showSingleSelDatePicker(Date date);

        /**
         * Takes the same three values as Presenter.checkLogisticsClick: the position, the tracking
         * list and the order code.
         */
        void showCheckLogisticsDialog(int position, List<LogisticsBean> orderTrackingList, String orderCode);

        void showEmptyView();

        void hideEmptyView();

        void showStatusDatePicker(int index, Date startDate);

        void showCheckReturnGoodsDialog(OrderBean orderBean);

        void showRiderLocationDialog(RiderLocationBean riderLocationBean, OrderBean orderBean);

        void showBottomTipsDialog(BottomTipBean bean);

        /**
         * Takes the same OrderBean as the two refusal handlers on the Presenter.
         */
        void showRefuseGoodsRefund(OrderBean orderBean);
    }

    /**
     * Every method returns void; results reach the screen only through the View methods above.
     */
    interface Presenter extends BasePresenter<View> {

        void pageShow();

        void modifyLogistics(LogisticsBean logisticsBean);

        void agreeGoodsToRefundClick(OrderBean orderBean);

        void refuseGoodsRefundClick(OrderBean orderBean);

        void refuseGoodsRefundClickTo(OrderBean orderBean);

        void phoneCallClick(String mobile);

        /**
         * Overloaded: one form takes the whole order, the other a bare mobile number, like
         * phoneCallClick.
         */
        void riderPhoneClick(OrderBean orderBean);

        void riderPhoneClick(String mobile);

        void locationClick(OrderBean orderBean);

        void regressionOrderClick(OrderBean orderBean);

        void deliverGoodsClick(OrderBean orderBean);

        void someGoodsRefundClick(OrderBean orderBean);

        void cancelOrderClick(OrderBean orderBean);

        void riderLocationIconClick(OrderBean orderBean);

        void packUpClick();

        void setOrderClick();

        void singleDateClick();

        void singleDatePickerChange(Date date);

        void sortClick();

        /**
         * 获取最新数据
         */
        void refresh();

        /**
         * 获取下一页数据
         */
        void loadMore();

        /**
         * 更新日期
         *
         * @param index 日期点击
         */
        void preOrderDateClick(int index);

        /**
         * 更新状态
         */
        void statusDatePickerChange(int selectOrderStatus, Date statusStartDate);

        void checkLogisticsClick(int position, List<LogisticsBean> orderTrackingList, String orderCode);//查看物流点击

        void riderLocationClick(OrderBean orderBean);

        void feeTipClick(OrderBean.Fee fee);

        void stockUpClick(OrderBean orderBean);

        void cancelDistributionClick(OrderBean orderBean);

        void reDistributionClick(OrderBean orderBean);

        void returnGoodsCheckClick(OrderBean orderBean);

        void riderConfirmArriveClick(OrderBean orderBean);

        void distributionClick(OrderBean orderBean);

        void checkGoodsPassed(OrderBean orderBean);

        void checkGoodsNotPassed(OrderBean orderBean);

        void openCloseClick(OrderBean orderBean);

        void printClick(OrderBean orderBean);

        void pickOrderClick(OrderBean orderBean);
    }
}
