/*
 * Drives the confirm-write-off screen. On start it gives the view a shared order list and the
 * current store, then loads the order for the view's verification code and fetches that order
 * again by its order code to fill the list. The first listed order decides whether confirm is
 * disabled and, with service rights, the verification total kept in canVerifyNum. A confirm click
 * leads through an optional count dialog to a confirm dialog. The final confirm posts a verify
 * request for that order; on success the page closes, two RxBus events are sent and the main
 * page's order view opens.
 */
package com.obvario.hexiao.page.order;

import com.base.library.data.LibraryBaseResponse;
import com.base.library.util.Preconditions;
import com.base.library.util.rxbus.RxBusUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.bean.OrderListBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.order.request.OrderListSoRequestParam;
import com.obvario.hexiao.data.order.request.VerifyOrderRequestParam;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.model.Store;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class ConfirmWriteOffPresenter extends BaseRxJavaPresenter<ConfirmWriteOffContract.View> implements ConfirmWriteOffContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private StoreRepository mStoreRepository;
    private OrderRepository mOrderRepository;

    /**
     * Given to the view by reference in onStart, so it is cleared and refilled in place rather
     * than replaced; it holds at most one order, the first entry of the list response.
     */
    List<OrderBean> orderBeans = new ArrayList<>();
    Store store;
    /**
     * Reset to 0 on each recount and left at 0 without service rights; confirmClick hands it to
     * the count dialog cast to int, which truncates any fraction.
     */
    double canVerifyNum = 0;  //根据标识,可核销次数
    @Inject
    public ConfirmWriteOffPresenter(IApplicationRepository applicationRepository,
                                    ISchedulerProvider schedulerProvider,
                                    UserRepository userRepository,
                                    StoreRepository storeRepository,
                                    OrderRepository orderRepository) {
        // Each dependency goes through Preconditions.checkNotNull with a message naming it, and
        // the returned value is stored.
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
        mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
    }

    @Override
    public void onStart() {
        // The view gets the store and the list reference before any data arrives; later fills of
        // orderBeans are shown by calling refreshOrderView. Loading starts only after the view has
        // read its page type and built its title and confirm area.
        store = mStoreRepository.getCurrentStore();
        mView.setOrderView(orderBeans, store);

        mView.getIntentPageType();
        mView.initTitle();
        mView.initConfirmView();
        initContentData();
    }

    /**
     * 根据券码获取订单信息
     */
    private void initContentData() {
        // First step of a two-step load: the order found by verification code supplies the order
        // code for a list query. Requests run on the io scheduler and results are handled on the
        // ui scheduler; there is no onError override here.
        mOrderRepository.getSoWithRelationByVerificationCode(mView.getVerificationCode())
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<OrderBean>(mView) {
                    @Override
                    protected void onResponse(OrderBean data) {
                        getOrderInfoByOrderCode(data);
                    }
                });
    }

    /**
     *  通过orderCode获取订单信息
     */
    private void getOrderInfoByOrderCode(OrderBean bean) {
        // Only the order-code filter is set, and only index 0 of the response is used.
        OrderListSoRequestParam param = new OrderListSoRequestParam();
        param.getFilters().setOrderCode(bean.getOrderCode());

        mOrderRepository.listSoPage(param)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<OrderListBean>(mView) {
                    @Override
                    protected void onResponse(OrderListBean bean) {
                        // A null or empty list leaves orderBeans, canVerifyNum and the confirm
                        // state as they were.
                        if(bean.getOrderBeanList()!=null && bean.getOrderBeanList().size()>0){
                            orderBeans.clear();
                            OrderBean order = bean.getOrderBeanList().get(0);
                            // Both flags are set before the order enters the list and the view is
                            // refreshed.
                            order.setWriteOffPageUse(true);
                            order.setOpen(true);
                            orderBeans.add(order);
                            // The view is refreshed before the count is worked out, and the count
                            // is computed from the list that now holds this one order.
                            mView.refreshOrderView();
                            //判断订单的可核销验证次数
                            getOrderVeriticationNum(orderBeans);

                            // Only statuses above 1050 disable confirm, so 1050 keeps it enabled
                            // and 1051 disables it; nothing in this class enables it again.
                            if(order.getOrderStatus()>1050){
                                mView.setEnableConfirmFalse();
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The base observer's onError runs first, then the stack trace is printed.
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    /**
     * 判断订单的可核验次数, 获取可核销的总次数
     */
    private void getOrderVeriticationNum(List<OrderBean> list) {
        // Reset first so a repeated load does not add to an old total. For example, codes with 2
        // and 3 remaining give 5; without service rights the total stays 0.
        canVerifyNum = 0;
        if(mApplicationRepository.hasServiceRights()){
            // The only caller has just added one order to the list, so index 0 exists.
            OrderBean oBean = list.get(0);
            if(oBean.getVerificationCodes()!=null && oBean.getVerificationCodes().size()>0){
                for (int i = 0; i < oBean.getVerificationCodes().size(); i++) {
                    canVerifyNum = canVerifyNum + oBean.getVerificationCodes().get(i).getCanVerifyNum();
                }
            }
        }
    }

    @Override
    public void confirmClick() {
        // With service rights the view gets a count dialog seeded with canVerifyNum; without them
        // the confirm dialog opens directly with 0.
        if(mApplicationRepository.hasServiceRights()){
            mView.showVerifyNumDialog((int)canVerifyNum);
        }else{
            mView.showConfirmDialog(0);
        }
    }

    @Override
    public void vertifyInputNumConfirmClick(int verifyNum) {
        // Carries the count picked in the count dialog into the confirm dialog.
        mView.showConfirmDialog(verifyNum);
    }

    /**
     * 核销请求
     */
    @Override
    public void writeOffConfirmClick(int verifyNum) {
        // Does nothing until an order has been loaded into orderBeans.
        if(orderBeans.size()>0){
            VerifyOrderRequestParam param = new VerifyOrderRequestParam(orderBeans.get(0).getOrderCode());
            // The count is attached only with service rights, as a string; 3 becomes "3".
            if(mApplicationRepository.hasServiceRights()){
                param.setVerifyNum(String.valueOf(verifyNum));
            }

            // 核销次数小于2时上传核销码
            if(verifyNum<2){
                // Counts below 2, such as 0 or 1, also send the view's verification code; 2 or
                // more send only the order code and, with rights, the count.
                param.setVerificationCode(mView.getVerificationCode());
            }

            mOrderRepository.verifyOrder(param)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<LibraryBaseResponse>(mView) {
                        @Override
                        protected void onResponse(LibraryBaseResponse response) {
                            // On success, in order: show a message, close this page, send RxBus
                            // event 24, open the main page on its order view, then send 26. On
                            // failure the server's message is shown.
                            if(response.isSuccessful()){
                                mView.showMessage("核销成功");
                                //关闭当前页面,
                                mView.closeCurrentPage();
                                RxBusUtil.send(24);
                                //打开订单页
                                mView.openMainPage2Order();
                                RxBusUtil.send(26);
                            }else {
                                mView.showMessage(response.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // Only delegates to the base observer.
                            super.onError(e);
                        }
                    });
        }
    }

    @Override
    public void phoneCallClick(String mobile) {
        // Passes the number to the view's call dialog unchecked.
        mView.openPhoneCallDialog(mobile);
    }
}
