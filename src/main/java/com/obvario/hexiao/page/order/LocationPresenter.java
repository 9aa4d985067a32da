/*
 * Turns the current store and the intent data into map points and a distance, then drives the
 * view. onStart reads the intent through the view, sets the title, fetches the current store and
 * calls initData, which fills storeLocationBean and passes it to initPointView for the markers.
 * The navigation button offers a dialog whose single entry builds a route uri from the store to
 * the buyer and asks the view to open it.
 */
package com.obvario.hexiao.page.order;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.base.library.util.Preconditions;
import com.base.library.util.TextUtil;
import com.base.library.util.schedulers.ISchedulerProvider;
import com.obvario.hexiao.base.BaseRxJavaPresenter;
import com.obvario.hexiao.bean.StoreLocationBean;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.data.store.StoreRepository;
import com.obvario.hexiao.data.user.UserRepository;
import com.obvario.hexiao.model.Store;
import com.obvario.hexiao.util.AMapUtils;
import com.obvario.hexiao.util.NumberUtils;
import com.obvario.hexiao.util.PhoneUtils;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LocationPresenter extends BaseRxJavaPresenter<LocationContract.View>
        implements LocationContract.Presenter {

    private IApplicationRepository mApplicationRepository;
    private ISchedulerProvider mSchedulerProvider;
    private UserRepository mUserRepository;//登录用户
    private StoreRepository mStoreRepository;

    @Inject
    public LocationPresenter(IApplicationRepository notApplicationRepository,
                             ISchedulerProvider schedulerProvider,
                             UserRepository userRepository, StoreRepository storeRepository) {
        // Each dependency is checked for null here, so a missing binding fails at construction.
        this.mApplicationRepository = Preconditions.checkNotNull(notApplicationRepository, "applicationRepository cannot be null");
        this.mSchedulerProvider = Preconditions.checkNotNull(schedulerProvider, "schedulerProvider cannot be null");
        this.mUserRepository = Preconditions.checkNotNull(userRepository, "userRepository cannot be null");
        this.mStoreRepository = Preconditions.checkNotNull(storeRepository, "storeRepository cannot be null");
    }

    @Override
    public void onStart() {
        // Order matters: pageType must be read before initTitle and initPointView ask for the page
        // mode.
        mView.getIntentData();
        mView.initTitle();
        curStore = mStoreRepository.getCurrentStore();
        initData();
    }

    Store curStore;
    StoreLocationBean storeLocationBean;

    private void initData() {
        storeLocationBean = new StoreLocationBean();
        LatLng storeLatLng = null;
        LatLng buyerLatLng = null;
        LatLng riderLatLng = null;
        // A coordinate of 0 means no data, so the store point is built only when both coordinates
        // are non-zero.
        if (curStore != null && curStore.getLatitude() != 0 && curStore.getLongitude() != 0) {
            storeLatLng = new LatLng(curStore.getLatitude(), curStore.getLongitude());
        }
        double BuyerLatitude = mView.getBuyerLatitude();
        double BuyerLongitude = mView.getBuyerLongitude();
        if (BuyerLatitude != 0 && BuyerLongitude != 0) {
            buyerLatLng = new LatLng(BuyerLatitude, BuyerLongitude);
        }
        if (storeLatLng != null) {
            storeLocationBean.setStoreLatlng(storeLatLng);
        }
        if (buyerLatLng != null) {
            storeLocationBean.setBuyerLatlng(buyerLatLng);
        }
        // The distance is set only when both points exist; otherwise it stays unset.
        if (storeLatLng != null && buyerLatLng != null) {
            double distance = AMapUtils.calculateLineDistance(storeLatLng, buyerLatLng);
            String formatDistance="";
            // Distance is in meters and switches to km only above 1000. For example, 2500 m gives
            // 2500 / 1000 = 2.5, which is passed to getDecimals with "km" appended; exactly 1000
            // stays in meters.
            if(distance>1000) {
                formatDistance = NumberUtils.getDecimals(distance / 1000) + "km";
            }else{
                formatDistance = NumberUtils.getDecimals(distance) + "m";
            }
            storeLocationBean.setDistance(formatDistance);
        }
        String BuyerAddress = mView.getBuyerAddress();
        // A null or empty address leaves the bean's address unset.
        if (!TextUtil.isEmpty(BuyerAddress)) {
            storeLocationBean.setBuyerAddress(BuyerAddress);
        }
        double RiderLatitude = mView.getRiderLatitude();
        double RiderLongitude = mView.getRiderLongitude();
        if (RiderLatitude != 0 && RiderLongitude != 0) {
            riderLatLng = new LatLng(RiderLatitude, RiderLongitude);
        }
        if (riderLatLng != null) {
            storeLocationBean.setRiderLatlng(riderLatLng);
        }

        initPointView();
    }

    private void initPointView() {
        // Store and buyer markers are requested on every page, with null when a point is missing.
        mView.setStoreMarker(storeLocationBean.getStoreLatlng());
        mView.setBuyerMarker(storeLocationBean.getBuyerLatlng());
        // The store page also fills the info panel, while the rider page adds the rider marker
        // instead. If neither check holds, only the two markers are added.
        if (mView.isStorePage()) {
            mView.showStoreView(storeLocationBean);
        } else if (mView.isRiderPage()) {
            mView.setRiderMarker(storeLocationBean.getRiderLatlng());
        }
    }

    @Override
    public void navigationBtnClick() {
        //展示高德地图导航
        List<BottomClickBean> list = new ArrayList<>();
        list.clear();
        // The list holds a single entry; picking it runs gaodeNavigationClick.
        list.add(new BottomClickBean().setName("高德").setClickListener(() -> gaodeNavigationClick()));
        mView.showBottomClickDialog(list);
    }

    private void gaodeNavigationClick() {
        // Route uri for the Gaode map app from store (s*) to buyer (d*); nothing is opened unless
        // both points are set.
        if (storeLocationBean == null || storeLocationBean.getStoreLatlng() == null
                || storeLocationBean.getBuyerLatlng() == null) {
            return;
        }
        String intent = "androidamap://route?" +
                "sourceApplication=softname" +
                "&slat=" + storeLocationBean.getStoreLatlng().latitude + "&slon=" + storeLocationBean.getStoreLatlng().longitude +
                "&sname=" + "店铺" +
                "&dlat=" + storeLocationBean.getBuyerLatlng().latitude + "&dlon=" + storeLocationBean.getBuyerLatlng().longitude +
                "&dname=" + "买家" + "&dev=0" +
                "&m=0&t=1";
        // The app is opened only when its package is installed; otherwise the view shows a message
        // instead.
        if (PhoneUtils.isInstallByread("com.autonavi.minimap")) {
            mView.openNavigationApp(intent);
        } else {
            mView.showMessage("没有安装高德地图客户端");
        }
    }

    /**
     * Fixes forwarded by the activity end here with no effect.
     */
    @Override
    public void onLocationChanged(AMapLocation amapLocation) {

    }
}
