/*
 * Runs a shop's home page: it loads the shop profile, fills the header and a grid of feature
 * tiles, and routes the user to order, bill and redemption screens. ShopHomeFragment reads the
 * shop type once and uses it to choose both the profile request (service or entity) and the code
 * lookup behind the check button or a camera scan. Each network call runs on an io thread,
 * delivers on the main thread, and is disposed when the view is destroyed. FuncItemAdapter
 * supplies the type constants that the bind methods put into tiles and that startFuncPage switches
 * on.
 */
package com.obvario.hexiao.features.home;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.PowerManager;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gyf.immersionbar.ImmersionBar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.single.BasePermissionListener;
import com.karumi.dexter.listener.single.CompositePermissionListener;
import com.karumi.dexter.listener.single.SnackbarOnDeniedPermissionListener;
import com.king.zxing.util.CodeUtils;
import com.melteno.library.activity.AppBaseActivity;
import com.melteno.library.util.AppUtil;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.obvario.hexiao.R;
import com.obvario.hexiao.Run;
import com.obvario.hexiao.bean.model.FuncItem;
import com.obvario.hexiao.bean.vo.EntityShopVO;
import com.obvario.hexiao.bean.vo.ServiceShopVO;
import com.obvario.hexiao.bill.fragment.BillListFragment;
import com.obvario.hexiao.features.base.BaseFragment;
import com.obvario.hexiao.features.launcher.LoginFragment;
import com.obvario.hexiao.features.network.RetrofitClient;
import com.obvario.hexiao.features.network.transform.ResultTransformFunction;
import com.obvario.hexiao.features.order.OrderDetailFragment;
import com.obvario.hexiao.features.order.OrderManagerFragment;
import com.obvario.hexiao.features.order.RefundAfterSaleListFragment;
import com.obvario.hexiao.features.popup.PromptPopup;
import com.obvario.hexiao.features.scan.ScanFragment;
import com.obvario.hexiao.features.voice.BaiDuVoice;
import com.obvario.hexiao.order.fragment.OrderChargeOffFragment;
import com.obvario.hexiao.order.fragment.OrderListFragment;
import com.obvario.hexiao.order.model.ConsumeCodeQueryInfo;
import com.obvario.hexiao.payOrder.fragment.PayOrderListFragment;
import com.obvario.hexiao.shop.model.ShopInfo;
import com.obvario.hexiao.utils.ImageUtils;
import com.obvario.hexiao.utils.MobileButlerUtil;
import com.obvario.hexiao.utils.PriceUtils;
import com.obvario.hexiao.utils.SizeUtil;
import com.obvario.hexiao.version.VersionBean;
import com.obvario.hexiao.widget.StateButton;
import com.obvario.hexiao.widget.listener.OnSimpleTextWatch;
import com.obvario.hexiao.widget.recyclerView.itemdecoration.GridItemDecoration;
import com.obvario.hexiao.widget.recyclerView.viewholder.BaseViewHolderExt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;

import timber.log.Timber;

/**
 * Home page that stays at the root of its activity; other pages are either pushed onto this
 * fragment's stack with start() or opened in a new activity built by
 * AppBaseActivity.getIntentWithFragment.
 */
public class ShopHomeFragment extends BaseFragment {

    /**
     * Grid of feature tiles, filled by whichever bind method matches the shop type.
     */
    @BindView(R.id.tv_func_list)
    RecyclerView mFuncListRV;

    @BindView(R.id.ly_pull_refresh)
    SmartRefreshLayout mRefreshLy;

    /**
     * Code typed or scanned by the user; the check button trims it before the lookup.
     */
    @BindView(R.id.et_consume_code)
    EditText mConsumeCodeET;
    @BindView(R.id.tv_code_name)
    TextView mCodeNameTV;
    /**
     * Enabled only while the code field holds at least one character, through the text watcher set
     * up in onLazyInitViewExt.
     */
    @BindView(R.id.btn_check_code)
    StateButton mCheckCodeBtn;

