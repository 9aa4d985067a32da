/*
 * Defines the two sides of the order search screen. View lists what the presenter can call to read
 * the keyword, show or refresh results, navigate and show dialogs. Presenter lists what the view
 * calls on user actions and paging. The activity implements View and routes every list-row
 * callback to the Presenter method of the same purpose.
 */
package com.obvario.hexiao.page.order;

import com.amap.api.maps.model.LatLng;
import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.LogisticsBean;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.bean.RiderLocationBean;
import com.obvario.hexiao.model.Store;
import com.obvario.hexiao.view.bottomdialog.BottomTipBean;

import java.util.List;

public interface SearchOrderContract {
    interface View extends BaseView {

        String getKeyWord();

        /**
         * Hands over a new result list together with the store. The implementation rebuilds the
         * adapter on each call.
         */
        void setOrderView(List<OrderBean> orderList,Store store);

        /**
         * Redraws the current list without replacing the adapter.
         */
        void refreshOrderView();

        void openStoreLocatonPage(OrderBean order);

        void openRiderLocatonMapPage(LatLng riderLatLng, LatLng storeLatLng);

        void showRiderLocationDialog(RiderLocationBean riderBean, OrderBean orderBean);

        void openPhoneCallDialog(String phone);

        void openRiderPhoneCallDialog(String phone);

        void openCancelOrderPage(OrderBean order);

        void openRegressionOrderPage(OrderBean order);

        void openSomeGoodsRefundPage(OrderBean order);

        void showCheckReturnGoodsDialog(OrderBean order);

        void showCheckLogisticsDialog(int position, List<LogisticsBean> logisticsList, String refundId);

        /**
         * The activity's implementation names these parameters refundId, sortingDate,
         * logisticsCompany, logisticsCode and logisticsPhone. Only their position matters to
         * callers.
         */
        void openModifyLogisticsPage(String refundId, long id, String sortingName, String sortingCode, String sortingPhone);

        void openDeliverGoodsPage(String orderCode);

        void showBottomTipsDialog(BottomTipBean message);

        /**
         * Ends the load-more animation started by loadMore.
         */
        void closeLoadMoreView();

        void showEmptyView();

        void hideEmptyView();
    }

    interface Presenter extends BasePresenter<View> {
        /**
         * 搜索订单
         */
        void actionSearchClick();

        /**
         * Called when the user pulls up the list footer.
         */
        void loadMore();

        void locationClick(OrderBean orderBean);

        void phoneCallClick(String phoneNumber);

        void cancelOrderClick(OrderBean order);

        void regressionOrderClick(OrderBean orderBean);

        void someGoodsRefundClick(OrderBean orderBean);

        void returnGoodsCheckClick(OrderBean orderBean);

        void agreeGoodsToRefundClick(OrderBean orderBean);

        void refuseGoodsRefundClick(OrderBean orderBean);

        void modifyLogistics(LogisticsBean logisticsBean);

        void riderLocationIconClick(OrderBean order);

        /**
         * 点击查看骑手位置
         *
         * @param orderBean 订单实体类
         */
        void riderLocationClick(OrderBean orderBean);

        void riderConfirmArriveClick(OrderBean orderBean);

        /**
         * The position and list come from the row, and the refund id identifies the refund. The
         * view answers by showing the logistics dialog.
         */
        void checkLogisticsClick(int position, List<LogisticsBean> logisticsList, String refundId);

        void deliverGoodsClick(OrderBean order);

        /**
         * 审核-审核未通过
         */
        void checkGoodsNotPassed(OrderBean order);

        /**
         * 审核-审核通过
         */
        void checkGoodsPassed(OrderBean order);

        void openCloseClick(OrderBean order);

        void stockUpClick(OrderBean order);

        void pickOrderClick(OrderBean order);

        void printClick(OrderBean order);

        void feeTipClick(OrderBean.Fee fee);

        /**
         * List rows call this overload with the whole order.
         */
        void riderPhoneClick(OrderBean bean);

        /**
         * The rider location dialog calls this overload with only the rider's phone number.
         */
        void riderPhoneClick(String phone);

        void cancelDistributionClick(OrderBean order);

        void reDistributionClick(OrderBean order);

        void distributionClick(OrderBean order);
    }
}
