/*
 * Loads one store's details and its delivery-coverage areas when the page starts, and pushes both
 * into the view. onStart fires the two requests back to back. Each runs on the io scheduler and
 * answers on the ui scheduler, so either may finish first. They share deliveryRangeBean and the
 * two price fields. The store-info reply copies whatever prices are set at that moment. On
 * completion the coverage reply writes the prices into the bean again and redraws the store view,
 * so the view ends with both sets of values whichever reply arrives last. Location updates only
 * record coordinates in fields.
 */
package com.obvario.hexiao.page.store;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.base.library.util.Preconditions;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.DeliveryRangeBean;
import com.obvario.hexiao.bean.DeliveryRangePoiBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.store.request.QueryStoreCoverageMapRequestParam;
import com.obvario.hexiao.data.store.request.QueryStoreInfoRequestParam;
import com.obvario.hexiao.data.store.response.QueryStoreInfoResult;
import com.obvario.hexiao.data.user.UserRepository;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class DeliveryRangePresenter extends BaseRxJavaPresenter<DeliveryRangeContract.View> implements DeliveryRangeContract.Presenter {
    private ISchedulerProvider mSchedulerProvider;
    private IApplicationRepository mApplicationRepository;
    private UserRepository mUserRepository;
    private StoreRepository mStoreRepository;
    /**
     * Start price and delivery price taken from the first coverage area; both stay 0 until the
     * coverage reply has arrived.
     */
    private double minPrice;
    private double distributionPrice;
    private String distributionName;
    /**
     * Created in initStoreInfo before any request is sent, then filled by both replies.
     */
    DeliveryRangeBean deliveryRangeBean ;
    double locationLatitude = 0;
    double locationLongitude = 0;
    /**
     * Replaced wholesale by the list in the coverage reply.
     */
    List<DeliveryRangePoiBean> deliveryPios = new ArrayList<>();
    @Inject
    public DeliveryRangePresenter(IApplicationRepository applicationRepository, ISchedulerProvider schedulerProvider, UserRepository userRepository, StoreRepository storeRepository){
        // Each dependency goes through Preconditions.checkNotNull with a message naming it.
        mApplicationRepository = Preconditions.checkNotNull(applicationRepository, "applicationRepository cannot be null");
        mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
    }
    @Override
    public void onStart() {
        // initStoreInfo must run first: it creates deliveryRangeBean synchronously, so the bean
        // already exists when initRange's reply completes.
        initStoreInfo();
        initRange();
    }
    private void initStoreInfo() {
        deliveryRangeBean = new DeliveryRangeBean();
        QueryStoreInfoRequestParam requestParam = new QueryStoreInfoRequestParam();
        requestParam.setStoreId(mApplicationRepository.getStoreId());
        mStoreRepository.queryStoreInfo(requestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<QueryStoreInfoResult>(mView) {
                    @Override
                    protected void onResponse(QueryStoreInfoResult response) {
                        // A reply without data leaves the view untouched.
                        if (response.getData() != null) {
                            QueryStoreInfoResult.QueryStoreInfoResultData data = response.getData();
                            QueryStoreInfoResult.QueryStoreInfoResultData.QueryStoreInfoResultDataDistru queryStoreInfoResultDataDistru;
                            // Scans every entry for distribution code "22" or "23", and a later
                            // match overwrites an earlier one. For entries [22, 23] the name of
                            // the 23 entry wins. With no match the name keeps its previous value,
                            // which is null on first load.
                            if (data.getDistributionInfoArray()!=null && data.getDistributionInfoArray().size()>0){
                                for (int i = 0 ; i < data.getDistributionInfoArray().size() ; i ++){
                                    if (data.getDistributionInfoArray().get(i).getDistributionCode().equals("22")){
                                        queryStoreInfoResultDataDistru = data.getDistributionInfoArray().get(i);
                                        distributionName = queryStoreInfoResultDataDistru.getDistributionName();
                                        continue;
                                    }
                                    if (data.getDistributionInfoArray().get(i).getDistributionCode().equals("23")){
                                        queryStoreInfoResultDataDistru = data.getDistributionInfoArray().get(i);
                                        distributionName = queryStoreInfoResultDataDistru.getDistributionName();
                                    }
                                }
                            }
                            // Prices are read from the fields at this point. If the coverage reply
                            // is still pending they are 0 here, and initRange's onComplete fills
                            // them in later.
                            deliveryRangeBean.setDeliveryType(distributionName)
                                    .setStart_d_price(minPrice)
                                    .setD_price(distributionPrice)
                                    .setStoreAddress(data.getDetailAddress())
                                    .setStoreLatLng(new LatLng(data.getLatitude(), data.getLongitude()));
                            mView.setStoreView(deliveryRangeBean);
                            // The marker uses the same latitude and longitude that were just
                            // stored in the bean.
                            mView.setStoreMarker(deliveryRangeBean.getStoreLatLng());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Keeps the base observer's error handling and also prints the stack
                        // trace.
                        super.onError(e);
                        e.printStackTrace();
                    }
                });
    }

    private void initRange() {
        QueryStoreCoverageMapRequestParam requestParam = new QueryStoreCoverageMapRequestParam();
        requestParam.setStoreId(mApplicationRepository.getStoreId());
        mStoreRepository.queryStoreCoverageMap(requestParam)
                .subscribeOn(mSchedulerProvider.io())
                .observeOn(mSchedulerProvider.ui())
                .subscribe(new OnceLoadingObserver<List<DeliveryRangePoiBean>>(mView) {
                    @Override
                    protected void onResponse(List<DeliveryRangePoiBean> data) {
                        deliveryPios = data;
                        // Draws one polygon per coverage area but takes prices only from the
                        // first. With three areas, three polygons are drawn and minPrice and
                        // distributionPrice come from index 0. An empty list draws nothing and
                        // leaves the prices unchanged.
                        for (int i = 0 ; i < deliveryPios.size() ; i++){
                            mView.drawPolygon2Map(deliveryPios.get(i).getLngs());
                            if (i == 0) {
                                minPrice = deliveryPios.get(0).getMinPrice();
                                distributionPrice = deliveryPios.get(0).getDistributionPrice();
                            }
                        }
                    }
                    @Override
                    public void onComplete() {
                        super.onComplete();
                        if (deliveryRangeBean !=null){
                            deliveryRangeBean.setStart_d_price(minPrice)
                                    .setD_price(distributionPrice);
                        }
                        mView.setStoreView(deliveryRangeBean);
                    }
                });
    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        // Only records the coordinates in the two fields.
        locationLatitude = location.getLatitude();
        locationLongitude = location.getLongitude();
    }
}
