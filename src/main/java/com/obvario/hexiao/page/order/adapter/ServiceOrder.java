/*
 * Binds one service-order row of the order list into the views held by a BaseViewHolder, for both
 * ordinary orders and after-sale (return) orders. initViewAndData stores the context, then
 * initViews looks up every child view into the fields, then initData fills them from the
 * OrderBean. initViews has to run before initData because initData only writes through those
 * fields. initData handles the header, goods, fees, payments, verification codes and return
 * progress, then calls initBtnView for the action buttons, and finally initWriteOffView so that
 * write-off mode can override what the earlier steps set. Rows are recycled, so each section sets
 * both its shown and its hidden state instead of relying on the layout's defaults.
 */
package com.obvario.hexiao.page.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.util.CopyUtils;
import com.obvario.hexiao.util.FullyLinearLayoutManager;
import com.obvario.hexiao.util.NumberUtils;

import java.util.ArrayList;
import java.util.List;

public class ServiceOrder {
    /**
     * One shared instance is handed to every caller of getInstance, so the view fields below
     * always point at the views of whichever row was bound most recently.
     */
    static ServiceOrder instance;

    Context mContext;
    LinearLayout ll_bg_top;
    TextView tv_order_status;
    TextView tv_submit_order_time;
    TextView tv_order_code;

    LinearLayout ll_bg_top_return;
    TextView tv_return_code;
    TextView tv_return_status;
    TextView tv_copy_return_code;
    TextView tv_copy_order_code;
    TextView tv_return_type;
    TextView tv_order_code_2;
    TextView tv_order_status_2;
    LinearLayout ll_return;

    LinearLayout ll_buyer_info;
    ImageView iv_user_goods_dot;
    RecyclerView rv_goods;
    TextView tv_buyer_phone;
    ImageView iv_phone;
    TextView tv_bonus_points;
    RecyclerView rv_fee;
    ImageView iv_fee_dot;
    TextView tv_pay_;

    TextView tv_estimated_income;
    TextView tv_estimated_income_title;

    LinearLayout ll_verification_code;
    TextView tv_verification_code_date;
    RecyclerView rv_verification_code;

    LinearLayout ll_order_code_2;
    RecyclerView rv_return_progress;
    ImageView iv_return_progress;

    TextView tv_refund_the_difference;
    TextView tv_partial_refund;
    TextView tv_cancel_order;
    TextView tv_contact_customer;
    TextView tv_refuse_return;
    TextView tv_confirm_return;
    LinearLayout ll_btn;
    ImageView iv_order_status_2_dot;

    /**
     * Creates the instance on the first call and returns that same object on every later call.
     */
    public static ServiceOrder getInstance() {
        if (instance == null) {
            instance = new ServiceOrder();
        }
        return instance;
    }

    /**
     * The context is stored in a field because initData and the copy-button listeners read
     * mContext rather than taking it as a parameter.
     */
    public void initViewAndData(OrderAdapter adapter, Context mContext, BaseViewHolder helper, final OrderBean bean, int position) {
        ServiceOrder.this.mContext = mContext;
        initViews(helper);
        initData(adapter, bean, position);
    }

