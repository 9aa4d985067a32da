/*
 * Drives a partial-return screen for one order: on start it loads the returnable items and the
 * return reasons, keeps the user's item selections, quantities and single chosen reason in memory,
 * and submits them as one after-sale request. goodsList and causeBeanList are handed to the view,
 * so flags set here are what the view shows after each refresh call. btnStateCheck rebuilds
 * selGoods and selCauseBean, and confirmClick, isSelAll and refundExplainClick read those
 * snapshots, so it must have run after the latest change. Repository calls run on the io scheduler
 * and deliver results on the ui scheduler.
 */
package com.obvario.hexiao.page.order;

import com.base.library.util.AmountUtil;
import com.base.library.util.rxbus.RxBusUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.CancelOrderCauseBean;
import com.obvario.hexiao.bean.OrderRegressionBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.order.request.AfterSaleAddRequestParam;
import com.obvario.hexiao.data.order.request.AfterSaleProductRequestParam;
import com.obvario.hexiao.data.user.UserRepository;

import dagger.internal.Preconditions;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 部分商品退货相关
 */
public class SomeGoodsRefundPresenter extends BaseRxJavaPresenter<SomeGoodsRefundContract.View> implements SomeGoodsRefundContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private OrderRepository mOrderRepository;

    /**
     * Items loaded by refreshGoods; the same list object is passed to setRegressionGoodsData, and
     * each item's batch-select flag and return number are changed in place by the check methods.
     */
    private List<OrderRegressionBean> goodsList = new ArrayList<>();

    /**
     * Snapshots of the selected items and selected reasons, cleared and refilled on every
     * btnStateCheck call.
     */
    List<OrderRegressionBean> selGoods = new ArrayList<>();
    List<CancelOrderCauseBean> selCauseBean = new ArrayList<>();
    List<CancelOrderCauseBean> causeBeanList = new ArrayList<>();
    private String returnRemark;
    private String orderCode;
    private int type;

    /**
     * Last per-unit price and line amount computed by checkGoodsAmount; each call overwrites them.
     */
    BigDecimal oneGoodsPrice;

    BigDecimal applyReturnAmount;

    /**
     * Each dependency goes through Dagger's checkNotNull, so a null argument fails here with the
     * given message rather than later.
     */
    @Inject
    public SomeGoodsRefundPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
                                    UserRepository userRepository, OrderRepository orderRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");

    }

    /**
     * Calls hideView when the at-home right is missing, then reads the order code and return type
     * before the two loads, since both requests are built from them.
     */
    @Override
    public void onStart() {
        if(!mApplicationRepository.hasAtHomeRights()){
            mView.hideView();
        }
        orderCode = mView.getOrderCode();
        type = mView.getReturnType();


        refreshGoods();
        refreshCauseDatas();
    }

    @Override
    public void refreshGoods() {
        // Cleared before the request so a repeated refresh replaces rather than appends; the list
        // stays empty until the response arrives.
        goodsList.clear();
        AfterSaleProductRequestParam param = new AfterSaleProductRequestParam();
        param.setOrderCode(orderCode);
        param.setType(type);

        mOrderRepository.getAfterSaleProductList(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<OrderRegressionBean>>(mView) {
                    @Override
                    protected void onResponse(List<OrderRegressionBean> orderRegressionBeans) {
                        // Sums each item's already-returned amount as a double, e.g. 1.5 and 2.0
                        // give 3.5, and shows the total before the list itself.
                        double changed = 0;
                        for (OrderRegressionBean bean : orderRegressionBeans) {
                            changed += bean.getReturnedApplyReturnAmount();
                        }
                        mView.setReturnedApplyReturnAmountView(changed);

                        goodsList.addAll(orderRegressionBeans);

                        mView.setRegressionGoodsData(goodsList);
                    }

                });
    }

    @Override
    public void refreshCauseDatas() {
        getCancleOderCauseList();
    }


    /**
     * position indexes goodsList, so it must match the order of the list given to the view. The
     * flag set here is set again by checkGoodsAmount with the item's current return number; when
     * that number is 0 the item ends up deselected.
     */
    @Override
    public void checkGoodsChange(boolean isSel, int position, OrderRegressionBean item) {
        goodsList.get(position).setBatchSel(isSel);
        mView.refreshGoodsView();

        mView.refreshBtnStateView(btnStateCheck());

        checkGoodsAmount(isSel, position, (int) item.getApplyReturnNum(), item);
    }

    /**
     * Sends the current selection, built the same way as the submit request, to
     * getPartReturnAmount and shows the returned total when it arrives.
     */
    private void addCheckGoodsAmount() {
        List<AfterSaleAddRequestParam> requestParams = getAfterSaleAddRequestParams();

        mOrderRepository.getPartReturnAmount(requestParams)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<BigDecimal>(mView) {
                    @Override
                    protected void onResponse(BigDecimal bigDecimal) {
                        //商品总计
                        mView.setcheckAllGoodsAmount(bigDecimal.doubleValue());
                    }
                });
        // Runs right after subscribing, so the list redraw happens before the server total is
        // shown.
        mView.refreshGoodsView();

    }

    /**
     * 选择退货数量
     */
    @Override
    public void checkGoodsAmount(boolean itemChecked, int position, int count, OrderRegressionBean item) {
        // Updates one item's quantity and recomputes its amount as per-unit price times count. The
        // unit price divides the line amount by the available return count through
        // AmountUtil.divide with 2 as its last argument; if that gives 3.33 for an amount of 10
        // over 3 units, a count of 2 gives 6.66. A count of 0 deselects the item. Afterwards it
        // asks the server for the selection total and refreshes the button state.
        OrderRegressionBean bean = goodsList.get(position);
        bean.setBatchSel(itemChecked);
        oneGoodsPrice = AmountUtil.divide(bean.getProductItemAmount(), new BigDecimal(bean.getAvailableReturnProductItemNum()), 2);

        bean.setApplyReturnNum(count);

        if (count == 0) {//数量为0时取消选中
            bean.setBatchSel(false);
        }
        applyReturnAmount = AmountUtil.multiply(oneGoodsPrice, new BigDecimal(bean.getApplyReturnNum()));
        bean.setApplyReturnAmount(applyReturnAmount);

        addCheckGoodsAmount();

        mView.refreshBtnStateView(btnStateCheck());
    }


    /**
     * 选择退货原因
     */
    @Override
    public void checkCauseChange(boolean isSel, int position, CancelOrderCauseBean bean) {

        // Keeps at most one reason selected: all flags are cleared first, then only the clicked
        // one takes isSel, so passing false leaves none selected.
        for (CancelOrderCauseBean cause : causeBeanList) {
            cause.setCauseSel(false);
        }
        causeBeanList.get(position).setCauseSel(isSel);
        mView.refreshCauseSelView();

        mView.refreshBtnStateView(btnStateCheck());
    }


    @Override
    public boolean btnStateCheck() {
        // Rebuilds both snapshots from the flags; the result is true only with at least one item
        // and one reason selected.
        selGoods.clear();
        selCauseBean.clear();
        for (OrderRegressionBean goods : goodsList) {
            if (goods.isBatchSel()) {
                selGoods.add(goods);
            }
        }

        for (CancelOrderCauseBean cause : causeBeanList) {
            if (cause.isCauseSel()) {
                selCauseBean.add(cause);
            }
        }


        return selGoods.size() > 0 && selCauseBean.size() > 0;
    }

    @Override
    public void confirmClick() {
        // A full return, as judged by isSelAll, first asks for confirmation showing the first
        // selected reason's title, and clickDialogConfirmClick then submits; otherwise it submits
        // at once.
        if (isSelAll()) {
            mView.showConfirmClickDialog(selCauseBean.get(0).getCancleResonTitle());
        } else {
            submitBatchAdd();
        }
    }

    /**
     * True when every loaded item is in selGoods and each selected item's return number equals its
     * available number, e.g. two items at 3 of 3 and 1 of 1. One short quantity or one unselected
     * item makes it a partial return.
     */
    private boolean isSelAll() {
        if (selGoods == null || goodsList == null) {
            return true;
        }
        if (selGoods.size() != goodsList.size()) {
            return false;
        }

        for (OrderRegressionBean bean : selGoods) {
            if (bean.getApplyReturnNum() != bean.getAvailableReturnProductItemNum()) {
                return false;
            }
        }

        return true;
    }

    @Override
    public void refundExplainClick() {
        // Passes the last snapshot of selected items to the explanation dialog.
        mView.showRefundGoodsExplainDialog(selGoods);
    }


    @Override
    public void clickDialogConfirmClick() {
        submitBatchAdd();
    }


    private void submitBatchAdd() {
        // The remark is read at submit time, so edits made up to the click are included.
        returnRemark = mView.getReturnRemark();

        List<AfterSaleAddRequestParam> requestParams = getAfterSaleAddRequestParams();

        mOrderRepository.batchAdd(requestParams)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object response) {
                        // Posts event code 26 on the bus, then reports success and closes the
                        // page.
                        RxBusUtil.send(26);
                        mView.showMessage("退款成功");
                        mView.closeCurrentPage();
                    }
                });
    }

    private List<AfterSaleAddRequestParam> getAfterSaleAddRequestParams() {
        // Builds one entry per selected goods line; each entry's amount is sent as zero and only
        // the count carries the quantity.
        List<AfterSaleAddRequestParam.ReturnItemsDTO> returnItemsDTOList = new ArrayList<>();
        for (OrderRegressionBean bean : goodsList) {
            if (bean.isBatchSel()) {
                AfterSaleAddRequestParam.ReturnItemsDTO requestParam = new AfterSaleAddRequestParam.ReturnItemsDTO();
                requestParam.soItemId = bean.getId();

                // A selected item with return number 0 is set to its full available number, and
                // this is written back to the shared item, so a later isSelAll sees it.
                if (bean.getApplyReturnNum() == 0) {
                    bean.setApplyReturnNum(bean.getAvailableReturnProductItemNum());
                }

                requestParam.returnProductItemNum = bean.getApplyReturnNum();
                requestParam.applyReturnAmount = BigDecimal.ZERO;

                returnItemsDTOList.add(requestParam);
            }
        }

        // Always a single-element list holding one request for the whole order.
        List<AfterSaleAddRequestParam> requestParamList = new ArrayList<>();
        AfterSaleAddRequestParam param = new AfterSaleAddRequestParam();

        // The first selected reason supplies returnReason; with none selected the field stays
        // unset.
        if (selCauseBean != null && selCauseBean.size() > 0) {
            if (selCauseBean.get(0) != null) {
                param.returnReason = selCauseBean.get(0).getCancleCauseId();
            }
        }
        param.orderCode = orderCode;
        param.returnRemark = returnRemark;
        param.returnItems = returnItemsDTOList;
        param.type = type;

        // Evaluated after the zero-number fill above, against the selGoods snapshot.
        if (isSelAll()) {
            param.source = 8; //全部退货
        } else {
            param.source = 7; //部分退货
        }

        requestParamList.add(param);
        return requestParamList;
    }

    /**
     * 获取取消订单原因
     */
    private void getCancleOderCauseList() {
        // Loads the reason list for a code picked by the first matching right, checked in this
        // order: service, at-home, cross business, then a default code. The list is cleared first
        // and filled when the response arrives.
        causeBeanList.clear();
        String reasonCode;
        if (mApplicationRepository.hasServiceRights()) {
            reasonCode = "RETURN_REASON_17";
        } else if (mApplicationRepository.hasAtHomeRights()) {
            reasonCode = "RETURN_REASON_6";
        } else if (mApplicationRepository.hasCrossbusBusinessRights()) {
            reasonCode = "RETURN_REASON_8";
        } else {
            reasonCode = "RETURN_REASON_7";

        }

        mOrderRepository.getAfterSaleReasonList(reasonCode)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<CancelOrderCauseBean>>(mView) {
                    @Override
                    protected void onResponse(List<CancelOrderCauseBean> cancelOrderCauseBeans) {
                        causeBeanList.addAll(cancelOrderCauseBeans);
                        mView.setCancleCauseList(causeBeanList);
                    }
                });
    }

}
