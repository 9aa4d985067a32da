/*
 * Shows the shop's orders in a paged list, filtered by a type tab row (underway, finished,
 * canceled) and, for underway orders, a four-tab trace row. One int, orderTrack, holds the chosen
 * filter. Tab changes, pull-to-refresh, load-more, the keyword search and OrderEvent all end in
 * getOrderList, which resets or keeps `page` and binds the result into the adapter. getOrderNumber
 * writes per-status counts into the trace tab titles. Item clicks lead to calling the receiver,
 * delivery, logistics, order detail or after-sale detail. onLazyInitViewExt must run before any of
 * this, since it reads the arguments, sets the tab data and creates the adapter.
 */
package com.obvario.hexiao.features.order;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.loadmore.SimpleLoadMoreView;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.gyf.immersionbar.ImmersionBar;
import com.karumi.dexter.Dexter;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.single.BasePermissionListener;
import com.karumi.dexter.listener.single.CompositePermissionListener;
import com.karumi.dexter.listener.single.SnackbarOnDeniedPermissionListener;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.trello.rxlifecycle3.android.FragmentEvent;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.TabEntity;
import com.obvario.hexiao.bean.vo.AfterSaleOrderVO;
import com.obvario.hexiao.bean.vo.OrderNumberVO;
import com.obvario.hexiao.bean.vo.OrderVO;
import com.obvario.hexiao.features.base.BaseFragment;
import com.obvario.hexiao.features.event.OrderEvent;
import com.obvario.hexiao.features.network.RetrofitClient;
import com.obvario.hexiao.features.network.transform.ResultTransformFunction;
import com.obvario.hexiao.features.popup.InputKeyboardPopup;
import com.obvario.hexiao.features.popup.LogisticsTracePopup;
import com.obvario.hexiao.features.popup.PromptPopup;
import com.obvario.hexiao.utils.DateUtil;
import com.obvario.hexiao.utils.PriceUtils;
import com.obvario.hexiao.widget.YJGEmptyView;
import com.obvario.hexiao.widget.listener.OnSimpleSelectListener;
import com.obvario.hexiao.widget.listener.OnSimpleTextWatch;
import com.obvario.hexiao.widget.recyclerView.itemdecoration.HorizontalDividerItemDecoration;
import com.obvario.hexiao.widget.recyclerView.viewholder.BaseViewHolderExt;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import razerdp.basepopup.QuickPopupBuilder;
import razerdp.basepopup.QuickPopupConfig;
import razerdp.util.SimpleAnimationUtils;

import timber.log.Timber;

/**
 * @description: <订单管理>
 */
public class OrderManagerFragment extends BaseFragment {
    /**
     * Argument key read in onLazyInitViewExt straight into orderTrack, so its value is on the
     * track scale: 0 to 3 are the underway trace tabs, 4 is finished and 5 is canceled.
     */
    public static final String EXTRA_ORDER_TYPE = "type";
    /**
     * 进行中
     */
    public static final int TYPE_UNDERWAY = 0;
    /**
     * 已完成
     */
    public static final int TYPE_FINISHED = 1;
    /**
     * 已取消
     */
    public static final int TYPE_CANCELED = 2;

    /**
     * Four trace tabs, shown only while the type tab row is on its first tab; tab index i is also
     * orderTrack i.
     */
    @BindView(R.id.ly_order_trace)
    CommonTabLayout mOrderTraceTabLy;
    /**
     * Three type tabs; position 0 keeps the trace row, while 1 and 2 map to orderTrack 4 and 5.
     */
    @BindView(R.id.ly_order_type)
    CommonTabLayout mOrderTypeTabLy;
    /**
     * Holds the search keyword. Clearing it empties both search filters but does not reload on its
     * own.
     */
    @BindView(R.id.et_search_keyword)
    EditText mSearchKeywordET;
    /**
     * Shows the label of the current search mode chosen in showSearchModePopup.
     */
    @BindView(R.id.tv_search_mode)
    TextView mSearchModeTV;
    @BindView(R.id.rv_order_list)
    RecyclerView mOrderListRV;
    @BindView(R.id.ly_pull_refresh)
    SmartRefreshLayout mRefreshLy;

