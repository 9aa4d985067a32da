/*
 * Shows the detail of one bill, which arrives as a serialized BillBean intent extra, and acts as
 * the passive view for an injected presenter through the BillDetailContract.View callbacks. The
 * presenter pushes the bill total, per-section order counts and three money breakdowns (orders,
 * after-sale, adjustment) into fixed rows, and picks which row set applies through one of the
 * three init*View methods. Header clicks and list item clicks are only forwarded to mPresenter,
 * which answers by calling the callbacks back. The order list is a RecyclerView whose adapter is
 * built once and then reuses the same list instance, paged by the SmartRefreshLayout load-more
 * footer. An order-type picker is shown as a BottomClickDialog, and at most one of those is kept
 * at a time.
 */
package com.obvario.hexiao.page.bill;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.obvario.hexiao.R;
import com.obvario.hexiao.base.BaseActivity;
import com.obvario.hexiao.bean.BillBean;
import com.obvario.hexiao.bean.BillDetailBean;
import com.obvario.hexiao.bean.BillDetailFor3DayBean;
import com.obvario.hexiao.bean.BillOrder;
import com.obvario.hexiao.util.NumberUtils;
import com.obvario.hexiao.view.bottomdialog.BottomClickBean;
import com.obvario.hexiao.view.bottomdialog.BottomClickDialog;

import java.util.List;

public class BillDetailActivity extends BaseActivity<BillDetailPresenter>  implements BillDetailContract.View {
    /**
     * Wraps the page for paging; initEvent turns pull-to-refresh off, so in practice only the
     * load-more footer drives mPresenter.
     */
    @BindView(R.id.refresh_layout)
    SmartRefreshLayout refresh_layout;
    @BindView(R.id.head)
    RelativeLayout head;
    /**
     * Not bound by ButterKnife: initTitle looks this and tv_name up inside the included head
     * layout, so both stay null until initEvent has run.
     */
    RelativeLayout rl_big_back;
    TextView tv_name;
    /**
     * Column heading above the order list; showBillOrdersView switches it with the presenter's
     * current op so it matches the text convert writes into each row.
     */
    @BindView(R.id.tv_order_title)
    TextView tv_order_title;
    @BindView(R.id.tv_order_type)
    TextView tv_order_type;
    @BindView(R.id.tv_order_num)
    TextView tv_order_num;
    @BindView(R.id.tv_aftersale_order_num)
    TextView tv_aftersale_order_num;
    @BindView(R.id.tv_adjustment_order_num)
    TextView tv_adjustment_order_num;

    /**
     * Optional rows of the order section; initAtHomeView, initServiceView and initCommonView
     * decide which of these are visible.
     */
    @BindView(R.id.rl_o_price)
    RelativeLayout rl_o_price;
    @BindView(R.id.rl_packing_price)
    RelativeLayout rl_packing_price;
    @BindView(R.id.rl_delivery_price)
    RelativeLayout rl_delivery_price;
    @BindView(R.id.rl_express_price)
    RelativeLayout rl_express_price;

    /**
     * The rows ending in an underscore are never hidden by the three init*View methods, except
     * rl_paking_price_, so they stay visible for every bill type.
     */
    @BindView(R.id.rl_business_activity_price_)
    RelativeLayout rl_business_activity_price_;
    @BindView(R.id.rl_platform_service_price_)
    RelativeLayout rl_platform_service_price_;
    @BindView(R.id.rl_paking_price_)
    RelativeLayout rl_paking_price_;
    @BindView(R.id.rl_pay_price_)
    RelativeLayout rl_pay_price_;
    @BindView(R.id.rl_bonus_points_price_)
    RelativeLayout rl_bonus_points_price_;

    /**
     * Value cells of the order section, all written by setOrderDetailBill.
     */
    @BindView(R.id.tv_o_price)
    TextView tv_o_price;
    @BindView(R.id.tv_packing_price)
    TextView tv_packing_price;
    @BindView(R.id.tv_delivery_price)
    TextView tv_delivery_price;
    @BindView(R.id.tv_express_price)
    TextView tv_express_price;

    @BindView(R.id.tv_business_activity_price_)
    TextView tv_business_activity_price_;
    @BindView(R.id.tv_platform_service_price_)
    TextView tv_platform_service_price_;
    @BindView(R.id.tv_paking_price_)
    TextView tv_paking_price_;
    @BindView(R.id.tv_pay_price_)
    TextView tv_pay_price_;
    @BindView(R.id.tv_bonus_points_price_)
    TextView tv_bonus_points_price_;

