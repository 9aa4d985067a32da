/*
 * Runs the order search screen. The user types a keyword and the presenter reads it back through
 * getKeyWord, then pushes results in through setOrderView. Each action in a list row goes straight
 * to the presenter, which answers by calling one of this class's open or show methods to navigate
 * or show a dialog. Paging works only by loading more at the bottom. An event-bus code 26 runs the
 * search again with the current text. The dialog fields keep the last instance so a new dialog can
 * replace one that is still showing.
 */
package com.obvario.hexiao.page.order;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.amap.api.maps.model.LatLng;
import com.hanzhifengyun.rxbus.OnSubscribe;
import com.hanzhifengyun.rxbus.ThreadType;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.LogisticsBean;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.bean.RiderLocationBean;
import com.obvario.hexiao.model.Store;
import com.obvario.hexiao.page.order.adapter.OrderAdapter;
import com.obvario.hexiao.page.order.dialog.CheckLogisticsDialog;
import com.obvario.hexiao.page.order.dialog.CheckReturnGoodsDialog;
import com.obvario.hexiao.page.order.dialog.RiderLocationDialog;
import com.obvario.hexiao.util.PhoneUtils;
import com.obvario.hexiao.view.CustomDialog;
import com.obvario.hexiao.view.bottomdialog.BottomTipBean;
import com.obvario.hexiao.view.bottomdialog.BottomTipDialog;

import java.util.List;

public class SearchOrderActivity extends BaseActivity<SearchOrderPresenter> implements SearchOrderContract.View {

    /**
     * Only the annotated fields are bound from the layout. rl_big_back and tv_name are looked up
     * inside this header in initTitle, so they stay null until initEvent has run.
     */
    @BindView(R.id.head)
    RelativeLayout head;
    RelativeLayout rl_big_back;
    TextView tv_name;
    @BindView(R.id.rv_order)
    RecyclerView rv_order;
    @BindView(R.id.et_input_search)
    EditText et_input_search;
    @BindView(R.id.iv_clear)
    ImageView iv_clear;
    @BindView(R.id.ll_empty)
    LinearLayout ll_empty;
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;

    /**
     * A new adapter is created on every setOrderView call. It stays null until the first result
     * arrives, which is why refreshOrderView checks it.
     */
    OrderAdapter orderAdapter;

    /**
     * Each dialog field holds the most recent instance, so its show method can dismiss a
     * still-visible one before creating the next. This keeps one dialog of each kind on screen at
     * a time.
     */
    RiderLocationDialog riderLocationDialog;
    CustomDialog customDialog;//拨打电话弹框
    CheckReturnGoodsDialog checkReturnGoodsDialog;//退货物流
    CheckLogisticsDialog checkLogisticsDialog;//售后物流
    BottomTipDialog bottomTipDialog;


    /**
     * The intent carries no extras. The page gets all its input from the search box.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchOrderActivity.class);
        context.startActivity(intent);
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
    protected int getLayoutResId() {
        return R.layout.activity_search_order;
    }

    @Override
    protected void initInjector() {
        getActivityComponent().inject(this);
    }

    /**
     * The title and search box are set up before the refresh layout. None of these steps depend on
     * search results, so they can run before any search has been made.
     */
    @Override
    protected void initEvent() {
        initTitle();
        initSearchView();
        refresh_layout.setRefreshHeader(new ClassicsHeader(mContext));
        // Pull-down refresh is switched off, so only the footer's load-more gesture is active. It
        // calls the presenter, which ends the footer animation through closeLoadMoreView.
        refresh_layout.setEnableRefresh(false);
        refresh_layout.setRefreshFooter(new ClassicsFooter(mContext));
        refresh_layout.setOnLoadMoreListener(refreshLayout -> mPresenter.loadMore());

    }

    @Override
    public String getKeyWord() {
        // Returns the raw text as typed. It is not trimmed, so it can be an empty string or only
        // spaces.
        return et_input_search.getText().toString();
    }

