/*
 * Shows a store's delivery settings as text together with a map holding the store marker and the
 * delivery-area polygon. The presenter fills the text through setStoreView, places the marker with
 * setStoreMarker and draws the area with drawPolygon2Map. The activity in turn passes successful
 * location fixes to the presenter. The map view receives each activity lifecycle call through the
 * overrides. Location runs through the map's LocationSource callbacks: activate builds a
 * single-fix client, and deactivate, also called from onPause, stops and destroys it.
 */
package com.obvario.hexiao.page.store;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.PolygonOptions;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.DeliveryRangeBean;
import com.obvario.hexiao.util.NumberUtils;

import java.util.List;

public class DeliveryRangeActivity extends BaseActivity<DeliveryRangePresenter> implements
        DeliveryRangeContract.View,
        AMap.OnMapClickListener,
        LocationSource,AMapLocationListener {
    @BindView(R.id.head)
    RelativeLayout head;
    /**
     * Not bound by annotation; initTitle looks both up inside head, so they are null until
     * initEvent has run.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;
    @BindView(R.id.tv_delivery_type)
    TextView tv_delivery_type;
    @BindView(R.id.tv_start_d_price)
    TextView tv_start_d_price;
    @BindView(R.id.tv_d_price)
    TextView tv_d_price;

    /**
     * Opens the page with no extras.
     */
    public static void start(Context context) {
        Intent starter = new Intent(context, DeliveryRangeActivity.class);
        context.startActivity(starter);
    }

    @BindView(R.id.map_view)
    MapView map_view;
    @BindView(R.id.tv_address)
    TextView tv_address;
    private AMap mAMap;
    public AMapLocationClient mLocationClient = null;

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        initTitle();
        initMap();
    }

    private void initTitle() {
        rl_big_back = head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(view -> closeCurrentPage());
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.delivery_range_info_str);
    }

    @OnClick({})
    public void onClick(View view) {
        switch (view.getId()) {

        }
    }

    @Override
    public void setStoreView(DeliveryRangeBean deliveryRangeBean) {
        tv_delivery_type.setText(deliveryRangeBean.getDeliveryType());
        // Each price goes through NumberUtils.getDecimals and then fills the placeholder of its
        // string resource.
        tv_start_d_price.setText(String.format(getString(R.string.start_d_price_str),NumberUtils.getDecimals(deliveryRangeBean.getStart_d_price())));
        tv_d_price.setText(String.format(getString(R.string.d_price_str),NumberUtils.getDecimals(deliveryRangeBean.getD_price())));
        tv_address.setText(deliveryRangeBean.getStoreAddress());
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_delivery_range;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //在activity执行onCreate时执行mMapView.onCreate(savedInstanceState)，创建地图
        if (map_view != null) {
            // The map must receive the saved state in its own onCreate; the null guard skips this
            // when the view field has not been set.
            map_view.onCreate(savedInstanceState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，重新绘制加载地图
        if (map_view != null) {
            map_view.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        //在activity执行onPause时执行mMapView.onPause ()，暂停地图的绘制
        if (map_view != null) {
            map_view.onPause();
        }
        // Stops location on every pause. deactivate leaves mlocationClient null, so a later
        // activate builds a new client.
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        //在activity执行onSaveInstanceState时执行mMapView.onSaveInstanceState (outState)，保存地图当前的状态
        if (map_view != null) {
            map_view.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        if (map_view != null) {
            // The map is destroyed before the base class finishes tearing down the activity.
            map_view.onDestroy();
        }
        super.onDestroy();
    }
    private void initMap(){
        // The guard keeps the map setup to one run per activity instance, while the location
        // client below is created on every call.
        if (mAMap == null) {
            mAMap = map_view.getMap();
            mAMap.getUiSettings().setRotateGesturesEnabled(false);
            // This is a relative zoom step; setStoreMarker later moves the camera to the absolute
            // zoom level 15.
            mAMap.moveCamera(CameraUpdateFactory.zoomBy(6));
            setUpMap();
        }
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
    }
    private CameraUpdate cameraUpdate;
    @Override
    public void setStoreMarker(LatLng latLng) {
        MarkerOptions markerOption = new MarkerOptions();
        markerOption.position(latLng);
        // Each call decodes the icon and adds a new marker; earlier markers stay on the map.
        Bitmap bm = BitmapFactory.decodeResource(getResources(), R.mipmap.store_location);
        markerOption.icon(BitmapDescriptorFactory.fromBitmap(bm));
        mAMap.addMarker(markerOption);
        // The arguments are target, zoom 15, tilt 30 degrees and bearing 0.
        CameraPosition cp = new CameraPosition(latLng, 15, 30, 0);
        cameraUpdate = CameraUpdateFactory.newCameraPosition(cp);
        mAMap.moveCamera(cameraUpdate);
    }

    /**
     * Fully transparent colours and a zero width hide the accuracy circle, so only the custom icon
     * marks the position; the location layer itself is left disabled here.
     */
    private void setUpMap() {
        // 自定义系统定位蓝点
        mAMap.setOnMapClickListener(this);
        mAMap.setLocationSource(this);
        mAMap.getUiSettings().setMyLocationButtonEnabled(true);
        MyLocationStyle myLocationStyle = new MyLocationStyle();
        // 自定义定位蓝点图标
        myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.dcloud_point_dd524d));
        // 自定义精度范围的圆形边框颜色
        myLocationStyle.strokeColor(Color.argb(0,0,0,0));
        //自定义精度范围的圆形边框宽度
        myLocationStyle.strokeWidth(0);
        // 设置圆形的填充颜色
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        // 将自定义的 myLocationStyle 对象添加到地图上
        mAMap.setMyLocationStyle(myLocationStyle);
        mAMap.setMyLocationEnabled(false);
        //定位一次，且将视角移动到地图中心点。
        mAMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // A tap on the map only logs its coordinates.
        Log.e("sub","onMapClick="+latLng.latitude+","+latLng.longitude);
    }


    /**
     * mListener is set by activate and cleared by deactivate, and onLocationChanged ignores fixes
     * while it is null.
     */
    private LocationSource.OnLocationChangedListener mListener;
    private AMapLocationClient mlocationClient;
    private AMapLocationClientOption mLocationOption;

    @Override
    public void activate(LocationSource.OnLocationChangedListener listener) {
        mListener = listener;
        // The null check stops a second activate from starting a second client while one is still
        // running.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            //设置定位监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //只是定位一次。
            mLocationOption.setOnceLocation(true);
            //设置定位参数
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }

    @Override
    public void deactivate() {
        // The listener is cleared first, so a fix that arrives late is dropped by the check in
        // onLocationChanged.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Only error code 0 counts as a fix and goes to the presenter, not to mListener; any other
        // code is logged with its error info.
        if (mListener != null && aMapLocation != null) {
            if (aMapLocation != null
                    && aMapLocation.getErrorCode() == 0) {
                Log.e("sub","getLatitude="+aMapLocation.getLatitude()+"getLongitude="+aMapLocation.getLongitude());
                mPresenter.onLocationChanged(aMapLocation);
            } else {
                String errText = "定位失败," + aMapLocation.getErrorCode()+ ": " + aMapLocation.getErrorInfo();
                Log.e("sub",errText);
            }
        }
    }

    @Override
    public void drawPolygon2Map(List<LatLng> latlngList) {
        // The vertices are added in list order, and every call adds another polygon to the map.
        PolygonOptions polygonOption = new PolygonOptions();
        for(LatLng latLng:latlngList){
            polygonOption.add(latLng);
        }
        polygonOption.strokeWidth(1)
                .strokeColor(getResources().getColor(R.color.color_FF4050))
                .fillColor(getResources().getColor(R.color.color_4dffd9d9));
        mAMap.addPolygon(polygonOption);
    }
}