    /**
     * Rows of the after-sale section; their value cells below are written by setReturnDetailBill.
     */
    @BindView(R.id.rl_o_price_return)
    RelativeLayout rl_o_price_return;
    @BindView(R.id.rl_packing_price_return)
    RelativeLayout rl_packing_price_return;
    @BindView(R.id.rl_delivery_price_return)
    RelativeLayout rl_delivery_price_return;
    @BindView(R.id.rl_express_price_return)
    RelativeLayout rl_express_price_return;

    @BindView(R.id.rl_business_activity_price_return)
    RelativeLayout rl_business_activity_price_return;
    @BindView(R.id.rl_platform_service_price_return)
    RelativeLayout rl_platform_service_price_return;
    @BindView(R.id.rl_paking_price_return)
    RelativeLayout rl_paking_price_return;
    @BindView(R.id.rl_pay_price_return)
    RelativeLayout rl_pay_price_return;
    @BindView(R.id.rl_bonus_points_price_return)
    RelativeLayout rl_bonus_points_price_return;

    @BindView(R.id.tv_o_price_return)
    TextView tv_o_price_return;
    @BindView(R.id.tv_packing_price_return)
    TextView tv_packing_price_return;
    @BindView(R.id.tv_delivery_price_return)
    TextView tv_delivery_price_return;
    @BindView(R.id.tv_express_price_return)
    TextView tv_express_price_return;

    @BindView(R.id.tv_business_activity_price_return)
    TextView tv_business_activity_price_return;
    @BindView(R.id.tv_platform_service_price_return)
    TextView tv_platform_service_price_return;
    @BindView(R.id.tv_paking_price_return)
    TextView tv_paking_price_return;
    @BindView(R.id.tv_pay_price_return)
    TextView tv_pay_price_return;
    @BindView(R.id.tv_bonus_points_price_return)
    TextView tv_bonus_points_price_return;

    /**
     * Rows of the adjustment section; their value cells are written by setSettlementDetailBill,
     * which also fills tv_adjustment_order_price_.
     */
    @BindView(R.id.rl_o_price_settlement)
    RelativeLayout rl_o_price_settlement;
    @BindView(R.id.rl_packing_price_settlement)
    RelativeLayout rl_packing_price_settlement;
    @BindView(R.id.rl_delivery_price_settlement)
    RelativeLayout rl_delivery_price_settlement;
    @BindView(R.id.rl_express_price_settlement)
    RelativeLayout rl_express_price_settlement;

    @BindView(R.id.rl_business_activity_price_settlement)
    RelativeLayout rl_business_activity_price_settlement;
    @BindView(R.id.rl_platform_service_price_settlement)
    RelativeLayout rl_platform_service_price_settlement;
    @BindView(R.id.rl_paking_price_settlement)
    RelativeLayout rl_paking_price_settlement;
    @BindView(R.id.rl_pay_price_settlement)
    RelativeLayout rl_pay_price_settlement;
    @BindView(R.id.rl_bonus_points_price_settlement)
    RelativeLayout rl_bonus_points_price_settlement;

    @BindView(R.id.tv_o_price_settlement)
    TextView tv_o_price_settlement;
    @BindView(R.id.tv_packing_price_settlement)
    TextView tv_packing_price_settlement;
    @BindView(R.id.tv_delivery_price_settlement)
    TextView tv_delivery_price_settlement;
    @BindView(R.id.tv_express_price_settlement)
    TextView tv_express_price_settlement;

    @BindView(R.id.tv_business_activity_price_settlement)
    TextView tv_business_activity_price_settlement;
    @BindView(R.id.tv_platform_service_price_settlement)
    TextView tv_platform_service_price_settlement;
    @BindView(R.id.tv_paking_price_settlement)
    TextView tv_paking_price_settlement;
    @BindView(R.id.tv_pay_price_settlement)
    TextView tv_pay_price_settlement;
    @BindView(R.id.tv_bonus_points_price_settlement)
    TextView tv_bonus_points_price_settlement;

    /**
     * Section totals: tv_order_price comes from setOrderDetailBill, tv_aftersale_order_price_ from
     * setReturnDetailBill, and tv_adjustment_order_price_ from setSettlementDetailBill.
     */
    @BindView(R.id.tv_order_price)
    TextView tv_order_price;
    @BindView(R.id.tv_aftersale_order_price_)
    TextView tv_aftersale_order_price_;
    @BindView(R.id.tv_adjustment_order_price_)
    TextView tv_adjustment_order_price_;

