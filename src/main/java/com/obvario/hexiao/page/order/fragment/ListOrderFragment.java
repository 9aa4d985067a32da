/*
 * Shows one tab of a store's order list: a strip of status filters, the order cards, and for
 * pre-orders a grid of selectable dates. The fragment is the passive View of a presenter/contract
 * pair. Taps from its buttons, the order adapter and its dialogs are forwarded to the injected
 * presenter. The presenter calls back the setters and show/hide methods here to build adapters,
 * switch sections and open pages or dialogs. The tab's order type, exposed through getOrderType,
 * is the state the presenter reads. Pull-to-refresh, load-more, becoming visible and two bus
 * events each restart loading through the presenter.
 */
package com.obvario.hexiao.page.order.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.hanzhifengyun.rxbus.OnSubscribe;
import com.hanzhifengyun.rxbus.ThreadType;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseFragment;
import com.obvario.hexiao.bean.LogisticsBean;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.bean.OrderStatusBean;
import com.obvario.hexiao.bean.OrderTypeBean;
import com.obvario.hexiao.bean.PreOrderDateBean;
import com.obvario.hexiao.bean.RiderLocationBean;
import com.obvario.hexiao.constant.UniConstants;
import com.obvario.hexiao.data.app.IApplicationRepository;
import com.obvario.hexiao.model.Store;
import com.obvario.hexiao.page.order.CancelOrderActivity;
import com.obvario.hexiao.page.order.LocationActivity;
import com.obvario.hexiao.page.order.OrderDeliveryActivity;
import com.obvario.hexiao.page.order.PackageInforActivity;
import com.obvario.hexiao.page.order.RegressionActivity;
import com.obvario.hexiao.page.order.SomeGoodsRefundActivity;
import com.obvario.hexiao.page.order.adapter.OrderAdapter;
import com.obvario.hexiao.page.order.dialog.CheckLogisticsDialog;
import com.obvario.hexiao.page.order.dialog.CheckReturnGoodsDialog;
import com.obvario.hexiao.page.order.dialog.RiderLocationDialog;
import com.obvario.hexiao.util.DateUtils;
import com.obvario.hexiao.util.FlowLayoutManager;
import com.obvario.hexiao.util.JumpUtils;
import com.obvario.hexiao.util.PhoneUtils;
import com.obvario.hexiao.view.CustomDialog;
import com.obvario.hexiao.view.bottomdialog.BottomTipBean;
import com.obvario.hexiao.view.bottomdialog.BottomTipDialog;
import com.obvario.hexiao.view.datepicker.DateDialog;

import java.util.Date;
import java.util.List;

import javax.inject.Inject;

public class ListOrderFragment extends BaseFragment<ListOrderPresenter> implements ListOrderContract.View {

