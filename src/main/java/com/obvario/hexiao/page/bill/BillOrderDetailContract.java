/*
 * Defines the contract for the bill-order detail screen. The view supplies the intent's BillOrder
 * and renders two header variants and a key-value list. The presenter declares nothing beyond
 * BasePresenter.
 */
package com.obvario.hexiao.page.bill;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.BillOrder;
import com.obvario.hexiao.view.leftrightstructure.LeftRightStructureBean;

import java.util.List;

public interface BillOrderDetailContract {

    interface View extends BaseView {
        BillOrder getIntentBillOrder();
        void setBillView(BillOrder billOrder);
        void setBillOrderView(List<LeftRightStructureBean> data);
        void setBillViewAtHome(BillOrder data);
    }

    interface Presenter extends BasePresenter<BillOrderDetailContract.View> {
    }
}