    private void initData(OrderAdapter adapter, OrderBean bean, int position) {

        // Rows are recycled, so every branch sets the status text. When there is no mapped code
        // and no status string, the second status line is hidden; it is made visible first.
        tv_order_status_2.setVisibility(View.VISIBLE);
        // Three codes map to fixed labels. Any other code falls back to the server-supplied status
        // text, and the second status line repeats the label behind the "订单状态：" prefix.
        switch (bean.getOrderStatus()) {
            case 1050:
                tv_order_status.setText("待消费");
                tv_order_status_2.setText("订单状态：待消费");
                break;
            case 1999:
                tv_order_status.setText("已完成");
                tv_order_status_2.setText("订单状态：已完成");
                break;
            case 9000:
                tv_order_status.setText("订单已取消");
                tv_order_status_2.setText("订单状态：订单已取消");
                break;
            default:
                if (!TextUtils.isEmpty(bean.getOrderStatusStr())) {
                    tv_order_status.setText(bean.getOrderStatusStr());
                    tv_order_status_2.setText("订单状态：" + bean.getOrderStatusStr());
                } else {
                    tv_order_status.setText("");
                    tv_order_status_2.setVisibility(View.GONE);
                }
        }

        tv_order_code.setText("订单号：" + bean.getOrderCode());
        tv_order_code_2.setText("订单号：" + bean.getOrderCode());

        // Only non-buy orders show the goods list, and only when it is non-empty. Buy orders
        // always hide it. For a buy order that is also a return order, the dot beside the second
        // status line is hidden as well.
        if (!bean.isBuyOrder()) {
            if (bean.getGoods() != null && bean.getGoods().size() > 0) {
                // A fresh layout manager and adapter are attached on every bind, because the
                // recycled RecyclerView may still hold another order's goods.
                rv_goods.setLayoutManager(new FullyLinearLayoutManager(mContext));
                OrderServiceGoodsAdapter orderServiceGoodsAdapter = new OrderServiceGoodsAdapter(bean.getGoods());
                rv_goods.setAdapter(orderServiceGoodsAdapter);
                iv_user_goods_dot.setVisibility(View.VISIBLE);
                rv_goods.setVisibility(View.VISIBLE);
            } else {
                iv_user_goods_dot.setVisibility(View.GONE);
                rv_goods.setVisibility(View.GONE);
            }
        } else {
            iv_user_goods_dot.setVisibility(View.GONE);
            rv_goods.setVisibility(View.GONE);
            if (bean.isReturnOrder()) {
                iv_order_status_2_dot.setVisibility(View.GONE);
            }
        }

        if (bean.getFeeList() != null && bean.getFeeList().size() > 0) {
            rv_fee.setLayoutManager(new FullyLinearLayoutManager(mContext));
            FeeAdapter feeAdapter = new FeeAdapter(bean.getFeeList());
            rv_fee.setAdapter(feeAdapter);
            rv_fee.setVisibility(View.VISIBLE);
            iv_fee_dot.setVisibility(View.VISIBLE);
        } else {
            rv_fee.setVisibility(View.GONE);
            iv_fee_dot.setVisibility(View.GONE);
        }

        // Payments are joined with a leading "+" on each entry, and the first character is then
        // dropped. For example, payments A and B give "+A(x)+B(y)", which becomes "A(x)+B(y)". The
        // list is non-empty here, so s always has at least that leading "+".
        if (bean.getPayList() != null && bean.getPayList().size() > 0) {
            String s = "";
            for (OrderBean.Pay pay : bean.getPayList()) {
                s = s + "+" + pay.getPayName() + "(" + NumberUtils.getMoneyDecimals(pay.getPayMoney()) + ")";
            }
            if (s.length() > 0) {
                s = s.substring(1);
            }
            tv_pay_.setText(s);
            tv_pay_.setVisibility(View.VISIBLE);
        } else {
            tv_pay_.setVisibility(View.GONE);
        }

        // Outside the write-off page, only codes marked used are kept. The bean's own list is
        // cleared and refilled in place, so the filtering persists. For example, [used, unused,
        // used] becomes [used, used], and a list with no used codes becomes empty. A later rebind
        // filters the already-filtered list and gets the same result.
        if (bean.getVerificationCodes() != null && bean.getVerificationCodes().size() > 0) {
            List<OrderBean.VerificationCode> verificationCodeList = new ArrayList<>();
            if (!bean.isWriteOffPageUse()) {
                for (OrderBean.VerificationCode verificationCode : bean.getVerificationCodes()) {
                    if (verificationCode.isUsed()) {
                        verificationCodeList.add(verificationCode);
                    }
                }
                bean.getVerificationCodes().clear();
                bean.getVerificationCodes().addAll(verificationCodeList);
            }
        }

        // This re-reads the list after the filtering above, so an order whose codes were all
        // unused ends up with the whole verification section hidden.
        if (bean.getVerificationCodes() != null && bean.getVerificationCodes().size() > 0) {
            ll_verification_code.setVisibility(View.VISIBLE);
            rv_verification_code.setLayoutManager(new FullyLinearLayoutManager(mContext));
            VerificationAdapter verificationAdapter = new VerificationAdapter(bean.getVerificationCodes());
            rv_verification_code.setAdapter(verificationAdapter);

            if (!TextUtils.isEmpty(bean.getVerificationCodesDate())) {
                tv_verification_code_date.setText("有效期至：" + bean.getVerificationCodesDate());
                tv_verification_code_date.setVisibility(View.VISIBLE);
            } else {
                tv_verification_code_date.setVisibility(View.GONE);
            }
        } else {
            ll_verification_code.setVisibility(View.GONE);
        }

        // Ordinary orders show the normal header and buyer info, and hide the return header and
        // the second order-code block. Return orders show the reverse.
        if (!bean.isReturnOrder()) {
            ll_bg_top.setVisibility(View.VISIBLE);
            ll_bg_top_return.setVisibility(View.GONE);
            ll_order_code_2.setVisibility(View.GONE);
            ll_buyer_info.setVisibility(View.VISIBLE);

            // The empty-string concatenation turns a null phone string into the text "null"
            // instead of passing null to setText.
            tv_buyer_phone.setText("" + bean.getBuyerPhoneStr());
            // The adapter's click listener is looked up when the icon is tapped, not when the row
            // is bound, so a listener set after binding is still used. With no listener, the tap
            // does nothing.
            iv_phone.setOnClickListener(v -> {
                if (adapter.getClickListener() != null) {
                    adapter.getClickListener().phoneCallClick(bean.getBuyerPhone());
                }
            });
            ll_bg_top.setBackgroundResource(R.drawable.bg_color_ff99a1_radius_top_dp8);
            tv_submit_order_time.setText("下单时间：" + bean.getSubmitOrderTime());
            tv_bonus_points.setText("赠送积分：" + NumberUtils.getNoDecimals(bean.getBonusPoints()));
            tv_estimated_income_title.setText("订单实付金额：");
            // For ordinary orders the amount field shows the order amount under the "paid amount"
            // title. The return branch reuses the same two views for the refund amount.
            tv_estimated_income.setText(NumberUtils.getMoneyDecimals(bean.getOrderAmount()));

        } else {
            ll_bg_top.setVisibility(View.GONE);
            ll_bg_top_return.setVisibility(View.VISIBLE);
            ll_order_code_2.setVisibility(View.VISIBLE);
            ll_buyer_info.setVisibility(View.GONE);
            iv_user_goods_dot.setVisibility(View.GONE);
            // Known return-status codes map to fixed labels. An unknown code clears the text, so a
            // recycled row never keeps a previous order's label.
            switch (bean.getReturnStatus()) {
                case 4000:
                    tv_return_status.setText("待审核");
                    break;
                case 4010:
                    tv_return_status.setText("审核通过");
                    break;
                case 4020:
                    tv_return_status.setText("审核不通过");
                    break;
                case 4030:
                    tv_return_status.setText("待验货");
                    break;
                case 4040:
                    tv_return_status.setText("验货通过");
                    break;
                case 4041:
                    tv_return_status.setText("验货不通过");
                    break;
                case 4099:
                    tv_return_status.setText("已完成");
                    break;
                case 9000:
                    tv_return_status.setText("已关闭");
                    break;
                default:
                    tv_return_status.setText("");
            }
            tv_return_code.setText("售后单号：" + bean.getReturnCode());
            // These copy listeners read the mContext field when clicked, not the context passed
            // when this row was bound.
            tv_copy_return_code.setOnClickListener(v -> {
                CopyUtils.copy(mContext, bean.getReturnCode());
            });
            tv_copy_order_code.setOnClickListener(v -> {
                CopyUtils.copy(mContext, bean.getOrderCode());
            });
            tv_return_type.setText("售后类型：" + bean.getReturnTypeStr());
            // For returns, the bonus points are shown with a leading minus to mark them as taken
            // back.
            tv_bonus_points.setText("赠送积分：-" + NumberUtils.getNoDecimals(bean.getBonusPoints()));
            // Any non-zero delivery fee switches the title to the variant that says the refund
            // includes shipping. The amount shown is always the actual return amount.
            if (bean.getOrderDeliveryFee() != 0) {
                tv_estimated_income_title.setText("退款金额（含运费）：");
            } else {
                tv_estimated_income_title.setText("退款金额：");
            }
            tv_estimated_income.setText(NumberUtils.getMoneyDecimals(bean.getActualReturnAmount()));
        }

        // The return progress list is shown for any order that carries one, whether or not it is a
        // return order.
        if (bean.getReturnProgressList() != null && bean.getReturnProgressList().size() > 0) {
            rv_return_progress.setLayoutManager(new FullyLinearLayoutManager(mContext));
            ReturnProgressAdapter returnProgressAdapter = new ReturnProgressAdapter(bean.getReturnProgressList(),null);
            rv_return_progress.setAdapter(returnProgressAdapter);
            rv_return_progress.setVisibility(View.VISIBLE);
            iv_return_progress.setVisibility(View.VISIBLE);
        } else {
            rv_return_progress.setVisibility(View.GONE);
            iv_return_progress.setVisibility(View.GONE);
        }

        // initWriteOffView runs last because it hides ll_btn, undoing any visibility that
        // initBtnView has just set.
        initBtnView(adapter, bean);
        initWriteOffView(bean);
    }

