/*
 * Pairs the view and presenter interfaces for the confirm write-off screen. The view covers
 * page-type queries, title and button setup, the order list and dialogs. The presenter receives
 * confirm taps, confirmed dialog actions with their activityType, entered quantities and phone
 * taps.
 */
package com.obvario.hexiao.page.order;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.model.Store;

import java.util.List;

public interface ConfirmWriteOffContract {

    interface View extends BaseView {

        void initTitle();

        String getVerificationCode();

        void setOrderView(List<OrderBean> orderList, Store store);

        void refreshOrderView();

        void initConfirmView();

        void showConfirmDialog(int activityType);

        void setEnableConfirmFalse();

        void openMainPage2Order();

        /**
         * The activity stores the intent's page type here, and isSelfWriteOffPage and
         * isConsumeWriteOffPage depend on this having run first.
         */
        void getIntentPageType();

        boolean isSelfWriteOffPage();

        boolean isConsumeWriteOffPage();

        void showVerifyNumDialog(int orderQuantity);

        void openPhoneCallDialog(String phone);
    }

    interface Presenter extends BasePresenter<View> {

        void confirmClick();

        void writeOffConfirmClick(int activityType);

        void vertifyInputNumConfirmClick(int activityType);

        void phoneCallClick(String phone);

    }
}
