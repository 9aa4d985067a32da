/*
 * Drives a store home screen. It shows a header with the shop logo, name, sales figures and a
 * pickup-code search box, followed by a grid built from HomeInfo.getEntityHomeInfos(). The header
 * reads the shared ShopInfo each time it binds. loadShopInfo runs EntityShopInfoTask and re-binds
 * through notifyDataSetChanged when the task completes. That load runs on pull-to-refresh, on
 * reload after a failure, and on resume once five minutes have passed since the last success;
 * mEntityShopInfoTask keeps a second load from starting while one is running. Header buttons and
 * grid cells route taps to order lists, a logout sheet, a pickup-code query or a camera permission
 * check.
 */
package com.obvario.hexiao.entityshop.home;

import android.Manifest;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melteno.library.activity.AppBaseActivity;
import com.melteno.library.dialog.AlertController;
import com.melteno.library.drawable.CornerBorderDrawable;
import com.melteno.library.fragment.RecyclerViewFragment;
import com.melteno.library.http.HttpJsonAsyncTask;
import com.melteno.library.recyclerView.RecyclerViewGridAdapter;
import com.melteno.library.util.CacheUtil;
import com.melteno.library.viewHoler.RecyclerViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.Run;
import com.obvario.hexiao.api.shop.EntityShopInfoTask;
import com.obvario.hexiao.api.shop.PickedUpCodeQueryTask;
import com.obvario.hexiao.home.model.HomeInfo;
import com.obvario.hexiao.order.fragment.OrderListFragment;
import com.obvario.hexiao.order.model.ConsumeCodeQueryInfo;
import com.obvario.hexiao.payOrder.fragment.PayOrderListFragment;
import com.obvario.hexiao.shop.model.ShopInfo;

import java.util.ArrayList;

/**
 * mRecyclerView, mContext and the refresh and page-state helpers are inherited. The fragment
 * itself is the click listener for the header buttons wired in onCreateHeaderHolder.
 */
public class EntityShopHomeFragment extends RecyclerViewFragment implements View.OnClickListener {

    /**
     * Both item binding and item clicks read this list by position, so each grid cell shows its
     * own entry of this list.
     */
    ArrayList<HomeInfo> mInfos = HomeInfo.getEntityHomeInfos();
    /**
     * Created in init(). If it is still null when a load completes, onComplete calls init() to
     * create it.
     */
    HomeGridAdapter mAdapter;
    /**
     * Holds the shop-info load that is running. Both callbacks clear it, and onResume and
     * loadShopInfo check it together with isExecuting() so that only one load runs at a time.
     */
    EntityShopInfoTask mEntityShopInfoTask;
    /**
     * Wall-clock milliseconds of the last successful load. It starts at 0, so the first onResume
     * with no running task and no failed page triggers a load.
     */
    long mLastTimeSamp;
    /**
     * Captured from the header in onBindHeaderHolder and null until the header binds; the
     * query_btn case reads the pickup code from it.
     */
    EditText mEditText;

    @Override
    public boolean hasRefresh() {
        return true;
    }

    @Override
    public boolean showNavigationBar() {
        return false;
    }