    /**
     * Collapsible bodies of the three sections; refreshBillOrderDetailView keeps exactly one of
     * them visible, and the rl_bill_* headers are the click targets handled in onClick.
     */
    @BindView(R.id.ll_bill_order_info)
    LinearLayout ll_bill_order_info;
    @BindView(R.id.rl_bill_order)
    RelativeLayout rl_bill_order;
    @BindView(R.id.rl_bill_return_order)
    RelativeLayout rl_bill_return_order;
    @BindView(R.id.rl_bill_adjust_order)
    RelativeLayout rl_bill_adjust_order;

    @BindView(R.id.ll_bill_return_order)
    LinearLayout ll_bill_return_order;
    @BindView(R.id.ll_bill_adjust_info)
    LinearLayout ll_bill_adjust_info;

    @BindView(R.id.rv_orders)
    RecyclerView rv_orders;

    /**
     * Bill amount and status badge, both set by setBillTotal according to whether the bill is
     * done.
     */
    @BindView(R.id.tv_price)
    TextView tv_price;
    @BindView(R.id.tv_bill_status)
    TextView tv_bill_status;
    @BindView(R.id.tv_bill_title)
    TextView tv_bill_title;
    /**
     * Created on the first showBillOrdersView call and bound to the list passed then; later calls
     * only notify it, so the presenter has to keep changing that same list instance.
     */
    BillOrderAdapter adapter;
    /**
     * Holds the most recently shown picker so it can be dismissed before a new one replaces it or
     * when closeBottomClickDialog is called.
     */
    BottomClickDialog bottomClickDialog;

    /**
     * The extra key "bill" has to match the key getIntentBillBean reads, and the bean is read back
     * with getSerializableExtra.
     */
    public static void start(Context context, BillBean billBean) {
        Intent intent = new Intent(context, BillDetailActivity.class);
        intent.putExtra("bill", billBean);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_bill_detail;
    }

    /**
     * A missing extra gives null through the cast, and a NullPointerException is also turned into
     * null, so any caller has to handle a null bill.
     */
    @Override
    public BillBean getIntentBillBean() {
        try {
            BillBean bill = (BillBean) getIntent().getSerializableExtra("bill");
            return bill;
        } catch (NullPointerException e) {
            return null;
        }
    }

    @Override
    protected void initInjector() {
        // Injects this activity's dependencies; every handler below dereferences mPresenter, so
        // injection has to be done before any of them runs.
        getActivityComponent().inject(this);
    }

    @Override
    protected void initEvent() {
        // Runs first so the back button and page title work even though the list stays empty until
        // the presenter reports data.
        initTitle();
        refresh_layout.setRefreshHeader(new ClassicsHeader(this));
        // Pull-to-refresh is off, but the header and refresh listener are still installed, so
        // turning it on elsewhere is enough to call mPresenter.refresh.
        refresh_layout.setEnableRefresh(false);
        refresh_layout.setRefreshFooter(new ClassicsFooter(this));
        refresh_layout.setOnRefreshListener(refreshLayout -> {
            mPresenter.refresh();
        });
        // Each load-more gesture asks the presenter for the next page; the footer keeps spinning
        // until closeRefreshView is called, and stops offering more after
        // changeCanLoadMoreView(false).
        refresh_layout.setOnLoadMoreListener(refreshLayout -> {
            mPresenter.loadMore();
        });
    }

    /**
     * Header clicks change nothing here directly: the presenter records the choice and is expected
     * to answer through callbacks such as refreshBillOrderDetailView or showBottomClickDialog.
     */
    @OnClick({R.id.rl_bill_order, R.id.tv_order_type, R.id.rl_bill_adjust_order
            , R.id.rl_bill_return_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_bill_order:
                mPresenter.setBillOrderViewShowStatus();
                break;
            case R.id.rl_bill_adjust_order:
                mPresenter.setBillAdjustOrderShow();
                break;
            case R.id.rl_bill_return_order:
                mPresenter.setBillOrderReturnShow();
                break;
            case R.id.tv_order_type:
                mPresenter.orderTypeClick();
                break;
        }
    }

