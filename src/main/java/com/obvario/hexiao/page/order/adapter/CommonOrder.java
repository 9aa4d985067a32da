/*
 * Binds one order card in a RecyclerView row: a single shared CommonOrder takes the row's
 * BaseViewHolder and an OrderBean, looks up every child view into its own fields, then sets text,
 * visibility, backgrounds, nested lists and click handlers from the bean. initViewAndData must
 * find the views before filling them, because the filling steps read only the fields that
 * initViews has just assigned. Since the fields are shared, each bind overwrites them with the
 * current row's views. Every click handler forwards to the OrderAdapter listener, which is checked
 * for null at tap time rather than at bind time. PackageAdapter draws an order's logistics
 * packages and reports its clicks through a nested interface that initData implements.
 */
package com.obvario.hexiao.page.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.LogisticsBean;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.util.CopyUtils;
import com.obvario.hexiao.util.FullyLinearLayoutManager;
import com.obvario.hexiao.util.ImageUtils;
import com.obvario.hexiao.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class CommonOrder {

    /**
     * Created lazily by getInstance. It holds the views of whichever holder was bound most
     * recently.
     */
    static CommonOrder instance;


    /**
     * Creates the object on the first call and returns that same object on every later call, so
     * all rows bound through it share the view fields below.
     */
    public static CommonOrder getInstance() {
        if (instance == null) {
            instance = new CommonOrder();
        }
        return instance;
    }

    /**
     * View references for the holder being bound. initViews assigns every one of these fields on
     * each call, so they point at the latest holder passed to initViewAndData.
     */
    TextView tv_pay_, tv_order_status, tv_order_code, tv_order_status_2, tv_goods_num, tv_submit_order_time,
            tv_buyer_name, tv_buyer_address, tv_invoice, tv_invoice_2, tv_buyer_remark, tv_open_close, tv_order_code_2,
            tv_copy_order_code, tv_return_status, tv_return_code, tv_copy_return_code, tv_return_type, tv_contact_customer,
            tv_refuse_return, tv_confirm_return, tv_partial_refund, tv_cancel_order, tv_order_d_type;

    LinearLayout ll_bg_top, ll_return, ll_buyer_info, ll_invoice, ll_remark, ll_open_close, ll_bg_top_return,
            ll_order_code_2, ll_btn, ll_real;

    RecyclerView rv_fee, rv_verification_code, rv_package, rv_goods, rv_return_progress;

    ImageView iv_phone, iv_fee_dot, iv_open_close, iv_return_progress, iv_id_just, iv_id_back, iv_remark_line;

    TextView tv_estimated_income, tv_buyer_phone, tv_estimated_income_title, tv_verification_code_date,
            tv_real_name, tv_real_id;

    View view_12dp_line;
    TextView tv_bonus_points;
    TextView tv_refund_the_difference;
    TextView tv_deliver_goods;

    LinearLayout ll_verification_code;

    /**
     * Runs once per row bind. It stores the context, then looks up the views before filling them.
     * If initData ran first, it would write into the previous row's views, or into null fields on
     * the very first bind.
     */
    public void initViewAndData(OrderAdapter orderAdapter,Context mContext, BaseViewHolder holder, OrderBean item) {
        this.mContext = mContext;
        initViews(holder);
        initData(orderAdapter,item);
    }

    /**
     * Context of the latest bind, used for layout managers, copying and image loading. The click
     * lambdas read this field when tapped, not when they are created, so they use whatever context
     * the most recent bind stored.
     */
    Context mContext;


    /**
     * Fills the card in a fixed order: header colour and status, goods, fees, payments, delivery
     * type, packages, the return or normal layout, remark, return progress and the real-name
     * block. The buttons and write-off overrides come last. With a null item nothing is set, so
     * the holder keeps what the previous bind left. The write-off step runs last because it hides
     * views and overwrites the header background that earlier steps set.
     */
    private void initData(OrderAdapter orderAdapter, OrderBean item) {
        if (item != null) {
            if (item.getOrderDeliveryMethodId() != null) {
                // Delivery ids 20, 21 and 24 form the pickup group throughout this class and get
                // one header background; any other non-null id gets the other one. A null id skips
                // both calls, so the background stays as the recycled holder had it.
                if (item.getOrderDeliveryMethodId().equals("20") || item.getOrderDeliveryMethodId().equals("21") || item.getOrderDeliveryMethodId().equals("24")) {
                    ll_bg_top.setBackgroundResource(R.drawable.bg_color_ffecc1_radius_top_dp8);
                } else {
                    ll_bg_top.setBackgroundResource(R.drawable.bg_color_ff99a1_radius_top_dp8);
                }
            }

            // A null delivery method id passes the guard above and counts as not pickup here for
            // statuses 1020 and 1050, and again in the non-return branch further down.
            tv_order_status_2.setVisibility(View.VISIBLE);
            // Only codes 1070, 1020, 1050 and 9000 have fixed labels here. Any other status falls
            // back to the bean's own status string.
            switch (item.getOrderStatus()) {
                case 1070:
                    tv_order_status.setText("已签收");
                    tv_order_status_2.setText("订单状态：已签收");
                    break;
                case 1020:
                case 1050:
                    // The constant-first equals is what lets a null id reach the else branch
                    // without throwing.
                    if ("20".equals(item.getOrderDeliveryMethodId()) || "21".equals(item.getOrderDeliveryMethodId()) || "24".equals(item.getOrderDeliveryMethodId())) {
                        tv_order_status.setText("待自提");
                        tv_order_status_2.setText("订单状态：待自提");
                    } else {
                        tv_order_status.setText("待发货");
                        tv_order_status_2.setText("订单状态：待发货");
                    }
                    break;
                case 9000:
                    tv_order_status.setText("已取消");
                    tv_order_status_2.setText("订单状态：已取消");
                    break;
                default:
                    // With no status string, only the second label is hidden; it is made visible
                    // again before the switch for later items in this holder.
                    if (!TextUtils.isEmpty(item.getOrderStatusStr())) {
                        tv_order_status.setText(item.getOrderStatusStr());
                        tv_order_status_2.setText("订单状态：" + item.getOrderStatusStr());
                    } else {
                        tv_order_status.setText("");
                        tv_order_status_2.setVisibility(View.GONE);
                    }
                    break;
            }
            // Both order-code labels are filled for every item. Which one the user sees depends on
            // the return branch below, which shows ll_order_code_2 only for return orders.
            tv_order_code.setText("订单号：" + item.getOrderCode());
            tv_order_code_2.setText("订单号：" + item.getOrderCode());
            // The toggle only hands the item to the adapter listener. Nothing here changes isOpen,
            // which each bind reads to pick the label, the arrow and how many goods are listed.
            ll_open_close.setOnClickListener(v -> {
                if (orderAdapter.getClickListener() != null){
                    orderAdapter.getClickListener().openCloseClick(item);
                }
            });
            // Shown by default. It is hidden again below only when the order has one or two goods,
            // or by the write-off step; with no goods at all it stays visible.
            ll_open_close.setVisibility(View.VISIBLE);
            if (item.isOpen()) {
                tv_open_close.setText("全部收起");
                iv_open_close.setImageResource(R.mipmap.arraw_up);
            } else {
                tv_open_close.setText("全部展开");
                iv_open_close.setImageResource(R.mipmap.arraw_down);
            }
            // A collapsed order with more than two goods lists only the first two, and an open one
            // lists all of them. Example: five goods while collapsed gives a list of 2, but the
            // count label still reads 5 because it uses the full list size.
            if (item.getGoods() != null && item.getGoods().size() > 0) {
                List<OrderBean.Goods> lis = new ArrayList<>();
                if (item.getGoods().size() > 2) {
                    if (item.isOpen()) {
                        lis.addAll(item.getGoods());
                    } else {
                        lis.add(item.getGoods().get(0));
                        lis.add(item.getGoods().get(1));
                    }
                } else {
                    ll_open_close.setVisibility(View.GONE);
                    lis.addAll(item.getGoods());
                }
                // A new layout manager and adapter are built on every bind, which replaces
                // whatever list the recycled holder showed before.
                rv_goods.setLayoutManager(new FullyLinearLayoutManager(mContext));
                OrderGoodsAdapter orderGoodsAdapter = new OrderGoodsAdapter(lis);
                rv_goods.setAdapter(orderGoodsAdapter);
                rv_goods.setVisibility(View.VISIBLE);
                tv_goods_num.setText(item.getGoods().size() + "件商品");
            } else {
                rv_goods.setVisibility(View.GONE);
                tv_goods_num.setText("0件商品");
            }
            // The fee list and its dot icon are shown or hidden together, depending on whether any
            // fee entries exist.
            if (item.getFeeList() != null && item.getFeeList().size() > 0) {
                rv_fee.setLayoutManager(new FullyLinearLayoutManager(mContext));
                FeeAdapter feeAdapter = new FeeAdapter(item.getFeeList());
                rv_fee.setAdapter(feeAdapter);
                rv_fee.setVisibility(View.VISIBLE);
                iv_fee_dot.setVisibility(View.VISIBLE);
            } else {
                rv_fee.setVisibility(View.GONE);
                iv_fee_dot.setVisibility(View.GONE);
            }
            // Builds one payment line. Each entry appends a plus sign, its name and its formatted
            // amount in brackets, then the leading plus is cut off. Example: payments A and B give
            // A(amount)+B(amount).
            if (item.getPayList() != null && item.getPayList().size() > 0) {
                String desc = "";
                for (OrderBean.Pay pay : item.getPayList()) {
                    desc = desc + "+" + pay.getPayName() + "(" + NumberUtils.getMoneyDecimals(pay.getPayMoney()) + ")";
                }
                // The list is non-empty on this path, so desc always starts with a plus here; the
                // check only guards the substring call.
                if (desc.length() > 0) {
                    desc = desc.substring(1);
                }
                tv_pay_.setText(desc);
                tv_pay_.setVisibility(View.VISIBLE);
            } else {
                tv_pay_.setVisibility(View.GONE);
            }
            // Ids 10, 22 and 23 are labelled as delivery and the pickup group as self-pickup. A
            // null or any other id hides the type label, so stale text from a recycled holder is
            // not shown.
            if (item.getOrderDeliveryMethodId() != null && (item.getOrderDeliveryMethodId().equals("10") || item.getOrderDeliveryMethodId().equals("22") || item.getOrderDeliveryMethodId().equals("23"))) {
                tv_order_d_type.setVisibility(View.VISIBLE);
                tv_order_d_type.setText("订单类型：配送");
            }else  if (item.getOrderDeliveryMethodId() != null && (item.getOrderDeliveryMethodId().equals("20") || item.getOrderDeliveryMethodId().equals("21") || item.getOrderDeliveryMethodId().equals("24"))) {
                tv_order_d_type.setVisibility(View.VISIBLE);
                tv_order_d_type.setText("订单类型：自提");
            }else {
                tv_order_d_type.setVisibility(View.GONE);
            }
            // Package clicks are passed on to the adapter listener. The track callback adds this
            // order's code, which PackageAdapter does not have.
            if (item.getLogisticsBeans() != null && item.getLogisticsBeans().size() > 0) {
                rv_package.setVisibility(View.VISIBLE);
                PackageAdapter packageAdapter = new PackageAdapter(item.getLogisticsBeans());
                packageAdapter.setClickListener(new CommonOrder.PackageAdapter.ClickListener() {
                    @Override
                    public void modifyLogistics(LogisticsBean logisticsBean) {
                        if (orderAdapter.getClickListener() != null){
                            orderAdapter.getClickListener().modifyLogistics(logisticsBean);
                        }
                    }

                    @Override
                    public void checkLogistics(int adapterPosition, List<LogisticsBean> data) {
                        if (orderAdapter.getClickListener() != null){
                            orderAdapter.getClickListener().checkLogistics(adapterPosition,data,item.getOrderCode());
                        }
                    }
                });
                rv_package.setLayoutManager(new FullyLinearLayoutManager(mContext));
                rv_package.setAdapter(packageAdapter);
            } else {
                rv_package.setVisibility(View.GONE);
            }
            //是否退货订单是否不同ui布局
            if (item.isReturnOrder()) {
                // Return orders swap the normal header for the return header, show the second
                // order-code row, hide the buyer and invoice rows, and show any invoice text in
                // tv_invoice_2 instead.
                ll_bg_top.setVisibility(View.GONE);
                ll_bg_top_return.setVisibility(View.VISIBLE);
                ll_order_code_2.setVisibility(View.VISIBLE);
                ll_buyer_info.setVisibility(View.GONE);
                ll_invoice.setVisibility(View.GONE);
                if (!TextUtils.isEmpty(item.getInvoiceStr())) {
                    tv_invoice_2.setVisibility(View.VISIBLE);
                    tv_invoice_2.setText("发票信息：" + item.getInvoiceStr());
                } else {
                    tv_invoice_2.setVisibility(View.GONE);
                }
                // An unlisted return code clears the label, so text from an earlier item in a
                // recycled holder does not remain.
                switch (item.getReturnStatus()) {
                    case 9000:
                        tv_return_status.setText("已关闭");
                        break;
                    case 4000:
                        tv_return_status.setText("待审核");
                        break;
                    case 4010:
                        tv_return_status.setText("审核通过");
                        break;
                    case 4020:
                        tv_return_status.setText("已拒绝");
                        break;
                    case 4030:
                        tv_return_status.setText("待验货");
                        break;
                    case 4099:
                        tv_return_status.setText("已完成");
                        break;
                    case 4040:
                        tv_return_status.setText("验货通过");
                        break;
                    case 4041:
                        tv_return_status.setText("验货不通过");
                        break;
                    default:
                        tv_return_status.setText("");
                        break;
                }
                tv_return_code.setText("售后单号：" + item.getReturnCode());
                // These copy handlers are set only in this branch. Both codes are read from this
                // item when tapped.
                tv_copy_return_code.setOnClickListener(v -> {
                    CopyUtils.copy(mContext, item.getReturnCode());
                });
                tv_copy_order_code.setOnClickListener(v -> {
                    CopyUtils.copy(mContext, item.getOrderCode());
                });
                tv_return_type.setText("售后类型：" + item.getReturnTypeStr());
                // Return orders show the bonus points with a leading minus sign; normal orders
                // show them without one.
                tv_bonus_points.setText("赠送积分：-" + NumberUtils.getNoDecimals(item.getBonusPoints()));
                // The delivery fee is compared with exactly zero. Any other value, negative
                // included, picks the title that says the refund includes shipping. The amount
                // shown is the actual return amount either way.
                if (item.getOrderDeliveryFee() != 0.00) {
                    tv_estimated_income_title.setText("退款金额（含运费）：");
                } else {
                    tv_estimated_income_title.setText("退款金额：");
                }
                tv_estimated_income.setText(NumberUtils.getMoneyDecimals(item.getActualReturnAmount()));

            } else {
                // Normal orders restore the header and buyer block that an earlier return item may
                // have hidden in this recycled holder.
                ll_bg_top.setVisibility(View.VISIBLE);
                ll_bg_top_return.setVisibility(View.GONE);
                ll_order_code_2.setVisibility(View.GONE);
                ll_buyer_info.setVisibility(View.VISIBLE);

                // 自提订单不展示买家信息
                if ("20".equals(item.getOrderDeliveryMethodId()) || "21".equals(item.getOrderDeliveryMethodId()) || "24".equals(item.getOrderDeliveryMethodId())) {
                    ll_buyer_info.setVisibility(View.GONE);
                }

                // Appending an empty string turns each value into a String, so a null value shows
                // as the word null.
                tv_buyer_name.setText(item.getBuyerName() + "");
                tv_buyer_phone.setText(item.getBuyerPhoneStr() + "");
                tv_buyer_address.setText(item.getBuyerAddress() + "");
                if (!TextUtils.isEmpty(item.getInvoiceStr())) {
                    ll_invoice.setVisibility(View.VISIBLE);
                    tv_invoice.setText(item.getInvoiceStr());
                } else {
                    ll_invoice.setVisibility(View.GONE);
                }
                // The listener receives the raw phone from getBuyerPhone, while the label above
                // shows getBuyerPhoneStr.
                iv_phone.setOnClickListener(v -> {
                    if (orderAdapter.getClickListener() != null){
                        orderAdapter.getClickListener().phoneCallClick(item.getBuyerPhone());
                    }
                });
                tv_submit_order_time.setText("下单时间：" + item.getSubmitOrderTime());
                tv_bonus_points.setText("赠送积分：" + NumberUtils.getNoDecimals(item.getBonusPoints()));
                // Normal orders always title the amount as paid and show the order amount, which
                // overwrites the refund title a return item may have left.
                tv_estimated_income_title.setText("订单实付金额：");
                tv_estimated_income.setText(NumberUtils.getMoneyDecimals(item.getOrderAmount()));
            }
            // The remark row is set after the branch because it applies to both layouts.
            if (!TextUtils.isEmpty(item.getBuyerRemark())) {
                ll_remark.setVisibility(View.VISIBLE);
                tv_buyer_remark.setText(item.getBuyerRemark());
            } else {
                ll_remark.setVisibility(View.GONE);
            }
            if (item.getReturnProgressList() != null && item.getReturnProgressList().size() > 0) {
                rv_return_progress.setLayoutManager(new FullyLinearLayoutManager(mContext));
                // Null is passed as the second argument. Only the logistics callback does
                // anything: it wraps the single bean in a list at position 0 so it fits the same
                // listener method that the package list uses.
                ReturnProgressAdapter packageAdapter = new ReturnProgressAdapter(item.getReturnProgressList(), null);
                packageAdapter.setClickListener(new ReturnProgressAdapter.ClickListener() {
                    @Override
                    public void returnGoodsClick() {

                    }

                    @Override
                    public void checkLogistics(LogisticsBean logisticsBean) {
                        List<LogisticsBean> data = new ArrayList<>();
                        data.add(logisticsBean);
                        if (orderAdapter.getClickListener() != null){
                            orderAdapter.getClickListener().checkLogistics(0,data,item.getOrderCode());
                        }
                    }
                });
                rv_return_progress.setAdapter(packageAdapter);
                rv_return_progress.setVisibility(View.VISIBLE);
                // The progress icon is shown and hidden together with the progress list.
                iv_return_progress.setVisibility(View.VISIBLE);
            } else {
                rv_return_progress.setVisibility(View.GONE);
                iv_return_progress.setVisibility(View.GONE);
            }
            // 实名信息展示
            if (item.getItemType() == 2) {
                // The real-name block needs item type 2 and a non-empty name; the ID number is
                // shown as-is even when empty. Each ID photo loads from its URL with the default
                // picture as placeholder, or is set to that picture directly when the URL is
                // empty, so no earlier photo stays in place.
                if (!TextUtils.isEmpty(item.getRealName())) {
                    ll_real.setVisibility(View.VISIBLE);
                    tv_real_name.setText("真实姓名：" + item.getRealName());
                    tv_real_id.setText("身份证号码：" + item.getIdentityCardNumber());
                    if (!TextUtils.isEmpty(item.getIdentityCardImg1())) {
                        String url = item.getIdentityCardImg1();
                        ImageUtils.loadImage(mContext, url, R.mipmap.pic_default_19, iv_id_just);
                    } else {
                        iv_id_just.setImageResource(R.mipmap.pic_default_19);
                    }

                    if (!TextUtils.isEmpty(item.getIdentityCardImg2())) {
                        String url = item.getIdentityCardImg2();
                        ImageUtils.loadImage(mContext, url, R.mipmap.pic_default_19, iv_id_back);
                    } else {
                        iv_id_back.setImageResource(R.mipmap.pic_default_19);
                    }

                } else {
                    ll_real.setVisibility(View.GONE);
                }
            } else {
                ll_real.setVisibility(View.GONE);
            }

            // Buttons and write-off overrides run last, so their visibility changes take
            // precedence over the layout set above.
            initBtnView(orderAdapter,item);
            initWriteOffView(item);
        }
    }

    /**
     * 按钮显示逻辑
     */
    private void initBtnView(OrderAdapter orderAdapter, OrderBean item) {
        // Return orders start with the button row and every button hidden. Statuses 4000 and 4030
        // then reveal contact, refuse and confirm; any other status leaves only the 12dp spacer
        // line visible.
        if (item.isReturnOrder()) {
            ll_btn.setVisibility(View.GONE);
            view_12dp_line.setVisibility(View.VISIBLE);
            // 联系买家
            tv_contact_customer.setVisibility(View.GONE);

            // This handler is bound for every return order even while the button is hidden, so it
            // is ready when status 4000 or 4030 shows it.
            tv_contact_customer.setOnClickListener(v -> {
                if (orderAdapter.getClickListener() != null){
                    orderAdapter.getClickListener().phoneCallClick(item.getBuyerPhone());
                }
            });
            tv_refund_the_difference.setVisibility(View.GONE);
            tv_partial_refund.setVisibility(View.GONE);
            tv_cancel_order.setVisibility(View.GONE);

            tv_refuse_return.setVisibility(View.GONE);
            tv_confirm_return.setVisibility(View.GONE);
            tv_deliver_goods.setVisibility(View.GONE);
            // 待审核  待验货
            if (item.getReturnStatus() == 4000) {
                // For 4000 the confirm label depends on the pickup flag: exactly the string 1
                // gives the agree-to-return text, and anything else, null or empty included, gives
                // the agree-to-refund text. Both labels lead to the same review callbacks.
                ll_btn.setVisibility(View.VISIBLE);
                view_12dp_line.setVisibility(View.GONE);

                tv_contact_customer.setVisibility(View.VISIBLE);
                tv_refuse_return.setVisibility(View.VISIBLE);
                tv_confirm_return.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(item.getIsPickUp()) && item.getIsPickUp().equals("1")) {
                    tv_confirm_return.setText("同意退货");
                } else {
                    tv_confirm_return.setText("同意退款");
                }
                tv_refuse_return.setOnClickListener(v -> {
                    if (orderAdapter.getClickListener() != null){
                        orderAdapter.getClickListener().refuseGoodsRefundClick(item);
                    }
                });
                tv_confirm_return.setOnClickListener(v -> {
                    if (orderAdapter.getClickListener() != null){
                        orderAdapter.getClickListener().agreeGoodsToRefundClick(item);
                    }
                });
            }
            // For 4030 the same two buttons report the inspection result instead: refuse sends not
            // passed, confirm sends passed. The confirm label is fixed here.
            if (item.getReturnStatus() == 4030) {
                ll_btn.setVisibility(View.VISIBLE);
                view_12dp_line.setVisibility(View.GONE);

                tv_contact_customer.setVisibility(View.VISIBLE);
                tv_refuse_return.setVisibility(View.VISIBLE);
                tv_confirm_return.setVisibility(View.VISIBLE);
                tv_confirm_return.setText("同意退款");
                tv_refuse_return.setOnClickListener(v -> {
                    if (orderAdapter.getClickListener() != null){
                        orderAdapter.getClickListener().checkGoodsNotPassed(item);
                    }
                });
                tv_confirm_return.setOnClickListener(v -> {
                    if (orderAdapter.getClickListener() != null){
                        orderAdapter.getClickListener().checkGoodsPassed(item);
                    }
                });
            }
        } else {
            // Normal orders show the button row but hide every button first, so only the ones
            // enabled below appear. If none is enabled, the row stays visible and empty.
            ll_btn.setVisibility(View.VISIBLE);
            view_12dp_line.setVisibility(View.GONE);
            tv_contact_customer.setVisibility(View.GONE);
            tv_refuse_return.setVisibility(View.GONE);
            tv_confirm_return.setVisibility(View.GONE);
            tv_refund_the_difference.setVisibility(View.GONE);
            tv_partial_refund.setVisibility(View.GONE);
            tv_cancel_order.setVisibility(View.GONE);
            tv_deliver_goods.setVisibility(View.GONE);
            // Only status 1050 outside the pickup group offers shipping; 1020 shows the pending
            // text but no button. A null delivery method id counts as not pickup here.
            if (item.getOrderStatus() == 1050
                                        && !"20".equals(item.getOrderDeliveryMethodId())
                    && !"21".equals(item.getOrderDeliveryMethodId())
                    && !"24".equals(item.getOrderDeliveryMethodId())
            ) {
                tv_deliver_goods.setVisibility(View.VISIBLE);
                tv_deliver_goods.setOnClickListener(v -> {
                    if (orderAdapter.getClickListener() != null){
                        orderAdapter.getClickListener().deliverGoodsClick(item);
                    }
                });
            }
            // Partial refund and cancel depend only on the bean's two flags, not on the order
            // status, so they can appear alongside the shipping button.
            if (item.isRpart()) {
                tv_partial_refund.setVisibility(View.VISIBLE);
                tv_partial_refund.setOnClickListener(v -> {
                    if (orderAdapter.getClickListener() != null){
                        orderAdapter.getClickListener().someGoodsRefundClick(item);
                    }
                });
            }
            if (item.isRall()) {
                tv_cancel_order.setVisibility(View.VISIBLE);
                tv_cancel_order.setOnClickListener(v -> {
                    if (orderAdapter.getClickListener() != null){
                        orderAdapter.getClickListener().cancelOrderClick(item);
                    }
                });
            }
        }

    }

    /**
     * Applied last on write-off screens. It hides the action row, the return and buyer sections,
     * the toggle, the remark line and the verification block, and sets the pickup header
     * background whatever the delivery method. ll_return, iv_remark_line and ll_verification_code
     * are changed only here; when the flag is false, nothing in this method touches any view.
     */
    private void initWriteOffView(OrderBean item) {
        if (item.isWriteOffPageUse()) {
            // 隐藏的View
            ll_btn.setVisibility(View.GONE);

            ll_return.setVisibility(View.GONE);
            ll_buyer_info.setVisibility(View.GONE);
            ll_open_close.setVisibility(View.GONE);

            iv_remark_line.setVisibility(View.GONE);
            ll_verification_code.setVisibility(View.GONE);

            view_12dp_line.setVisibility(View.VISIBLE);

            ll_bg_top.setBackgroundResource(R.drawable.bg_color_ffecc1_radius_top_dp8);
        }
    }

    /**
     * Must run before every other step of a bind, because those steps read only these fields and
     * never the holder itself.
     */
    private void initViews(BaseViewHolder holder) {
        ll_bg_top = holder.getView(R.id.ll_bg_top);
        tv_order_status = holder.getView(R.id.tv_order_status);
        tv_submit_order_time = holder.getView(R.id.tv_submit_order_time);
        tv_order_code = holder.getView(R.id.tv_order_code);

        ll_bg_top_return = holder.getView(R.id.ll_bg_top_return);
        tv_return_code = holder.getView(R.id.tv_return_code);
        tv_return_status = holder.getView(R.id.tv_return_status);
        tv_copy_return_code = holder.getView(R.id.tv_copy_return_code);
        tv_return_type = holder.getView(R.id.tv_return_type);

        tv_order_d_type = holder.getView(R.id.tv_order_d_type);

        tv_order_code_2 = holder.getView(R.id.tv_order_code_2);
        tv_copy_order_code = holder.getView(R.id.tv_copy_order_code);
        tv_order_status_2 = holder.getView(R.id.tv_order_status_2);

        ll_return = holder.getView(R.id.ll_return);
        ll_buyer_info = holder.getView(R.id.ll_buyer_info);
        rv_goods = holder.getView(R.id.rv_goods);
        tv_buyer_phone = holder.getView(R.id.tv_buyer_phone);
        iv_phone = holder.getView(R.id.iv_phone);
        tv_bonus_points = holder.getView(R.id.tv_bonus_points);
        rv_fee = holder.getView(R.id.rv_fee);
        iv_fee_dot = holder.getView(R.id.iv_fee_dot);
        tv_pay_ = holder.getView(R.id.tv_pay_);
        tv_estimated_income_title = holder.getView(R.id.tv_estimated_income_title);
        tv_estimated_income = holder.getView(R.id.tv_estimated_income);
        tv_goods_num = holder.getView(R.id.tv_goods_num);
        ll_verification_code = holder.getView(R.id.ll_verification_code);
        tv_verification_code_date = holder.getView(R.id.tv_verification_code_date);
        rv_verification_code = holder.getView(R.id.rv_verification_code);
        tv_buyer_name = holder.getView(R.id.tv_buyer_name);
        tv_buyer_address = holder.getView(R.id.tv_buyer_address);
        ll_invoice = holder.getView(R.id.ll_invoice);
        tv_invoice = holder.getView(R.id.tv_invoice);
        tv_invoice_2 = holder.getView(R.id.tv_invoice_2);
        ll_remark = holder.getView(R.id.ll_remark);
        tv_buyer_remark = holder.getView(R.id.tv_buyer_remark);
        rv_package = holder.getView(R.id.rv_package);
        ll_open_close = holder.getView(R.id.ll_open_close);
        tv_open_close = holder.getView(R.id.tv_open_close);
        iv_open_close = holder.getView(R.id.iv_open_close);
        rv_return_progress = holder.getView(R.id.rv_return_progress);
        iv_return_progress = holder.getView(R.id.iv_return_progress);
        ll_order_code_2 = holder.getView(R.id.ll_order_code_2);
        tv_refund_the_difference = holder.getView(R.id.tv_refund_the_difference);
        tv_partial_refund = holder.getView(R.id.tv_partial_refund);
        tv_cancel_order = holder.getView(R.id.tv_cancel_order);
        tv_contact_customer = holder.getView(R.id.tv_contact_customer);
        tv_refuse_return = holder.getView(R.id.tv_refuse_return);
        tv_confirm_return = holder.getView(R.id.tv_confirm_return);
        tv_deliver_goods = holder.getView(R.id.tv_deliver_goods);

        ll_real = holder.getView(R.id.ll_real);
        tv_real_name = holder.getView(R.id.tv_real_name);
        tv_real_id = holder.getView(R.id.tv_real_id);
        iv_id_just = holder.getView(R.id.iv_id_just);
        iv_id_back = holder.getView(R.id.iv_id_back);
        iv_remark_line = holder.getView(R.id.iv_remark_line);

        ll_btn = holder.getView(R.id.ll_btn);

        view_12dp_line = holder.getView(R.id.view_12dp_line);
    }

    /**
     * Lists one order's packages. Each row shows the name, carrier and waybill, and offers copy,
     * modify and track actions.
     */
    public static class PackageAdapter extends BaseQuickAdapter<LogisticsBean, BaseViewHolder> {
        public PackageAdapter(List<LogisticsBean> orderBeanList) {
            super(R.layout.package_item, orderBeanList);
        }

        /**
         * Receives the modify and track taps. While it is null, those taps do nothing.
         */
        public CommonOrder.PackageAdapter.ClickListener clickListener;

        public CommonOrder.PackageAdapter.ClickListener getClickListener() {
            return clickListener;
        }

        public void setClickListener(CommonOrder.PackageAdapter.ClickListener clickListener) {
            this.clickListener = clickListener;
        }

        @Override
        protected void convert(BaseViewHolder holder, LogisticsBean item) {
            TextView tv_package_name = holder.getView(R.id.tv_package_name);
            TextView tv_carrier_company = holder.getView(R.id.tv_carrier_company);
            TextView tv_waybill_number = holder.getView(R.id.tv_waybill_number);
            TextView tv_copy_ = holder.getView(R.id.tv_copy_);
            TextView tv_modify_ = holder.getView(R.id.tv_modify_);
            TextView tv_check_logistics = holder.getView(R.id.tv_check_logistics);
            // The package name, in brackets, appears only when the order has more than one
            // package.
            if (getData().size() > 1) {
                tv_package_name.setText("（" + item.getPackageName() + "）");
            } else {
                tv_package_name.setText("");
            }
            // An empty or null carrier or waybill clears the text, so a recycled row does not keep
            // values from another package.
            if (!TextUtils.isEmpty(item.getCarrierCompany())) {
                tv_carrier_company.setText("" + item.getCarrierCompany());
            } else {
                tv_carrier_company.setText("");
            }
            if (!TextUtils.isEmpty(item.getWaybillNumber())) {
                tv_waybill_number.setText("" + item.getWaybillNumber());
            } else {
                tv_waybill_number.setText("");
            }
            // Copies the waybill number using the mContext field inherited from BaseQuickAdapter.
            tv_copy_.setOnClickListener(v -> {
                CopyUtils.copy(mContext, item.getWaybillNumber());
            });
            tv_modify_.setOnClickListener(v -> {
                if (getClickListener() != null) {
                    getClickListener().modifyLogistics(item);
                }
            });
            // Reads the holder position at tap time and passes the whole package list, so the
            // listener gets the tapped index together with every package.
            tv_check_logistics.setOnClickListener(v -> {
                if (getClickListener() != null) {
                    getClickListener().checkLogistics(holder.getAdapterPosition(), getData());

                }
            });
        }

        /**
         * The interface is private, yet CommonOrder.initData implements it; Java allows this
         * because both are nested in the same top-level class.
         */
        private interface ClickListener {
            void modifyLogistics(LogisticsBean item);

            void checkLogistics(int adapterPosition, List<LogisticsBean> data);
        }
    }

}