    /**
     * Created in onLazyInitViewExt before the first profile request, because both bind methods
     * call setNewData on it.
     */
    FuncItemAdapter mFuncItemAdapter;
    /**
     * Read once from ShopInfo; "service" selects the service-shop paths, and any other value,
     * including null, selects the entity paths.
     */
    String shopType;
    /**
     * Set only by bindServiceShopInfo; the receipt QR popup reads its id, logo and name, and that
     * popup is reachable only from the QR_OFFLINE tile, which only the service binding adds.
     */
    ServiceShopVO mShopVO;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop_home;
    }

    /**
     * The btn_logout view opens SettingFragment rather than logging out here.
     */
    @OnClick({R.id.tv_scan, R.id.btn_check_code, R.id.btn_logout})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_logout:
                start(new SettingFragment());
                break;
            case R.id.btn_check_code:
                doWriteOffCode(mConsumeCodeET.getText().toString().trim());
                break;
            case R.id.tv_scan:
                startScanWithResult();
                break;
        }
    }


    @Override
    public boolean onBackPressedSupport() {
        // Finishing the activity and returning true consumes the back press, so it never pops back
        // to an earlier page on this fragment's stack.
        getActivity().finish();
        return true;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Re-applied each time the page becomes visible, so the transparent status bar and the
        // title-bar padding on btn_logout are restored after a pushed page changed them.
        ImmersionBar.with(this)
                .titleBar(R.id.btn_logout)
                .statusBarColor(R.color.color_transparent)
                .statusBarColorTransformEnable(true)
                .init();
    }

    /**
     * Sets up the page on first display; the shop type must be read before the refresh listener,
     * the code label and the first request use it.
     */
    @Override
    public void onLazyInitViewExt(Bundle savedInstanceState) {
        super.onLazyInitViewExt(savedInstanceState);
        // The voice setup and the update check are sent at once and do not depend on the profile
        // request made at the end.
        initBaiDuVoice();
        checkUpdate();
        shopType = ShopInfo.getShopType(getContext());
        mRefreshLy.setEnableRefresh(true);
        // Pull-to-refresh reruns the same request for the stored type; both request methods call
        // finishRefresh on success and on error, so the indicator always stops.
        mRefreshLy.setOnRefreshListener(layout -> {
            getHomeInfoByShopType(shopType);
        });

        // The label before the code field matches the lookup that doWriteOffCode will use: the
        // consume-code label for service shops and the pickup-code label for any other type.
        mCodeNameTV.setText("service".equals(shopType) ? "消费码：" : "自提码：");
        mConsumeCodeET.addTextChangedListener(new OnSimpleTextWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Checks the raw text, so a field holding only spaces still enables the button,
                // and the click then sends the trimmed, empty string.
                mCheckCodeBtn.setEnabled(!TextUtils.isEmpty(s));
            }
        });

        // Starts with no data; the tiles appear only after a profile response is bound.
        mFuncItemAdapter = new FuncItemAdapter(null);
        // The position maps to a FuncItem, and startFuncPage decides from its enable flag and type
        // what opens.
        mFuncItemAdapter.setOnItemClickListener((adapter, view, position) -> startFuncPage(mFuncItemAdapter.getItem(position)));
        // A 1 dp divider is drawn on both axes and on the outer edges, so the grid looks like a
        // table with borders.
        mFuncListRV.addItemDecoration(new GridItemDecoration.Builder(getContext())
                .horColor(R.color.color_e8e8e8)
                .verColor(R.color.color_e8e8e8)
                .showFirstDivider(true)
                .showLastDivider(true)
                .horSize(SizeUtil.pxFormDip(1, getContext()))
                .verSize(SizeUtil.pxFormDip(1, getContext()))
                .build());
        mFuncListRV.setAdapter(mFuncItemAdapter);

        // The first load uses the same method as pull-to-refresh, but only the refresh path has a
        // visible indicator to stop.
        getHomeInfoByShopType(shopType);
    }

    /**
     * Sends the app code, the platform and the installed version name, then shows the update
     * dialog only when the response and its data are both non-null; errors are only logged, with
     * no toast.
     */
    private void checkUpdate() {
        String currVersion = AppUtil.getAppVersionName(getContext());
        Map<String, String> map = new HashMap<>();
        map.put("appCode", "YZG");
        map.put("platform", "Android");
        map.put("currVersion", currVersion);
        RetrofitClient.getInstance().getApiService().checkNewVersion("https://203.0.113.10:8020/version/checkNewVersion?", map)
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((result) -> {
                    if (result != null && result.getData() != null) {
                        showVersionUpdatePopup(result.getData());
                    }

                }, e -> Timber.e(e));
    }

    /**
     * Builds a centered, scale-animated dialog that closes on an outside tap or through iv_close,
     * then fills in the release notes and wires the close and update buttons once the config is
     * applied.
     */
    private void showVersionUpdatePopup(VersionBean versionBean) {
        QuickPopupBuilder.with(getContext()).contentView(R.layout.version_dialog).config(new QuickPopupConfig().withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true)).withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false)).gravity(Gravity.CENTER).dismissOnOutSideTouch(true).withClick(R.id.iv_close, null, true)).setOnConfigApplyListener((popup, config) -> {
            TextView content = popup.findViewById(R.id.content);
            content.setText(versionBean.getComment());
            popup.findViewById(R.id.close).setOnClickListener(v -> {
                popup.dismiss();
            });
            // The update button hands versionUrl to any app that handles ACTION_VIEW and leaves
            // the dialog open; only a SecurityException from the launch is caught and printed.
            popup.findViewById(R.id.update).setOnClickListener(v -> {
                try {
                    //指定网址
                    Uri uri = Uri.parse(versionBean.getVersionUrl());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    //指定Action
                    getContext().startActivity(intent);
                } catch (SecurityException e) {

                    e.printStackTrace();
                }
            });
        }).show();
    }

    /**
     * Uses the device MAC as the key to fetch a serial; a non-empty serial initialises the
     * BaiDuVoice singleton, and an empty one or a failed request only shows a toast.
     */
    private void initBaiDuVoice() {
        String mac = AppUtil.getMac(getContext());
        RetrofitClient.getInstance().getApiService().getBaiDuVoiceSN(mac)
                .map(new ResultTransformFunction<>())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(snvo -> {
                    if (!TextUtils.isEmpty(snvo.getSn())) {
                        BaiDuVoice.getInstance().init(getContext(), snvo.getSn());
                    } else {
                        showToast("获取百度语音激活码失败");
                    }
                }, e -> {
                    Timber.e(e);
                    showToast(e.getMessage());
                });
    }

    /**
     * Exact, case-sensitive match: "service" loads the service profile, and every other value,
     * including null, loads the entity profile.
     */
    private void getHomeInfoByShopType(String shopType) {
        if ("service".equals(shopType)) {
            getServiceShopInfo();
        } else {
            getEntityShopInfo();
        }
    }

    /**
     * The confirm button runs the manufacturer checks in a fixed order and opens the settings
     * screen of the first match only; when no check matches, confirming only closes the prompt.
     */
    public void checkPermission() {
        MobileButlerUtil butlerUtil = new MobileButlerUtil(getContext());
        PromptPopup promptPopup = new PromptPopup(getContext());
        promptPopup.setContent("为了接收到账通知，请去设置易掌管app允许在后台活动")
                .withConfirmClick(v -> {
                    if (butlerUtil.isHuawei()) {
                        butlerUtil.goHuaweiSetting();
                    } else if (butlerUtil.isXiaomi()) {
                        butlerUtil.goXiaomiSetting();
                    } else if (butlerUtil.isOPPO()) {
                        butlerUtil.goOPPOSetting();
                    } else if (butlerUtil.isVIVO()) {
                        butlerUtil.goVIVOSetting();
                    } else if (butlerUtil.isMeizu()) {
                        butlerUtil.goMeizuSetting();
                    } else if (butlerUtil.isSamsung()) {
                        butlerUtil.goSamsungSetting();
                    } else if (butlerUtil.isLeTV()) {
                        butlerUtil.goLetvSetting();
                    } else if (butlerUtil.isSmartisan()) {
                        butlerUtil.goSmartisanSetting();
                    }
                }, true)
                .showPopupWindow();
    }

    private boolean isIgnoringBatteryOptimizations() {
        boolean isIgnoring = false;
        PowerManager powerManager = (PowerManager) getContext().getSystemService(Context.POWER_SERVICE);
        if (powerManager != null) {
            isIgnoring = powerManager.isIgnoringBatteryOptimizations(getContext().getPackageName());
        }
        return isIgnoring;
    }

    /**
     * The request action needs the app's own package as a "package:" data URI; any exception
     * during the launch is printed and swallowed, so the caller gets no result either way.
     */
    public void requestIgnoreBatteryOptimizations() {
        try {
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + getContext().getPackageName()));
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 获取服务商家信息
     */
    private void getServiceShopInfo() {
        // Shows the loading view; both callbacks hide it and end any pull-to-refresh before
        // binding the data or showing the error message.
        showLoading();
        RetrofitClient.getInstance().getApiService().getServiceShopInfo()
                .map(new ResultTransformFunction<>())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(shopVO -> {
                    hideLoading();
                    mRefreshLy.finishRefresh();
                    bindServiceShopInfo(shopVO);
                }, e -> {
                    hideLoading();
                    mRefreshLy.finishRefresh();
                    showToast(e.getMessage());
                    Timber.e(e);
                });
    }

    /**
     * 获取实体商家信息
     */
    private void getEntityShopInfo() {
        // Unlike the service path, the mapped value still carries a result code and message, and
        // this method checks them itself.
        showLoading();
        RetrofitClient.getInstance().getApiService().getEntityShopInfo()
                .map(new ResultTransformFunction<>())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(entityShopVO -> {
                    hideLoading();
                    mRefreshLy.finishRefresh();
                    // A result code of 0 binds the data; any other code keeps the old page content
                    // and only shows the server's message.
                    if (entityShopVO.getResultCode() == 0) {
                        bindEntityShopInfo(entityShopVO.getData());
                    } else {
                        showToast(entityShopVO.getResultMsg());
                    }
                }, e -> {
                    hideLoading();
                    mRefreshLy.finishRefresh();
                    showToast(e.getMessage());
                    Timber.e(e);
                });
    }

    /**
     * 绑定实体商家信息
     *
     * @param shopVO
     */
    private void bindEntityShopInfo(EntityShopVO.DataBean shopVO) {
        // BaseViewHolderExt wraps the whole fragment root, so these ids are looked up across the
        // page; the flag passed to setGone is true for both entity-only sections.
        new BaseViewHolderExt(getRootView())
                .loadImage(R.id.iv_logo, getContext(), shopVO.getShop_logo())
                .setText(R.id.tv_shop_name, shopVO.getShop_name())
                .setGone(R.id.ly_entity_today_sales, true)
                .setGone(R.id.ly_entity_shop, true)
                .setText(R.id.tv_today_amount, String.format("%s 元", PriceUtils.formatPrice(shopVO.getSalesAmount(), false)))
                .setText(R.id.tv_today_count, String.format("%d 笔", shopVO.getSalesNums()))
                .setText(R.id.tv_wait_delivery_count, String.format("%d 笔", shopVO.getExpressOrdersCount()))
                .setText(R.id.tv_wait_pick_up, String.format("%d 笔", shopVO.getPickupOrdersCount()))
                .setText(R.id.tv_after_sale_count, String.format("%d 笔", shopVO.getAftersalesCount()))
                .setOnClickListener(R.id.ly_wait_delivery_count, v -> start(OrderManagerFragment.newInstance(0)))
                .setOnClickListener(R.id.ly_wait_pick_up, v -> start(OrderManagerFragment.newInstance(1)))
                .setOnClickListener(R.id.ly_after_sale_count, v -> start(RefundAfterSaleListFragment.newInstance(1)));

        // Types 9 and 10 match ENTITY_ORDER_MANAGER and ENTITY_AFTER_SALE_MANAGER, so these two
        // tiles open the order manager at tab 0 and the refund list with 0.
        List<FuncItem> funcItems = new ArrayList<>();
        funcItems.add(new FuncItem(9, R.drawable.ddgl, "订单管理", true));
        funcItems.add(new FuncItem(10, R.drawable.tksh, "退款/售后", true));
        mFuncItemAdapter.setNewData(funcItems);
    }

    /**
     * 绑定服务商家信息
     *
     * @param shopVO
     */
    private void bindServiceShopInfo(ServiceShopVO shopVO) {
        // Stored before binding because the receipt QR popup later reads this object, not the
        // views.
        mShopVO = shopVO;
        new BaseViewHolderExt(getRootView())
                .loadImage(R.id.iv_logo, getContext(), shopVO.getShopIconUrl())
                .setTextFormatPrice(R.id.tv_amount_sales, shopVO.getTodaySalesPice())
                .loadImage(R.id.iv_mall_logo, getContext(), shopVO.getPlaza_logo())
                .setGone(R.id.iv_mall_logo, !TextUtils.isEmpty(shopVO.getPlaza_logo()))
                .setText(R.id.tv_shop_name, shopVO.getShop_name())
                .setGone(R.id.ly_service_today_sales, true)
                .setGone(R.id.ly_service_shop, true)
                .setGone(R.id.ly_tab, false)
                .setText(R.id.tv_pay_bill_amount, PriceUtils.formatPrice(shopVO.getPayPice(), false))
                .setText(R.id.tv_write_off_amount, PriceUtils.formatPrice(shopVO.getValidationPice(), false))
                .setText(R.id.tv_order_amount, PriceUtils.formatPrice(shopVO.getTodaySalesNums(), false))
                .setText(R.id.tv_order_count_today, String.format("%d单", shopVO.getTodayOrderNums()))
                .setOnClickListener(R.id.ly_pay_bill_amount, v -> {
                    startActivity(AppBaseActivity.getIntentWithFragment(getContext(),
                            PayOrderListFragment.class));
                })
                .setOnClickListener(R.id.ly_write_off_amount, v -> {
                    // Only the write-off tile passes EXTRA_VALUE 1 to OrderListFragment; the
                    // order-amount tile opens the same fragment with no extras.
                    Bundle bundle = new Bundle();
                    bundle.putInt("com.qianseit.EXTRA_VALUE", 1);
                    startActivity(AppBaseActivity.getIntentWithFragment(getContext(),
                            OrderListFragment.class).putExtras(bundle));
                })
                .setOnClickListener(R.id.ly_order_amount, v -> {
                    startActivity(AppBaseActivity.getIntentWithFragment(getContext(),
                            OrderListFragment.class));
                });

        // Tile order is fixed, and the QR tile is inserted second only when checkbill_status is 1;
        // for example, status 1 gives five tiles and status 0 gives four.
        List<FuncItem> funcItems = new ArrayList<>();
        funcItems.add(new FuncItem(FuncItemAdapter.ORDER_CHARGE_OFF, R.drawable.ddhx, "订单核销", true));
        if (shopVO.getCheckbill_status() == 1) { //是否显示面码
            funcItems.add(new FuncItem(FuncItemAdapter.QR_OFFLINE, R.drawable.skm, "收款", true));
        }
        funcItems.add(new FuncItem(FuncItemAdapter.ORDER_PAY, R.drawable.mdlb, "买单列表", true));
        funcItems.add(new FuncItem(FuncItemAdapter.ORDER_LIST, R.drawable.ddlb, "订单列表", true));
        funcItems.add(new FuncItem(FuncItemAdapter.SETTLE_MANAGER, R.drawable.jszd, "结算账单", true));
        mFuncItemAdapter.setNewData(funcItems);
    }

    /**
     * Routes the code with the same exact "service" match as the profile load: service shops look
     * up a ticket, and every other type looks up a pickup code.
     */
    private void doWriteOffCode(String writeOffCode) {
        if ("service".equals(shopType)) { //服务类
            queryCheckCode(writeOffCode);
        } else {
            queryPickupCode(writeOffCode); //实体类
        }
    }

    /**
     * Tiles without an enable flag only show a "coming soon" toast; enabled tiles open the page
     * for their type, and a type with no case does nothing.
     */
    private void startFuncPage(FuncItem funcItem) {
        if (funcItem.isEnable()) {
            switch (funcItem.getType()) {
                case FuncItemAdapter.ORDER_CHARGE_OFF: //核销订单
                    // Some types open their page as a new activity hosting the fragment, while
                    // others push it with start() onto this page's stack; a change must keep the
                    // style each target expects.
                    startActivity(AppBaseActivity.getIntentWithFragment(getContext(),
                            OrderChargeOffFragment.class));
                    break;
                case FuncItemAdapter.QR_OFFLINE: //线下面码
                    showScanReceiptPopup();
                    break;
                case FuncItemAdapter.ORDER_PAY: //买单列表
                    startActivity(AppBaseActivity.getIntentWithFragment(getContext(),
                            PayOrderListFragment.class));
                    break;
                case FuncItemAdapter.ORDER_LIST: //订单列表
                    startActivity(AppBaseActivity.getIntentWithFragment(getContext(),
                            OrderListFragment.class));
                    break;
                case FuncItemAdapter.ACCOUNT_STATISTICS: //经营分析
                    start(new OperationAnalysisFragment());
                    break;
                case FuncItemAdapter.SHOP_ADD: //发布商品
                    start(new ReleaseGoodsFragment());
                    break;
                case FuncItemAdapter.EVALUATE_MANAGER: //评价管理
                    start(new RateManagerFragment());
                    break;
                case FuncItemAdapter.MARKETING_CAMPAIGN: //营销活动
                    start(new MarketingCampaignFragment());
                    break;
                case FuncItemAdapter.SETTLE_MANAGER: //结算账单
                    startActivity(AppBaseActivity.getIntentWithFragment(getContext(),
                            BillListFragment.class));
                    break;
                case FuncItemAdapter.ENTITY_ORDER_MANAGER: //订单管理
                    start(OrderManagerFragment.newInstance(0));
                    break;
                case FuncItemAdapter.ENTITY_AFTER_SALE_MANAGER: //售后管理
                    start(RefundAfterSaleListFragment.newInstance(0));
                    break;
                case FuncItemAdapter.ENTITY_SHOP_MANAGER: //店铺管理
                    start(new ShopManagerFragment());
                    break;
                case FuncItemAdapter.ENTITY_GOODS_MANAGER: //商品管理
                    start(new GoodsManagerFragment());
                    break;
                case FuncItemAdapter.ENTITY_EVALUATE_MANAGER: //评价管理
                    start(new RateManagerFragment());
                    break;
                case FuncItemAdapter.DATA_ANALYSIS: //数据分析
                    start(new DataAnalysisFragment());
                    break;
                case FuncItemAdapter.MARKETING_PROMOTION: //营销推广
                    start(new MarketingPromotionFragment());
                    break;
                case FuncItemAdapter.ENTITY_SETTLE_MANAGER: //结算管理
                    start(new SettleManagerFragment());
                    break;
            }
        } else {
            showToast("功能正在开发中，敬请期待！");
        }
    }

    /**
     * Shows a centered popup with the shop's offline-payment QR code and a button that saves a
     * receipt image; it needs mShopVO, which is only set for service shops.
     */
    private void showScanReceiptPopup() {
        QuickPopupBuilder.with(getContext())
                .contentView(R.layout.popup_scan_receipt)
                .config(new QuickPopupConfig()
                        .withShowAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(true))
                        .withDismissAnimation(SimpleAnimationUtils.getDefaultScaleAnimation(false))
                        .gravity(Gravity.CENTER)
                        .dismissOnOutSideTouch(true)
                        .withClick(R.id.iv_close, null, true))
                .setOnConfigApplyListener((popup, config) -> {
                    // The shop id replaces %s in this template; for example, an id of 42 leaves
                    // the template unchanged except that it ends in 42.
                    String cuscode = "https://www.shop.example/h5/#/shopcenter-offlinepaybill/%s";
                    String qrcode = String.format(cuscode, mShopVO.getShop_id());
                    // The QR side length is 168 dp converted with SizeUtil.pxFormDip, and it is
                    // the same on all three generation paths.
                    int pixLogo = SizeUtil.pxFormDip(168, getContext());
                    ImageView ivQrcode = popup.findViewById(R.id.iv_qrcode);
                    String shopLogo = mShopVO.getShopIconUrl();
                    // With no logo URL the plain code is drawn at once; otherwise drawing waits
                    // for Glide, so the image view stays empty until the logo load finishes.
                    if (TextUtils.isEmpty(shopLogo)) {
                        ivQrcode.setImageBitmap(CodeUtils.createQRCode(qrcode, pixLogo));
                    } else {
                        Glide.with(getContext())
                                .asBitmap()
                                .load(shopLogo)
                                .into(new SimpleTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                                        // The bitmap variant of createQRCode is used only when the
                                        // logo has loaded.
                                        ivQrcode.setImageBitmap(CodeUtils.createQRCode(qrcode, pixLogo, resource));
                                    }

                                    @Override
                                    public void onLoadFailed(Drawable errorDrawable) {
                                        // A failed logo download still yields a usable code, just
                                        // without the logo.
                                        ivQrcode.setImageBitmap(CodeUtils.createQRCode(qrcode, pixLogo));
                                    }
                                });
                    }
                    // The saved image comes from a receipt layout in the fragment's own root view,
                    // not from the popup, so the shop name and the current QR drawable are copied
                    // into it first.
                    popup.findViewById(R.id.tv_save_picture).setOnClickListener(v -> {
                        View root = getRootView().findViewById(R.id.ly_receipt_photo);
                        TextView tvShop = root.findViewById(R.id.tv_shop);
                        ImageView imageView = root.findViewById(R.id.iv_qrcode);
                        tvShop.setText(mShopVO.getShop_name());
                        imageView.setImageDrawable(ivQrcode.getDrawable());
                        root.setDrawingCacheEnabled(true);
                        root.buildDrawingCache();
                        // The cache is copied into a new bitmap because disabling the drawing
                        // cache on the next line releases the cached bitmap.
                        Bitmap scanBitmap = Bitmap.createBitmap(root.getDrawingCache());
                        root.setDrawingCacheEnabled(false);
                        ImageUtils.saveImageToGallery(getContext(), scanBitmap);
                        // The success alert and the dismiss follow the save call with no check of
                        // its outcome.
                        Run.alert(getContext(), "已保存至系统相册");
                        popup.dismiss();
                    });
                })
                .show();
    }

    /**
     * 扫码结果
     */
    private void startScanWithResult() {
        // The keyboard is hidden before the permission dialog or the scanner covers the screen.
        hideSoftInput();
        // On denial the snackbar is anchored to the page root and offers a button that opens the
        // app's system settings.
        SnackbarOnDeniedPermissionListener deniedPermissionListener = SnackbarOnDeniedPermissionListener.Builder.with(getRootView(), "权限被拒绝，请授权后使用")
                .withOpenSettingsButton("去设置")
                .build();
        Dexter.withActivity(getActivity())
                .withPermission(Manifest.permission.CAMERA)
                .withListener(new CompositePermissionListener(new BasePermissionListener() {
                    @Override
                    public void onPermissionGranted(PermissionGrantedResponse response) {
                        super.onPermissionGranted(response);
                        start(ScanFragment.newInstance(value -> {
                            // An empty scan result is ignored; any other value is shown in the
                            // field and sent as is, without the trimming that the button click
                            // applies.
                            if (!TextUtils.isEmpty(value)) {
                                mConsumeCodeET.setText(value);
                                doWriteOffCode(value);
                            }
                        }));
                    }
                }, deniedPermissionListener))
                .check();
    }

    /**
     * Looks up a pickup code and, on success, opens the order detail with the returned order id
     * and the same code; on failure it shows the error text.
     */
    private void queryPickupCode(String pickupCode) {
        showLoading();
        RetrofitClient.getInstance().getApiService().searchPickupCode(pickupCode)
                .map(new ResultTransformFunction<>())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(pickupVO -> {
                    hideLoading();
                    start(OrderDetailFragment.newInstance(pickupVO
                            .getTid(), pickupCode));
                }, e -> {
                    hideLoading();
                    showToast(e.getMessage());
                    Timber.e(e);
                });
    }

    private void queryCheckCode(String checkCodeNum) {
        showLoading();
        RetrofitClient.getInstance().getApiService().searchTicket(checkCodeNum)
                .map(new ResultTransformFunction<>())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(ticketVO -> {
                    hideLoading();

                    // Re-serialises the response with fastjson so it can be parsed into an
                    // org.json object, the form the ConsumeCodeQueryInfo constructor takes; a
                    // parse exception thrown here goes to the error callback below.
                    JSONObject jsonObject = new JSONObject(JSON.toJSONString(ticketVO));
                    ConsumeCodeQueryInfo codeQueryInfo = new ConsumeCodeQueryInfo(jsonObject);
                    Bundle bundle = new Bundle();
                    // The charge-off page receives the queried code under EXTRA_ID and the parsed
                    // Parcelable under EXTRA_VALUE.
                    bundle.putString("com.qianseit.EXTRA_ID", checkCodeNum);
                    bundle.putParcelable("com.qianseit.EXTRA_VALUE", codeQueryInfo);
                    startActivity(AppBaseActivity.getIntentWithFragment(getContext(),
                            OrderChargeOffFragment.class).putExtras(bundle));
                }, e -> {
                    hideLoading();
                    showToast(e.getMessage());
                    Timber.e(e);
                });
    }

    private void showConfirmLogoutPopup() {
        QuickPopupBuilder.with(getContext())
                .contentView(R.layout.popup_confirm_logout)
                .config(new QuickPopupConfig()
                        .gravity(Gravity.BOTTOM)
                        .withShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1, 0, 400))
                        .withDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0, 1, 400))
                        .withClick(R.id.tv_logout, v -> {
                            ShopInfo.logout(getContext());
                            startWithPop(new LoginFragment());
                        }, true)
                        .withClick(R.id.tv_cancel, null, true))
                .show();
    }

    /**
     * Non-static inner class, so each tile's colour lookups go through the enclosing fragment's
     * resources.
     */
    class FuncItemAdapter extends BaseQuickAdapter<FuncItem, BaseViewHolderExt> {

        /**
         * Tile type ids used by both bind methods and by startFuncPage; a new tile needs a unique
         * id here and a matching case there.
         */
        public static final int
                ORDER_CHARGE_OFF = 0,
                QR_OFFLINE = 1, //扫码收款
                ORDER_PAY = 2, //订单买单
                ORDER_LIST = 3,
                ACCOUNT_STATISTICS = 4,
                SHOP_ADD = 5,
                EVALUATE_MANAGER = 6,
                MARKETING_CAMPAIGN = 7,
                SETTLE_MANAGER = 8,
                ENTITY_ORDER_MANAGER = 9,
                ENTITY_AFTER_SALE_MANAGER = 10,
                ENTITY_SHOP_MANAGER = 11,
                ENTITY_GOODS_MANAGER = 12,
                ENTITY_EVALUATE_MANAGER = 13,
                DATA_ANALYSIS = 14,
                MARKETING_PROMOTION = 15,
                ENTITY_SETTLE_MANAGER = 16;

        /**
         * The data may be null, as in onLazyInitViewExt, and is replaced later through setNewData.
         */
        public FuncItemAdapter(List<FuncItem> data) {
            super(R.layout.fragment_shop_func_item, data);
        }

        @Override
        protected void convert(BaseViewHolderExt helper, FuncItem item) {
            // Enabled tiles use the dark text colour and disabled tiles the grey one.
            int textColor;
            if (item.isEnable()) {
                textColor = getResources().getColor(R.color.color_333333);
            } else {
                textColor = getResources().getColor(R.color.color_bababa);
            }
            // The description view's setGone flag is the inverse of the enable flag, so only
            // disabled tiles show it.
            helper.setImageResource(R.id.iv_func_picture, item.getIcon())
                    .setText(R.id.tv_func_name, item.getName())
                    .setGone(R.id.tv_enable_desc, !item.isEnable())
                    .setTextColor(R.id.tv_func_name, textColor);
        }
    }
}
