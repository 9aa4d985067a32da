/*
 * Declares both sides of the cancel-order screen. Through the View, the presenter toggles the
 * freight row, sets and refreshes the cause list, enables the confirm button, and reads the order
 * code, rallType and the shared cause list. The Presenter receives the freight choice, cause
 * checks and confirm clicks from the activity.
 */
package com.obvario.hexiao.page.order;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.CancelOrderCauseBean;

import java.util.List;

public interface CancelOrderContract {

    interface View extends BaseView {

        void showRlRefundFreight();
        void hideRlRefundFreight();
        //取消原因
        void setCancleCauseList(List<CancelOrderCauseBean> causeList);
        void refreshCauseSelView();
        void setEnable(boolean isCanClick);
        List<CancelOrderCauseBean> getCauseBeanList();
        String getOrderCode();
        int getRallType();
    }

    interface Presenter extends BasePresenter<View> {
        void changeCheckFreight();
        void changeCheckNoPayFreight();
        void checkCauseChange(boolean checked, int position, CancelOrderCauseBean bean);
        void confirmClick();

    }
}
