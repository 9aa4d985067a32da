/*
 * Defines the two sides of the bill detail screen. View lists what the screen can display: the
 * bill breakdowns, order counts, order type, order list, bottom dialog and refresh state.
 * Presenter, tied to that View through BasePresenter, takes the user's taps and drives refresh and
 * paging.
 */
package com.obvario.hexiao.page.bill;

import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.BillBean;
import com.obvario.hexiao.bean.BillDetailBean;
import com.obvario.hexiao.bean.BillDetailFor3DayBean;
import com.obvario.hexiao.bean.BillOrder;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;

import java.util.List;

public interface BillDetailContract {


  interface View extends BaseView {
    /**
     * 获取上个页面传过来的账单数据
     */
    BillBean getIntentBillBean();

    /**
     * 显示账单
     */
    void setOrderDetailBill(BillDetailFor3DayBean orderDetailBill);

    /**
     * Counterpart of setOrderDetailBill for the settlement breakdown; both take the same
     * BillDetailFor3DayBean type.
     */
    void setSettlementDetailBill(BillDetailFor3DayBean settlementDetailBill);

    /**
     * 订单类型商超点
     */
    void initCommonView();

    /**
     * 服务销售点
     */
    void initServiceView();

    /**
     * 到店自取点
     */
    void initAtHomeView();

    /**
     * 显示加载完成
     */
    void closeRefreshView();

    /**
     * 切换更多状态
     *
     * @param canLoadMore
     */
    void changeCanLoadMoreView(boolean canLoadMore);

    /**
     * 显示底部弹框
     *
     * @param bottomClickBeans
     */
    void showBottomClickDialog(List<BottomClickBean> bottomClickBeans);

    /**
     * Dismisses the dialog opened by showBottomClickDialog.
     */
    void closeBottomClickDialog();

    /**
     * 刷新界面
     */
    void refreshBillDataView();

    /**
     * 设置订单数量
     *
     * @param orderNum
     */
    void setOrderNumView(int orderNum);

    /**
     * Takes the after-sale order count, next to setOrderNumView for ordinary orders.
     */
    void setAftersaleOrderNumView(int aftersaleOrderNum);

    /**
     * Takes the adjustment order count as a plain int, like the other two counts.
     */
    void setAdjustmentOrderNumView(int adjustmentOrderNum);

    /**
     * 设置订单类型
     *
     * @param s
     */
    void setOrderTypeView(String s);

    /**
     * 刷新订单详情
     *
     * @param billDetailBean
     */
    void refreshBillOrderDetailView(BillDetailBean billDetailBean);

    void setBillTotal(BillBean billBean);

    /**
     * 加载账单列表数据
     * @param list
     */
    void showBillOrdersView(List<BillOrder> list);

    /**
     * 打开订单详情
     */
    void openBillOrderDetailPage(BillOrder item);

    /**
     * Third breakdown of the same BillDetailFor3DayBean type, beside the order and settlement
     * ones.
     */
    void setReturnDetailBill(BillDetailFor3DayBean billDetailFor3DayBean);
  }


  interface Presenter extends BasePresenter<View> {

    /**
     * 设置账单显示
     */
    void setBillOrderViewShowStatus();
    /**
     * Sits beside setBillOrderViewShowStatus as separate entry points for the return and
     * adjustment sections.
     */
    void setBillOrderReturnShow();
    void setBillAdjustOrderShow();
    /**
     * 订单类型点击
     */
    void orderTypeClick();

    /**
     * 订单列表点击
     * @param item
     */
    void billOrderItemClick(BillOrder item);

    /**
     * refresh and loadMore take no arguments, so paging position is held by the presenter.
     */
    void refresh();

    void loadMore();
    int getCurrentOp();
  }
}
