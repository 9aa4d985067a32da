/*
 * Shows the shop's home screen: a header with the shop's figures and a consume-code query box,
 * above a three-column grid of entries from HomeInfo.homeInfos(). The grid adapter is built only
 * once shop data is available. It reads the shared ShopInfo on every bind, so each time
 * ShopInfoTask completes the screen is either created or redrawn with current values. Loads start
 * when the fragment opens without loaded ShopInfo, on pull-to-refresh, and on resume once five
 * minutes have passed since the last success. At most one load runs at a time. Header taps go
 * through onClick to logout, code lookup, the camera permission check or the order lists.
 */
package com.obvario.hexiao.home.fragment;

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

import androidx.annotation.NonNull;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melteno.library.dialog.AlertController;
import com.melteno.library.drawable.CornerBorderDrawable;
import com.melteno.library.fragment.RecyclerViewFragment;
import com.melteno.library.http.HttpJsonAsyncTask;
import com.melteno.library.recyclerView.RecyclerViewGridAdapter;
import com.melteno.library.util.CacheUtil;
import com.melteno.library.viewHoler.RecyclerViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.Run;
import com.obvario.hexiao.api.order.ConsumeCodeQueryTask;
import com.obvario.hexiao.api.shop.ShopInfoTask;
import com.obvario.hexiao.bill.fragment.BillListFragment;
import com.obvario.hexiao.home.model.HomeInfo;
import com.obvario.hexiao.order.fragment.OrderChargeOffFragment;
import com.obvario.hexiao.order.fragment.OrderListFragment;
import com.obvario.hexiao.order.model.ConsumeCodeQueryInfo;
import com.obvario.hexiao.payOrder.fragment.PayOrderListFragment;
import com.obvario.hexiao.shop.model.ShopInfo;

import java.util.ArrayList;

public class HomeFragment extends RecyclerViewFragment implements View.OnClickListener {

    /**
     * Created lazily by init(), so it stays null until shop data exists; the load's completion
     * uses that null to choose between building the grid and redrawing it.
     */
    HomeGridAdapter mAdapter;

    /**
     * Fixed grid entries; the item count and click dispatch both index this list by row.
     */
    ArrayList<HomeInfo> mInfos = HomeInfo.homeInfos();
    /**
     * Non-null only while a request is in flight; success and failure both reset it to null, which
     * lets a later load pass the running check.
     */
    ShopInfoTask mShopInfoTask;
    /**
     * Time in ms of the last successful load; it starts at zero, so the first onResume check
     * always finds the five-minute gap exceeded.
     */
    long mLastTimeSamp;
    /**
     * Captured from the header on each bind; the query button reads the consume code from it.
     */
    EditText mEditText;

    @Override
    public void initialize(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.initialize(inflater, container, savedInstanceState);

        // With shop data already loaded, the grid appears at once with no spinner; otherwise a
        // full-page loading state runs until the first load completes.
        if (ShopInfo.sharedShopInfo(mContext).isLoad) {
            init();
        } else {
            onReloadPage();
        }
    }

    @Override
    public boolean showNavigationBar() {
        return false;
    }

    @Override
    public boolean hasRefresh() {
        return true;
    }

    @Override
    public void onRefresh() {
        loadShopInfo();
    }

    @Override
    public void onResume() {
        super.onResume();
        // A request already running is left alone rather than duplicated.
        if (mShopInfoTask == null || !mShopInfoTask.isExecuting()) {
            // Example: with the last success at time t, resuming at t+4 min does nothing and
            // resuming at t+5 min (300000 ms) reloads. A failed page is not reloaded here; it
            // waits for the page's own reload action.
            if (!isPageLoadFail() && System.currentTimeMillis() - mLastTimeSamp >= 1000 * 60 * 5) {// 5分钟刷新一次
                loadShopInfo();
            }
        }
    }

    @Override
    protected void onReloadPage() {
        setPageLoading(true);
        loadShopInfo();
    }

    private void init() {

        // One default column is passed in, but numberOfColumnInSection below sets three for the
        // section.
        mAdapter = new HomeGridAdapter(1, mRecyclerView);
        mAdapter.setShouldDrawDivider(true);
        mAdapter.setDividerColor(getColor(R.color.fragment_gray_background));

        mRecyclerView.setAdapter(mAdapter);
    }

    private void loadShopInfo() {
        // Prevents overlapping requests, for example a pull-to-refresh while a resume-triggered
        // load is still running.
        if (mShopInfoTask != null && mShopInfoTask.isExecuting()) {
            return;
        }

        mShopInfoTask = new ShopInfoTask(mContext) {

            @Override
            public void onComplete(HttpJsonAsyncTask httpTask) {
                // Stamped before redrawing so that onResume measures its five minutes from this
                // success.
                mLastTimeSamp = System.currentTimeMillis();
                // The first success after a cold start builds the adapter; later successes only
                // rebind the header and the grid.
                if (mAdapter == null) {
                    init();
                } else {
                    mAdapter.notifyDataSetChanged();
                }

                setPageLoading(false);
                mShopInfoTask = null;
                if (isRefreshing()) {
                    stopRefresh();
                }
            }

            @Override
            public void onFail(HttpJsonAsyncTask task) {
                super.onFail(task);
                // The fail page appears only when there is nothing to show; if shop data was
                // loaded earlier, the existing content stays on screen.
                if (!ShopInfo.sharedShopInfo(mContext).isLoad) {
                    setPageLoadFail(true);
                }
                mShopInfoTask = null;
            }
        };

        mShopInfoTask.start();
    }