    @Override
    public void setOrderView(List<OrderBean> orderList, Store store) {
        // Replaces both the layout manager and the adapter on every call. The list therefore
        // starts again from its first row, and the old adapter with its listener is dropped.
        rv_order.setLayoutManager(new LinearLayoutManager(mContext));
        orderAdapter = new OrderAdapter(orderList, store);
        // Each callback passes its arguments unchanged to the presenter method of the same name.
        // The one exception is checkLogistics, which maps to checkLogisticsClick. The view makes
        // no decisions here.
        orderAdapter.setClickListener(new OrderAdapter.ClickListener() {

            @Override
            public void locationClick(OrderBean orderBean) {
                mPresenter.locationClick(orderBean);
            }

            @Override
            public void phoneCallClick(String phoneNumber) {
                mPresenter.phoneCallClick(phoneNumber);
            }

            @Override
            public void cancelOrderClick(OrderBean orderBean) {
                mPresenter.cancelOrderClick(orderBean);
            }

            @Override
            public void regressionOrderClick(OrderBean orderBean) {
                mPresenter.regressionOrderClick(orderBean);
            }

            @Override
            public void someGoodsRefundClick(OrderBean orderBean) {
                mPresenter.someGoodsRefundClick(orderBean);
            }

            @Override
            public void returnGoodsCheckClick(OrderBean orderBean) {
                mPresenter.returnGoodsCheckClick(orderBean);
            }

            @Override
            public void agreeGoodsToRefundClick(OrderBean orderBean) {
                mPresenter.agreeGoodsToRefundClick(orderBean);
            }

            @Override
            public void refuseGoodsRefundClick(OrderBean orderBean) {
                mPresenter.refuseGoodsRefundClick(orderBean);
            }

            @Override
            public void modifyLogistics(LogisticsBean logisticsBean) {
                mPresenter.modifyLogistics(logisticsBean);

            }

            @Override
            public void checkLogistics(int position, List<LogisticsBean> logisticsList, String refundId) {
                mPresenter.checkLogisticsClick(position, logisticsList, refundId);
            }


            @Override
            public void openCloseClick(OrderBean orderBean) {
                mPresenter.openCloseClick(orderBean);

            }

            @Override
            public void stockUpClick(OrderBean orderBean) {
                mPresenter.stockUpClick(orderBean);
            }

            @Override
            public void printClick(OrderBean orderBean) {
                mPresenter.printClick(orderBean);
            }

            @Override
            public void pickOrderClick(OrderBean orderBean) {
                mPresenter.pickOrderClick(orderBean);
            }

            @Override
            public void deliverGoodsClick(OrderBean orderBean) {
                mPresenter.deliverGoodsClick(orderBean);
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
            public void riderLocationIconClick(OrderBean bean) {
                mPresenter.riderLocationIconClick(bean);
            }

            @Override
            public void riderLocationClick(OrderBean bean) {
                mPresenter.riderLocationClick(bean);
            }

            @Override
            public void riderConfirmArriveClick(OrderBean orderBean) {
                mPresenter.riderConfirmArriveClick(orderBean);
            }

            @Override
            public void riderPhoneClick(OrderBean bean) {
                mPresenter.riderPhoneClick(bean);
            }

            @Override
            public void cancelDistributionClick(OrderBean bean) {
                mPresenter.cancelDistributionClick(bean);
            }

            @Override
            public void reDistributionClick(OrderBean bean) {
                mPresenter.reDistributionClick(bean);
            }

            @Override
            public void distributionClick(OrderBean bean) {
                mPresenter.distributionClick(bean);
            }
        });
        rv_order.setAdapter(orderAdapter);
    }

    @Override
    public void refreshOrderView() {
        // Updates the rows in place through the current adapter, for cases where the presenter
        // changed the list it already handed over. Before the first result there is no adapter, so
        // nothing happens.
        if (orderAdapter != null) {
            orderAdapter.notifyDataSetChanged();

        }
    }

    private void initSearchView() {
        // Shows a search key on the soft keyboard. The listener below reacts only to that action.
        et_input_search.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        et_input_search.requestFocus();
        et_input_search.setOnEditorActionListener((view, actionId, event) -> {
            // Other editor actions are ignored. Returning false in every case leaves the editor's
            // default handling in place.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                mPresenter.actionSearchClick();
                // Hides the soft keyboard after starting the search. It only asks when the input
                // method reports it is active.
                InputMethodManager manager = ((InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE));
                if (manager.isActive()) {
                    manager.hideSoftInputFromWindow(view.getApplicationWindowToken(), 0);
                }
            }
            return false;
        });
        et_input_search.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Shows the clear icon while the box has any text and hides it when the box is
                // empty. For example, deleting the last character hides it.
                if (!TextUtils.isEmpty(et_input_search.getText().toString())) {
                    iv_clear.setVisibility(View.VISIBLE);
                } else {
                    iv_clear.setVisibility(View.GONE);
                }
            }
        });
        // Setting the text to an empty string fires afterTextChanged, which hides the icon. It
        // does not run a new search, so the listed results stay on screen.
        iv_clear.setOnClickListener(view -> et_input_search.setText(""));
    }

    private void initTitle() {
        rl_big_back = head.findViewById(R.id.rl_big_back);
        rl_big_back.setOnClickListener(v -> closeCurrentPage());
        tv_name = head.findViewById(R.id.tv_name);
        // The title is set in code, not from the layout.
        tv_name.setText("订单搜索");
    }

    @Override
    public void openStoreLocatonPage(OrderBean order) {
        LocationActivity.startStoreLocation(mContext, order);
    }

    @Override
    public void openRiderLocatonMapPage(LatLng riderLatLng, LatLng storeLatLng) {
        LocationActivity.startRiderLocation(mContext, riderLatLng, storeLatLng);
    }

    @Override
    public void showRiderLocationDialog(RiderLocationBean riderBean, OrderBean order) {
        // The previous rider dialog is dismissed only if it is still visible, then replaced by a
        // new one for this rider and order.
        if (riderLocationDialog != null && riderLocationDialog.isVisible()) {
            riderLocationDialog.dismiss();
        }
        riderLocationDialog = new RiderLocationDialog(mContext, riderBean, order);
        riderLocationDialog.setClickListener(new RiderLocationDialog.ClickListener() {

            @Override
            public void locationClick(LatLng storeLatLng) {
                // Ignores the store position passed by the dialog. It asks the presenter about the
                // order captured when the dialog was built.
                mPresenter.riderLocationIconClick(order);
            }

            @Override
            public void phoneCallClick(String riderPhone) {
                // Uses the String overload of riderPhoneClick, while list rows use the OrderBean
                // overload.
                mPresenter.riderPhoneClick(riderPhone);
            }
        });
        riderLocationDialog.show(getSupportFragmentManager(), "show");
    }

    @Override
    public void openPhoneCallDialog(String phone) {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);

        // Puts the phone number into the formatted title resource.
        builder.setTitle(String.format(getString(R.string.call_2_phone_str_), phone));
        builder.setPositiveButton(getString(R.string.call_str), (dialog, which) -> {
            PhoneUtils.callPhone(mContext, phone);
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        customDialog = builder.create();
        // The dialog was just created, so it is normally not showing yet. The isFinishing check
        // skips showing it on an activity that is closing.
        if (!customDialog.isShowing() && !mContext.isFinishing()) {
            customDialog.show();
        }

    }

    /**
     * Matches openPhoneCallDialog except for the title string resource. Both share the
     * customDialog field.
     */
    @Override
    public void openRiderPhoneCallDialog(String phone) {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setTitle(String.format(getString(R.string.call_2_rider_phone_str_), phone));

        builder.setPositiveButton(getString(R.string.call_str), (dialog, which) -> {
            PhoneUtils.callPhone(mContext, phone);
            dialog.dismiss();
        });
        builder.setNegativeButton(R.string.cancel, (dialog, which) -> dialog.dismiss());
        customDialog = builder.create();
        if (!customDialog.isShowing() && !mContext.isFinishing()) {
            customDialog.show();
        }
    }

    @Override
    public void openCancelOrderPage(OrderBean order) {
        // Passes the order code and a type field taken from the order. The cancel, regression and
        // partial refund pages each receive a different type getter.
        CancelOrderActivity.start(mContext, order.getOrderCode(), order.getRallType());
    }

    @Override
    public void openRegressionOrderPage(OrderBean order) {
        RegressionActivity.start(mContext, order.getOrderCode(), order.getRwType());
    }

    @Override
    public void openSomeGoodsRefundPage(OrderBean order) {
        SomeGoodsRefundActivity.start(mContext, order.getOrderCode(), order.getRpartType());
    }

    @Override
    public void showCheckReturnGoodsDialog(OrderBean order) {
        // This dialog is checked with isShowing and opened with show(), unlike the rider and
        // logistics dialogs, which are shown through the fragment manager.
        if (checkReturnGoodsDialog != null && checkReturnGoodsDialog.isShowing()) {
            checkReturnGoodsDialog.dismiss();
        }
        checkReturnGoodsDialog = new CheckReturnGoodsDialog(mContext, order);
        checkReturnGoodsDialog.show();
    }

    @Override
    public void showCheckLogisticsDialog(int position, List<LogisticsBean> logisticsList, String refundId) {
        if (checkLogisticsDialog != null && checkLogisticsDialog.isVisible()) {
            checkLogisticsDialog.dismiss();
        }
        checkLogisticsDialog = new CheckLogisticsDialog(mContext, position, logisticsList, refundId);
        checkLogisticsDialog.show(getSupportFragmentManager(), "show");
    }

    @Override
    public void showBottomTipsDialog(BottomTipBean message) {
        if (bottomTipDialog != null && bottomTipDialog.isShowing()) {
            bottomTipDialog.dismiss();
        }
        bottomTipDialog = new BottomTipDialog(mContext, message);
        bottomTipDialog.show();
    }

    @Override
    public void openModifyLogisticsPage(String refundId, long sortingDate, String logisticsCompany, String logisticsCode, String logisticsPhone) {
        // Forwards the refund id, the sorting date as a long, and the three logistics values in
        // this order.
        PackageInforActivity.starModifyLogistics(mContext, refundId, sortingDate, logisticsCompany, logisticsCode, logisticsPhone);
    }

    @Override
    public void openDeliverGoodsPage(String orderCode) {
        OrderDeliveryActivity.start(mContext, orderCode);
    }

    @Override
    public void closeLoadMoreView() {
        // Closes whichever header or footer is active, which ends the load-more animation.
        refresh_layout.closeHeaderOrFooter();
    }


    // 26: order-list refresh event
    @OnSubscribe(code = 26, threadType = ThreadType.UI)
    public void refreshOrderList() {
        // The handler runs on the UI thread. It checks the presenter because the event can arrive
        // before it exists. It repeats the search using the text currently in the box.
        if (mPresenter != null) {
            mPresenter.actionSearchClick();

        }
    }
}
