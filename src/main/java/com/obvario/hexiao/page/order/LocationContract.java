/*
 * Pairs the location screen's view and presenter. The view exposes the intent data, the page mode,
 * and the map and dialog operations; the presenter reacts to the navigation button and to location
 * fixes.
 */
package com.obvario.hexiao.page.order;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.StoreLocationBean;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;

import java.util.List;

public interface LocationContract {
    interface View extends BaseView {

        /**
         * In the shown view, the coordinate getters return 0 when no value was supplied.
         */
        double getBuyerLatitude();

        double getBuyerLongitude();

        double getRiderLatitude();

        double getRiderLongitude();

        String getBuyerAddress();

        /**
         * In the shown view, this fills the page mode that isStorePage and isRiderPage read, so it
         * must come before them.
         */
        void getIntentData();

        boolean isStorePage();

        boolean isRiderPage();

        void setStoreMarker(LatLng latLng);

        void setBuyerMarker(LatLng latLng);

        void setRiderMarker(LatLng latLng);

        void showStoreView(StoreLocationBean storeLocationBean);

        void initTitle();

        void showBottomClickDialog(List<BottomClickBean> bottomClickBeans);

        void openNavigationApp(String appUrl);

    }

    interface Presenter extends BasePresenter<View> {

        void navigationBtnClick();

        void onLocationChanged(AMapLocation amapLocation);


    }
}