    /**
     * Grid adapter whose header is the shop summary and query box and whose items are the HomeInfo
     * entries, three per row.
     */
    class HomeGridAdapter extends RecyclerViewGridAdapter {

        public HomeGridAdapter(int defaultNumberOfColumn, RecyclerView recyclerView) {
            super(defaultNumberOfColumn, recyclerView);
        }

        @Override
        public boolean shouldExistHeader() {
            return true;
        }

        @Override
        public RecyclerViewHolder onCreateHeaderHolder(ViewGroup parent) {
            RecyclerViewHolder holder = new RecyclerViewHolder(LayoutInflater.from(mContext).inflate(R.layout.home_header, parent, false));

            holder.getView(R.id.logout_btn).setOnClickListener(HomeFragment.this);

            // The query area becomes a white box with rounded corners and a thin black border. The
            // button gets a separate black drawable with only its right corners rounded, so it
            // joins the box's right edge.
            CornerBorderDrawable.setDrawable(holder.getView(R.id.query_container), pxFromDip(5), Color.WHITE, pxFromDip(0.5f), Color.BLACK);
            CornerBorderDrawable d = new CornerBorderDrawable();
            d.setRightTopCornerRadius(pxFromDip(5));
            d.setRightBottomCornerRadius(pxFromDip(5));
            d.setBackgroundColor(Color.BLACK);
            d.attatchView(holder.getView(R.id.query_btn));
            holder.getView(R.id.query_btn).setOnClickListener(HomeFragment.this);
            holder.getView(R.id.scan).setOnClickListener(HomeFragment.this);

            holder.getView(R.id.pay_amount_container).setOnClickListener(HomeFragment.this);
            holder.getView(R.id.charge_amount_container).setOnClickListener(HomeFragment.this);
            holder.getView(R.id.order_amount_container).setOnClickListener(HomeFragment.this);

            return holder;
        }

        @Override
        public void onBindHeaderHolder(RecyclerViewHolder holder) {
            // Read again on every bind so that notifyDataSetChanged after a load shows the newest
            // figures. For example, an order total of 120 with 3 orders displays as "120/"
            // followed by "3单".
            ShopInfo shopInfo = ShopInfo.sharedShopInfo(mContext);

            ImageView headImageView = (ImageView) holder.getView(R.id.head_image);
            Glide.with(getContext()).load(shopInfo.shopIcon).into(headImageView);
            ((TextView) holder.getView(R.id.name)).setText(shopInfo.shopName);
            ((TextView) holder.getView(R.id.sales)).setText(shopInfo.todaySales);
            ((TextView) holder.getView(R.id.order_amount)).setText(shopInfo.todayOrderMoney + "/");
            ((TextView) holder.getView(R.id.order_count)).setText(shopInfo.todayOrderCount + "单");

            ((TextView) holder.getView(R.id.pay_amount)).setText(shopInfo.payPrice);
            ((TextView) holder.getView(R.id.charge_amount)).setText(shopInfo.validationPrice);

            // Reassigned on each bind, so onClick always reads the field of the current header
            // view.
            mEditText = (EditText) holder.getView(R.id.consume_code);
        }


        @Override
        public int numberOfItemInSection(int section) {
            return mInfos.size();
        }

        @Override
        public int numberOfColumnInSection(int section) {
            return 3;
        }

        @Override
        public int getDifferentColumnProduct() {
            return 3;
        }

        @Override
        public RecyclerViewHolder onCreateViewHolderForViewType(int viewType,
                                                                ViewGroup parent) {
            // Inflated without a parent, so the item root's layout params are not taken from the
            // grid.
            return new RecyclerViewHolder(View.inflate(mContext, R.layout.nav_item, null));
        }

        @Override
        public void onBindItemViewHolderForIndexPath(RecyclerViewHolder holder,
                                                     int row, int section) {
            // Indexed by row: numberOfItemInSection returns mInfos.size(), one row per HomeInfo
            // entry.
            HomeInfo info = mInfos.get(row);
            ImageView imageView = (ImageView) holder.getView(R.id.icon);
            imageView.setImageResource(info.iconRes);
            TextView titleView = (TextView) holder.getView(R.id.title);
            titleView.setText(info.title);
            // The colour only reflects touchEnable; clicks are dispatched on type alone,
            // regardless of this flag.
            titleView.setTextColor(info.touchEnable ? Color.BLACK : Color.GRAY);

            // Type -1 marks a blank filler cell. INVISIBLE keeps its space in the layout, so rows
            // stay three cells wide.
            imageView.setVisibility(info.type == -1 ? View.INVISIBLE : View.VISIBLE);
            titleView.setVisibility(info.type == -1 ? View.INVISIBLE : View.VISIBLE);


        }

