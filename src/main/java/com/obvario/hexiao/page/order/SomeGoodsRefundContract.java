/*
 * Declares the MVP pair for the partial-goods refund screen. The View side, implemented by
 * SomeGoodsRefundActivity, sends user actions to the Presenter and exposes the request inputs
 * (order code, return type, remark). The Presenter pushes lists, amounts, button state and dialogs
 * back through the View methods.
 */
package com.obvario.hexiao.page.order;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.CancelOrderCauseBean;
import com.obvario.hexiao.bean.OrderRegressionBean;

import java.util.List;

/**
 * 功能:部分商品退款
 */

public interface SomeGoodsRefundContract {
    /**
     * The activity calls these: confirmClick and refundExplainClick from button taps, the check
     * methods from list adapter callbacks, and clickDialogConfirmClick from the positive button of
     * the all-goods dialog.
     */
    interface Presenter extends BasePresenter<View> {

        /***
         * 判断提交按钮是否可点击状态
         */
        boolean btnStateCheck();

        void refreshCauseDatas();

        void refreshGoods();

        /***
         * 退款原因点击事件
         * @param isCheck
         * @param position
         * @param cancelOrderCauseBean
         */
        void checkCauseChange(boolean isCheck, int position, CancelOrderCauseBean cancelOrderCauseBean);

        /***
         * 退款商品数量变化处理
         * @param needCheck
         * @param position
         * @param amount
         * @param regressionGoods
         */
        void checkGoodsAmount(boolean needCheck, int position, int amount, OrderRegressionBean regressionGoods);

        /***
         * 退款商品点击事件处理
         * @param isCheck
         * @param position
         * @param regressionGoods
         */
        void checkGoodsChange(boolean isCheck, int position, OrderRegressionBean regressionGoods);

        /***
         * 提交退款，退款已选择的
         */
        void confirmClick();

        /***
         * 弹框内点击确定，完成自动取消订单
         */
        void clickDialogConfirmClick();

        /***
         * 退款说明点击事件
         */
        void refundExplainClick();
    }

    /**
     * The presenter calls these to drive the screen, and reads the getters back as request inputs.
     */
    interface View extends BaseView {

        /**
         * The activity shows this value, formatted as money, in tv_refund_amount.
         */
        void setcheckAllGoodsAmount(double price);

        /***
         * 退款原因列表
         * @param causeList
         */
        void setCancleCauseList(List<CancelOrderCauseBean> causeList);

        /***
         * 可退款商品回调
         * @param orderRegressionBean
         */
        void setRegressionGoodsData(List<OrderRegressionBean> orderRegressionBean);

        /***
         *  刷新退款原因view
         */
        void refreshCauseSelView();

        /***
         * 刷新可退款商品view
         */
        void refreshGoodsView();

        /***
         * 提交按钮是否可点状态
         * @param yes
         */
        void refreshBtnStateView(boolean yes);

        /***
         * 提交按钮点击，弹窗提示-已选择全部商品
         * @param reason
         */
        void showConfirmClickDialog(String reason);

        /***
         *  退款商品说明弹框
         * @param ordRegBean
         */
        void showRefundGoodsExplainDialog(List<OrderRegressionBean> ordRegBean);

        /**
         * Returns the remark field's text as typed, which may be empty.
         */
        String getReturnRemark();

        /* 请求入参：订单编号 */
        String getOrderCode();

        /* 请求入参：退款类型 */
        int getReturnType();

        /***
         * 设置已退差价:
         * @param disPrice
         */
        void setReturnedApplyReturnAmountView(double disPrice);


        /**
         * In the activity this hides the ll_adjust_w block.
         */
        void hideView();

    }
}
