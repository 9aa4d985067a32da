/*
 * Lets the user cancel one order by filing an after-sale request that returns all of its
 * returnable items. onStart reads the order code and type from the view, then starts two loads at
 * once: the order's returnable items go into goodsList, and the reason list goes to the view.
 * Either load may finish first. It also shows or hides the freight-refund row based on the
 * account's rights. The view owns the reason list, and checkCauseChange leaves at most one reason
 * selected. confirmClick builds a single request from that reason, goodsList and the freight flag
 * set by the two toggle methods, then closes the page on success.
 */
package com.obvario.hexiao.page.order;

import com.base.library.util.Preconditions;
import com.base.library.util.rxbus.RxBusUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.CancelOrderCauseBean;
import com.obvario.hexiao.bean.OrderRegressionBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.order.request.AfterSaleAddRequestParam;
import com.obvario.hexiao.data.order.request.AfterSaleProductRequestParam;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CancelOrderPresenter extends BaseRxJavaPresenter<CancelOrderContract.View> implements CancelOrderContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private OrderRepository mOrderRepository;
    /**
     * Filled asynchronously by refreshGoods, and confirmClick reads whatever it holds at click
     * time. If the load has not finished yet, the request goes out with an empty returnItems list.
     */
    private List<OrderRegressionBean> goodsList = new ArrayList<>();
    String orderCode;
    /**
     * Passed unchanged both as the type of the product query and as the type of the after-sale
     * request.
     */
    int rallType;
    /**
     * Holds 0 or 1 and starts at 0. Only changeCheckFreight and changeCheckNoPayFreight change it,
     * and it is copied as-is into the request.
     */
    int isReturnFreight = 0;

    @Inject
    public CancelOrderPresenter(IApplicationRepository applicationRepository,
                                ISchedulerProvider schedulerProvider,
                                OrderRepository orderRepository) {
        this.mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
    }


    @Override
    public void onStart() {
        // Both values must be read before the loads below, because refreshGoods puts them into its
        // query.
        orderCode = mView.getOrderCode();
        rallType = mView.getRallType();
        // 刷新商品
        refreshGoods();
        // 售后原因加载
        loadAfterSaleReasonList();
        // The freight row is shown when the account has either of the two rights, and hidden only
        // when it has neither.
        if (mApplicationRepository.hasCommonRights() || mApplicationRepository.hasCrossbusBusinessRights()) {
            mView.showRlRefundFreight();
        } else {
            mView.hideRlRefundFreight();
        }

    }

    private void refreshGoods() {
        // Clearing first means a repeated onStart replaces the items instead of appending a second
        // copy.
        goodsList.clear();
        AfterSaleProductRequestParam param = new AfterSaleProductRequestParam();
        param.setOrderCode(orderCode);
        param.setType(rallType);
        mOrderRepository.getAfterSaleProductList(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<OrderRegressionBean>>(mView) {
                    @Override
                    protected void onResponse(List<OrderRegressionBean> list) {
                        // Runs on the UI scheduler because of observeOn, so goodsList is only ever
                        // changed on that thread.
                        goodsList.addAll(list);
                    }
                });
    }

    private void loadAfterSaleReasonList() {
        // The first matching right decides the reason type, checked in this order: service,
        // at-home, crossbus business, else the fallback. For example, an account with both at-home
        // and crossbus rights gets RETURN_REASON_18.
        String type = mApplicationRepository.hasServiceRights() ? "RETURN_REASON_21" :
                (mApplicationRepository.hasAtHomeRights() ? "RETURN_REASON_18" :
                        (mApplicationRepository.hasCrossbusBusinessRights() ? "RETURN_REASON_20" : "RETURN_REASON_19"));
        mOrderRepository.getAfterSaleReasonList(type)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<CancelOrderCauseBean>>(mView) {
                    @Override
                    protected void onResponse(List<CancelOrderCauseBean> data) {
                        mView.setCancleCauseList(data);
                    }
                });
    }

    @Override
    public void checkCauseChange(boolean isCheck, int index, CancelOrderCauseBean bean) {
        // Works like a radio group: every reason is cleared, then only the tapped index is set to
        // isCheck. Unchecking the selected reason therefore leaves none selected and disables
        // confirm. The index must be valid in the view's list.
        List<CancelOrderCauseBean> causeBeanList = mView.getCauseBeanList();
        for (CancelOrderCauseBean cancelOrderCauseBean : causeBeanList) {
            cancelOrderCauseBean.setCauseSel(false);
        }
        causeBeanList.get(index).setCauseSel(isCheck);
        mView.refreshCauseSelView();
        // With the clearing above, selectNum returns 0 or 1 here.
        mView.setEnable(selectNum() > 0);

    }

    @Override
    public void confirmClick() {
        List<CancelOrderCauseBean> causeBeanList = mView.getCauseBeanList();
        CancelOrderCauseBean cancelOrderCauseBean = null;
        // The first selected reason is used. If none is selected, the method returns without
        // sending anything.
        for (CancelOrderCauseBean cancelOrderCause : causeBeanList) {
            if (cancelOrderCause.isCauseSel()) {
                cancelOrderCauseBean = cancelOrderCause;
                break;
            }
        }
        if (cancelOrderCauseBean == null) {
            return;
        }
        List<AfterSaleAddRequestParam.ReturnItemsDTO> returnItemsDTOS = new ArrayList<>();
        // Each item is returned in full, using its available quantity and available amount. For
        // example, an item with 3 units available for 30.00 is sent as 3 units for 30.00.
        for (OrderRegressionBean regressionBean : goodsList) {
            AfterSaleAddRequestParam.ReturnItemsDTO returnItemsDTO = new AfterSaleAddRequestParam.ReturnItemsDTO();
            returnItemsDTO.soItemId = regressionBean.getId();
            returnItemsDTO.returnProductItemNum = regressionBean.getAvailableReturnProductItemNum();
            returnItemsDTO.applyReturnAmount = regressionBean.getAvailableReturnProductAmount();
            returnItemsDTOS.add(returnItemsDTO);
        }
        List<AfterSaleAddRequestParam> requestParamList = new ArrayList<>();
        AfterSaleAddRequestParam afterSaleAddRequestParam = new AfterSaleAddRequestParam();

        afterSaleAddRequestParam.returnReason = cancelOrderCauseBean.getCancleCauseId();
        afterSaleAddRequestParam.orderCode = orderCode;
        // The remark is always empty and the source is always 8, whatever the user did.
        afterSaleAddRequestParam.returnRemark = "";
        afterSaleAddRequestParam.returnItems = returnItemsDTOS;
        afterSaleAddRequestParam.isReturnFreight = isReturnFreight;
        afterSaleAddRequestParam.type = rallType;
        afterSaleAddRequestParam.source = 8;
        // batchAdd takes a list, but this screen always sends exactly one request.
        requestParamList.add(afterSaleAddRequestParam);
        mOrderRepository.batchAdd(requestParamList)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object o) {
                        // On success it posts event 26 on the RxBus so other screens can react,
                        // shows the success message, and closes this page.
                        RxBusUtil.send(26);
                        mView.showMessage("取消订单成功");
                        mView.closeCurrentPage();
                    }
                });
    }


    @Override
    public void changeCheckFreight() {
        isReturnFreight = 1;
    }

    @Override
    public void changeCheckNoPayFreight() {
        isReturnFreight = 0;
    }

    private int selectNum() {
        int i = 0;
        List<CancelOrderCauseBean> causeBeanList = mView.getCauseBeanList();
        for (CancelOrderCauseBean cancelOrderCauseBean : causeBeanList) {
            if (cancelOrderCauseBean.isCauseSel()) {
                i++;
            }
        }
        return i;
    }
}
