/*
 * Holds the adjust-weight logic. onStart reads the order code, rwType and passed goods from the
 * view, shows the goods and sets the confirm button from their summed return weight. A confirm
 * click opens the dialog with the same list. The dialog's confirmation builds one after-sale
 * request from every good and sends it through OrderRepository.batchAdd on the IO scheduler,
 * handling the result on the UI scheduler. goodsList, orderCode and rwType are filled only through
 * onStart, so it must run before confirmDialogClick.
 */
package com.obvario.hexiao.page.order;

import com.base.library.util.Preconditions;
import com.base.library.util.rxbus.RxBusUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.OrderRegressionBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.order.request.AfterSaleAddRequestParam;
import com.obvario.hexiao.data.user.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class AdjustGoodsWeightPresenter extends BaseRxJavaPresenter<AdjustGoodsWeightContract.View> implements AdjustGoodsWeightContract.Presenter {

    private ISchedulerProvider mSchedulerProvider;
    private IApplicationRepository mApplicationRepository;
    private UserRepository mUserRepository;
    private OrderRepository mOrderRepository;
    private List<OrderRegressionBean> goodsList = new ArrayList<>();
    private String orderCode;
    int rwType;

    int pageNo = 0;

    @Inject
    public AdjustGoodsWeightPresenter(IApplicationRepository applicationRepository
            , ISchedulerProvider schedulerProvider
            , UserRepository loginRepository
            , OrderRepository orderRepository) {

        // Fails at construction if any injected dependency is null; each message names the
        // argument that was null.
        this.mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.mUserRepository = Preconditions.checkNotNull(loginRepository, "userRepository cannot be null");
        this.mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
    }

    @Override
    public void onStart() {
        // The view's Intent data is copied into fields here so confirmDialogClick can use it
        // later.
        this.orderCode = mView.getOrderCoderStr();
        this.rwType = mView.getRwType();
        refresh();
    }

    double allWeight;
    @Override
    public void refresh() {
        //传入的商品数据
        goodsList = mView.getSelectGoods();
        mView.setRegressionGoodsData(goodsList);
        //检测称重不为0按钮变红
        checkGoodWeight();
    }
    //检测称重不为0按钮变红
    private void checkGoodWeight() {
        // The sum is reset before each pass. Example: weights 1.5 and 0 sum to 1.5, so the button
        // turns active. An empty list sums to 0 and takes the inactive branch.
        allWeight = 0;
        for(OrderRegressionBean beanA : goodsList){
            allWeight = allWeight + beanA.getApplyRetrunWeight();
        }
        if(allWeight > 0){
            mView.refreshConfirBtnCanClick();
        }else{
            mView.refreshConfirBtnNoCanClick();
        }
    }
    //退差价
    @Override
    public void confirmClick() {
        mView.showConfirmClickDialog(goodsList);
    }
    //弹框确认后提交售后申请
    @Override
    public void confirmDialogClick() {
        // One return item per good, in list order; no good is filtered out by weight.
        List<AfterSaleAddRequestParam.ReturnItemsDTO> returnItems = new ArrayList<>();
        for(OrderRegressionBean bean : goodsList){
            AfterSaleAddRequestParam.ReturnItemsDTO returnItemsDTO = new AfterSaleAddRequestParam.ReturnItemsDTO();
            returnItemsDTO.soItemId =  bean.getId();
            returnItemsDTO.returnProductItemNum =  bean.getAvailableReturnProductItemNum();
            returnItemsDTO.applyReturnAmount =  bean.getApplyReturnAmount();
            returnItemsDTO.productGrossWeight = bean.getInspectedWeight();
            returnItemsDTO.returnedGrossWeight = bean.getApplyRetrunWeight();
            returnItems.add(returnItemsDTO);
        }
        // All items go into a single request, sent as a one-element list to batchAdd.
        List<AfterSaleAddRequestParam> requests = new ArrayList<>();
        AfterSaleAddRequestParam afterSaleAddRequestParam = new AfterSaleAddRequestParam();
        afterSaleAddRequestParam.orderCode = orderCode;
        afterSaleAddRequestParam.returnItems = returnItems;
        afterSaleAddRequestParam.type = rwType;
        afterSaleAddRequestParam.source = 6;
        requests.add(afterSaleAddRequestParam);
        mOrderRepository
                .batchAdd(requests)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object object) {
                        RxBusUtil.send(26);
                        mView.showMessage("退差价成功");
                        RxBusUtil.send(30);
                        mView.showConfirmSuccess();
                    }
                });
    }

    @Override
    public void checkGoodsWeight(String text, int position, OrderRegressionBean bean) {

    }
}
