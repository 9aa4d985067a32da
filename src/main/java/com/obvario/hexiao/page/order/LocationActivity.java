/*
 * Shows a map screen for an order in one of two modes, chosen by the "pageType" extra: a store
 * page with store and buyer markers plus an address and distance panel, or a rider page that also
 * marks the rider. The static start methods pack coordinates and the address into the intent, and
 * the presenter reads them back through the getters, builds the points and calls the marker and
 * panel methods here. The activity forwards its lifecycle to the MapView, acts as the map's
 * location source through activate and deactivate, and hands successful fixes to the presenter.
 * The navigation button goes to the presenter, which answers through showBottomClickDialog and
 * openNavigationApp.
 */
package com.obvario.hexiao.page.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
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
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.bean.StoreLocationBean;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;
import com.obvario.hexiao.view.bottomdialog.BottomClickDialog;

import java.net.URISyntaxException;
import java.util.List;

public class LocationActivity extends BaseActivity<LocationPresenter>
        implements LocationContract.View,
        AMap.OnMapClickListener,
        LocationSource,
        AMapLocationListener {

    /**
     * Values of the "pageType" extra; getIntentData falls back to STORE_LOCATION when the extra is
     * absent.
     */
    private static final int STORE_LOCATION = 0;
    private static final int RIDER_LOCATION = 1;

    @BindView(R.id.head)
    RelativeLayout head;
    @BindView(R.id.map_view)
    MapView map_view;
    @BindView(R.id.ll_buyer_info)
    LinearLayout ll_buyer_info;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_distance)
    TextView tv_distance;


    private AMap mAMap;

    private CameraUpdate cameraUpdate;
    BottomClickDialog bottomClickDialog;

    /**
     * Coordinates are put only when the order has a buyer point, otherwise the getters return 0.0,
     * which the presenter treats as no point. The address is put even when it is null.
     */
    public static void startStoreLocation(Context context, OrderBean orderBean) {
        Intent intent = new Intent(context, LocationActivity.class);
        intent.putExtra("pageType", STORE_LOCATION);
        if (orderBean.getBuyerLatLng() != null) {
            intent.putExtra("BuyerLatitude", orderBean.getBuyerLatLng().latitude);
            intent.putExtra("BuyerLongitude", orderBean.getBuyerLatLng().longitude);
        }
        intent.putExtra("BuyerAddress", orderBean.getBuyerAddress());
        context.startActivity(intent);
    }

    /**
     * Either point may be null and is then left out; for example, a null rider point makes both
     * rider getters return 0.0, so the presenter builds no rider point.
     */
    public static void startRiderLocation(Context context, LatLng buyerLatlng, LatLng riderLatlng) {
        Intent intent = new Intent(context, LocationActivity.class);
        intent.putExtra("pageType", RIDER_LOCATION);
        if (buyerLatlng != null) {
            intent.putExtra("BuyerLatitude", buyerLatlng.latitude);
            intent.putExtra("BuyerLongitude", buyerLatlng.longitude);
        }
        if (riderLatlng != null) {
            intent.putExtra("RiderLatitude", riderLatlng.latitude);
            intent.putExtra("RiderLongitude", riderLatlng.longitude);
        }
        context.startActivity(intent);
    }

    @Override
    public double getBuyerLatitude() {
        // 0.0 doubles as "not supplied", and the presenter skips a point when either of its two
        // coordinates is 0.
        return getIntent().getDoubleExtra("BuyerLatitude", 0.0);
    }

    @Override
    public double getBuyerLongitude() {
        return getIntent().getDoubleExtra("BuyerLongitude", 0.0);
    }

    @Override
    public double getRiderLatitude() {
        return getIntent().getDoubleExtra("RiderLatitude", 0.0);
    }

    @Override
    public double getRiderLongitude() {
        return getIntent().getDoubleExtra("RiderLongitude", 0.0);
    }

    @Override
    public String getBuyerAddress() {
        return getIntent().getStringExtra("BuyerAddress");
    }

    int pageType;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_location;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    @Override
    public void getIntentData() {
        // Must run before isStorePage, isRiderPage or initTitle are used, since they all read
        // pageType. Any value other than 0 or 1 makes both page checks false.
        pageType = getIntent().getIntExtra("pageType", 0);
    }

    @Override
    public boolean isStorePage() {
        return pageType == STORE_LOCATION;
    }

    @Override
    public boolean isRiderPage() {
        return pageType == RIDER_LOCATION;
    }

    @Override
    protected void initEvent() {
        initMap();
    }

    RelativeLayout rl_big_back;
    TextView tv_name;

    @Override
    public void initTitle() {
        rl_big_back = (RelativeLayout) head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(view -> closeCurrentPage());
        tv_name = (TextView) head.findViewById(R.id.tv_name);
        // Only the store mode gets the order-location title; the rider mode, and any other value,
        // gets the general one.
        if (isStorePage()) {
            tv_name.setText(R.string.order_location_str);
        } else {
            tv_name.setText(R.string.loc_str);
        }
    }

    @OnClick({R.id.tv_btn_navigation})
    public void onClick(View view) {
        // Only the navigation button is bound to this handler; any other id falls through to the
        // default and is ignored.
        switch (view.getId()) {
            case R.id.tv_btn_navigation:
                mPresenter.navigationBtnClick();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The null checks let lifecycle forwarding pass over a map_view that has not been bound.
        if (map_view != null) {
            map_view.onCreate(savedInstanceState);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (map_view != null) {
            map_view.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (map_view != null) {
            map_view.onPause();
        }
        // Pausing also stops and drops the location client, so no fix is handled while paused; a
        // later activate builds a new client.
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (map_view != null) {
            map_view.onSaveInstanceState(outState);
        }
    }

    @Override
    protected void onDestroy() {
        if (map_view != null) {
            map_view.onDestroy();
        }
        super.onDestroy();
    }

    private void initMap() {
        // The map and its settings are set up only once per activity, but each call still creates
        // a fresh mLocationClient.
        if (mAMap == null) {
            mAMap = map_view.getMap();
            mAMap.getUiSettings().setRotateGesturesEnabled(false);// 设置地图是否可以旋转手势
            // Zooms in from the default view; setStoreMarker replaces this camera with its own
            // position when it runs.
            mAMap.moveCamera(CameraUpdateFactory.zoomBy(6));
            setUpMap();
        }
        //初始化定位
        mLocationClient = new AMapLocationClient(getApplicationContext());
        //设置定位回调监听
        mLocationClient.setLocationListener(this);
    }

    @Override
    public void setStoreMarker(LatLng latLng) {
        // Adds an icon marker at the store and moves the camera there with zoom 15, tilt 30 and
        // bearing 0. latLng comes from the presenter and is null when the store has no
        // coordinates.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.store_location)));
        mAMap.addMarker(markerOptions);
        cameraUpdate = CameraUpdateFactory.newCameraPosition(new CameraPosition(latLng, 15, 30, 0));
        mAMap.moveCamera(cameraUpdate);
    }

    @Override
    public void setBuyerMarker(LatLng latLng) {
        // Adds the buyer icon marker without moving the camera.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.buyer_location)));
        mAMap.addMarker(markerOptions);
    }

    @Override
    public void setRiderMarker(LatLng latLng) {
        // Adds the rider icon marker without moving the camera; the presenter calls it only on the
        // rider page.
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.rider_location)));
        mAMap.addMarker(markerOptions);
    }


    @Override
    public void showStoreView(StoreLocationBean storeLocationBean) {
        // Reveals the buyer panel and fills it. The distance text is already formatted with its
        // unit by the presenter.
        ll_buyer_info.setVisibility(View.VISIBLE);
        tv_address.setText(storeLocationBean.getBuyerAddress());
        tv_distance.setText(storeLocationBean.getDistance());
    }

    /**
     * 设置一些amap的属性
     */
    private void setUpMap() {
        // Registers this activity both as the click listener and as the map's location source, so
        // the map calls activate and deactivate here.
        mAMap.setOnMapClickListener(this);
        mAMap.setLocationSource(this);//设置定位监听
        mAMap.getUiSettings().setMyLocationButtonEnabled(true);//设置默认定位按钮是否显示
        MyLocationStyle myLocationStyle = new MyLocationStyle();// 自定义系统定位蓝点
        myLocationStyle.myLocationIcon(
                BitmapDescriptorFactory.fromResource(R.drawable.dcloud_point_dd524d));// 设置小蓝点的图标
        myLocationStyle.strokeColor(Color.argb(0, 0, 0, 0));// 设置圆形的边框颜色
        myLocationStyle.strokeWidth(0);// 设置圆形的边框粗细
        myLocationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));// 设置圆形的填充颜色
        mAMap.setMyLocationStyle(myLocationStyle);
        // setMyLocationEnabled(boolean)    这个方法是 如果你想去掉小蓝点 就传一个false进去
        mAMap.setMyLocationEnabled(false);
        mAMap.setMyLocationType(1);// 定位一次，且将视角移动到地图中心点。
    }

    @Override
    public void onMapClick(LatLng latLng) {
        Log.e("sub", "onMapClick=" + latLng.latitude + "," + latLng.longitude);
    }

    /**
     * Client created in activate and destroyed in deactivate; it is a separate object from
     * mLocationClient, which initMap creates.
     */
    private AMapLocationClient mlocationClient;
    private OnLocationChangedListener mListener;
    private AMapLocationClientOption mLocationOption;

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        // The map's listener is kept so that onLocationChanged knows activation is live. A client
        // is built only if none exists, so repeated activate calls start no second client.
        mListener = onLocationChangedListener;
        if (mlocationClient == null) {
            //初始化定位
            mlocationClient = new AMapLocationClient(this);
            //初始化定位参数
            mLocationOption = new AMapLocationClientOption();
            //设置定位回调监听
            mlocationClient.setLocationListener(this);
            //设置为高精度定位模式
            mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            //设置为单次定位
            mLocationOption.setOnceLocation(true);
            // Options are applied before startLocation. With setOnceLocation(true), each start
            // delivers a single high-accuracy fix.
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();
        }
    }


    @Override
    public void deactivate() {
        // Clearing the listener first makes onLocationChanged ignore any fix still arriving. The
        // client is then stopped, destroyed and nulled so that activate can start a fresh one.
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
            mlocationClient.onDestroy();
        }
        mlocationClient = null;
    }

    public AMapLocationClient mLocationClient = null;

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        // Fixes are handled only while activated and only when non-null. Error code 0 goes to the
        // presenter; any other code is only logged together with its error info.
        if (mListener != null && amapLocation != null) {
            // 错误码为0表示定位成功
            if (amapLocation != null
                    && amapLocation.getErrorCode() == 0) {
                Log.e("sub", "getLatitude=" + amapLocation.getLatitude() + ("getLongitude=") + amapLocation.getLongitude());
                mPresenter.onLocationChanged(amapLocation);
            } else {
                //定位失败
                String errText = "定位失败," + amapLocation.getErrorCode() + ": " + amapLocation.getErrorInfo();
                Log.e("sub", errText);
            }
        }
    }


    @Override
    public void showBottomClickDialog(List<BottomClickBean> list) {
        // Dismisses any dialog still showing, so only one bottom dialog is up at a time, then
        // shows a new one built from the list.
        if (bottomClickDialog != null && bottomClickDialog.isShowing()) {
            bottomClickDialog.dismiss();
        }
        bottomClickDialog = new BottomClickDialog(mContext, list);
        bottomClickDialog.show();
    }

    @Override
    public void openNavigationApp(String uriStr) {
        // The string is parsed as an intent URI; if it is malformed, the stack trace is printed
        // and nothing is started.
        try {
            Intent intent = Intent.getIntent(uriStr);
            startActivity(intent);
        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }
}