    @Override
    public void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.initialize(inflater, container, savedInstanceState);
        init();
    }

    /**
     * If a load is already running, loadShopInfo returns at once. That running load's callbacks
     * still stop the refresh indicator because they check isRefreshing().
     */
    @Override
    public void onRefresh() {
        loadShopInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A load already in progress is left alone, so resuming during a slow request never starts
        // a second one.
        if (mEntityShopInfoTask == null || !mEntityShopInfoTask.isExecuting()) {
            // 有错误的话，显示重新加载
            if (isPageLoadFail()) return;
            // 大于5分钟后，重新访问接口，
            if (System.currentTimeMillis() - mLastTimeSamp >= 1000 * 60 * 5) {
                // For example, with the last success at time t, a resume at t+240000 ms skips the
                // load and a resume at t+300000 ms reloads, because the check uses >=.
                loadShopInfo();
            }
        }
    }

    @Override
    protected void onReloadPage() {
        // Shows the loading state first; both callbacks clear it again with setPageLoading(false).
        setPageLoading(true);
        loadShopInfo();
    }

    /**
     * Creates the grid adapter with a span count of 1 and gray dividers, then attaches it to the
     * recycler view; the adapter reports 3 columns per section.
     */
    private void init(){
        mAdapter = new HomeGridAdapter(1, mRecyclerView);
        mAdapter.setShouldDrawDivider(true);
        mAdapter.setDividerColor(getColor(R.color.fragment_gray_background));
        mRecyclerView.setAdapter(mAdapter);
    }

    private void loadShopInfo() {
        if (mEntityShopInfoTask != null && mEntityShopInfoTask.isExecuting()) return;
        // Both callbacks reset page loading, stop any pull-to-refresh and clear
        // mEntityShopInfoTask, so the next onResume, refresh or reload can start a new load.
        EntityShopInfoTask shopInfoTask = new EntityShopInfoTask(mContext) {
            @Override
            public void onComplete(HttpJsonAsyncTask task) {
                // Only a success updates the timestamp, so after a failure the five-minute
                // throttle is still measured from the previous success.
                mLastTimeSamp = System.currentTimeMillis();
                if(mAdapter==null){
                    init();
                }else {
                    // Re-binds the header and grid cells, so the header picks up the current
                    // ShopInfo values.
                    mAdapter.notifyDataSetChanged();
                }
                setPageLoading(false);
                mEntityShopInfoTask = null;
                if (isRefreshing()) stopRefresh();
            }

            @Override
            public void onFail(HttpJsonAsyncTask task) {
                super.onFail(task);
                setPageLoading(false);
                if (isRefreshing()) stopRefresh();
                // The failure page appears only when ShopInfo reports isLoad as false; if earlier
                // data exists, that content stays on screen.
                if (!ShopInfo.sharedShopInfo(mContext).isLoad){
                    setPageLoadFail(true);
                }
                mEntityShopInfoTask = null;
            }
        };
        shopInfoTask.start();
        // Stored right after start() so the busy checks in onResume and loadShopInfo see the
        // request while it runs.
        mEntityShopInfoTask = shopInfoTask;
    }

    @Override
    public void onClick(View v) {
        // Ids without a case here do nothing when tapped.
        switch (v.getId()) {
            case R.id.order_amount_container://预约
            {
                startActivity(OrderListFragment.class);
            }
            break;
            case R.id.pay_amount_container://买单
            {
                startActivity(PayOrderListFragment.class);
            }
            break;
            case R.id.charge_amount_container://充值
            {
                Bundle bundle = new Bundle();
                bundle.putInt("com.qianseit.EXTRA_VALUE", 1);//预约充值订单
                startActivity(OrderListFragment.class, bundle);
            }
            break;
            case R.id.logout_btn:
            {
                AlertController alertController = AlertController.buildActionSheet(mContext, "确定退出当前账号？", "退出");
                alertController.setOnItemClickListener(new AlertController.OnItemClickListener() {
                    @Override
                    public void onItemClick(AlertController alertController, int which) {
                        // Only item index 0 clears the session and opens the login screen; any
                        // other index does nothing.
                        if (which == 0) {
                            ShopInfo.logout(mContext);
                            com.obvario.hexiao.Run.showLogin(mContext);
                        }
                    }
                });
                alertController.show();
            }
            break;
            case R.id.query_btn://自提码查询订单
            {
                // The code is taken as typed, without trimming, so input made only of spaces
                // passes the empty check and is sent as the pickup code.
                String code = mEditText.getText().toString();
                if(TextUtils.isEmpty(code)){
                    com.obvario.hexiao.Run.alert(mContext,"请输入自提码");
                    return;
                }
                PickedUpCodeQueryTask pickedUpCodeQueryTask=new PickedUpCodeQueryTask(mContext) {
                    @Override
                    public void onComplete(HttpJsonAsyncTask task, ConsumeCodeQueryInfo info) {
                        Bundle bundle = new Bundle();
                        bundle.putString("com.qianseit.EXTRA_ID", code);
                        bundle.putParcelable("com.qianseit.EXTRA_VALUE", info);
                    }
                };
                // Configured before start(): error alerts and a loading dialog are switched on,
                // and the typed code is set as the consume code.
                pickedUpCodeQueryTask.setShouldAlertErrorMsg(true);
                pickedUpCodeQueryTask.setShouldShowLoadingDialog(true);
                pickedUpCodeQueryTask.setConsumeCode(code);
                pickedUpCodeQueryTask.start();
            }
            break;
            case R.id.scan:
            {
                checkCameraPermission();
            }
           break;
        }
    }

    private void checkCameraPermission() {
        // Below API 23, permissions are granted at install time, so the scanner path runs
        // directly.
        if (Build.VERSION.SDK_INT < 23) {
            startQRcode();
        } else {
            boolean hasPerMission = PermissionChecker.checkSelfPermission(getActivity(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
            if (hasPerMission) {
                startQRcode();
            } else {
                // The saved flag is true once any earlier request has been answered. In that case
                // the user only gets the camera alert and no new system prompt is shown.
                if (CacheUtil.loadPrefsBoolean(getActivity(), "com.qianseit.CAMERA_PERMISSION", false)) {
                    com.obvario.hexiao.Run.alert(mContext, this.getString(R.string.camera_error));
                } else {
                    // Request code 101 links this request to the branch in
                    // onRequestPermissionsResult.
                    requestPermissions(new String[]{Manifest.permission.CAMERA}, 101);
                }
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        if (requestCode == 101) {
            // Every answer to request 101 sets the flag, granted or not. For example, after one
            // denial the next scan tap goes straight to the alert in checkCameraPermission.
            CacheUtil.savePrefs(mContext, "com.qianseit.CAMERA_PERMISSION", true);
            // An empty grantResults array, as Android returns for an interrupted request, is
            // treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startQRcode();
            } else {
                com.obvario.hexiao.Run.alert(mContext, this.getString(R.string.camera_error));
            }
        }
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void startQRcode() {
    }

    /**
     * Adapter
     */
    class HomeGridAdapter extends RecyclerViewGridAdapter {

        public HomeGridAdapter(int spanCount, RecyclerView recyclerView) {
            super(spanCount, recyclerView);
        }


        @Override
        public boolean shouldExistHeader() {
            return true;
        }

        @Override
        public RecyclerViewHolder onCreateHeaderHolder(ViewGroup parent) {
            // Listeners and drawables are attached once, when the header holder is created, while
            // the data is filled in at bind time.
            View view = LayoutInflater.from(mContext).inflate(R.layout.entity_home_header, parent, false);
            RecyclerViewHolder recyclerViewHolder = new RecyclerViewHolder(view);
            recyclerViewHolder.getView(R.id.logout_btn).setOnClickListener(EntityShopHomeFragment.this);

            // The search container gets a white box with 5dp corners and a 0.5dp black border.
            // query_btn gets a black fill rounded only on its right-hand corners.
            CornerBorderDrawable.setDrawable(recyclerViewHolder.getView(R.id.query_container), pxFromDip(5), Color.WHITE, pxFromDip(0.5f), Color.BLACK);
            CornerBorderDrawable rightDrawable = new CornerBorderDrawable();
            rightDrawable.setRightTopCornerRadius(pxFromDip(5));
            rightDrawable.setRightBottomCornerRadius(pxFromDip(5));
            rightDrawable.setBackgroundColor(Color.BLACK);
            rightDrawable.attatchView(recyclerViewHolder.getView(R.id.query_btn));

            recyclerViewHolder.getView(R.id.query_btn).setOnClickListener(EntityShopHomeFragment.this);
            recyclerViewHolder.getView(R.id.scan).setOnClickListener(EntityShopHomeFragment.this);
            recyclerViewHolder.getView(R.id.todo_send_order).setOnClickListener(EntityShopHomeFragment.this);
            recyclerViewHolder.getView(R.id.todo_picked_up).setOnClickListener(EntityShopHomeFragment.this);
            recyclerViewHolder.getView(R.id.todo_after_sale_order).setOnClickListener(EntityShopHomeFragment.this);
            return recyclerViewHolder;
        }

        @Override
        public void onBindHeaderHolder(RecyclerViewHolder holder) {
            // ShopInfo is re-read on every bind. Sales are shown with a 元 suffix and the counts
            // with a 笔 suffix.
            ShopInfo shopInfo = ShopInfo.sharedShopInfo(mContext);
            ImageView imageView = (ImageView) holder.getView(R.id.head_image);
            Glide.with(getContext()).load(shopInfo.entityShopLogo).into(imageView);
            ((TextView) holder.getView(R.id.name)).setText(shopInfo.shopName);
            ((TextView) holder.getView(R.id.sales)).setText(shopInfo.salesAmount + "元");
            ((TextView) holder.getView(R.id.sales_num)).setText(shopInfo.salesNums + "笔");
            ((TextView) holder.getView(R.id.todo_after_sale_count)).setText(shopInfo.aftersalesCount + "笔");
            ((TextView) holder.getView(R.id.todo_send_order_count)).setText(shopInfo.expressOrdersCount + "笔");
            ((TextView) holder.getView(R.id.todo_picked_up_count)).setText(shopInfo.expressOrdersCount + "笔");
            // The field is reassigned on each bind, so onClick reads the input of the header that
            // is currently bound.
            mEditText = (EditText) holder.getView(R.id.consume_code);
        }

        @Override
        public int getDifferentColumnProduct() {
            return 3;
        }

        @Override
        public int getItemSpaceAtSection(int section) {
            // Items in every section are separated by a 0.5dp gap.
            return pxFromDip(0.5f);
        }

        @Override
        public int numberOfColumnInSection(int section) {
            return 3;
        }

        @Override
        public int numberOfItemInSection(int section) {
            // Every HomeInfo entry gets a cell, including type -1 entries, which are kept in place
            // but drawn invisible.
            return mInfos.size();
        }

        @Override
        public void onBindItemViewHolderForIndexPath(RecyclerViewHolder holder, int position, int section) {
            HomeInfo homeInfo = mInfos.get(position);
            ImageView icon = (ImageView) holder.getView(R.id.icon);
            icon.setImageResource(homeInfo.iconRes);
            TextView title = (TextView) holder.getView(R.id.title);
            title.setText(homeInfo.title);
            title.setTextColor(homeInfo.touchEnable ? Color.BLACK : Color.GRAY);
            // Type -1 entries use INVISIBLE rather than GONE, so they still take up their grid
            // cell. Entries that are not touchEnable stay visible but gray.
            icon.setVisibility(homeInfo.type == -1 ? View.INVISIBLE : View.VISIBLE);
            title.setVisibility(homeInfo.type == -1 ? View.INVISIBLE : View.VISIBLE);
        }

        @Override
        public RecyclerViewHolder onCreateViewHolderForViewType(int viewType, ViewGroup parent) {
            // Inflated without a parent, so the RecyclerView does not apply the layout params of
            // the layout's root view.
            View view = View.inflate(mContext, R.layout.nav_item, null);
            return new RecyclerViewHolder(view);
        }

        @Override
        public void onItemClick(int position, int section, View view) {
            // Taps are routed by HomeInfo.type rather than by position: 8 opens the order list and
            // 9 opens the pay-order list through an explicit fragment intent. Every other type,
            // whatever its touchEnable value, shows the in-development alert.
            HomeInfo homeInfo = mInfos.get(position);
            switch (homeInfo.type) {
                case 8: {
                    startActivity(OrderListFragment.class);
                }
                    break;
                case 9: {
                    startActivity(AppBaseActivity.getIntentWithFragment(getContext(), PayOrderListFragment.class));
                }
                    break;
                default: {
                    AlertController.buildAlert(mContext, "功能正在开发中，敬请期待！", "确定").show();
                }
                    break;
            }
        }
    }


}