        @Override
        public void onItemClick(int row, int section, View view) {
            // Types 0, 1, 2 and 7 open screens, a filler (-1) does nothing, and any other type
            // shows an alert instead of a screen.
            switch (mInfos.get(row).type) {
                case 0:
                    startActivity(OrderChargeOffFragment.class);
                    break;

                case 1:
                    startActivity(OrderListFragment.class);
                    break;

                case 2:
                    startActivity(PayOrderListFragment.class);
                    break;

                case 7:
                    startActivity(BillListFragment.class);
                    break;

                case -1:
                    break;
                default:
                    AlertController.buildAlert(mContext, "功能正在开发中，敬请期待！", "确定").show();
                    break;
            }
        }

        @Override
        public int getItemSpaceAtSection(int section) {
            return pxFromDip(0.5f);
        }

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.logout_btn:
                // The action sheet has a single action item, which arrives here as index 0.
                AlertController controller = AlertController.buildActionSheet(mContext, "确定退出当前账号？", "退出");
                controller.setOnItemClickListener(new AlertController.OnItemClickListener() {
                    @Override
                    public void onItemClick(AlertController controller, int which) {
                        if (which == 0) {
                            // Shop data is cleared before the login screen is shown.
                            ShopInfo.logout(mContext);
                            Run.showLogin(mContext);
                        }
                    }
                });

                controller.show();

                break;

            case R.id.query_btn: {
                // Empty input stops here, before any request is made; the code is captured by the
                // task below for its completion.
                String code = mEditText.getText().toString();
                if (TextUtils.isEmpty(code)) {
                    Run.alert(mContext, "请输入消费码");
                    return;
                }
                ConsumeCodeQueryTask task = new ConsumeCodeQueryTask(mContext) {

                    @Override
                    public void onComplete(HttpJsonAsyncTask task, ConsumeCodeQueryInfo info) {
                        Bundle bundle = new Bundle();
                        // The typed code and the query result go to the charge-off screen under
                        // the same extra keys it reads.
                        bundle.putString("com.qianseit.EXTRA_ID", code);
                        bundle.putParcelable("com.qianseit.EXTRA_VALUE", info);
                        HomeFragment.this.startActivity(OrderChargeOffFragment.class, bundle);
                    }
                };
                // The task itself shows the error alerts and the loading dialog, so this fragment
                // handles only success.
                task.setShouldAlertErrorMsg(true);
                task.setShouldShowLoadingDialog(true);
                task.setConsumeCode(code);
                task.start();

            }
            break;

            case R.id.scan:
                checkCameraPermission();
                break;

            case R.id.pay_amount_container:
                startActivity(PayOrderListFragment.class);
                break;

            case R.id.charge_amount_container: {
                Bundle bundle = new Bundle();
                // Opens the order list with the integer 1 as its extra value, unlike the
                // order-amount tap, which passes no extras.
                bundle.putInt("com.qianseit.EXTRA_VALUE", 1);
                startActivity(OrderListFragment.class, bundle);
            }
            break;

            case R.id.order_amount_container:
                startActivity(OrderListFragment.class);
                break;

            default:
                break;
        }
    }

    /*
     * 检测相机权限
     * */
    private void checkCameraPermission() {
        // Below Android 6.0, permissions are granted at install time, so scanning starts directly.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            startQRcode();
            return;
        }
        // 权限已有
        boolean haveCameraPermission = (PermissionChecker.checkSelfPermission(
                getActivity(),
                android.Manifest.permission.CAMERA) == PermissionChecker.PERMISSION_GRANTED);
        // The saved flag is set after the first request's result whatever the outcome, so a user
        // who was asked once and still lacks permission gets an alert instead of a second request.
        if (haveCameraPermission) {
            // 有权限
            startQRcode();
        } else if (CacheUtil.loadPrefsBoolean(getActivity(), "com.qianseit.CAMERA_PERMISSION", false)) {
            Run.alert(mContext, getString(R.string.camera_error));
        } else {
            // Request code 0x65 is matched in onRequestPermissionsResult.
            requestPermissions(
                    new String[]{
                            android.Manifest.permission.CAMERA
                    },
                    0x65);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        if (requestCode == 0x65) {
            // Recorded even on a grant; it is only consulted after checkSelfPermission reports no
            // permission.
            CacheUtil.savePrefs(mContext, "com.qianseit.CAMERA_PERMISSION", true);
            // An empty grantResults array, as with a cancelled request, is treated as a denial.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                startQRcode();
            } else {
                Run.alert(mContext, getString(R.string.camera_error));
            }
        }

        // Forwarded so that parent classes also receive results for other request codes.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    private void startQRcode() {
    }
}
