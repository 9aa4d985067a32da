/*
 * Declares both sides of the adjust-weight screen. The View is what the activity implements to
 * show the goods, the dialog and the button state, and to hand back its Intent data. The Presenter
 * is what the activity calls on confirm clicks, dialog confirmation and row check changes.
 */
package com.obvario.hexiao.page.order;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.OrderRegressionBean;

import java.util.List;

public interface AdjustGoodsWeightContract {

    interface View extends BaseView {

        void setRegressionGoodsData(List<OrderRegressionBean> goodsList);

        void showConfirmClickDialog(List<OrderRegressionBean> goodsList);

        void showConfirmSuccess();

        List<OrderRegressionBean> getSelectGoods();

        void refreshConfirBtnCanClick();

        void refreshConfirBtnNoCanClick();

        String getOrderCoderStr();

        int getRwType();
    }

    interface Presenter extends BasePresenter<AdjustGoodsWeightContract.View> {

        void refresh();

        void confirmClick();

        void confirmDialogClick();

        void checkGoodsWeight(String text, int position, OrderRegressionBean bean);
    }
}