    /**
     * A page of exactly 20 items means more may follow; anything shorter ends load-more in
     * bindOrderInfo.
     */
    static final int PAGE_SIZE = 20;
    /**
     * 1-based page sent with each request; reset to 1 for any request that is not a load-more and
     * raised only after a full page is bound.
     */
    int page = 1;
    /**
     * Only modes 0 and 2 set a query filter in showSearchInputKeyboardPopup.
     */
    int searchType = 0; //0:手机 1:售后 2:订单
    /**
     * Sent as the first query parameter of getOrderList; written by both tab listeners and read
     * again at every request.
     */
    int orderTrack = 0;
    /**
     * Search filters sent with every list request. After a search at most one of the pair is
     * non-empty; both stay null until the first search or clear.
     */
    String searchMobile;
    String searchOrderNo;
    OrderItemAdapter mOrderItemAdapter;
    /**
     * Kept as a field so the count code can rebuild "title(count)" from the base title each time
     * instead of appending to text that already has a count.
     */
    ArrayList<CustomTabEntity> orderTraceTabList;

    /**
     * orderType is stored under EXTRA_ORDER_TYPE and later read as orderTrack, so pass 4 or 5 to
     * open on the finished or canceled tab.
     */
    public static OrderManagerFragment newInstance(int orderType) {
        Bundle args = new Bundle();
        args.putInt(EXTRA_ORDER_TYPE, orderType);
        OrderManagerFragment fragment = new OrderManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @OnClick({R.id.iv_goback, R.id.ly_search, R.id.tv_search_mode})
    void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_goback:
                pop();
                break;
            case R.id.ly_search:
                showSearchInputKeyboardPopup();
                break;
            case R.id.tv_search_mode:
                showSearchModePopup();
                break;
        }
    }

    /**
     * Runs on the main thread because it touches views. Only operating code 0 reloads the list
     * from page 1; other codes are ignored, and the tab counts are not re-fetched here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onAddressEvent(OrderEvent event) {
        if (event.getOperating() == 0) {
            //刷新订单列表
            getOrderList(true, false);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_manager;
    }

    /**
     * Reapplied each time the fragment becomes visible, so the transparent status bar comes back
     * after a pushed page is popped.
     */
    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        //设置沉浸式状态栏
        ImmersionBar.with(this)
                .titleBar(R.id.ly_title_bar)
                .statusBarColor(R.color.color_transparent)
                .init();
    }

    @Override
    public void onLazyInitViewExt(Bundle savedInstanceState) {
        super.onLazyInitViewExt(savedInstanceState);
        // The check stops a second register call for the same subscriber, which EventBus rejects
        // with an exception, if lazy init runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mSearchKeywordET.addTextChangedListener(new OnSimpleTextWatch() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only an empty field clears the filters, so the next tab change or refresh is
                // unfiltered; typing new text changes nothing until a search is confirmed.
                if (TextUtils.isEmpty(s)) {
                    searchMobile = "";
                    searchOrderNo = "";
                }
            }
        });
        // getArguments() is null unless the fragment came from newInstance, so this line needs
        // that factory.
        orderTrack = getArguments().getInt(EXTRA_ORDER_TYPE, 0);

        ArrayList<CustomTabEntity> orderTypeTabList = getOrderTypeTabEntities();
        orderTraceTabList = getOrderTraceTabEntities();
        mOrderTypeTabLy.setTabData(orderTypeTabList);
        // Maps the starting track to its type tab, e.g. orderTrack 4 selects tab 1 (finished) and
        // orderTrack 2 selects tab 0.
        mOrderTypeTabLy.setCurrentTab(getCurrentTypeByOrderTrack(orderTrack));
        mOrderTypeTabLy.setOnTabSelectListener(new OnSimpleSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The default branch is position 0 (underway). orderTrack was overwritten by 4 or
                // 5 on the other tabs, so it is rebuilt from the trace row's kept position: a
                // trace row still on tab 2 gives orderTrack 2.
                switch (position) {
                    default:
                        //进行中
                        int currentTab = mOrderTraceTabLy.getCurrentTab();
                        if (currentTab == 1) {
                            orderTrack = 1;
                        } else if (currentTab == 2) {
                            orderTrack = 2;
                        } else if (currentTab == 3) {
                            orderTrack = 3;
                        } else {
                            orderTrack = 0;
                        }
                        mOrderTraceTabLy.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        //已完成
                        orderTrack = 4;
                        mOrderTraceTabLy.setVisibility(View.GONE);
                        break;
                    case 2:
                        //已取消
                        orderTrack = 5;
                        mOrderTraceTabLy.setVisibility(View.GONE);
                        break;
                }
                // Every type tab change reloads from page 1 with the loading dialog, whatever the
                // search filters hold.
                getOrderList(true, false);
            }
        });
        mOrderTraceTabLy.setTabData(orderTraceTabList);
        // orderTrack can be 4 or 5 (the finished and canceled tracks), which are past the end of
        // the four-tab trace list; clamping to 0 keeps setCurrentTab from getting an index the tab
        // layout does not have. The check is against the trace tab list (size 4), so tracks 0 to 3
        // keep their own trace tab.
        mOrderTraceTabLy.setCurrentTab(orderTrack >= orderTraceTabList.size() ? 0 : orderTrack);
        // Can only fire while the trace row is visible, so it sets orderTrack within 0 to 3;
        // unknown positions fall back to 0.
        mOrderTraceTabLy.setOnTabSelectListener(new OnSimpleSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switch (position) {
                    case 1:
                        orderTrack = 1;
                        break;
                    case 2:
                        orderTrack = 2;
                        break;
                    case 3:
                        orderTrack = 3;
                        break;
                    case 0:
                    default:
                        orderTrack = 0;
                        break;
                }
                getOrderList(true, false);
            }
        });

        mRefreshLy.setEnableRefresh(true);
        // Pull-to-refresh also re-fetches the tab counts. It skips the loading dialog because the
        // refresh header shows progress, and both getOrderList callbacks end it with
        // finishRefresh.
        mRefreshLy.setOnRefreshListener(refreshLayout -> {
            getOrderNumber();
            getOrderList(false, false);
        });

        // Starts with no data, so the empty view shows until the first response is bound.
        mOrderItemAdapter = new OrderItemAdapter(null);
        // Load-more fires when the list is scrolled to within 3 items of its end.
        mOrderItemAdapter.setPreLoadNumber(3);
        mOrderItemAdapter.setLoadMoreView(new SimpleLoadMoreView());
        mOrderItemAdapter.setEmptyView(new YJGEmptyView(getContext(), YJGEmptyView.TYPE_ORDER));
        mOrderItemAdapter.setOnItemChildClickListener(getOnItemChildClickListener());
        // Load-more keeps the current page value, which bindOrderInfo has already moved past the
        // last full page.
        mOrderItemAdapter.setOnLoadMoreListener(() -> getOrderList(false, true));

        mOrderListRV.addItemDecoration(new HorizontalDividerItemDecoration.Builder(getContext())
                .showFirstDivider()
                .showLastDivider()
                .sizeResId(R.dimen.dp_10)
                .colorResId(R.color.color_transparent)
                .build());
        mOrderListRV.setAdapter(mOrderItemAdapter);

        // First load: counts and list are fetched as two separate requests that may finish in
        // either order.
        getOrderNumber();
        getOrderList(true, false);
    }

    /**
     * 获取订单数量
     */
    private void getOrderNumber() {
        // Failures are only logged here; on error the tab titles keep their earlier counts.
        RetrofitClient.getInstance().getApiService()
                .getOrderNumber()
                .map(new ResultTransformFunction<>())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(vo -> {
                    bindOrderNumber(vo);
                }, e -> Timber.e(e));
    }

    /**
     * 绑定订单数量
     */
    private void bindOrderNumber(OrderNumberVO vo) {
        // Loops over the layout's own tab count, and cases 0 to 3 follow the order of
        // getOrderTraceTabEntities. A count of 5 for index 0 gives "待发货(5)".
        int count = mOrderTraceTabLy.getTabCount();
        for (int i = 0; i < count; i++) {
            TextView titleView = mOrderTraceTabLy.getTitleView(i);
            String title = orderTraceTabList.get(i).getTabTitle();
            switch (i) {
                case 0:
                    titleView.setText(String.format("%s(%d)", title, vo.getWAIT_SELLER_SEND_GOODS()));
                    break;
                case 1:
                    titleView.setText(String.format("%s(%d)", title, vo.getWAIT_BUYER_PICKUP()));
                    break;
                case 2:
                    titleView.setText(String.format("%s(%d)", title, vo.getWAIT_BUYER_PAY()));
                    break;
                case 3:
                    titleView.setText(String.format("%s(%d)", title, vo.getWAIT_BUYER_CONFIRM_GOODS()));
                    break;
            }
        }
    }

    /**
     * 订单条目的点击事件
     */
    private BaseQuickAdapter.OnItemChildClickListener getOnItemChildClickListener() {
        // position comes from the adapter's click callback, and the item is read from
        // mOrderItemAdapter at that position.
        return (adapter, view, position) -> {
            OrderVO vo = mOrderItemAdapter.getItem(position);
            switch (view.getId()) {
                case R.id.tv_mobile:
                    doContractUser(vo.getReceiver_mobile());
                    break;
                case R.id.btn_delivery:
                    start(LogisticsDeliveryFragment.newInstance(vo.getTid()));
                    break;
                case R.id.btn_check_logistics:
                    showLogisticsPopup(vo);
                    break;
                case R.id.ly_order_item:
                    // Opens the detail page with only the order id; the second argument is passed
                    // as null.
                    start(OrderDetailFragment.newInstance(vo.getTid(), null));
                    break;
                case R.id.tv_refund_tips:
                    startAfterSalesPage(vo.getTid());
                    break;
            }
        };
    }

    /**
     * 显示物流弹框
     */
    private void showLogisticsPopup(OrderVO vo) {
        String tid = vo.getTid();
        new LogisticsTracePopup(getContext(), tid).showPopupWindow();
    }

    /**
     * 获取订单列表
     */
    private void getOrderList(boolean isShowLoading, boolean isLoadMore) {
        // isShowLoading only controls the dialog. isLoadMore decides between resetting to page 1
        // and appending the next page. orderTrack and both filters are read when this is called,
        // so a tab or search change must come before it.
        if (isShowLoading) {
            showLoading();
        }
        if (!isLoadMore) {
            page = 1;
        }
        // Bound to DESTROY_VIEW so no callback runs against views that are gone.
        RetrofitClient.getInstance().getApiService()
                .getOrderList(orderTrack, searchMobile, searchOrderNo, page, PAGE_SIZE)
                .map(new ResultTransformFunction<>())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(vo -> {
                    hideLoading();
                    mRefreshLy.finishRefresh();
                    // The list's total count replaces the count in the current trace tab title,
                    // which can differ from the figure set by getOrderNumber.
                    updateUnderwayOrderCount(vo.getCount());
                    bindOrderInfo(isLoadMore, vo.getTradeList());
                }, e -> {
                    hideLoading();
                    mRefreshLy.finishRefresh();
                    if (isLoadMore) {
                        mOrderItemAdapter.loadMoreFail();
                    }
                    Timber.e(e);
                    showToast(e.getMessage());
                });
    }

    /**
     * 更新『进行中』的订单总数量
     */
    private void updateUnderwayOrderCount(int count) {
        // Runs only on the underway type tab, since the trace row is hidden otherwise and the
        // count would belong to finished or canceled orders.
        if (mOrderTypeTabLy.getCurrentTab() == 0) {
            int position = mOrderTraceTabLy.getCurrentTab();
            TextView titleView = mOrderTraceTabLy.getTitleView(position);
            String title = orderTraceTabList.get(position).getTabTitle();
            titleView.setText(String.format("%s(%d)", title, count));
        }
    }

    /**
     * 绑定订单列表
     */
    private void bindOrderInfo(boolean isLoadMore, List<OrderVO> list) {
        // loadMoreComplete ends the running load-more before the new rows are added and the
        // load-more state is set again below.
        if (isLoadMore) {
            mOrderItemAdapter.loadMoreComplete();
        }
        if (isLoadMore) {
            mOrderItemAdapter.addData(list);
        } else {
            mOrderItemAdapter.setNewData(list);
        }
        // A full page of 20 raises page, e.g. from 1 to 2, and keeps load-more on. A page of 7, an
        // empty page or a null list calls loadMoreEnd, so no further request is made.
        if (list != null && list.size() == PAGE_SIZE) {
            page++;
            mOrderItemAdapter.setEnableLoadMore(true);
        } else {
            mOrderItemAdapter.loadMoreEnd();
        }
    }

    /**
     * 订单类型页签
     */
    private ArrayList<CustomTabEntity> getOrderTypeTabEntities() {
        // The order must match the type listener's positions and getCurrentTypeByOrderTrack: index
        // 0 is underway, 1 is finished, 2 is canceled.
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        list.add(new TabEntity("进行中"));
        list.add(new TabEntity("已完成"));
        list.add(new TabEntity("已取消"));
        return list;
    }

    /**
     * 『进行中』订单的追踪页签
     */
    private ArrayList<CustomTabEntity> getOrderTraceTabEntities() {
        // The order must match orderTrack 0 to 3 and the index cases in bindOrderNumber.
        ArrayList<CustomTabEntity> list = new ArrayList<>();
        list.add(new TabEntity("待发货"));
        list.add(new TabEntity("待自提"));
        list.add(new TabEntity("待付款"));
        list.add(new TabEntity("已发货"));
        return list;
    }

    /**
     * 显示搜索模式
     */
    private void showSearchModePopup() {
        // Picking an option only changes searchType and the label. The list is not reloaded until
        // the next confirmed search.
        QuickPopupBuilder.with(getContext())
                .contentView(R.layout.popup_search_mode)
                .config(QuickPopupConfig.generateDefault()
                        .withShowAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(1f, 0f, 400))
                        .withDismissAnimation(SimpleAnimationUtils.getTranslateVerticalAnimation(0f, 1f, 400))
                        .withClick(R.id.tv_mobile, v -> {
                            searchType = 0;
                            mSearchModeTV.setText("手机号码");
                        }, true)
                        .withClick(R.id.tv_after_sale_no, v -> {
                            searchType = 1;
                            mSearchModeTV.setText("售后单号");
                        }, true)
                        .withClick(R.id.tv_order_no, v -> {
                            searchType = 2;
                            mSearchModeTV.setText("订单号");
                        }, true)
                        .gravity(Gravity.BOTTOM))
                .setOnConfigApplyListener((popup, config) -> {
                    // The after-sale option is hidden each time the popup is set up, so only modes
                    // 0 and 2 can be picked from here.
                    popup.findViewById(R.id.tv_after_sale_no).setVisibility(View.GONE);
                })
                .show();
    }

    /**
     * 显示输入键盘
     */
    private void showSearchInputKeyboardPopup() {
        // The popup edits mMsearchKeywordET directly, so text typed there also runs the text
        // watcher above.
        InputKeyboardPopup inputKeyboardPopup = new InputKeyboardPopup(getContext());
        inputKeyboardPopup.withEditText(mSearchKeywordET);
        inputKeyboardPopup.setOnSearchListener(() -> {
            String keyword = mSearchKeywordET.getText().toString().trim();
            // A blank or all-space keyword is ignored, and the earlier filters stay in place.
            if (TextUtils.isEmpty(keyword)) {
                return;
            }
            // Both filters are cleared first so only the current mode's filter is sent. Mode 2
            // with keyword "123" sends searchOrderNo "123" and an empty mobile.
            searchMobile = "";
            searchOrderNo = "";
            switch (searchType) {
                case 0:
                    searchMobile = keyword;
                    break;
                case 2:
                    searchOrderNo = keyword;
                    break;
            }
            getOrderList(true, false);
        });
        inputKeyboardPopup.showPopupWindow();
    }

    /**
     * 联系客户
     */
    private void doContractUser(final String mobile) {
        // An empty or null number stops here with a toast, before any popup or permission request.
        if (TextUtils.isEmpty(mobile)) {
            showToast("联系方式为空");
            return;
        }
        PromptPopup popup = new PromptPopup(getContext());
        popup.setContent(mobile);
        popup.setConfirmText("拨打");
        popup.withConfirmClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Built when confirm is clicked because it needs getView() for the snackbar; it
                // offers a button to open the app settings if the call permission is denied.
                SnackbarOnDeniedPermissionListener deniedPermissionListener =
                        SnackbarOnDeniedPermissionListener.Builder.with(getView(), "权限被拒绝，请授权后使用")
                                .withOpenSettingsButton("去设置")
                                .build();
                Dexter.withActivity(getActivity())
                        .withPermission(Manifest.permission.CALL_PHONE)
                        .withListener(new CompositePermissionListener(new BasePermissionListener() {
                            @Override
                            public void onPermissionGranted(PermissionGrantedResponse response) {
                                super.onPermissionGranted(response);
                                // ACTION_CALL dials at once without showing the dialer, which is
                                // why CALL_PHONE must be granted first.
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + mobile));
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                startActivity(intent);
                            }
                        }, deniedPermissionListener))
                        .check();
            }
        }, true);
        popup.showPopupWindow();
    }

    /**
     * Looks up the first after-sale record for this order id (page 1, size 10) and opens its
     * detail page using the record's after-sale number.
     */
    private void startAfterSalesPage(String tid) {
        showLoading();
        RetrofitClient.getInstance().getApiService()
                .getAfterSaleOrderList(0, -1, -1, null, tid, null, 1, 10)
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindUntilEvent(FragmentEvent.DESTROY_VIEW))
                .subscribeOn(Schedulers.io())
                .map(new ResultTransformFunction<>())
                .subscribe(vo -> {
                    hideLoading();
                    List<AfterSaleOrderVO> list = vo.getList();
                    // A null or empty result leaves the user on this page with a toast.
                    if (list == null || list.isEmpty()) {
                        showToast("未查询到订单信息");
                        return;
                    }
                    start(OrderRefundDetailFragment.newInstance(list.get(0).getAftersales_bn()));
                }, e -> {
                    hideLoading();
                    showToast(e.getMessage());
                });
    }

    /**
     * 根据订单追踪信息获取页签类型
     */
    private int getCurrentTypeByOrderTrack(int orderTrace) {
        // Inverse of the type tab listener: tracks 0 to 3 give tab 0, 4 gives 1 and 5 gives 2; any
        // other value stays 0.
        int currentType = 0;
        switch (orderTrace) {
            case 0:
            case 1:
            case 2:
            case 3:
                currentType = 0;
                break;
            case 4:
                currentType = 1;
                break;
            case 5:
                currentType = 2;
                break;
            default:

        }
        return currentType;
    }

    /**
     * Binds one OrderVO per row. Child click ids registered in convert are handled by
     * getOnItemChildClickListener.
     */
    class OrderItemAdapter extends BaseQuickAdapter<OrderVO, BaseViewHolderExt> {

        public OrderItemAdapter(List<OrderVO> data) {
            super(R.layout.fragment_order_manager_list_item, data);
        }

        @Override
        protected void convert(BaseViewHolderExt helper, OrderVO item) {
            // setGone's boolean here is visibility: true shows the view, false hides it. So ly_pay
            // shows when the order is not waiting for payment and ly_wait_pay when it is.
            boolean isWaitPay = "WAIT_BUYER_PAY".equals(item.getStatus());
            //是否显示操作区域
            boolean isShowOperating = item.isOperationEnable(0) || item.isOperationEnable(1)
                    || item.isOperationEnable(2) || item.getButtonflag() == 2;
            // tv_payment_span is filled for every row but shown only when the order is not waiting
            // for payment.
            helper.setTextFormatPrice(R.id.tv_payment_amount, item.getPayment_sum())
                    .setTextFormatPrice(R.id.tv_wait_payment_amount, item.getPayment_sum())
                    .setGone(R.id.ly_pay, !isWaitPay)
                    .setGone(R.id.ly_wait_pay, isWaitPay)
                    .setText(R.id.tv_order_no, item.getTid())
                    .setText(R.id.tv_state_desc, item.getStatus_depict())
                    .setGone(R.id.tv_label_pickup, "pickup".equals(item.getShipping_type()))
                    .setGone(R.id.tv_label_express, "express".equals(item.getShipping_type()))
                    .setGone(R.id.tv_label_pre_sale, item.getIs_preshell() == 1)
                    .setText(R.id.tv_user, item.getReceiver_name())
                    .setText(R.id.tv_mobile, item.getReceiver_mobile())
                    .setText(R.id.tv_create_time, DateUtil.formatTime(item.getCreated_time(), "yyyy-MM-dd HH:mm:ss"))
                    .setText(R.id.tv_payment_span, getPaymentInfoSpan(item))
                    .setGone(R.id.tv_payment_span, !isWaitPay)
                    //售后标签
                    .setGone(R.id.tv_refund_tips, item.getButtonflag() == 2)
                    .setEnabled(R.id.btn_delivery, item.getButtonflag() != 2)
                    //发货
                    .setGone(R.id.btn_delivery, item.isOperationEnable(0))
                    //查看物流
                    .setGone(R.id.btn_check_logistics, item.isOperationEnable(2))
                    //虚线、操作框
                    .setGone(R.id.ly_bottom_dash, isShowOperating)
                    .setGone(R.id.ly_operating, isShowOperating)
                    .addOnClickListener(R.id.tv_mobile, R.id.btn_delivery, R.id.btn_check_logistics,
                            R.id.ly_order_item, R.id.tv_refund_tips);
        }

        /**
         * 付款信息文本
         */
        private String getPaymentInfoSpan(OrderVO vo) {
            // Builds plain text like "(电子购物卡：a 返利券：b 通用卡：c 积分：d name：e )". The last label is the
            // server's pay name, and toString drops any span data.
            SpannableStringBuilder s = new SpannableStringBuilder();
            s.append("(");
            s.append("电子购物卡：").append(PriceUtils.formatPrice(vo.getSmalldeposit())).append(" ");
            s.append("返利券：").append(PriceUtils.formatPrice(vo.getU_voucher())).append(" ");
            s.append("通用卡：").append(PriceUtils.formatPrice(vo.getUsed_generalcard_paymoney())).append(" ");
            s.append("积分：").append(PriceUtils.formatPrice(vo.getUsed_point_paymoney())).append(" ");
            s.append(vo.getPay_name()).append("：").append(PriceUtils.formatPrice(vo.getPayment())).append(" ");
            s.append(")");
            return s.toString();
        }
    }
}
