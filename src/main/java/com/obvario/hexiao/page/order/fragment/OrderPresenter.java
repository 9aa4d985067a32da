/*
 * Builds the order page's tab list and forwards the page's button clicks to the view. onStart
 * clears the shared orderStatusBeans list and requests order types for the current login operate
 * type on the io scheduler. Back on the ui scheduler, it appends them plus two fixed entries and
 * passes the list to the view. Rights from the application repository decide whether the
 * pick-status control is shown and whether pageShow reads the stored auto-take-order setting.
 */
package com.obvario.hexiao.page.order.fragment;

import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.OrderTypeBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.model.OrderSettingModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class OrderPresenter extends BaseRxJavaPresenter<OrderContract.View> implements OrderContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private OrderRepository mOrderRepository;
    /**
     * Shared between initOrderTypeAndFragments, which empties it, and the asynchronous response
     * callback, which fills it and hands the same list instance to the view.
     */
    List<OrderTypeBean> orderStatusBeans = new ArrayList<>();

    @Inject
    public OrderPresenter(IApplicationRepository applicationRepository,
                          ISchedulerProvider schedulerProvider,
                          UserRepository userRepository,
                          OrderRepository orderRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
    }

    @Override
    public void onStart() {
        initOrderTypeAndFragments();
        // The order types are requested before this check, but they arrive later, so the
        // pick-status visibility is set before the tabs exist.
        if (mApplicationRepository.hasAtHomeRights()) {
            mView.showOrderPickStatus();
        } else {
            mView.hideOrderPickStatus();
        }
    }

    private void initOrderTypeAndFragments() {
        // Cleared before each request so that a repeated onStart does not stack new tabs onto the
        // ones from the previous load.
        orderStatusBeans.clear();
        getOrderStatusData();


    }

    private void getOrderStatusData() {
        // The repository key is the numeric operate type turned into a string. Work runs on io,
        // and the result is observed on ui so the list and the view are only touched on the ui
        // thread.
        mOrderRepository.getMapValue(String.valueOf(mApplicationRepository.getCurrentLoginOperateType()))    //获取数据
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<OrderTypeBean>>(mView) {

                    @Override
                    protected void onResponse(List<OrderTypeBean> beans) {

                        // Repository entries keep their order and the two fixed tabs follow them.
                        // For example, 3 returned types give 5 tabs, with order type 0 fourth and
                        // -1 last.
                        for (int i = 0; i < beans.size(); i++) {
                            orderStatusBeans.add(beans.get(i));
                        }
                        orderStatusBeans.add(new OrderTypeBean()
                                .setOrderType(0)
                                .setOrderTypeName("全部订单"));
                        orderStatusBeans.add(new OrderTypeBean()
                                .setOrderType(-1)
                                .setOrderTypeName("退款/售后"));
                        mView.setViewPageView(orderStatusBeans);
                        mView.setViewPageView(orderStatusBeans);
                    }


                });
    }


    @Override
    public void orderSearchClick() {
        mView.openOrderSearchPage();
    }


    @Override
    public void orderSettingClick() {
        mView.openOrderSettingPage();
    }

    @Override
    public void orderScanClick() {
        mView.openOrderScanPage();
    }

    @Override
    public void pageShow() {
        // Without at-home rights, the user repository is not read and the auto-take-order view is
        // left as it is.
        if (mApplicationRepository.hasAtHomeRights()) {
            OrderSettingModel orderSetting = mUserRepository.getOrderSetting();
            mView.showAutoTakeOrderView(orderSetting.isAutoTakeOrder());
        }
    }

    @Override
    public void orderPickStatusClick() {
        // Leads to the same settings page as orderSettingClick.
        mView.openOrderSettingPage();
    }
}
