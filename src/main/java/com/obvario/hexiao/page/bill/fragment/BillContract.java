/*
 * Defines both sides of the bill screen: the presenter reloads data and handles bill taps, and the
 * view shows the pending and settled lists and the total, ends the refresh and opens a bill's
 * detail page.
 */
package com.obvario.hexiao.page.bill.fragment;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.BillBean;

import java.util.List;

public interface BillContract {

    interface Presenter extends BasePresenter<View> {

        void refreshBill();

        void billItemClick(BillBean billBean);
    }

    interface View extends BaseView {

        void showTobesettledBillView(List<BillBean> list);

        void showBillView(List<BillBean> list);

        void closeRefreshView();

        void openBillDetailPage(BillBean billBean);

        void setTotalSettlementAmount(String amount);
    }
}