    /**
     * Each branch first hides every button and then reveals only the ones that apply, so nothing
     * left over from a recycled row stays visible.
     */
    private void initBtnView(OrderAdapter adapter, OrderBean bean) {
        if (bean.isReturnOrder()) {
            ll_btn.setVisibility(View.GONE);
            tv_contact_customer.setVisibility(View.GONE);
            // The contact listener is attached for every return order, but the button only becomes
            // visible when the return status is 4000.
            tv_contact_customer.setOnClickListener(v -> {
                if (adapter.getClickListener() != null) {
                    adapter.getClickListener().phoneCallClick(bean.getBuyerPhone());
                }
            });
            tv_refund_the_difference.setVisibility(View.GONE);
            tv_partial_refund.setVisibility(View.GONE);
            tv_cancel_order.setVisibility(View.GONE);
            tv_refuse_return.setVisibility(View.GONE);
            tv_confirm_return.setVisibility(View.GONE);
            // Only a return at status 4000 shows contact, refuse and confirm. Every other return
            // status leaves the whole button bar hidden.
            if (bean.getReturnStatus() == 4000) {
                ll_btn.setVisibility(View.VISIBLE);
                tv_contact_customer.setVisibility(View.VISIBLE);
                tv_refuse_return.setVisibility(View.VISIBLE);
                tv_confirm_return.setVisibility(View.VISIBLE);
                tv_refuse_return.setOnClickListener(v -> {
                    if (adapter.getClickListener() != null) {
                        adapter.getClickListener().refuseGoodsRefundClick(bean);
                    }
                });
                tv_confirm_return.setOnClickListener(v -> {
                    if (adapter.getClickListener() != null) {
                        adapter.getClickListener().agreeGoodsToRefundClick(bean);
                    }
                });
            }
        } else {
            ll_btn.setVisibility(View.GONE);
            tv_contact_customer.setVisibility(View.GONE);
            tv_refuse_return.setVisibility(View.GONE);
            tv_confirm_return.setVisibility(View.GONE);
            tv_refund_the_difference.setVisibility(View.GONE);
            tv_partial_refund.setVisibility(View.GONE);
            tv_cancel_order.setVisibility(View.GONE);
            // The partial-refund flag and the cancel flag are checked independently, so an order
            // can show both buttons, one of them, or neither. ll_btn is shown if either one
            // applies.
            if (bean.isRpart()) {
                ll_btn.setVisibility(View.VISIBLE);
                tv_partial_refund.setVisibility(View.VISIBLE);
                tv_partial_refund.setOnClickListener(v -> {
                    if (adapter.getClickListener() != null) {
                        adapter.getClickListener().someGoodsRefundClick(bean);
                    }
                });
            }
            if (bean.isRall()) {
                ll_btn.setVisibility(View.VISIBLE);
                tv_cancel_order.setVisibility(View.VISIBLE);
                tv_cancel_order.setOnClickListener(v -> {
                    if (adapter.getClickListener() != null) {
                        adapter.getClickListener().cancelOrderClick(bean);
                    }
                });
            }
        }
    }

