/*
 * Drives a screen that either ships an order's selected goods or changes the carrier and tracking
 * number of an existing package. onStart picks the mode from whether the view's intent JSON is
 * empty, fills the view and then loads the logistics company list. Available companies become
 * bottom-dialog entries, and a click on an entry stores that company's id and name in this
 * presenter. confirmBtnClick checks the two input fields and then sends either a delivery request
 * or an update request depending on pageType. On success it posts RxBus codes and closes the page;
 * on failure it shows the server message.
 */
package com.obvario.hexiao.page.order;

import com.base.library.base.LibraryBaseRxJavaPresenter;
import com.base.library.data.LibraryBaseResponse;
import com.base.library.util.Preconditions;
import com.base.library.util.StringUtils;
import com.base.library.util.handler.IJsonHandler;
import com.base.library.util.rxbus.RxBusUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.order.request.GoodsDeliveryRequestParam;
import com.obvario.hexiao.data.order.request.LogisticsCompanyRequestParam;
import com.obvario.hexiao.data.order.request.UpdateExpressRequestParam;
import com.obvario.hexiao.data.order.response.LogisticsCompanyResult;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class PackageInforPresenter extends BaseRxJavaPresenter<PackageInforContract.View> implements PackageInforContract.Presenter {
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private OrderRepository mOrderRepository;
    private IApplicationRepository mApplicationRepository;
    private IJsonHandler mJsonHandler;
    /**
     * Set only in onStart, and confirmBtnClick branches on it.
     */
    private int pageType=0;//0---》发货页面;1---》修改物流信息页面


    /**
     * The same list instance is handed to the view's dialog. setDataToBtn clears and refills it,
     * so it does not replace the list.
     */
    List<BottomClickBean> logisticClickBeans=new ArrayList<>();
    /**
     * Holds only entries whose isAvailable is 1, and this class only appends to it.
     */
    List<LogisticsCompanyResult> logisticsCompanyResults=new ArrayList<>();
    /**
     * Null until the user picks a company from the dialog. Both request types send it as it
     * stands.
     */
    String deliveryCompanyId;
    String deliveryCompanyName;
    /**
     * Parsed only in ship mode. Only the ship branch of confirmBtnClick reads it.
     */
    OrderBean orderBean;
    String goodReceiverName;
    String goodReceiverMobile;
    String goodReceiverAddress;
    String waybillNumber;
    long packageId;

    @Inject
    public PackageInforPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
                              UserRepository userRepository, OrderRepository repository, IJsonHandler jsonHandler) {
        super();
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mOrderRepository = Preconditions.checkNotNull(repository, "orderRepository cannot be null");
        mJsonHandler = Preconditions.checkNotNull(jsonHandler, "jsonHandler cannot be null");
    }

    @Override
    public void onStart() {
        // A non-empty JSON string means ship mode. An empty one means edit mode, where the package
        // data comes from separate view getters.
        String jsonStr= mView.intentData();
        if(!StringUtils.isEmpty(jsonStr)){
            pageType=0;
            orderBean=mJsonHandler.fromJson(jsonStr,OrderBean.class);
            mView.setCurrentPageInfo(orderBean);
            mView.setDeliveryTitleAndSubmintBtn();
        }else {
            pageType=1;
            waybillNumber= mView.getWaybillNumber();
            packageId= mView.getPackageId();
            goodReceiverName=mView.getGoodReceiverName();
            goodReceiverMobile= mView.getGoodReceiverMobile();
            goodReceiverAddress=mView.getGoodReceiverAddress();
            mView.setEditDeliveryTitleAndSubmintBtn();
            mView.setCurrentPageInfo(goodReceiverName,goodReceiverMobile,goodReceiverAddress);
        }
        // Runs in both modes, after the view has been filled.
        getLogisticsCompanyList();
    }



    private void getLogisticsCompanyList(){
        LogisticsCompanyRequestParam logisticsCompanyRequestParam=new LogisticsCompanyRequestParam();
        LogisticsCompanyRequestParam.FiltersBean filtersBean=new LogisticsCompanyRequestParam.FiltersBean();
        filtersBean.setIsAvailable(1);
        filtersBean.setMerchantId(mApplicationRepository.getMerchantId());
        // The request runs on the io scheduler and is observed on the ui scheduler, so onResponse
        // can update the view directly.
        mOrderRepository.logisticslist(logisticsCompanyRequestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<LogisticsCompanyResult>>(mView) {
                    @Override
                    protected void onResponse(List<LogisticsCompanyResult> data) {
                        // An empty result adds nothing and leaves the dialog entries as they were.
                        // For example, three companies with isAvailable 1, 0 and 1 give two dialog
                        // entries.
                        if(data.size()>0){
                            for (LogisticsCompanyResult logcom:data ) {
                                if(logcom.getIsAvailable()==1){
                                    logisticsCompanyResults.add(logcom);
                                }
                            }
                            setDataToBtn();
                        }
                    }
                });
    }

    private void setDataToBtn(){
        logisticClickBeans.clear();
        for (int i = 0; i < logisticsCompanyResults.size(); i++) {
            // Each entry keeps its own index. When clicked, it reads the result at that index from
            // logisticsCompanyResults.
            int finalI = i;
            logisticClickBeans.add(new BottomClickBean().setName(logisticsCompanyResults.get(i).getDeliveryCompanyName()).setClickListener(new BottomClickBean.ClickListener() {
                @Override
                public void click() {
                    editlogisticsCompany(finalI,logisticsCompanyResults.get(finalI));
                }
            }));
        }
    }

    /**
     * The id is used by both requests and the stored name only by the update request. The ship
     * request takes the name from the view text instead.
     */
    private void editlogisticsCompany(int position,LogisticsCompanyResult logisticsCompanyResult){
        deliveryCompanyId=logisticsCompanyResult.getDeliveryCompanyId();
        deliveryCompanyName=logisticsCompanyResult.getDeliveryCompanyName();
        mView.setlogisticsCompanyText(logisticsCompanyResult.getDeliveryCompanyName());
    }

    @Override
    public void logisticsCompanyClick() {
        // Before the company list has loaded, this shows the dialog with an empty list.
        mView.logisticsCompanyViewDialog(logisticClickBeans);
    }

    @Override
    public void scanClick() {
        mView.openScanPage();
    }

    @Override
    public void confirmBtnClick() {
        // The checks run in order, company and then tracking number. The first empty field shows a
        // prompt and stops before any request is built.
        if(StringUtils.isEmpty(mView.getDeliveryCompanyName())){
            mView.showMessage("请填写物流公司");
            return;
        }

        if(StringUtils.isEmpty(mView.getDeliveryNbar())){
            mView.showMessage("请填写物流单号");
            return;
        }
        if(pageType==0){
            List<GoodsDeliveryRequestParam.ItemVOListBean> itemVOListBeans=new ArrayList<>();
            // Only goods marked selected become delivery items. If none are selected, the request
            // is still sent with an empty item list.
            for (int i = 0; i < orderBean.getGoods().size(); i++) {
                if(orderBean.getGoods().get(i).isSelected()){
                    GoodsDeliveryRequestParam.ItemVOListBean itemVOListBean=new GoodsDeliveryRequestParam.ItemVOListBean();
                    itemVOListBean.setId(orderBean.getGoods().get(i).getId());
                    // A positive checkGoodsNum sets the quantity, converted to double, so 2 gives
                    // 2.0. If it is null or 0, the undelivered count is sent instead, for example
                    // 5.
                    if(orderBean.getGoods().get(i).getCheckGoodsNum()!=null&& orderBean.getGoods().get(i).getCheckGoodsNum()>0){
                        itemVOListBean.setDeliveryNum(1d*orderBean.getGoods().get(i).getCheckGoodsNum());
                    }else {
                        itemVOListBean.setDeliveryNum(orderBean.getGoods().get(i).getUnDeliveryNum());
                    }


                    itemVOListBeans.add(itemVOListBean);
                }
            }
            GoodsDeliveryRequestParam goodsDeliveryRequestParam=new GoodsDeliveryRequestParam();
            goodsDeliveryRequestParam.setOrderCode(orderBean.getOrderCode());
            // The deliver name and mobile are filled from the buyer fields of the parsed order.
            goodsDeliveryRequestParam.setDeliverMobile(orderBean.getBuyerPhone());
            goodsDeliveryRequestParam.setDeliverName(orderBean.getBuyerName());
            goodsDeliveryRequestParam.setGoodReceiverAddress(orderBean.getBuyerAddress());
            goodsDeliveryRequestParam.setItemVOList(itemVOListBeans);
            goodsDeliveryRequestParam.setDeliveryMode(1);
            goodsDeliveryRequestParam.setDeliveryCompanyId(deliveryCompanyId);
            goodsDeliveryRequestParam.setDeliveryCompanyName(mView.getDeliveryCompanyName());
            goodsDeliveryRequestParam.setDeliveryExpressNbr(mView.getDeliveryNbar());
            goodsDeliveryRequestParam.setGoodReceiverArea(orderBean.getGoodReceiverArea());
            goodsDeliveryRequestParam.setGoodReceiverCity(orderBean.getGoodReceiverCity());
            goodsDeliveryRequestParam.setGoodReceiverProvince(orderBean.getGoodReceiverProvince());
            goodsDeliveryRequestParam.setGoodReceiverProvinceCode(orderBean.getGoodReceiverProvinceCode());
            goodsDeliveryRequestParam.setGoodReceiverCityCode(orderBean.getGoodReceiverCityCode());
            goodsDeliveryRequestParam.setGoodReceiverAreaCode(orderBean.getGoodReceiverAreaCode());
            mOrderRepository.confirmSend(goodsDeliveryRequestParam)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                        @Override
                        protected void onResponse(LibraryBaseResponse data) {
                            if (data.isSuccessful()) {
                                mView.showMessage("发货成功");
                                // A successful shipment posts codes 25 and 26 before closing,
                                // while the edit path posts only 26.
                                RxBusUtil.send(25);
                                RxBusUtil.send(26);
                                mView.closeCurrentPage();
                            } else {
                                // On failure the server's message is shown and the page stays
                                // open, so the user can try again.
                                mView.showMessage(data.getMessage());
                            }
                        }
                    });



        }else {
            // Edit mode sends only the carrier and tracking number for packageId. The company name
            // comes from the last dialog pick, not from the view text.
            UpdateExpressRequestParam updateExpressRequestParam=new UpdateExpressRequestParam();
            updateExpressRequestParam.setDeliveryCompanyId(deliveryCompanyId);
            updateExpressRequestParam.setDeliveryCompanyName(deliveryCompanyName);
            updateExpressRequestParam.setDeliveryExpressNbr(mView.getDeliveryNbar());
            updateExpressRequestParam.setId(packageId);
            mOrderRepository.updateExpressComAndNbr(updateExpressRequestParam)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                        @Override
                        protected void onResponse(LibraryBaseResponse data) {
                            if (data.isSuccessful()) {
                                mView.showMessage("修改成功");
                                RxBusUtil.send(26);
                                mView.closeCurrentPage();
                            } else {
                                mView.showMessage(data.getMessage());
                            }
                        }
                    });

        }

    }
}