    /**
     * Injected by initInjector. In this class it is only passed on when opening the order-setting
     * page.
     */
    @Inject
    IApplicationRepository mApplicationRepository;

    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.ll_date)
    LinearLayout ll_date;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.ll_pre_order)
    LinearLayout ll_pre_order;
    @BindView(R.id.ll_common_order)
    LinearLayout ll_common_order;
    @BindView(R.id.ll_right)
    LinearLayout ll_right;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.tv_set_order_time)
    TextView tv_set_order_time;
    @BindView(R.id.rv_order_status)
    RecyclerView rv_order_status;
    @BindView(R.id.rv_order)
    RecyclerView rv_order;
    @BindView(R.id.ll_pack_up)
    LinearLayout ll_pack_up;
    @BindView(R.id.iv_pack_up)
    ImageView iv_pack_up;
    @BindView(R.id.tv_pack_up)
    TextView tv_pack_up;
    @BindView(R.id.rv_pre_dates)
    RecyclerView rv_pre_dates;
    @BindView(R.id.tv_pay_bill_tips)
    TextView tv_pay_bill_tips;
    @BindView(R.id.tv_sort)
    TextView tv_sort;
    @BindView(R.id.ll_sort)
    LinearLayout ll_sort;
    @BindView(R.id.iv_sort)
    ImageView iv_sort;

    /**
     * Set by the one-argument constructor, then read again from the arguments in onCreate, so it
     * is also present after the system recreates the fragment.
     */
    private OrderTypeBean orderType;

    /**
     * Created in setOrderStatusView. It stays null until then, which is why refreshStatusView
     * checks it.
     */
    private StatusAdapter statusAdapter;
    /**
     * These adapters and dialogs are kept in fields so later calls can refresh the same list or
     * dismiss the dialog currently open. customDialog is overwritten by each confirm dialog, so it
     * only refers to the latest one.
     */
    OrderAdapter orderAdapter;
    PreOrderDateAdapter preOrderDateAdapter;
    DateDialog dateDialog;
    CustomDialog customDialog;
    RiderLocationDialog riderLocationDialog;
    CheckReturnGoodsDialog checkReturnGoodsDialog;
    BottomTipDialog bottomTipDialog;
    CheckLogisticsDialog checkLogisticsDialog;

    /**
     * The tab's order type is also put into the fragment arguments, so a fragment the system
     * recreates through the no-arg constructor takes it back in onCreate.
     */
    public ListOrderFragment(OrderTypeBean orderType) {
        this.orderType = orderType;
        Bundle args = new Bundle();
        args.putSerializable("orderType", orderType);
        setArguments(args);
    }

    /**
     * No-arg constructor so the framework can re-instantiate the fragment.
     */
    public ListOrderFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws if no Bundle was set, so the fragment must first be built
        // through the one-argument constructor; recreation then restores that Bundle.
        orderType = (OrderTypeBean) requireArguments().getSerializable("orderType");
    }

    @Override
    public OrderTypeBean getOrderType() {
        return orderType;
    }

    @Override
    public void showEmptyView() {
        ll_empty.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideEmptyView() {
        ll_empty.setVisibility(View.GONE);
    }

    @Override
    protected void initInjector() {
        getFragmentComponent().inject(this);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_athome_order;
    }

    @Override
    protected void initEvent() {
        // The header and footer must be installed before the listeners fire. Both listeners only
        // delegate, and the presenter ends the spinner through resetRefreshLayout.
        refresh_layout.setRefreshHeader(new ClassicsHeader(getActivity()));
        refresh_layout.setRefreshFooter(new ClassicsFooter(getActivity()));
        refresh_layout.setOnRefreshListener(refreshLayout -> mPresenter.refresh());
        refresh_layout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());
    }

    @OnClick({R.id.ll_set_order, R.id.ll_sort, R.id.ll_date, R.id.ll_pack_up})
    public void onClick(View view) {
        // ll_set_order has no bound field and is only reached through this click binding. Each of
        // the four ids maps to exactly one presenter call.
        switch (view.getId()) {
            case R.id.ll_date:
                mPresenter.singleDateClick();
                break;
            case R.id.ll_set_order:
                mPresenter.setOrderClick();
                break;
            case R.id.ll_sort:
                mPresenter.sortClick();
                break;
            case R.id.ll_pack_up:
                mPresenter.packUpClick();
                break;
        }
    }

    @Override
    public void setOrderStatusView(List<OrderStatusBean> orderStatusBeanList) {
        // The flow layout wraps status chips onto new lines as they run out of width. A new
        // adapter replaces any earlier one each time the presenter supplies a list.
        rv_order_status.setLayoutManager(new FlowLayoutManager());
        statusAdapter = new StatusAdapter(orderStatusBeanList);
        rv_order_status.setAdapter(statusAdapter);
    }

    @Override
    public void refreshStatusView() {
        // The presenter changes the list objects in place and then asks for a redraw. Before
        // setOrderStatusView runs there is no adapter, and the call does nothing.
        if (statusAdapter != null)
            statusAdapter.notifyDataSetChanged();
    }

    @Override
    public void setOrderView(List<OrderBean> orderBeanList, Store store) {
        // Each call builds a fresh layout manager and adapter around the presenter's list, so
        // later changes to that list only show after refreshOrderView.
        rv_order.setLayoutManager(new LinearLayoutManager(mContext));
        orderAdapter = new OrderAdapter(orderBeanList, store);
        // Each card callback passes its argument unchanged to the presenter method of the same
        // name. checkLogistics is the one exception: it goes to checkLogisticsClick with the
        // courier code, the entries and the order code.
        orderAdapter.setClickListener(new OrderAdapter.ClickListener() {
            @Override
            public void locationClick(OrderBean item) {
                mPresenter.locationClick(item);
            }

            @Override
            public void phoneCallClick(String storePhone) {
                mPresenter.phoneCallClick(storePhone);
            }

            @Override
            public void cancelOrderClick(OrderBean item) {
                mPresenter.cancelOrderClick(item);
            }

            @Override
            public void regressionOrderClick(OrderBean item) {
                mPresenter.regressionOrderClick(item);
            }

            @Override
            public void someGoodsRefundClick(OrderBean item) {
                mPresenter.someGoodsRefundClick(item);
            }

            @Override
            public void returnGoodsCheckClick(OrderBean item) {
                mPresenter.returnGoodsCheckClick(item);
            }

            @Override
            public void agreeGoodsToRefundClick(OrderBean item) {
                mPresenter.agreeGoodsToRefundClick(item);
            }

            @Override
            public void refuseGoodsRefundClick(OrderBean item) {
                mPresenter.refuseGoodsRefundClick(item);
            }

            @Override
            public void modifyLogistics(LogisticsBean logisticsBean) {
                mPresenter.modifyLogistics(logisticsBean);
            }

            @Override
            public void checkLogistics(int expCode, List<LogisticsBean> logisticsBeans, String orderCode) {
                mPresenter.checkLogisticsClick(expCode, logisticsBeans, orderCode);
            }

            @Override
            public void openCloseClick(OrderBean item) {
                mPresenter.openCloseClick(item);
            }

            @Override
            public void stockUpClick(OrderBean item) {
                mPresenter.stockUpClick(item);
            }

            @Override
            public void printClick(OrderBean item) {
                mPresenter.printClick(item);
            }

            @Override
            public void pickOrderClick(OrderBean item) {
                mPresenter.pickOrderClick(item);
            }

            @Override
            public void deliverGoodsClick(OrderBean item) {
                mPresenter.deliverGoodsClick(item);
            }

            @Override
            public void checkGoodsNotPassed(OrderBean orderBean) {
                mPresenter.checkGoodsNotPassed(orderBean);
            }

            @Override
            public void checkGoodsPassed(OrderBean orderBean) {
                mPresenter.checkGoodsPassed(orderBean);
            }

            @Override
            public void feeTipClick(OrderBean.Fee fee) {
                mPresenter.feeTipClick(fee);
            }

            @Override
            public void riderLocationIconClick(OrderBean item) {
                mPresenter.riderLocationIconClick(item);
            }

            @Override
            public void riderLocationClick(OrderBean item) {
                mPresenter.riderLocationClick(item);
            }

            @Override
            public void riderConfirmArriveClick(OrderBean item) {
                mPresenter.riderConfirmArriveClick(item);
            }

            @Override
            public void riderPhoneClick(OrderBean item) {
                mPresenter.riderPhoneClick(item);
            }

            @Override
            public void cancelDistributionClick(OrderBean item) {
                mPresenter.cancelDistributionClick(item);
            }

            @Override
            public void reDistributionClick(OrderBean item) {
                mPresenter.reDistributionClick(item);
            }

            @Override
            public void distributionClick(OrderBean item) {
                mPresenter.distributionClick(item);
            }


        });
        // The listener is set before the adapter is attached, so no bound card can fire a click
        // with no handler.
        rv_order.setAdapter(orderAdapter);
    }


    @Override
    public void refreshOrderView() {
        if (orderAdapter != null)
            orderAdapter.notifyDataSetChanged();
    }

    @Override
    public void resetRefreshLayout() {
        // The bound view is null until the views are bound. The guard keeps a late presenter
        // callback from throwing; calling both finish methods ends whichever gesture was running.
        if (refresh_layout != null) {
            refresh_layout.finishLoadMore();
            refresh_layout.finishRefresh();
        }
    }

    @Override
    public void setCanLoadMore(boolean isCan) {
        if (refresh_layout != null) {
            // The two flags move together. For example, false stops the footer from loading and
            // shows the no-more-data state, and true turns loading back on and clears that state.
            refresh_layout.setEnableLoadMore(isCan);
            refresh_layout.setNoMoreData(!isCan);
        }
    }

    @Override
    public void openStoreLocatonPage(OrderBean orderBean) {
        LocationActivity.startStoreLocation(mContext, orderBean);
    }

    @Override
    public void openRiderLocatonMapPage(LatLng latLng, LatLng endLatLng) {
        LocationActivity.startRiderLocation(mContext, latLng, endLatLng);
    }

    @Override
    public void showRiderLocationDialog(RiderLocationBean riderLocationBean, OrderBean item) {
        // Only one rider dialog is kept. A visible one is dismissed and replaced with a dialog
        // built from the new location and order.
        if (riderLocationDialog != null && riderLocationDialog.isVisible()) {
            riderLocationDialog.dismiss();
        }
        riderLocationDialog = new RiderLocationDialog(mContext, riderLocationBean, item);
        riderLocationDialog.setClickListener(new RiderLocationDialog.ClickListener() {
            @Override
            public void locationClick(LatLng latLng) {
                // The map icon inside the dialog reuses the card's rider-location-icon path with
                // the same order, and the LatLng argument is not used. The phone button passes the
                // rider's number straight to the presenter.
                mPresenter.riderLocationIconClick(item);
            }

            @Override
            public void phoneCallClick(String phone) {
                mPresenter.riderPhoneClick(phone);
            }
        });
        riderLocationDialog.show(getFragmentManager(), "show");
    }

    @Override
    public void showBottomTipsDialog(BottomTipBean bottomTipBean) {
        // Like the rider dialog, a showing tip dialog is dismissed first, so a second tip replaces
        // the first.
        if (bottomTipDialog != null && bottomTipDialog.isShowing()) {
            bottomTipDialog.dismiss();
        }
        bottomTipDialog = new BottomTipDialog(mContext, bottomTipBean);
        bottomTipDialog.show();
    }

    @Override
    public void openSomeGoodsRefundPage(OrderBean orderBean) {
        // The refund page only gets the order code and the order's partial-refund type, not the
        // whole order.
        SomeGoodsRefundActivity.start(getContext(), orderBean.getOrderCode(), orderBean.getRpartType());
    }

    @Override
    public void showCheckLogisticsDialog(int expCode, List<LogisticsBean> logisticsBeans, String orderCode) {
        // Replaces a visible logistics dialog with one for the new order, so two logistics sheets
        // never stack.
        if (checkLogisticsDialog != null && checkLogisticsDialog.isVisible()) {
            checkLogisticsDialog.dismiss();
        }
        checkLogisticsDialog = new CheckLogisticsDialog(mContext, expCode, logisticsBeans, orderCode);
        checkLogisticsDialog.show(getFragmentManager(), "show");
    }

    @Override
    public void openPhoneCallDialog(String phone) {
        // Confirming dials through PhoneUtils directly and does not go back to the presenter.
        // Cancel only closes the dialog.
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setTitle(String.format(getString(R.string.call_2_phone_str_), phone));
        builder.setPositiveButton(getString(R.string.call_str), (dialog, which) -> {
            PhoneUtils.callPhone(getActivity(), phone);
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        customDialog = builder.create();
        // The dialog was just created, so the deciding condition is whether the host activity is
        // finishing; no window is shown on a dying activity.
        if (!customDialog.isShowing() && !getActivity().isFinishing())
            customDialog.show();
    }

    @Override
    public void openRiderPhoneCallDialog(String phone) {
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        // Same flow as the store phone dialog; only the title string differs, naming the rider's
        // number.
        builder.setTitle(String.format(getString(R.string.call_2_rider_phone_str_), phone));
        builder.setPositiveButton(getString(R.string.call_str), (dialog, which) -> {
            PhoneUtils.callPhone(getActivity(), phone);
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        customDialog = builder.create();
        if (!customDialog.isShowing() && !getActivity().isFinishing())
            customDialog.show();
    }

    @Override
    public void openRegressionOrderPage(OrderBean orderBean) {
        // The page gets the order code and the order's return type, read from the order at the
        // time of the tap.
        RegressionActivity.start(mContext, orderBean.getOrderCode(), orderBean.getRwType());
    }

    @Override
    public void openCancelOrderPage(OrderBean orderBean) {
        // Passes the order code and the order's full-refund type, both read from the order when
        // the tap happens.
        CancelOrderActivity.start(mContext, orderBean.getOrderCode(), orderBean.getRallType());
    }

    @Override
    public void showCheckReturnGoodsDialog(OrderBean orderBean) {
        // A showing return-goods dialog is closed before the new one opens, so only the latest
        // order's dialog stays up.
        if (checkReturnGoodsDialog != null && checkReturnGoodsDialog.isShowing()) {
            checkReturnGoodsDialog.dismiss();
        }
        checkReturnGoodsDialog = new CheckReturnGoodsDialog(mContext, orderBean);
        checkReturnGoodsDialog.show();
    }

    @Override
    public void showRefuseGoodsRefund(OrderBean orderBean) {
        // The refusal only happens after the user confirms: the positive button calls
        // refuseGoodsRefundClickTo, while "think again" closes the dialog and does nothing else.
        CustomDialog.Builder builder = new CustomDialog.Builder(getActivity());
        builder.setTitle(R.string.txt_refuse_refund);
        builder.setPositiveButton(getString(R.string.txt_torefuse), (dialog, which) -> {
            mPresenter.refuseGoodsRefundClickTo(orderBean);
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.txt_think_again, (dialog, which) -> dialog.dismiss());
        customDialog = builder.create();
        if (!customDialog.isShowing() && !getActivity().isFinishing())
            customDialog.show();
    }

    @Override
    public void showStatusDatePicker(int statusType, Date date) {
        // Unlike the dialogs above, a second request while a picker is open is ignored rather than
        // replacing it. Both date pickers share this one field, so either blocks the other.
        if (dateDialog != null && dateDialog.isShowing())
            return;
        dateDialog = new DateDialog(mContext);
        // A null date leaves the dialog's default start date. In single-select mode only startDate
        // is used, and statusType is handed back so the presenter knows which status filter the
        // date belongs to.
        if (date != null)
            dateDialog.setStartDate(date);
        dateDialog.reverseDate();
        dateDialog.setNeedBg(false);
        dateDialog.setSingleSel(true);
        dateDialog.setDatePickerListener((startDate, endDate) -> {
            mPresenter.statusDatePickerChange(statusType, startDate);
            dateDialog.dismiss();
        });
        dateDialog.show();
    }

    @Override
    public void showSingleSelDatePicker(Date date) {
        if (dateDialog != null && dateDialog.isShowing())
            return;
        // Unlike showStatusDatePicker, the start date is set without a null check, and after
        // reverseDate. The picked start date goes to singleDatePickerChange.
        dateDialog = new DateDialog(mContext);
        dateDialog.reverseDate();
        dateDialog.setStartDate(date);
        dateDialog.setNeedBg(false);
        dateDialog.setSingleSel(true);
        dateDialog.setDatePickerListener((startDate, endDate) -> {
            mPresenter.singleDatePickerChange(startDate);
            dateDialog.dismiss();
        });
        dateDialog.show();

    }


    @Override
    public void setSingleSelDateView(Date date) {
        // Both dates go through the same formatter, so the check is by formatted day. A date that
        // formats the same as now shows "今天" ("today"); any other date shows its formatted text.
        String dateStr = DateUtils.getFormatDate2D(date);
        if (dateStr.equals(DateUtils.getFormatDate2D(new Date()))) {
            tv_date.setText("今天");
        } else {
            tv_date.setText(dateStr);
        }
    }

    @Override
    public void hideSingleSelDateView() {
        ll_date.setVisibility(View.GONE);
    }

    @Override
    public void showSingleSelDateView() {
        ll_date.setVisibility(View.VISIBLE);
    }

    @Override
    public void showRightButtonView() {
        ll_right.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideRightButtonView() {
        ll_right.setVisibility(View.GONE);
    }

    @Override
    public void showCommonOrderConditionView() {
        // The common and pre-order modes are mutually exclusive. Common mode shows its filter row
        // and the sort control and hides the date grid, and showPreOrderConditionView does the
        // reverse.
        ll_common_order.setVisibility(View.VISIBLE);
        ll_pre_order.setVisibility(View.GONE);

        ll_sort.setVisibility(View.VISIBLE);
        rv_pre_dates.setVisibility(View.GONE);
    }

    @Override
    public void showPreOrderConditionView() {
        ll_common_order.setVisibility(View.GONE);
        ll_pre_order.setVisibility(View.VISIBLE);

        ll_sort.setVisibility(View.GONE);
        rv_pre_dates.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPreOrderView(String preOrderDesc) {
        tv_set_order_time.setText(preOrderDesc);
    }

    @Override
    public void hidePackUpView() {
        ll_pack_up.setVisibility(View.GONE);
    }

    @Override
    public void showPackUpView() {
        ll_pack_up.setVisibility(View.VISIBLE);
    }

    @Override
    public void setPreOrderDateView(List<PreOrderDateBean> preOrderDateBeans) {
        // A span count of 7 lays the dates out seven per row. For example, 14 dates fill two rows,
        // and 9 dates fill one row plus two cells.
        rv_pre_dates.setLayoutManager(new GridLayoutManager(mContext, 7));
        preOrderDateAdapter = new PreOrderDateAdapter(preOrderDateBeans);
        rv_pre_dates.setAdapter(preOrderDateAdapter);
    }

    @Override
    public void refreshPreOrderDateView() {
        // The presenter updates each date's selected flag in place and then calls this method to
        // redraw. It does nothing before setPreOrderDateView.
        if (preOrderDateAdapter != null)
            preOrderDateAdapter.notifyDataSetChanged();
    }

    @Override
    public void showPayBillTipsView() {
        tv_pay_bill_tips.setVisibility(View.VISIBLE);
    }

    @Override
    public void hidePayBillTipsView() {
        tv_pay_bill_tips.setVisibility(View.GONE);
    }

    @Override
    public void setPayBillTipsView(String preOrderDesc) {
        tv_pay_bill_tips.setText(preOrderDesc);
    }

    @Override
    public void setPackUpView(boolean isPackUp) {
        // true shows the "收起" (collapse) label with its icon, and false shows "展开" (expand) with
        // the other icon. The click itself goes to packUpClick, and the presenter keeps the state.
        if (isPackUp) {
            tv_pack_up.setText("收起");
            iv_pack_up.setImageResource(R.mipmap.shouqi_pic);
        } else {
            tv_pack_up.setText("展开");
            iv_pack_up.setImageResource(R.mipmap.zhankai_pic);
        }
    }

    @Override
    public void openOrderSettingPage() {
        // The repository goes along with the page URL constant, so JumpUtils can use it to open
        // that page.
        JumpUtils.openUniPageByUrl(mContext, UniConstants.ORDER_SETTING_URL, mApplicationRepository);
    }

    @Override
    public void openDeliverGoodsPage(String orderCode) {
        OrderDeliveryActivity.start(mContext, orderCode);
    }

    @Override
    public void openModifyLogisticsPage(String codeNo, long expCode, String expName, String expNo, String phone) {
        // All five values are passed through unchanged to the page that edits the package's
        // logistics details.
        PackageInforActivity.starModifyLogistics(mContext, codeNo, expCode, expName, expNo, phone);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The hint can arrive before the presenter is set; then this method loads nothing and only
        // later visible hints trigger pageShow.
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mPresenter != null) {
            mPresenter.pageShow();
        }
    }

    /**
     * Runs on the UI thread when the bus posts code 22. It reloads the whole page with pageShow,
     * the same as when the tab becomes visible.
     */
    @OnSubscribe(code = 22, threadType = ThreadType.UI)
    public void refreshOrderSetting() {
        if (mPresenter != null) {
            mPresenter.pageShow();
        }
    }

    /**
     * Code 26 triggers only refresh, which reloads the order list without the full page setup that
     * pageShow does.
     */
    @OnSubscribe(code = 26, threadType = ThreadType.UI)
    public void refreshOrderList() {
        if (mPresenter != null) {
            mPresenter.refresh();
        }
    }

    /**
     * Inner class, so convert can reach the fragment's resources. Each chip carries its own click
     * listener supplied by the presenter.
     */
    private class StatusAdapter extends BaseQuickAdapter<OrderStatusBean, BaseViewHolder> {

        public StatusAdapter(List<OrderStatusBean> statusBeans) {
            super(R.layout.order_status_item, statusBeans);
        }

        @Override
        protected void convert(BaseViewHolder helper, OrderStatusBean item) {
            // The position is read when the tap happens, not at bind time, so it matches the
            // item's current place in the list. A chip whose bean has no listener ignores taps.
            helper.getView(R.id.ll_view).setOnClickListener(v -> {
                if (item.getClickListener() != null)
                    item.getClickListener().onClick(helper.getAdapterPosition());
            });
            TextView tv_name = helper.getView(R.id.tv_name);
            TextView tv_num = helper.getView(R.id.tv_num);
            tv_name.setText("" + item.getOrderStatusName());
            // A count of 0 hides the badge. Counts above 99 are capped, so 150 shows "99+", and
            // any other value, such as 7, is shown as it is.
            if (item.getOrderNum() == 0)
                tv_num.setVisibility(View.GONE);
            else {
                tv_num.setVisibility(View.VISIBLE);
                if (item.getOrderNum() > 99)
                    tv_num.setText("99+");
                else
                    tv_num.setText("" + item.getOrderNum());
            }

            // The bean's selected flag alone picks the highlighted or plain text color and
            // background. Rebinding after the presenter flips the flags moves the highlight.
            if (item.isSel()) {
                tv_name.setTextColor(getResources().getColor(R.color.color_FF4050));
                tv_name.setBackgroundResource(R.drawable.bg_color_ff4050_divider_1_radius_dp11);
            } else {
                tv_name.setTextColor(getResources().getColor(R.color.color_333333));
                tv_name.setBackgroundResource(R.drawable.bg_color_ffffff_divider_1_radius_dp11);
            }
        }
    }

    /**
     * Each cell shows a date and its label. Taps are sent to the presenter by position, and the
     * presenter marks the selection and calls refreshPreOrderDateView.
     */
    private class PreOrderDateAdapter extends BaseQuickAdapter<PreOrderDateBean, BaseViewHolder> {

        public PreOrderDateAdapter(List<PreOrderDateBean> statusBeans) {
            super(R.layout.pre_order_date_item, statusBeans);
        }

        @Override
        protected void convert(BaseViewHolder helper, PreOrderDateBean item) {
            TextView dateMM = helper.getView(R.id.tv_date_mm);
            TextView dateName = helper.getView(R.id.tv_date_name);
            // Concatenating with an empty string turns the date value into text for setText.
            dateMM.setText(item.getDateMM() + "");
            dateName.setText(item.getDateName());
            // A selected cell draws both texts in the darker color and an unselected one in the
            // lighter gray, so only the selected date stands out.
            if (item.isSel()) {
                dateMM.setTextColor(mContext.getResources().getColor(R.color.color_333333));
                dateName.setTextColor(mContext.getResources().getColor(R.color.color_333333));
            } else {
                dateMM.setTextColor(mContext.getResources().getColor(R.color.color_999999));
                dateName.setTextColor(mContext.getResources().getColor(R.color.color_999999));
            }
            // As in StatusAdapter, the adapter position is read when the tap happens. The
            // presenter gets only that index and looks up the date in its own list.
            helper.getView(R.id.ll_view).setOnClickListener(v
                    -> mPresenter.preOrderDateClick(helper.getAdapterPosition()));
        }
    }


}
