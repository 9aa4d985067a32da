/*
 * Loads the tracking history of one package and turns it into Track rows for the logistics view.
 * onStart takes the bean from the view and fills the header. When the bean has a package code, it
 * requests deliveries using the package code and the optional order code. Results arrive on the UI
 * scheduler and become one Track per delivery item. These are stored back into the shared bean and
 * shown; otherwise the empty view appears.
 */
package com.obvario.hexiao.page.order.fragment;

import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.LogisticsBean;
import com.obvario.hexiao.bean.Track;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.order.OrderRepository;
import com.obvario.hexiao.data.order.request.DeliveryRequestParam;
import com.obvario.hexiao.data.order.response.DeliveryResponse;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class LogisticsPresenter extends BaseRxJavaPresenter<LogisticsContract.View> implements LogisticsContract.Presenter {
    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;
    private OrderRepository mOrderRepository;
    /**
     * The same instance the fragment holds, captured in onStart. getLogisticsTrack reads it and
     * writes the loaded tracks into it.
     */
    LogisticsBean logisticsBean;

    @Inject
    public LogisticsPresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider,
                               UserRepository userRepository, OrderRepository orderRepository) {
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mOrderRepository = Preconditions.checkNotNull(orderRepository, "orderRepository cannot be null");
    }
    @Override
    public void onStart() {
        // Must run before getLogisticsTrack, which returns early while this field is null.
        logisticsBean = mView.getPackageItem();
        mView.initViewData(logisticsBean);
        getLogisticsTrack();
    }

    @Override
    public void onResume() {
    }

    private void getLogisticsTrack(){
        if (logisticsBean==null){
            return;
        }
        String packageCode = logisticsBean.getPackageCode();

        // With no package code there is no request and no change to the view.
        if (!TextUtil.isEmpty(packageCode)){
            DeliveryRequestParam requestParam = new DeliveryRequestParam();
            // The order id is optional and is set only when it is non-empty.
            if (!TextUtil.isEmpty(mView.getOrderCode())){
                requestParam.setOrderId(mView.getOrderCode());
            }
            requestParam.setPackageCode(packageCode);

            // Network work runs on the io scheduler and callbacks run on the ui scheduler, so the
            // callbacks can touch the view directly.
            mOrderRepository.getDeliveryList(requestParam)
                    .subscribeOn(mSchedulerProvider.io())
                    .observeOn(mSchedulerProvider.ui())
                    .subscribe(new OnceLoadingObserver<DeliveryResponse>(mView) {
                        @Override
                        protected void onResponse(DeliveryResponse response) {
                            // An unsuccessful response makes no view call here.
                            if (response.isSuccessful()){
                                if (response.getData()!=null){
                                    List<Track> tracks = new ArrayList<>();
                                    for (DeliveryResponse.DataBean item : response.getData()){
                                        Track track= new Track();
                                        // Content is the delivery type. Date and time are filled
                                        // only when createTime is non-empty and DateUtils parses
                                        // it, but the item is added either way. So three items
                                        // where one has a bad time give three rows, one of them
                                        // without date or time.
                                        track.setContent(item.getDeliveryType());
                                        if (!TextUtil.isEmpty(item.getCreateTime())){
                                            Date date = DateUtils.getSDF2DHMDate(item.getCreateTime());
                                            if (date!=null){
                                                track.setDate(DateUtils.getFormMMdd(date));
                                                track.setTime(DateUtils.getFormHHmm(date));
                                            }
                                        }
                                        tracks.add(track);
                                    }
                                    // A non-null data list with items always gives at least one
                                    // track, so this empty branch is reached only by an empty
                                    // list.
                                    if (tracks.size()>0){
                                        logisticsBean.setLogisticsTracking(tracks);
                                        mView.showTrackView(logisticsBean);
                                        mView.hideEmptyView();
                                    }else {
                                        mView.showEmptyView();
                                    }
                                }else {
                                    mView.showEmptyView();
                                }
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The base error handling runs first, then the empty layout replaces
                            // the list.
                            super.onError(e);
                            mView.showEmptyView();
                        }
                    });
        }
    }

}