    @Override
    public void showBillOrdersView(List<BillOrder> ordersInfo) {
        // op 0 lists orders by their daily sequence number
        if (mPresenter.getCurrentOp() == 0) {
            // Same op test as in BillOrderAdapter.convert, so the heading and the first column of
            // every row agree.
            tv_order_title.setText("订单序号");
        } else {
            tv_order_title.setText("订单号");
        }
        // First call: attaches the layout manager and adapter, and routes item clicks to the
        // presenter with the BillOrder at the clicked position.
        if (adapter == null) {
            rv_orders.setLayoutManager(new LinearLayoutManager(this.mContext));
            adapter = new BillOrderAdapter(ordersInfo);
            adapter.setOnItemClickListener((adapter, view, position) -> {
                BillOrder item = (BillOrder) adapter.getItem(position);
                mPresenter.billOrderItemClick(item);
            });
            rv_orders.setAdapter(adapter);
        } else {
            // On later calls the ordersInfo argument is not used; only the list given on the first
            // call is redrawn.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void changeCanLoadMoreView(boolean canLoadMore) {
        // Inverted flag: for example canLoadMore false becomes setNoMoreData(true), so the footer
        // shows its no-more-data state and load-more stops firing.
        refresh_layout.setNoMoreData(!canLoadMore);
    }

    @Override
    public void closeRefreshView() {
        // Ends whichever of the header or footer animations is running; it belongs after each
        // refresh or loadMore result, success or not.
        refresh_layout.closeHeaderOrFooter();
    }

    @Override
    public void showBottomClickDialog(List<BottomClickBean> bills) {
        // Dismisses a dialog that is still open before building the new one, so two pickers are
        // never stacked on screen.
        if (bottomClickDialog != null) {
            if (bottomClickDialog.isShowing()) {
                bottomClickDialog.dismiss();
            }
        }
        // A new dialog is built for every call, so each show reflects the list passed in.
        bottomClickDialog = new BottomClickDialog(this.mContext, bills);
        bottomClickDialog.show();
    }

    @Override
    public void closeBottomClickDialog() {
        // Does nothing when no dialog was ever created or when it is already hidden.
        if (bottomClickDialog != null) {
            if (bottomClickDialog.isShowing()) {
                bottomClickDialog.dismiss();
            }
        }
    }

    /**
     * Receives the label the presenter chose from the picker and shows it on the clickable
     * order-type text.
     */
    @Override
    public void setOrderTypeView(String orderType) {
        tv_order_type.setText(orderType);
    }

    @Override
    public void openBillOrderDetailPage(BillOrder billOrder) {
        // Opens the single-order page for the item the presenter got from billOrderItemClick.
        BillOrderDetailActivity.start(this.mContext, billOrder);
    }

    @Override
    public void setReturnDetailBill(BillDetailFor3DayBean billDetailBill) {
        // Sign rule used for every amount in this and the two methods below: values of zero or
        // more get an explicit plus, e.g. 0 becomes "+" followed by getDecimals(0), while
        // negatives get no prefix and show only the sign that getDecimals itself writes.
        if (billDetailBill.getOrderPrice() >= 0) {
            tv_aftersale_order_price_.setText("+" + NumberUtils.getDecimals(billDetailBill.getOrderPrice()));
        } else {
            // The empty-string concatenation only turns the getDecimals result into a String for
            // setText, whatever type it returns.
            tv_aftersale_order_price_.setText("" + NumberUtils.getDecimals(billDetailBill.getOrderPrice()));
        }
        // The remaining lines fill the after-sale cells; the rows that are hidden by an init*View
        // method still get their text.
        if (billDetailBill.getOriginPrice() >= 0) {
            tv_o_price_return.setText("+" + NumberUtils.getDecimals(billDetailBill.getOriginPrice()));
        } else {
            tv_o_price_return.setText("" + NumberUtils.getDecimals(billDetailBill.getOriginPrice()));
        }

        if (billDetailBill.getPackingPrice() >= 0) {
            tv_packing_price_return.setText("+" + NumberUtils.getDecimals(billDetailBill.getPackingPrice()));
        } else {
            tv_packing_price_return.setText("" + NumberUtils.getDecimals(billDetailBill.getPackingPrice()));
        }
        if (billDetailBill.getDeliveryPrice() >= 0) {
            tv_delivery_price_return.setText("+" + NumberUtils.getDecimals(billDetailBill.getDeliveryPrice()));
        } else {
            tv_delivery_price_return.setText("" + NumberUtils.getDecimals(billDetailBill.getDeliveryPrice()));
        }
        if (billDetailBill.getExpressPrice() >= 0) {
            tv_express_price_return.setText("+" + NumberUtils.getDecimals(billDetailBill.getExpressPrice()));
        } else {
            tv_express_price_return.setText("" + NumberUtils.getDecimals(billDetailBill.getExpressPrice()));
        }

        // These five underscore-suffixed amounts land in rows that stay visible for every bill
        // type except the paking row.
        if (billDetailBill.getBusinessActivityPrice_() >= 0) {
            tv_business_activity_price_return.setText("+" + NumberUtils.getDecimals(billDetailBill.getBusinessActivityPrice_()));
        } else {
            tv_business_activity_price_return.setText("" + NumberUtils.getDecimals(billDetailBill.getBusinessActivityPrice_()));
        }
        if (billDetailBill.getPlatformServicePrice_() >= 0) {
            tv_platform_service_price_return.setText("+" + NumberUtils.getDecimals(billDetailBill.getPlatformServicePrice_()));
        } else {
            tv_platform_service_price_return.setText("" + NumberUtils.getDecimals(billDetailBill.getPlatformServicePrice_()));
        }
        if (billDetailBill.getPakingPrice_() >= 0) {
            tv_paking_price_return.setText("+" + NumberUtils.getDecimals(billDetailBill.getPakingPrice_()));
        } else {
            tv_paking_price_return.setText("" + NumberUtils.getDecimals(billDetailBill.getPakingPrice_()));
        }
        if (billDetailBill.getPayPrice_() >= 0) {
            tv_pay_price_return.setText("+" + NumberUtils.getDecimals(billDetailBill.getPayPrice_()));
        } else {
            tv_pay_price_return.setText("" + NumberUtils.getDecimals(billDetailBill.getPayPrice_()));
        }
        if (billDetailBill.getBonusPointsPrice_() >= 0) {
            tv_bonus_points_price_return.setText("+" + NumberUtils.getDecimals(billDetailBill.getBonusPointsPrice_()));
        } else {
            tv_bonus_points_price_return.setText("" + NumberUtils.getDecimals(billDetailBill.getBonusPointsPrice_()));
        }
    }

    @Override
    public void setSettlementDetailBill(BillDetailFor3DayBean billDetailBill) {
        // Same sign rule as setReturnDetailBill, but the values fill the adjustment section: the
        // total goes to tv_adjustment_order_price_ and the items to the *_settlement cells.
        if (billDetailBill.getOrderPrice() >= 0) {
            tv_adjustment_order_price_.setText("+" + NumberUtils.getDecimals(billDetailBill.getOrderPrice()));
        } else {
            tv_adjustment_order_price_.setText("" + NumberUtils.getDecimals(billDetailBill.getOrderPrice()));
        }
        if (billDetailBill.getOriginPrice() >= 0) {
            tv_o_price_settlement.setText("+" + NumberUtils.getDecimals(billDetailBill.getOriginPrice()));
        } else {
            tv_o_price_settlement.setText("" + NumberUtils.getDecimals(billDetailBill.getOriginPrice()));
        }

        if (billDetailBill.getPackingPrice() >= 0) {
            tv_packing_price_settlement.setText("+" + NumberUtils.getDecimals(billDetailBill.getPackingPrice()));
        } else {
            tv_packing_price_settlement.setText("" + NumberUtils.getDecimals(billDetailBill.getPackingPrice()));
        }
        if (billDetailBill.getDeliveryPrice() >= 0) {
            tv_delivery_price_settlement.setText("+" + NumberUtils.getDecimals(billDetailBill.getDeliveryPrice()));
        } else {
            tv_delivery_price_settlement.setText("" + NumberUtils.getDecimals(billDetailBill.getDeliveryPrice()));
        }
        if (billDetailBill.getExpressPrice() >= 0) {
            tv_express_price_settlement.setText("+" + NumberUtils.getDecimals(billDetailBill.getExpressPrice()));
        } else {
            tv_express_price_settlement.setText("" + NumberUtils.getDecimals(billDetailBill.getExpressPrice()));
        }

        if (billDetailBill.getBusinessActivityPrice_() >= 0) {
            tv_business_activity_price_settlement.setText("+" + NumberUtils.getDecimals(billDetailBill.getBusinessActivityPrice_()));
        } else {
            tv_business_activity_price_settlement.setText("" + NumberUtils.getDecimals(billDetailBill.getBusinessActivityPrice_()));
        }
        if (billDetailBill.getPlatformServicePrice_() >= 0) {
            tv_platform_service_price_settlement.setText("+" + NumberUtils.getDecimals(billDetailBill.getPlatformServicePrice_()));
        } else {
            tv_platform_service_price_settlement.setText("" + NumberUtils.getDecimals(billDetailBill.getPlatformServicePrice_()));
        }
        if (billDetailBill.getPakingPrice_() >= 0) {
            tv_paking_price_settlement.setText("+" + NumberUtils.getDecimals(billDetailBill.getPakingPrice_()));
        } else {
            tv_paking_price_settlement.setText("" + NumberUtils.getDecimals(billDetailBill.getPakingPrice_()));
        }
        if (billDetailBill.getPayPrice_() >= 0) {
            tv_pay_price_settlement.setText("+" + NumberUtils.getDecimals(billDetailBill.getPayPrice_()));
        } else {
            tv_pay_price_settlement.setText("" + NumberUtils.getDecimals(billDetailBill.getPayPrice_()));
        }
        if (billDetailBill.getBonusPointsPrice_() >= 0) {
            tv_bonus_points_price_settlement.setText("+" + NumberUtils.getDecimals(billDetailBill.getBonusPointsPrice_()));
        } else {
            tv_bonus_points_price_settlement.setText("" + NumberUtils.getDecimals(billDetailBill.getBonusPointsPrice_()));
        }
    }

    @Override
    public void setOrderDetailBill(BillDetailFor3DayBean billDetailBill) {
        // Same sign rule again, filling the order section's total and item cells from one
        // BillDetailFor3DayBean.
        if (billDetailBill.getOrderPrice() >= 0) {
            tv_order_price.setText("+" + NumberUtils.getDecimals(billDetailBill.getOrderPrice()));
        } else {
            tv_order_price.setText("" + NumberUtils.getDecimals(billDetailBill.getOrderPrice()));
        }
        if (billDetailBill.getOriginPrice() >= 0) {
            tv_o_price.setText("+" + NumberUtils.getDecimals(billDetailBill.getOriginPrice()));
        } else {
            tv_o_price.setText("" + NumberUtils.getDecimals(billDetailBill.getOriginPrice()));
        }
        if (billDetailBill.getPackingPrice() >= 0) {
            tv_packing_price.setText("+" + NumberUtils.getDecimals(billDetailBill.getPackingPrice()));
        } else {
            tv_packing_price.setText("" + NumberUtils.getDecimals(billDetailBill.getPackingPrice()));
        }
        if (billDetailBill.getDeliveryPrice() >= 0) {
            tv_delivery_price.setText("+" + NumberUtils.getDecimals(billDetailBill.getDeliveryPrice()));
        } else {
            tv_delivery_price.setText("" + NumberUtils.getDecimals(billDetailBill.getDeliveryPrice()));
        }
        if (billDetailBill.getExpressPrice() >= 0) {
            tv_express_price.setText("+" + NumberUtils.getDecimals(billDetailBill.getExpressPrice()));
        } else {
            tv_express_price.setText("" + NumberUtils.getDecimals(billDetailBill.getExpressPrice()));
        }

        if (billDetailBill.getBusinessActivityPrice_() >= 0) {
            tv_business_activity_price_.setText("+" + NumberUtils.getDecimals(billDetailBill.getBusinessActivityPrice_()));
        } else {
            tv_business_activity_price_.setText("" + NumberUtils.getDecimals(billDetailBill.getBusinessActivityPrice_()));
        }
        if (billDetailBill.getPlatformServicePrice_() >= 0) {
            tv_platform_service_price_.setText("+" + NumberUtils.getDecimals(billDetailBill.getPlatformServicePrice_()));
        } else {
            tv_platform_service_price_.setText("" + NumberUtils.getDecimals(billDetailBill.getPlatformServicePrice_()));
        }
        if (billDetailBill.getPakingPrice_() >= 0) {
            tv_paking_price_.setText("+" + NumberUtils.getDecimals(billDetailBill.getPakingPrice_()));
        } else {
            tv_paking_price_.setText("" + NumberUtils.getDecimals(billDetailBill.getPakingPrice_()));
        }
        if (billDetailBill.getPayPrice_() >= 0) {
            tv_pay_price_.setText("+" + NumberUtils.getDecimals(billDetailBill.getPayPrice_()));
        } else {
            tv_pay_price_.setText("" + NumberUtils.getDecimals(billDetailBill.getPayPrice_()));
        }
        if (billDetailBill.getBonusPointsPrice_() >= 0) {
            tv_bonus_points_price_.setText("+" + NumberUtils.getDecimals(billDetailBill.getBonusPointsPrice_()));
        } else {
            tv_bonus_points_price_.setText("" + NumberUtils.getDecimals(billDetailBill.getBonusPointsPrice_()));
        }
    }

    @Override
    public void setOrderNumView(int orderNum) {
        // Appends the unit to the count, so 3 is shown as "3单"; the two methods below do the same
        // for the after-sale and adjustment sections.
        tv_order_num.setText(orderNum + "单");
    }

    @Override
    public void setAftersaleOrderNumView(int orderNum) {
        tv_aftersale_order_num.setText(orderNum + "单");
    }

    @Override
    public void setAdjustmentOrderNumView(int orderNum) {
        tv_adjustment_order_num.setText(orderNum + "单");
    }

    @Override
    public void setBillTotal(BillBean billBean) {
        // An empty or null title leaves whatever text the layout already shows instead of blanking
        // it.
        if (!TextUtils.isEmpty(billBean.getBillTitle())) {
            tv_bill_title.setText(billBean.getBillTitle());
        }
        // A done bill shows the actual settled money with the done badge; any other bill shows the
        // settlement money with the waiting badge and a different background.
        if (billBean.isDone()) {
            // No plus prefix here, unlike the section amounts, so a positive total appears as
            // getDecimals prints it.
            tv_price.setText("" + NumberUtils.getDecimals(billBean.getSettlementActualMoney()));
            tv_bill_status.setText(R.string.pay_done_str);
            tv_bill_status.setBackgroundResource(R.drawable.bg_color_fff2f2_radius_dp11);
        } else {
            tv_price.setText("" + NumberUtils.getDecimals(billBean.getSettlementMoney()));
            tv_bill_status.setText(R.string.wait_pay_str);
            tv_bill_status.setBackgroundResource(R.drawable.bg_color_eff4ff_radius_dp11);
        }
    }

    @Override
    public void refreshBillDataView() {
        // Does nothing before showBillOrdersView has created the adapter, so calling it early just
        // skips the redraw.
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Each of the three init*View methods sets the same fifteen rows (five per section), so a
     * later call fully replaces an earlier one. This variant shows original, packing, delivery and
     * paking rows and hides express in all three sections.
     */
    @Override
    public void initAtHomeView() {
        rl_o_price.setVisibility(View.VISIBLE);
        rl_packing_price.setVisibility(View.VISIBLE);
        rl_delivery_price.setVisibility(View.VISIBLE);
        // Express is hidden in every section for this bill type, while delivery stays visible.
        rl_express_price.setVisibility(View.GONE);

        rl_paking_price_.setVisibility(View.VISIBLE);

        rl_o_price_return.setVisibility(View.VISIBLE);
        rl_packing_price_return.setVisibility(View.VISIBLE);
        rl_delivery_price_return.setVisibility(View.VISIBLE);
        rl_express_price_return.setVisibility(View.GONE);

        rl_paking_price_return.setVisibility(View.VISIBLE);

        rl_o_price_settlement.setVisibility(View.VISIBLE);
        rl_packing_price_settlement.setVisibility(View.VISIBLE);
        rl_delivery_price_settlement.setVisibility(View.VISIBLE);
        rl_express_price_settlement.setVisibility(View.GONE);

        rl_paking_price_settlement.setVisibility(View.VISIBLE);
    }

    @Override
    public void initServiceView() {
        // Variant that keeps only the original-price row among the toggled rows in each section
        // and hides packing, delivery, express and paking.
        rl_o_price.setVisibility(View.VISIBLE);
        rl_packing_price.setVisibility(View.GONE);
        rl_delivery_price.setVisibility(View.GONE);
        rl_express_price.setVisibility(View.GONE);

        rl_paking_price_.setVisibility(View.GONE);

        rl_o_price_return.setVisibility(View.VISIBLE);
        rl_packing_price_return.setVisibility(View.GONE);
        rl_delivery_price_return.setVisibility(View.GONE);
        rl_express_price_return.setVisibility(View.GONE);

        rl_paking_price_return.setVisibility(View.GONE);

        rl_o_price_settlement.setVisibility(View.VISIBLE);
        rl_packing_price_settlement.setVisibility(View.GONE);
        rl_delivery_price_settlement.setVisibility(View.GONE);
        rl_express_price_settlement.setVisibility(View.GONE);

        rl_paking_price_settlement.setVisibility(View.GONE);
    }

    @Override
    public void initCommonView() {
        // Variant that shows original price and express in each section and hides packing,
        // delivery and paking.
        rl_o_price.setVisibility(View.VISIBLE);
        rl_packing_price.setVisibility(View.GONE);
        rl_delivery_price.setVisibility(View.GONE);
        rl_express_price.setVisibility(View.VISIBLE);

        rl_paking_price_.setVisibility(View.GONE);

        rl_o_price_return.setVisibility(View.VISIBLE);
        rl_packing_price_return.setVisibility(View.GONE);
        rl_delivery_price_return.setVisibility(View.GONE);
        rl_express_price_return.setVisibility(View.VISIBLE);

        rl_paking_price_return.setVisibility(View.GONE);

        rl_o_price_settlement.setVisibility(View.VISIBLE);
        rl_packing_price_settlement.setVisibility(View.GONE);
        rl_delivery_price_settlement.setVisibility(View.GONE);
        rl_express_price_settlement.setVisibility(View.VISIBLE);

        rl_paking_price_settlement.setVisibility(View.GONE);
    }

    @Override
    public void refreshBillOrderDetailView(BillDetailBean agentData) {
        // Flags are checked in order: if the order flag is set the order section wins even when
        // the return flag is also set, and when neither is set the adjustment section is shown.
        // For example, both true shows order info, and both false shows adjustment info.
        if (agentData.isShowBillorderDetail()) {
            ll_bill_order_info.setVisibility(View.VISIBLE);
            ll_bill_return_order.setVisibility(View.GONE);
            ll_bill_adjust_info.setVisibility(View.GONE);
        } else if (agentData.isShowBillreturnDetail()) {
            ll_bill_order_info.setVisibility(View.GONE);
            ll_bill_return_order.setVisibility(View.VISIBLE);
            ll_bill_adjust_info.setVisibility(View.GONE);
        } else {
            ll_bill_order_info.setVisibility(View.GONE);
            ll_bill_return_order.setVisibility(View.GONE);
            ll_bill_adjust_info.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Inner non-static class so that convert can read mPresenter to format the first column the
     * same way the heading does.
     */
    private class BillOrderAdapter extends BaseQuickAdapter<BillOrder, BaseViewHolder> {
        public BillOrderAdapter(List<BillOrder> billBeans) {
            super(R.layout.bill_order_item, billBeans);
        }

        @Override
        protected void convert(BaseViewHolder helper, BillOrder item) {
            // Row views are looked up by id from bill_order_item; this tv_price is a local and is
            // not the activity's tv_price field.
            TextView tv_no = (TextView) helper.getView(R.id.tv_no);
            TextView tv_type = (TextView) helper.getView(R.id.tv_type);
            TextView tv_price = (TextView) helper.getView(R.id.tv_price);

            // Op 0 shows date, sequence number and a trailing #, e.g. a date string, a space, then
            // 12#; any other op shows the order code, with the empty-string concatenation turning
            // it into text.
            if (mPresenter.getCurrentOp() == 0) {
                tv_no.setText(item.getDateStr() + " " + item.getSeqNo() + "#");
            } else {
                tv_no.setText(item.getOrderCode() + "");
            }
            // Settlement types 0, 1 and 2 map to order, after-sale and adjustment labels; any
            // other value leaves tv_type unchanged.
            if (item.getSettlementType() == 0) {
                tv_type.setText("订单");
            } else if (item.getSettlementType() == 1) {
                tv_type.setText("售后单");
            } else if (item.getSettlementType() == 2) {
                tv_type.setText("调整单");
            }
            // Row amounts are shown without the plus prefix used in the section breakdowns.
            tv_price.setText(NumberUtils.getDecimals(item.getSoSettlementMoney()) + "");
        }
    }

    /**
     * Header views sit inside the included head layout, so they are found through head rather than
     * bound, and this has to run after ButterKnife has bound head.
     */
    private void initTitle() {
        rl_big_back = head.findViewById(R.id.rl_big_back);
        tv_name = head.findViewById(R.id.tv_name);
        tv_name.setText(R.string.bill_detail_str);
        // The back area closes the page through the base class instead of finishing it directly.
        rl_big_back.setOnClickListener(v -> {
            closeCurrentPage();
        });
    }

}
