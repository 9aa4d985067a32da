/*
 * Defines the two sides of the return-goods screen. The view supplies the order code and type,
 * shows goods lists, totals and dialogs, and opens the confirm page. The presenter loads goods,
 * tracks per-item selection and reacts to confirm and dialog requests.
 */
package com.obvario.hexiao.page.order;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.OrderRegressionBean;

import java.util.List;

public interface RegressionContract {
    interface View extends BaseView {
        /**
         * RegressionPresenter passes true when at least one goods item is selected.
         */
        void refreshBtnView(boolean enableConfirm);

        void refreshGoodsView();

        void setMoreGoodsView(List<OrderRegressionBean> moreGoods);

        void setRegressionGoodsData(List<OrderRegressionBean> goodsList);

        String getOrderCode();

        int getRwType();

        void openConfirmClickPage(List<OrderRegressionBean> selGoods, int rwType);

        void setReturnedApplyReturnAmountView(double returnedApplyReturnAmount);

        void showReturnedGoodsDialog(List<OrderRegressionBean> goodsList);
    }

    interface Presenter extends BasePresenter<View> {
        void refresh();

        /**
         * pos indexes the presenter's loaded goods list; bean is passed along as well.
         */
        void checkGoodsChange(boolean checked,int pos, OrderRegressionBean bean);

        void confirmClick();

        void showReturnedGoodsDialog();
    }
}
