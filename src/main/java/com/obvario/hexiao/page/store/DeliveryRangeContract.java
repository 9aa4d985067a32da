/*
 * Couples the delivery-range screen with its presenter: the presenter pushes store details, a
 * marker position and an area outline to the view, and the view hands location fixes back.
 */
package com.obvario.hexiao.page.store;

import com.amap.api.location.AMapLocation;
import com.amap.api.maps.model.LatLng;
import com.obvario.hexiao.base.BasePresenter;
import com.obvario.hexiao.base.BaseView;
import com.obvario.hexiao.bean.DeliveryRangeBean;

import java.util.List;

public interface DeliveryRangeContract {

    interface View extends BaseView {

        void setStoreView(DeliveryRangeBean deliveryRangeBean);
        void setStoreMarker(LatLng latLng);

        /**
         * The activity adds the points to one polygon in the order given.
         */
        void drawPolygon2Map(List<LatLng> latlngList);

    }

    interface Presenter extends BasePresenter<View> {
        /**
         * The activity calls this only with fixes whose error code is 0, and only while location
         * is active.
         */
        void onLocationChanged(AMapLocation aMapLocation);
    }
}
