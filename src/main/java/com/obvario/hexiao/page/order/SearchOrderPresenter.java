/*
 * Drives an order-search screen: it pages through orders matching the typed keyword and falls back
 * to a return-order lookup when the regular search leaves the result list empty. Results live in
 * one list that the view receives in onStart and that is later cleared or appended to in place.
 * Most row actions either forward straight to the view or send a request through a repository,
 * subscribing on the IO scheduler and observing on the UI scheduler. After a status-changing
 * request they usually rerun the search from page one so the list shows the new state. pageNum is
 * shared state: actionSearchClick resets it, loadMore increments it, and both search requests read
 * it.
 */
package com.obvario.hexiao.page.order;

import com.alibaba.fastjson.JSONObject;
import com.amap.api.maps.model.LatLng;
import com.base.library.data.LibraryBaseResponse;
import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.rxbus.RxBusUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.KVBean;
import com.obvario.hexiao.bean.LogisticsBean;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.bean.OrderListBean;
import com.obvario.hexiao.bean.RiderLocationBean;
import com.obvario.hexiao.bean.Track;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.order.request.AddOrResetOrderRequestParam;
import com.obvario.hexiao.data.order.request.AutoUpdateStatusRequestParam;
import com.obvario.hexiao.data.order.request.ConfirmReceiveRequestParam;
import com.obvario.hexiao.data.order.request.DeliveryRequestParam;
import com.obvario.hexiao.data.order.request.GoodsDeliveryRequestParam;
import com.obvario.hexiao.data.order.request.OrderListSoRequestParam;
import com.obvario.hexiao.data.order.request.OrderStatusRequestParam;
import com.obvario.hexiao.data.order.request.PrepareSuccessRequestParam;
import com.obvario.hexiao.data.order.response.AddOrResetOrderResult;
import com.obvario.hexiao.data.order.response.DeliveryResponse;
import com.obvario.hexiao.data.order.response.OrderStatusResponse;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.model.OrderSettingModel;
import com.obvario.hexiao.model.Store;
import com.obvario.hexiao.model.User;
import com.obvario.hexiao.util.DateUtils;
import com.obvario.hexiao.view.bottomdialog.BottomTipBean;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class SearchOrderPresenter extends BaseRxJavaPresenter<SearchOrderContract.View> implements SearchOrderContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private OrderRepository mOrderRepository;
    private StoreRepository mStoreRepository;
    /**
     * Rebuilt on each feeTipClick and handed to the view as the content of the bottom tip dialog.
     */
    BottomTipBean bottomTipBean;
    /**
     * Read from the user repository in onStart; pickOrderClick does nothing while this is still
     * null.
     */
    User user;
    /**
     * Read from the store repository in onStart and passed to the view together with the order
     * list.
     */
    Store store;



    /**
     * Every dependency is null-checked at injection, so a missing binding fails when the presenter
     * is built rather than at its first request.
     */
    @Inject
    public SearchOrderPresenter(IApplicationRepository applicationRepository,
                          ISchedulerProvider schedulerProvider,
                          UserRepository userRepository,
                                OrderRepository orderRepository,
                                StoreRepository storeRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
        mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
    }

    /**
     * The same list instance is handed to the view in onStart and is only ever cleared or appended
     * to, so the view's reference stays valid; assigning a new list here would leave the view
     * holding the old instance.
     */
    List<OrderBean> orderBeans = new ArrayList<>();

    @Override
    public void onStart() {
        // Store and user are fetched again on each start, so they reflect whatever the
        // repositories hold at that moment.
        store = mStoreRepository.getCurrentStore();
        user = mUserRepository.getCurrentUser();
        // The view receives the list reference itself; later refreshOrderView calls redraw
        // whatever the list holds at that time.
        mView.setOrderView(orderBeans,store);
    }


    @Override
    public void actionSearchClick(){
        // Restarting at page 1 also makes the fetch clear the previous results before appending
        // new ones.
        pageNum = 1;
        getOrderInfoByKeyWord();
    }
    /**
     * One-based page index shared by both search requests and advanced by loadMore.
     */
    int pageNum = 1;
    /**
     * Requests one page of ten orders filtered by the keyword. On page 1 the list is cleared and
     * the view redrawn before the request, so stale rows disappear while the new page loads.
     * Returned rows are appended. If the list is still empty afterwards, the return-order search
     * runs with the same keyword and page; otherwise setEmptyView hides the placeholder.
     */
    private void getOrderInfoByKeyWord() {
        OrderListSoRequestParam orderListRequestParam = new OrderListSoRequestParam();
        orderListRequestParam.setLimit(10);
        orderListRequestParam.setPage(pageNum);
        orderListRequestParam.getFilters().setKeyWord(mView.getKeyWord());
        if (pageNum == 1){
            orderBeans.clear();
            mView.refreshOrderView();
        }
        mOrderRepository.listSoPage(orderListRequestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<OrderListBean>(mView) {
                    @Override
                         protected void onResponse(OrderListBean orderListBean) {
                        // The load-more footer is closed whether or not this page returned any
                        // rows.
                        mView.closeLoadMoreView();
                        if (orderListBean.getOrderBeanList() != null && orderListBean.getOrderBeanList().size() > 0) {
                            orderBeans.addAll(orderListBean.getOrderBeanList());
                            mView.refreshOrderView();
                        }
                        // This tests the whole accumulated list, not just this page. For example,
                        // on page 3 after earlier pages found rows, an empty page does not trigger
                        // the return-order lookup. On page 1 with no hits, the list is empty and
                        // the fallback runs.
                        if (orderBeans.size() <= 0) {
                            getReturnOrderInfoByKeyWord();
                        }else {
                            setEmptyView();
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        // On failure the return-order lookup still runs. setEmptyView is evaluated
                        // immediately against the current list, before the fallback answers, and
                        // the fallback's own callback evaluates it again.
                        mView.hideLoadingDialog();
                        e.printStackTrace();
                        getReturnOrderInfoByKeyWord();
                        setEmptyView();
                    }
                });
    }

    /**
     * Uses the same paging as the order search, but routes the keyword by its prefix. A keyword
     * starting with "R", such as "R1024", goes into the return-code filter; anything else goes
     * into the order-code filter.
     */
    private void getReturnOrderInfoByKeyWord(){
        OrderListSoRequestParam orderListSoRequestParam = new OrderListSoRequestParam();
        orderListSoRequestParam.setLimit(10);
        orderListSoRequestParam.setPage(pageNum);
        if (mView.getKeyWord().startsWith("R")){
            orderListSoRequestParam.getFilters().setReturnCode(mView.getKeyWord());
        }else {
            orderListSoRequestParam.getFilters().setOrderCode(mView.getKeyWord());
        }
        // The list is cleared again on page 1 but not redrawn here; the view is refreshed only
        // when rows arrive.
        if (pageNum == 1){
            orderBeans.clear();
        }
        mOrderRepository.listSoReturnPage(orderListSoRequestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<OrderListBean>(mView) {
                    @Override
                    protected void onResponse(OrderListBean orderListBean) {
                        mView.closeLoadMoreView();
                        if (orderListBean.getOrderBeanList() != null && orderListBean.getOrderBeanList().size() > 0){
                            orderBeans.addAll(orderListBean.getOrderBeanList());
                            mView.refreshOrderView();
                        }
                        // Runs whether or not rows arrived, so the placeholder always matches the
                        // final state of the list after the fallback.
                        setEmptyView();
                    }

                    @Override
                    public void onError(Throwable e) {
                        mView.hideLoadingDialog();
                        e.printStackTrace();
                        setEmptyView();
                    }
                });
    }
    

    /**
     * The placeholder is shown only when the accumulated list holds zero rows; any row at all
     * hides it.
     */
    private void setEmptyView() {
        if (orderBeans.size() > 0){
            mView.hideEmptyView();
        }else {
            mView.showEmptyView();
        }
    }


    /**
     * 定位
     * @param item
     */
    @Override
    public void locationClick(OrderBean item) {
        mView.openStoreLocatonPage(item);
    }

    /**
     * 电话
     * @param buyerPhone
     */
    @Override
    public void phoneCallClick(String buyerPhone) {
        mView.openPhoneCallDialog(buyerPhone);
    }

    /**
     * 取消订单
     * @param item
     */
    @Override
    public void cancelOrderClick(OrderBean item) {
        mView.openCancelOrderPage(item);
    }

    /**
     * 取消退货
     * @param item
     */
    @Override
    public void regressionOrderClick(OrderBean item) {
        mView.openRegressionOrderPage(item);
    }

    /**
     * 部分退货
     * @param item
     */
    @Override
    public void someGoodsRefundClick(OrderBean item){
        mView.openSomeGoodsRefundPage(item);
    }

    @Override
    public void refuseGoodsRefundClick(OrderBean item) {

    }

    @Override
    public void agreeGoodsToRefundClick(OrderBean item) {

    }

    /**
     * 查看退货单
     * @param item
     */
    @Override
    public void returnGoodsCheckClick(OrderBean item) {
        mView.showCheckReturnGoodsDialog(item);
    }

    /**
     * 查看物流
     * @param type
     * @param waybillNumberBeans
     * @param cancelStatus
     */
    @Override
    public void checkLogisticsClick(int type,List<LogisticsBean> waybillNumberBeans,String cancelStatus) {
        mView.showCheckLogisticsDialog(type,  waybillNumberBeans,cancelStatus);

    }

    /**
     * 展开收起
     * @param item
     */
    @Override
    public void openCloseClick(OrderBean item) {
        // Flips the expanded flag on the bean that sits in the shared list, then redraws; no
        // request is sent.
        item.setOpen(!item.isOpen());
        mView.refreshOrderView();
    }

    /**
     * 确认备货
     * @param item
     */
    @Override
    public void stockUpClick(OrderBean item) {
        // Sends only the order code. The search is rerun only on a successful response, so an
        // unsuccessful one leaves the displayed list unchanged.
        PrepareSuccessRequestParam prepareSuccessRequestParam = new PrepareSuccessRequestParam();
        prepareSuccessRequestParam.setOrderCode(item.getOrderCode());

        mOrderRepository.prepareSuccess(prepareSuccessRequestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                    @Override
                    protected void onResponse(LibraryBaseResponse libraryBaseResponse) {
                        if (libraryBaseResponse.isSuccessful()){
                            actionSearchClick();
                        }
                    }
                });
    }

    /**
     * 已拣货
     * @param item
     */
    @Override
    public void pickOrderClick(final OrderBean item) {
        // The whole action is skipped when onStart found no current user.
        if(user != null){
            AutoUpdateStatusRequestParam autoUpdateStatusRequestParam = new AutoUpdateStatusRequestParam();
            autoUpdateStatusRequestParam.setOrderCode(item.getOrderCode());
            // The request carries the device alias from the application repository along with type
            // 1 and the order code.
            autoUpdateStatusRequestParam.setDeviceAlias(mApplicationRepository.getDeviceAlias());
            autoUpdateStatusRequestParam.setType(1);
            mOrderRepository.autoUpdateStatus(autoUpdateStatusRequestParam)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                        @Override
                        protected void onResponse(LibraryBaseResponse libraryBaseResponse) {
                            // The search reruns on every response, successful or not. Label
                            // printing follows only on success.
                            actionSearchClick();
                            //拣货成功之后执行打印标签
                            if (libraryBaseResponse.isSuccessful()) {
                                printPickClick(item);
                            }

                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base observer's error handling runs first, then the stack trace
                            // is printed.
                            super.onError(e);
                            e.printStackTrace();

                        }
                    });
        }
    }

    /**
     * Decides whether to post print event 23 after picking. A pre-order is posted only when the
     * order setting allows advance-order printing; any other order is always posted. Example: a
     * pre-order with that setting off sends nothing.
     */
    private void printPickClick(OrderBean orderBean) {
        OrderSettingModel orderSettingModel = mUserRepository.getOrderSetting();

        if (orderBean.isPreOrder()) {
            if (orderSettingModel.isCanClickAdvanceOrderPrint()) {
                RxBusUtil.send(23, orderBean);
            }
        }else {
            RxBusUtil.send(23, orderBean);
        }
    }

    /**
     * 打印
     * @param orderBean
     */
    @Override
    public void printClick(OrderBean orderBean) {
        // Posts the same event code unconditionally, without the pre-order setting check that
        // printPickClick applies.
        RxBusUtil.send(23, orderBean);
    }


    @Override
    public void deliverGoodsClick(OrderBean orderBean) {
        // The whole order is serialized with fastjson, so the delivery page receives it as a JSON
        // string rather than as an object.
        String orderBeanJson = JSONObject.toJSONString(orderBean);
        mView.openDeliverGoodsPage(orderBeanJson);
    }


    @Override
    public void modifyLogistics(LogisticsBean logisticsBean) {
        // The waybill number, id and receiver fields are passed to the page as separate values.
        mView.openModifyLogisticsPage(logisticsBean.getWaybillNumber(),
                logisticsBean.getId(),
                logisticsBean.getGoodReceiverName(),
                logisticsBean.getGoodReceiverMobile(),
                logisticsBean.getGoodReceiverAddress());
    }

    @Override
    public void feeTipClick(OrderBean.Fee fee) {
        // Builds a tip with the fee name as its title and one row per detail entry, using the name
        // on the left and the content on the right. When the detail list is null, no rows are set
        // and only the title is shown.
        bottomTipBean = new BottomTipBean();
        bottomTipBean.setTitle(fee.getFeeName());
        if (fee.getDetail() != null) {
            List<BottomTipBean.TipBean> tipBeans = new ArrayList<>();
            for (KVBean kvBean : fee.getDetail()) {
                tipBeans.add(new BottomTipBean.TipBean().setLeft(kvBean.getVname()).setRight(kvBean.getVcontent()));
            }
            bottomTipBean.setTipBeans(tipBeans);
        }
        mView.showBottomTipsDialog(bottomTipBean);
    }

    @Override
    public void checkGoodsNotPassed(OrderBean item) {

    }

    @Override
    public void checkGoodsPassed(OrderBean item) {

    }


    //骑手所在地图
    @Override
    public void riderLocationIconClick(final OrderBean item) {
        // Queries order status by order code, adding the carrier company id of the first logistics
        // entry when any exist. The buyer position starts from the order's own coordinates and is
        // replaced only when the response has both customer values and both parse. The rider
        // position stays null unless both transporter values are present and parse. For example, a
        // customer latitude of "abc" throws NumberFormatException, which is caught, and the
        // order's own position is kept.
        OrderStatusRequestParam orderStatusRequestParam = new OrderStatusRequestParam();
        orderStatusRequestParam.setOrderId(item.getOrderCode());
        if (item.getLogisticsBeans() != null && item.getLogisticsBeans().size() > 0) {
            orderStatusRequestParam.setDeliveryCompanyId(item.getLogisticsBeans().get(0).getCarrierCompanyId());
        }
        mOrderRepository.queryOrderStatus(orderStatusRequestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<OrderStatusResponse>(mView) {
                    @Override
                    protected void onResponse(OrderStatusResponse orderStatusResponse) {
                        LatLng buyerPosition = item.getBuyerLatLng();
                        if (!TextUtil.isEmpty(orderStatusResponse.getCustomerlat()) && !TextUtil.isEmpty(orderStatusResponse.getCustomerlng())) {
                            try {
                                buyerPosition = new LatLng(Double.parseDouble(orderStatusResponse.getCustomerlat()), Double.parseDouble(orderStatusResponse.getCustomerlng()));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        LatLng riderPosition = null;
                        if (orderStatusResponse.getData() != null && !TextUtil.isEmpty(orderStatusResponse.getData().getTransporterLat()) && !TextUtil.isEmpty(orderStatusResponse.getData().getTransporterLng())) {
                            try {
                                riderPosition = new LatLng(Double.parseDouble(orderStatusResponse.getData().getTransporterLat()), Double.parseDouble(orderStatusResponse.getData().getTransporterLng()));
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }
                        }
                        mView.openRiderLocatonMapPage(buyerPosition,riderPosition);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the map still opens, using the order's buyer position and no
                        // rider position.
                        mView.openRiderLocatonMapPage(item.getBuyerLatLng(),null);
                    }
                });
    }

    /**
     * Builds the rider timeline for the dialog, newest entry first. With logistics entries it uses
     * the first entry for the rider's name, phone and status. The tracks are added in this order:
     * an optional signed-for entry, the delivery-start entry, and then the order-accepted entry.
     * Delivery method "23" shows the dialog directly, while other methods first fetch server
     * delivery events. Without logistics entries, only method "22" produces a timeline; any other
     * method shows nothing.
     */
    @Override
    public void riderLocationClick(OrderBean item) {
        if (item.getLogisticsBeans() != null && item.getLogisticsBeans().size() > 0) {
            LogisticsBean location = item.getLogisticsBeans().get(0);
            if (location != null) {
                final RiderLocationBean riderLocationBean = new RiderLocationBean();
                riderLocationBean.setName(location.getDeliverName())
                        .setNo(item.getNo())
                        .setPhone(location.getDeliverMobile())
                        .setStatus(location.getPackageStatusStr())
                        .setTime(item.getArrivalTime());

                // Captured before the tracks are built; getDeliveryList sends no request and shows
                // no dialog when it is empty.
                String packageCode =  location.getPackageCode();
                riderLocationBean.setTracks(new ArrayList<Track>());
                // The signed-for entry is added only for delivery method "23" with order status
                // 1070 or 1999, and it is stamped with the order's receive date.
                if (item.getOrderDeliveryMethodId().equals("23") && (item.getOrderStatus() == 1070 || item.getOrderStatus() == 1999)) {
                    Track track1 = new Track();
                    track1.setContent("用户已签收");
                    if (!TextUtil.isEmpty(item.getOrderReceiveDate())) {
                        track1.setCreateTime(item.getOrderReceiveDate());
                        // When the date cannot be parsed, only the raw string is kept and the
                        // separate date and time fields stay unset; the later entries follow the
                        // same rule.
                        Date createTime = DateUtils.getSDF2DHMDate(item.getOrderReceiveDate());
                        if (createTime != null) {
                            track1.setDate(DateUtils.getFormMMdd(createTime));
                            track1.setTime(DateUtils.getFormHHmm(createTime));
                        }
                    }
                    riderLocationBean.getTracks().add(track1);
                }
                if (item.getLogisticsBeans() != null && item.getLogisticsBeans().size() > 0) {
                    Track track0 = new Track();
                    // The label depends on the delivery method: "已完成备货" for "23", and "商家发起配送" for
                    // every other method.
                    if (item.getOrderDeliveryMethodId().equals("23")) {
                        track0.setContent("已完成备货");
                    }else {
                        track0.setContent("商家发起配送");
                    }
                    if (!TextUtil.isEmpty(item.getOrderDeliveryStartTime())) {
                        track0.setCreateTime(item.getOrderDeliveryStartTime());
                        Date createTime = DateUtils.getSDF2DHMDate(item.getOrderDeliveryStartTime());
                        if (createTime != null) {
                            track0.setDate(DateUtils.getFormMMdd(createTime));
                            track0.setTime(DateUtils.getFormHHmm(createTime));
                        }
                    }
                    riderLocationBean.getTracks().add(track0);
                }
                // The accepted entry is added last, so it is the oldest one and sits at the bottom
                // of the timeline.
                Track track2 = new Track();
                track2.setContent("商家已接单");
                if (!TextUtil.isEmpty(item.getOrderConfirmTime())) {
                    track2.setCreateTime(item.getOrderConfirmTime());
                    Date createTime = DateUtils.getSDF2DHMDate(item.getOrderConfirmTime());
                    if (createTime != null) {
                        track2.setDate(DateUtils.getFormMMdd(createTime));
                        track2.setTime(DateUtils.getFormHHmm(createTime));
                    }
                }
                riderLocationBean.getTracks().add(track2);

                if (item.getOrderDeliveryMethodId().equals("23")) {
                    mView.showRiderLocationDialog(riderLocationBean, item);
                }else {
                    // Methods other than "23" show the dialog only after the delivery list request
                    // answers.
                    getDeliveryList(item,riderLocationBean,packageCode);
                }
            }
        }else {
            if (item.getOrderDeliveryMethodId().equals("22")) {
                RiderLocationBean riderLocationBean = new RiderLocationBean();
                riderLocationBean.setNo(item.getNo());
                riderLocationBean.setTime(item.getArrivalTime());
                riderLocationBean.setTracks(new ArrayList<Track>());
                // The dispatch entry is added only when order status is 1050 and dispatch status
                // is 3010, and it is stamped with the dispatch time.
                if (item.getOrderStatus() == 1050 && item.getDispatchStatus() == 3010) {
                    Track track0 = new Track();
                    track0.setContent("商家发起配送");
                    if (!TextUtil.isEmpty(item.getDispatchTime())) {
                        track0.setCreateTime(item.getDispatchTime());
                        Date createTime = DateUtils.getSDF2DHMDate(item.getDispatchTime());
                        if (createTime != null) {
                            track0.setDate(DateUtils.getFormMMdd(createTime));
                            track0.setTime(DateUtils.getFormHHmm(createTime));
                        }
                    }
                    riderLocationBean.getTracks().add(track0);
                }

                Track track1 = new Track();
                track1.setContent("商家已接单");
                if (!TextUtil.isEmpty(item.getOrderConfirmTime())) {
                    track1.setCreateTime(item.getOrderConfirmTime());
                    Date createTime = DateUtils.getSDF2DHMDate(item.getOrderConfirmTime());
                    if (createTime != null) {
                        track1.setDate(DateUtils.getFormMMdd(createTime));
                        track1.setTime(DateUtils.getFormHHmm(createTime));
                    }
                }
                riderLocationBean.getTracks().add(track1);
                // For method "22" without logistics the dialog opens right away, with one or two
                // locally built entries.
                mView.showRiderLocationDialog(riderLocationBean,item);
            }
        }
    }

    /**
     * 订单跟踪
     */
    private void getDeliveryList(final OrderBean orderBean,final RiderLocationBean riderLocationBean,String packageCode) {
        // With an empty package code no request is made and no dialog is shown.
        if (!TextUtil.isEmpty(packageCode)) {
            DeliveryRequestParam deliveryRequestParam = new DeliveryRequestParam();
            deliveryRequestParam.setOrderId(orderBean.getOrderCode());
            deliveryRequestParam.setPackageCode(packageCode);
            mOrderRepository.getDeliveryList(deliveryRequestParam)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<DeliveryResponse>(mView) {
                        @Override
                        protected void onResponse(DeliveryResponse orderStatusResponse) {
                            if (orderStatusResponse.isSuccessful() && orderStatusResponse.getData() != null){
                                // Server events are walked from last to first, and each one is
                                // inserted at index 0, so they keep the server's order and sit
                                // above the local entries. Example: with server events [A, B, C],
                                // C is inserted first, then B, then A, which gives [A, B, C, local
                                // entries…].
                                for (int index = orderStatusResponse.getData().size() - 1; index >=0 ; index--) {
                                    DeliveryResponse.DataBean dataBean = orderStatusResponse.getData().get(index);
                                    Track track = new Track();
                                    track.setContent(dataBean.getDeliveryType());
                                    // Defaults to an empty string so that an event without a
                                    // server time still carries a non-null value.
                                    track.setCreateTime("");
                                    if (!TextUtil.isEmpty(dataBean.getCreateTime())) {
                                        track.setCreateTime(dataBean.getCreateTime());
                                        Date createTime = DateUtils.getSDF2DHMDate(dataBean.getCreateTime());
                                        if (createTime != null) {
                                            track.setDate(DateUtils.getFormMMdd(createTime));
                                            track.setTime(DateUtils.getFormHHmm(createTime));
                                        }
                                    }
                                    riderLocationBean.getTracks().add(0,track);
                                }
                            }
                            // The dialog is shown even when the response is unsuccessful or
                            // carries no data; in that case it holds only the local entries.
                            mView.showRiderLocationDialog(riderLocationBean,orderBean);

                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // When the request fails, the dialog still opens with the locally
                            // built timeline.
                            mView.showRiderLocationDialog(riderLocationBean,orderBean);

                        }
                    });
        }
    }


    @Override
    public void riderConfirmArriveClick(OrderBean item) {
        ConfirmReceiveRequestParam confirmReceiveRequestParam = new ConfirmReceiveRequestParam();
        // This request uses the order id, unlike most actions here, which send the order code.
        confirmReceiveRequestParam.setId(item.getOrderId());

        mOrderRepository.confirmReceive(confirmReceiveRequestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<Object>(mView) {
                    @Override
                    protected void onResponse(Object o) {
                        // Any response body is treated as success; it is followed by a success
                        // message and a refresh from page 1.
                        mView.showMessage("确认送达成功");
                        actionSearchClick();

                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 骑手电话
     * @param item
     */
    @Override
    public void riderPhoneClick(OrderBean item) {
        // A dial dialog opens only when the first logistics entry exists and has a non-empty
        // deliverer mobile number.
        if (item.getLogisticsBeans() != null && item.getLogisticsBeans().size() > 0) {
            LogisticsBean location = item.getLogisticsBeans().get(0);
            if (location != null && !TextUtil.isEmpty(location.getDeliverMobile())){
                mView.openRiderPhoneCallDialog(location.getDeliverMobile());
            }
        }
    }

    @Override
    public void cancelDistributionClick(OrderBean item) {
    }

    @Override
    public void riderPhoneClick(String onlyCode) {
        // The given string is passed straight to the view as the number to call.
        mView.openRiderPhoneCallDialog(onlyCode);
    }

    @Override
    public void reDistributionClick(final OrderBean item) {
        AddOrResetOrderRequestParam addOrResetOrderRequestParam = new AddOrResetOrderRequestParam();
        // A reAddOrder flag of 1 asks the transport endpoint to re-add the order;
        // distributionClick sends 0 to the same endpoint.
        addOrResetOrderRequestParam.setReAddOrder(1);
        addOrResetOrderRequestParam.setOrderCode(item.getOrderCode());
        mOrderRepository.addOrResetOrderTransport(addOrResetOrderRequestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<AddOrResetOrderResult>(mView) {

                    @Override
                    protected void onResponse(AddOrResetOrderResult addOrResetOrderResult) {
                        mView.showMessage("重新配送成功");
                        actionSearchClick();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }
    /**
     * 发起配送
     * @param item
     */
    @Override
    public void distributionClick(final OrderBean item) {
        // Delivery method "23" sends a goods-delivery request listing each goods line with its
        // undelivered quantity. It uses the buyer's phone, name and address, the receiver region
        // names and codes, delivery mode 1, and an empty company and express number. Every other
        // method calls the transport endpoint with reAddOrder 0.
        if (item.getOrderDeliveryMethodId().equals("23")) {
            List<GoodsDeliveryRequestParam.ItemVOListBean> itemVOListBeans =  new ArrayList<>();
            GoodsDeliveryRequestParam.ItemVOListBean itemVOListBean;
            // Each goods line becomes one item whose delivery count is its undelivered count. For
            // example, lines with 3 and 0 undelivered give two items, with counts 3 and 0.
            for (int index = 0; index < item.getGoods().size(); index++) {
                itemVOListBean = new GoodsDeliveryRequestParam.ItemVOListBean();
                itemVOListBean.setId(item.getGoods().get(index).getId());
                itemVOListBean.setDeliveryNum(item.getGoods().get(index).getUnDeliveryNum());
                itemVOListBeans.add(itemVOListBean);
            }
            GoodsDeliveryRequestParam goodsDeliveryRequestParam = new GoodsDeliveryRequestParam();
            goodsDeliveryRequestParam.setOrderCode(item.getOrderCode());
            goodsDeliveryRequestParam.setDeliverMobile(item.getBuyerPhone());
            goodsDeliveryRequestParam.setDeliverName(item.getBuyerName());
            goodsDeliveryRequestParam.setGoodReceiverAddress(item.getBuyerAddress());
            goodsDeliveryRequestParam.setItemVOList(itemVOListBeans);
            goodsDeliveryRequestParam.setDeliveryMode(1);
            goodsDeliveryRequestParam.setDeliveryCompanyName("");
            goodsDeliveryRequestParam.setDeliveryExpressNbr("");
            goodsDeliveryRequestParam.setGoodReceiverArea(item.getGoodReceiverArea());
            goodsDeliveryRequestParam.setGoodReceiverCity(item.getGoodReceiverCity());
            goodsDeliveryRequestParam.setGoodReceiverProvince(item.getGoodReceiverProvince());

            goodsDeliveryRequestParam.setGoodReceiverProvinceCode(item.getGoodReceiverProvinceCode());
            goodsDeliveryRequestParam.setGoodReceiverCityCode(item.getGoodReceiverCityCode());
            goodsDeliveryRequestParam.setGoodReceiverAreaCode(item.getGoodReceiverAreaCode());


            mOrderRepository.confirmSend(goodsDeliveryRequestParam)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                        @Override
                        protected void onResponse(LibraryBaseResponse libraryBaseResponse) {
                            // On an unsuccessful response the server's message is shown and the
                            // list is not refreshed.
                            if (libraryBaseResponse.isSuccessful()){
                                mView.showMessage("发起配送成功");
                                actionSearchClick();
                            }else {
                                mView.showMessage(libraryBaseResponse.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            e.printStackTrace();
                        }
                    });
        } else {
            AddOrResetOrderRequestParam addOrResetOrderRequestParam = new AddOrResetOrderRequestParam();
            addOrResetOrderRequestParam.setReAddOrder(0);
            addOrResetOrderRequestParam.setOrderCode(item.getOrderCode());
            mOrderRepository.addOrResetOrderTransport(addOrResetOrderRequestParam)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<AddOrResetOrderResult>(mView) {

                        @Override
                        protected void onResponse(AddOrResetOrderResult addOrResetOrderResult) {
                            // Any response to the transport request counts as success and triggers
                            // a refresh from page 1.
                            mView.showMessage("发起配送成功");
                            actionSearchClick();
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            e.printStackTrace();
                        }
                    });
        }
    }

    @Override
    public void loadMore() {
        // The page advances before the fetch. Because pageNum is shared, a return-order fallback
        // triggered by this fetch requests the same page number.
        pageNum ++;
        getOrderInfoByKeyWord();
    }
}