    /**
     * Only write-off mode changes anything here. It hides the button bar and the return block, and
     * resets the top background even if an earlier step had set it.
     */
    private void initWriteOffView(OrderBean bean) {
        if (bean.isWriteOffPageUse()) {
            ll_btn.setVisibility(View.GONE);
            ll_return.setVisibility(View.GONE);
            ll_bg_top.setBackgroundResource(R.drawable.bg_color_ff99a1_radius_top_dp8);
        }
    }

    /**
     * Fetches every child view by id from the holder into the shared fields, replacing the
     * references from the previously bound row.
     */
    private void initViews(BaseViewHolder helper) {
        ll_bg_top = helper.getView(R.id.ll_bg_top);
        tv_order_status = helper.getView(R.id.tv_order_status);
        tv_submit_order_time = helper.getView(R.id.tv_submit_order_time);
        tv_order_code = helper.getView(R.id.tv_order_code);

        ll_bg_top_return = helper.getView(R.id.ll_bg_top_return);
        tv_return_code = helper.getView(R.id.tv_return_code);
        tv_return_status = helper.getView(R.id.tv_return_status);
        tv_copy_return_code = helper.getView(R.id.tv_copy_return_code);
        tv_return_type = helper.getView(R.id.tv_return_type);
        tv_order_code_2 = helper.getView(R.id.tv_order_code_2);
        tv_copy_order_code = helper.getView(R.id.tv_copy_order_code);
        tv_order_status_2 = helper.getView(R.id.tv_order_status_2);
        ll_return = helper.getView(R.id.ll_return);

        ll_buyer_info = helper.getView(R.id.ll_buyer_info);
        iv_user_goods_dot = helper.getView(R.id.iv_user_goods_dot);
        rv_goods = helper.getView(R.id.rv_goods);
        tv_buyer_phone = helper.getView(R.id.tv_buyer_phone);
        iv_phone = helper.getView(R.id.iv_phone);
        tv_bonus_points = helper.getView(R.id.tv_bonus_points);
        rv_fee = helper.getView(R.id.rv_fee);
        iv_fee_dot = helper.getView(R.id.iv_fee_dot);
        tv_pay_ = helper.getView(R.id.tv_pay_);

        tv_estimated_income_title = helper.getView(R.id.tv_estimated_income_title);
        tv_estimated_income = helper.getView(R.id.tv_estimated_income);

        ll_verification_code = helper.getView(R.id.ll_verification_code);
        tv_verification_code_date = helper.getView(R.id.tv_verification_code_date);
        rv_verification_code = helper.getView(R.id.rv_verification_code);

        ll_order_code_2 = helper.getView(R.id.ll_order_code_2);
        rv_return_progress = helper.getView(R.id.rv_return_progress);
        iv_return_progress = helper.getView(R.id.iv_return_progress);

        tv_refund_the_difference = helper.getView(R.id.tv_refund_the_difference);
        tv_partial_refund = helper.getView(R.id.tv_partial_refund);
        tv_cancel_order = helper.getView(R.id.tv_cancel_order);
        tv_contact_customer = helper.getView(R.id.tv_contact_customer);
        tv_refuse_return = helper.getView(R.id.tv_refuse_return);
        tv_confirm_return = helper.getView(R.id.tv_confirm_return);
        ll_btn = helper.getView(R.id.ll_btn);
        iv_order_status_2_dot = helper.getView(R.id.iv_order_status_2_dot);
    }
}
