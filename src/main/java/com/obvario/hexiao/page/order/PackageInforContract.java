/*
 * Pairs the view and presenter interfaces of the package information screen. The presenter reacts
 * to three user actions and reads input and launch data through the View getters. It pushes
 * display state back through the View setters and dialog methods.
 */
package com.obvario.hexiao.page.order;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;

import java.util.List;

public interface PackageInforContract {
    interface View extends BaseView {
        void setlogisticsCompanyText(String text);
        String getDeliveryCompanyName();
        String getDeliveryNbar();
        void openScanPage();
        void logisticsCompanyViewDialog(List<BottomClickBean> list);
        /**
         * Returns the order JSON passed to the screen. The presenter takes an empty value to mean
         * the screen edits an existing package rather than shipping an order.
         */
        String intentData();
        void setCurrentPageInfo(OrderBean orderBean);
        void setDeliveryTitleAndSubmintBtn();
        void setEditDeliveryTitleAndSubmintBtn();
        String getGoodReceiverName();
        String getGoodReceiverMobile();
        String getGoodReceiverAddress();
        String getWaybillNumber();
        long getPackageId();
        /**
         * Overload for edit mode, which has only the receiver's name, mobile number and address,
         * with no parsed order.
         */
        void setCurrentPageInfo(String goodReceiverName, String goodReceiverMobile, String goodReceiverAddress);
    }

    interface Presenter extends BasePresenter<View> {
        void logisticsCompanyClick();
        void scanClick();
        void confirmBtnClick();
    }
}
