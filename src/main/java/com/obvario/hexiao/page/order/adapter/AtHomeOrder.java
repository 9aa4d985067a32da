/*
 * Binds one order row of a recycler list to an order, its store and the list adapter's click
 * listener. It looks up each child view of the row from the view holder, sets text and visibility
 * from the order's status codes, delivery method id, return flags and lists, and wires buttons to
 * matching callbacks on the adapter's listener. A single instance from getInstance serves every
 * row, so its view fields refer only to the row bound last, and initViewAndData runs initViews
 * before initData. Because row views are recycled, each bind resets the views it may show, and the
 * later helpers override visibility set by earlier ones.
 */
package com.obvario.hexiao.page.order.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.amap.api.maps.model.LatLng;
import com.base.library.util.TextUtil;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.LogisticsBean;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.model.Store;
import com.obvario.hexiao.util.AMapUtils;
import com.obvario.hexiao.util.CopyUtils;
import com.obvario.hexiao.util.FullyLinearLayoutManager;
import com.obvario.hexiao.util.NumberUtils;
import com.obvario.hexiao.view.AutoPrepareTimeTextView;

public class AtHomeOrder {
    /**
     * Created on the first getInstance call and reused afterwards; every row bind goes through
     * this one object and its fields.
     */
    static AtHomeOrder instance = null;
    /**
     * Context from the most recent bind. Layout managers use it, and the copy tap reads it again
     * at tap time, so a copy on an older row uses the context stored by the latest bind.
     */
    Context mContext;
    LinearLayout ll_bg_top;
    TextView tv_pre_order;
    TextView tv_no;
    TextView tv_order_status;
    TextView tv_arrival_time;
    TextView tv_buyer_name;
    TextView tv_buyer_phone;
    ImageView iv_location;
    ImageView iv_phone;
    ImageView iv_msg;
    TextView tv_buyer_distance;
    TextView tv_buyer_address;
    LinearLayout ll_remark;
    TextView tv_buyer_remark;
    LinearLayout ll_close;
    LinearLayout ll_open;
    TextView tv_goods_num_close;
    TextView tv_estimated_income_close;
    TextView tv_goods_num_open;
    TextView tv_packing_fee;
    TextView tv_estimated_income_open;
    TextView tv_bonus_points;
    TextView tv_buyer_real_pay;
    TextView tv_pay_;
    RecyclerView rv_goods, rv_fee;
    TextView tv_submit_order_time;
    TextView tv_order_code;
    TextView tv_copy;
    LinearLayout ll_print;
    TextView tv_pick_order;
    TextView tv_refund_the_difference, tv_partial_refund, tv_cancel_order;
    //全部折叠布局,收起展开
    LinearLayout ll_open_close;
    TextView tv_open_close;
    ImageView iv_open_close;
    //备货相关布局
    LinearLayout ll_stock_up;
    AutoPrepareTimeTextView tv_stock_up;
    TextView tv_btn_stock_up;
    //配送相关布局
    LinearLayout ll_distribution, ll_btn;
    TextView tv_distribution, tv_distribution_remark;
    ImageView iv_distribution_right_arraw;
    TextView tv_btn_distribution, tv_btn_cancel_distribution, tv_btn_re_distribution;
    //骑手相关布局
    LinearLayout ll_rider;
    TextView tv_rider_time, tv_rider;
    TextView iv_rider_right_arraw;
    ImageView iv_rider_location, iv_rider_phone;
    TextView tv_btn_rider_confirm_arrive;
    //售后相关布局
    LinearLayout ll_return;
    RecyclerView rv_return_progress;
    TextView tv_refuse_return, tv_confirm_return;
    //核销码相关布局
    LinearLayout ll_verification_code;
    TextView tv_verification_code_date;
    RecyclerView rv_verification_code;
    //配送费
    RelativeLayout rl_delivery_fee;
    TextView tv_delivery_fee;
    LinearLayout ll_buyer_info;
    ImageView iv_remark_line, iv_goods_open_dot;
    LinearLayout ll_buyer_address;
    View view_12dp_line;

    /**
     * Creates the instance on the first call and returns the same one on later calls; there is no
     * locking around the null check.
     */
    public static AtHomeOrder getInstance() {
        if (instance == null) {
            instance = new AtHomeOrder();
        }
        return instance;
    }

    /**
     * Entry point for each row bind. It stores the context and then points every view field at
     * this holder's views before filling them, because until initViews runs the fields still refer
     * to the previously bound row, and initData alone would write into that row.
     */
    public void initViewAndData(OrderAdapter orderAdapter, Context mContext, BaseViewHolder helper, OrderBean item, Store store) {
        this.mContext = mContext;
        initViews(helper);
        initData(orderAdapter, item, store);
    }

    private void initData(OrderAdapter orderAdapter, OrderBean item, Store store) {
        tv_no.setText(item.getNo() + "");
        // Hidden at the start of every bind. Only the 1060 non-"22" case below and the "23"
        // delivery helper show it again, so a recycled row never keeps another order's fee.
        rl_delivery_fee.setVisibility(View.GONE);
        // Maps the status code to the header label. Codes without a case use the status text from
        // the order, or blank when that is empty. For method "22", initThreePartDeliveryView may
        // overwrite this label later in the same bind.
        switch (item.getOrderStatus()) {
            default:
                if (!TextUtils.isEmpty(item.getOrderStatusStr())) {
                    tv_order_status.setText(item.getOrderStatusStr());
                } else {
                    tv_order_status.setText("");
                }
                break;
            case 1010:
                tv_order_status.setText("待支付");
                break;
            case 1020:
            case 1030:
                tv_order_status.setText("新订单");
                break;
            case 1031:
            case 1050:
                // Ids "20", "21" and "24" are the ones this class treats as pickup: here the label
                // reads awaiting customer pickup. The same test later hides the pre-order badge,
                // buyer name, address, map icon and verification codes. Every other method at 1031
                // or 1050 reads awaiting delivery start.
                if (item.getOrderDeliveryMethodId() != null && (item.getOrderDeliveryMethodId().equals("20") || item.getOrderDeliveryMethodId().equals("21") || item.getOrderDeliveryMethodId().equals("24"))) {
                    tv_order_status.setText("待顾客自提");
                } else {
                    tv_order_status.setText("待发起配送");
                }
                break;
            case 1060:
                // For method "22" the label becomes rider has picked up, and the break skips both
                // the fee row and the in-delivery label. Every other method shows the delivery fee
                // and then sets the in-delivery label.
                if (item.getOrderDeliveryMethodId() != null && item.getOrderDeliveryMethodId().equals("22")) {
                    tv_order_status.setText("骑手已取货");
                    break;
                } else {
                    rl_delivery_fee.setVisibility(View.VISIBLE);
                    tv_delivery_fee.setText(NumberUtils.getMoneyDecimals(item.getOrderDeliveryFee()));
                }
                tv_order_status.setText("正在送货中");
                break;
            case 1070:
                tv_order_status.setText("用户已签收");
                break;
            case 1999:
                tv_order_status.setText("已完成");
                break;
            case 9000:
                tv_order_status.setText("已取消");
                break;
        }
        // Pre-orders get the badge and their own header background. The pickup check right after
        // overrides both, so a pickup pre-order is drawn like a normal order.
        if (item.isPreOrder()) {
            tv_pre_order.setVisibility(View.VISIBLE);
            ll_bg_top.setBackgroundResource(R.drawable.bg_color_ffa280_radius_top_dp8);
        } else {
            tv_pre_order.setVisibility(View.GONE);
            ll_bg_top.setBackgroundResource(R.drawable.bg_color_ff99a1_radius_top_dp8);
        }
        if (item.getOrderDeliveryMethodId() != null && (item.getOrderDeliveryMethodId().equals("20") || item.getOrderDeliveryMethodId().equals("21") || item.getOrderDeliveryMethodId().equals("24"))) {
            tv_pre_order.setVisibility(View.GONE);
            ll_bg_top.setBackgroundResource(R.drawable.bg_color_ff99a1_radius_top_dp8);
        }
        tv_arrival_time.setText(item.getArrivalTime());
        tv_buyer_name.setText(item.getBuyerName());
        // Shows at most the last four characters after the phone-ending label. For "13800001234"
        // (11 chars), substring(7) gives "1234". A value of four or fewer characters is shown
        // whole, and an empty one leaves only the label.
        if (TextUtils.isEmpty(item.getBuyerPhoneStr())) {
            tv_buyer_phone.setText("手机尾号");
        } else if (!TextUtils.isEmpty(item.getBuyerPhoneStr()) && item.getBuyerPhoneStr().length() > 4) {
            tv_buyer_phone.setText("手机尾号" + item.getBuyerPhoneStr().substring(item.getBuyerPhoneStr().length() - 4));
        } else {
            tv_buyer_phone.setText("手机尾号" + item.getBuyerPhoneStr());
        }
        tv_buyer_address.setText(item.getBuyerAddress());
        // A distance supplied on the order wins. Otherwise a straight-line distance is computed,
        // but only when there is a store, its latitude and longitude are both non-zero, and the
        // order has buyer coordinates. If any of these is missing, the distance is hidden.
        if (!TextUtils.isEmpty(item.getDistance())) {
            tv_buyer_distance.setVisibility(View.VISIBLE);
            tv_buyer_distance.setText(item.getDistance());
        } else {
            if (store != null) {
                if (0d != store.getLatitude() && 0d != store.getLongitude()) {
                    if (item.getBuyerLatLng() != null) {
                        tv_buyer_distance.setVisibility(View.VISIBLE);
                        // The line distance is divided by 1000 and suffixed with km, so a result
                        // of 2345 becomes 2.345 before getDecimals formats it.
                        String distance = NumberUtils.getDecimals(AMapUtils.calculateLineDistance(new LatLng(store.getLatitude(), store.getLongitude())
                                , item.getBuyerLatLng()) / 1000.0) + "km";
                        tv_buyer_distance.setText(distance);
                    } else {
                        tv_buyer_distance.setVisibility(View.GONE);
                    }
                } else {
                    tv_buyer_distance.setVisibility(View.GONE);
                }
            } else {
                tv_buyer_distance.setVisibility(View.GONE);
            }
        }


        // Listeners are reattached on every bind and capture this call's item and adapter, so a
        // tap reports the order shown in that row. Each callback is skipped when the adapter has
        // no listener set.
        iv_location.setOnClickListener(v -> {
            if (orderAdapter.getClickListener() != null) {
                orderAdapter.getClickListener().locationClick(item);
            }
        });
        iv_phone.setOnClickListener(v -> {
            if (orderAdapter.getClickListener() != null) {
                orderAdapter.getClickListener().phoneCallClick(item.getBuyerPhone());
            }
        });

        // Pickup orders hide the buyer name, address block and map icon. Other methods set them
        // visible again because the recycled row may have shown a pickup order before.
        if (item.getOrderDeliveryMethodId() != null && (item.getOrderDeliveryMethodId().equals("20") || item.getOrderDeliveryMethodId().equals("21") || item.getOrderDeliveryMethodId().equals("24"))) {
            tv_buyer_name.setVisibility(View.GONE);
            ll_buyer_address.setVisibility(View.GONE);
            iv_location.setVisibility(View.GONE);
        } else {
            tv_buyer_name.setVisibility(View.VISIBLE);
            ll_buyer_address.setVisibility(View.VISIBLE);
            iv_location.setVisibility(View.VISIBLE);
        }
        if (!TextUtils.isEmpty(item.getBuyerRemark())) {
            ll_remark.setVisibility(View.VISIBLE);
            tv_buyer_remark.setText(item.getBuyerRemark());
        } else {
            ll_remark.setVisibility(View.GONE);
        }

        //===================全收起布局
        if (item.isOpen()) {
            // isOpen belongs to the order, so the expanded or collapsed state follows the order
            // rather than the recycled view. The toggle wired below changes no views itself; it
            // only passes the order to openCloseClick.
            ll_open.setVisibility(View.VISIBLE);
            ll_close.setVisibility(View.GONE);
            tv_open_close.setText("收起");
            iv_open_close.setImageResource(R.mipmap.arraw_up);
        } else {
            ll_open.setVisibility(View.GONE);
            ll_close.setVisibility(View.VISIBLE);
            tv_open_close.setText("展开");
            iv_open_close.setImageResource(R.mipmap.arraw_down);
        }
        // A new layout manager and goods adapter are created on each bind. The count label in both
        // the collapsed and expanded layouts shows the list size, or 0 when the list is null or
        // empty.
        if (item.getGoods() != null && item.getGoods().size() > 0) {
            rv_goods.setVisibility(View.VISIBLE);
            rv_goods.setLayoutManager(new FullyLinearLayoutManager(mContext));
            OrderGoodsAdapter goodsAdapter = new OrderGoodsAdapter(item.getGoods());
            rv_goods.setAdapter(goodsAdapter);
            tv_goods_num_close.setText(item.getGoods().size() + "件商品");
            tv_goods_num_open.setText(item.getGoods().size() + "件商品");
        } else {
            tv_goods_num_close.setText("0件商品");
            tv_goods_num_open.setText("0件商品");
            rv_goods.setVisibility(View.GONE);
        }
        tv_submit_order_time.setText("下单时间：" + item.getSubmitOrderTime());
        tv_order_code.setText("订单号：" + item.getOrderCode());
        // Copies the full order code; the context comes from the mContext field at tap time, not
        // at bind time.
        tv_copy.setOnClickListener(v -> CopyUtils.copy(mContext, item.getOrderCode()));
        ll_open_close.setOnClickListener(v -> {
            if (orderAdapter.getClickListener() != null) {
                orderAdapter.getClickListener().openCloseClick(item);
            }
        });

        // The collapsed layout puts a label in front of the income, while the expanded layout
        // shows only the formatted amount.
        tv_estimated_income_close.setText("预计收入" + NumberUtils.getMoneyDecimals(item.getEstimatedIncome()));
        tv_estimated_income_open.setText(NumberUtils.getMoneyDecimals(item.getEstimatedIncome()));
        tv_buyer_real_pay.setText("顾客实际支付：" + NumberUtils.getMoneyDecimals(item.getOrderAmount()));

        // Fee rows get their own adapter. A tap on a fee's tip is forwarded to feeTipClick with
        // that fee.
        if (item.getFeeList() != null && item.getFeeList().size() > 0) {
            rv_fee.setLayoutManager(new FullyLinearLayoutManager(mContext));
            FeeAdapter feeAdapter = new FeeAdapter(item.getFeeList());
            feeAdapter.setClickListener(feeBean -> {
                if (orderAdapter.getClickListener() != null) {
                    orderAdapter.getClickListener().feeTipClick(feeBean);
                }
            });
            rv_fee.setAdapter(feeAdapter);
            rv_fee.setVisibility(View.VISIBLE);
        } else {
            rv_fee.setVisibility(View.GONE);
        }

        //支付列表
        if (item.getPayList() != null && item.getPayList().size() > 0) {
            String payCop = "";
            // Builds one "+name(amount)" piece per payment and then drops the leading "+". With
            // payment A of 10 and B of 5, the loop gives "+A(10)+B(5)" (amounts as formatted by
            // getMoneyDecimals), and the shown text is "A(10)+B(5)".
            for (OrderBean.Pay payBean : item.getPayList()) {
                payCop = payCop + "+" + payBean.getPayName() + "(" + NumberUtils.getMoneyDecimals(payBean.getPayMoney()) + ")";
            }
            // The list is non-empty here and each piece starts with "+", so this holds. The check
            // keeps substring(1) from running on an empty string.
            if (payCop.length() > 0) {
                payCop = payCop.substring(1);
            }
            tv_pay_.setText(payCop);
            tv_pay_.setVisibility(View.VISIBLE);
        } else {
            tv_pay_.setVisibility(View.GONE);
        }

        //核销码列表
        if (item.getOrderDeliveryMethodId() != null && (item.getOrderDeliveryMethodId().equals("20") || item.getOrderDeliveryMethodId().equals("21") || item.getOrderDeliveryMethodId().equals("24"))) {
            // Pickup orders never show verification codes. Otherwise the block appears only with a
            // non-empty code list, and its expiry line only with a non-empty date.
            ll_verification_code.setVisibility(View.GONE);
        } else if (item.getVerificationCodes() != null && item.getVerificationCodes().size() > 0) {
            ll_verification_code.setVisibility(View.VISIBLE);
            rv_verification_code.setLayoutManager(new FullyLinearLayoutManager(mContext));
            VerificationAdapter verificationAdapter = new VerificationAdapter(item.getVerificationCodes());
            rv_verification_code.setAdapter(verificationAdapter);
            if (!TextUtils.isEmpty(item.getVerificationCodesDate())) {
                tv_verification_code_date.setText("有效期至：" + item.getVerificationCodesDate());
                tv_verification_code_date.setVisibility(View.VISIBLE);
            } else {
                tv_verification_code_date.setVisibility(View.GONE);
            }
        } else {
            ll_verification_code.setVisibility(View.GONE);
        }

        tv_packing_fee.setText(NumberUtils.getMoneyDecimals(item.getPackingFee()));
        // The stock-up block is hidden for any code up to 1030, which covers awaiting payment and
        // new orders, and for 9000 (cancelled). Every other code shows it, including codes without
        // a case in the switch.
        if (item.getOrderStatus() <= 1030 || item.getOrderStatus() == 9000) {
            ll_stock_up.setVisibility(View.GONE);
        } else {
            ll_stock_up.setVisibility(View.VISIBLE);
            // stop() runs before every branch, and only the preparing branch for a normal order
            // calls start() again. Whatever start() began for an earlier order on this recycled
            // view is therefore stopped before fixed text is set.
            tv_stock_up.stop();
            // Order of checks: canStartPickUp 0 wins over prepareStatus and shows not-started with
            // no button. After that, prepareStatus 0 means preparing, 1 means done, and any other
            // value hides the block.
            if (item.getCanStartPickUp() == 0) {
                ll_stock_up.setVisibility(View.VISIBLE);
                tv_stock_up.setText("未开始备货");
                tv_btn_stock_up.setVisibility(View.GONE);
            } else if (item.getPrepareStatus() == 0) {
                ll_stock_up.setVisibility(View.VISIBLE);
                // A normal order gets the running elapsed display, seeded with the stored elapsed
                // string and the current milliseconds, plus the button that forwards to
                // stockUpClick. A return order shows static preparing text with no button.
                if (!item.isReturnOrder()) {
                    tv_stock_up.setPrepareStatusStr("备货中  已用时");
                    tv_stock_up.setTime(item.getHmspreTimeStr());
                    tv_stock_up.start(item.getPrepareCurTimeMills());
                    tv_btn_stock_up.setVisibility(View.VISIBLE);
                    tv_btn_stock_up.setOnClickListener(v -> {
                        if (orderAdapter.getClickListener() != null) {
                            orderAdapter.getClickListener().stockUpClick(item);
                        }
                    });
                } else {
                    if (TextUtils.isEmpty(item.getHmspreTimeStr())) {
                        tv_stock_up.setText("备货中");
                    } else {
                        tv_stock_up.setText("备货中  已用时" + item.getHmspreTimeStr());
                    }
                    tv_btn_stock_up.setVisibility(View.GONE);
                }
            } else if (item.getPrepareStatus() == 1) {
                ll_stock_up.setVisibility(View.VISIBLE);
                // Completed preparation shows only the second space-separated token of the elapsed
                // string, e.g. "x 00:12:30" gives "00:12:30". An empty result leaves just the
                // completed label without a trailing time.
                String useTime = getFormatDateString(item.getHmspreTimeStr());
                if (TextUtils.isEmpty(useTime)) {
                    tv_stock_up.setText("备货完成");
                } else {
                    tv_stock_up.setText("备货完成  用时" + useTime);
                }
                tv_btn_stock_up.setVisibility(View.GONE);
            } else {
                ll_stock_up.setVisibility(View.GONE);
            }
        }
        // Return orders show the bonus points with a minus sign in front. The ll_return visibility
        // set here is provisional, because the progress-list check right after decides it.
        if (!item.isReturnOrder()) {
            ll_return.setVisibility(View.GONE);
            tv_bonus_points.setText("赠送积分：" + NumberUtils.getNoDecimals(item.getBonusPoints()));
        } else {
            ll_return.setVisibility(View.VISIBLE);
            tv_bonus_points.setText("赠送积分：-" + NumberUtils.getNoDecimals(item.getBonusPoints()));
        }
        // The progress adapter receives both the progress entries and the returned goods. Its
        // goods tap is forwarded to returnGoodsCheckClick with this order.
        if (item.getReturnProgressList() != null && item.getReturnProgressList().size() > 0) {
            rv_return_progress.setLayoutManager(new FullyLinearLayoutManager(mContext));
            ReturnProgressAdapter returnProgressAdapter = new ReturnProgressAdapter(item.getReturnProgressList(), item.getReturnGoods());
            returnProgressAdapter.setClickListener(new ReturnProgressAdapter.ClickListener() {
                @Override
                public void returnGoodsClick() {
                    if (orderAdapter.getClickListener() != null) {
                        orderAdapter.getClickListener().returnGoodsCheckClick(item);
                    }
                }

                @Override
                public void checkLogistics(LogisticsBean logisticsBean) {

                }
            });
            rv_return_progress.setAdapter(returnProgressAdapter);
            ll_return.setVisibility(View.VISIBLE);
        } else {
            ll_return.setVisibility(View.GONE);
        }
        // The print tap forwards the order to printClick; whether the print button is visible is
        // decided last, in initPrintView.
        ll_print.setOnClickListener(v -> {
            if (orderAdapter.getClickListener() != null) {
                orderAdapter.getClickListener().printClick(item);
            }
        });
        //配送相关
        initDeliveryView(orderAdapter, item);

        // Runs after initDeliveryView and before initWriteOffView and initPrintView. Each of these
        // helpers may override visibility set before it, so their order determines what the row
        // finally shows.
        initBtnView(orderAdapter, item);

        initWriteOffView(item);

        // Runs after initWriteOffView, so its choice for ll_print is the one that holds, on the
        // write-off page too.
        initPrintView(item);
    }

    /**
     * Print is hidden for return orders and shown for every status except 9000. A 9000 order keeps
     * it only while delivery has not started. For method "23" that means there is no delivery
     * start time. For other methods it means there is no logistics record, or the first package
     * status is below 3020.
     */
    private void initPrintView(OrderBean orderBean) {
        if (orderBean.isReturnOrder()) {
            ll_print.setVisibility(View.GONE);
        } else {
            if (orderBean.getOrderStatus() == 9000) {
                //门店自送
                if ("23".equals(orderBean.getOrderDeliveryMethodId())) {
                    if (!TextUtils.isEmpty(orderBean.getOrderDeliveryStartTime())) {
                        ll_print.setVisibility(View.GONE);
                    } else {
                        ll_print.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (orderBean.getLogisticsBeans() != null && orderBean.getLogisticsBeans().size() > 0) {
                        if (orderBean.getLogisticsBeans().get(0).getPackageStatus() >= 3020) {
                            ll_print.setVisibility(View.GONE);
                        } else {
                            ll_print.setVisibility(View.VISIBLE);
                        }
                    } else {
                        ll_print.setVisibility(View.VISIBLE);
                    }
                }

            } else {
                ll_print.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Returns the second space-separated token, or the whole string when it has no space. Null or
     * empty input gives "" (callers put the result in front of a text, where null read "null"), so
     * callers check isEmpty before appending a separator. For "a b c" the result is "b".
     */
    private String getFormatDateString(String dataStr) {
        if (!TextUtils.isEmpty(dataStr)) {
            String[] strs = dataStr.split(" ");
            if (strs.length > 1) {
                return strs[1];
            } else {
                return strs[0];
            }
        }
        return "";
    }

    /**
     * Every delivery-related button, icon and panel starts hidden, so a recycled row never shows
     * another order's panel. Only methods "23" and "22" then show anything. An order with no
     * method id keeps all of it hidden.
     */
    private void initDeliveryView(OrderAdapter orderAdapter, OrderBean item) {
        ll_distribution.setVisibility(View.GONE);
        ll_rider.setVisibility(View.GONE);//骑手配送
        iv_rider_right_arraw.setVisibility(View.GONE);

        iv_rider_location.setVisibility(View.GONE);
        iv_rider_phone.setVisibility(View.GONE);
        tv_btn_rider_confirm_arrive.setVisibility(View.GONE);
        tv_btn_distribution.setVisibility(View.GONE);
        iv_distribution_right_arraw.setVisibility(View.GONE);
        tv_btn_cancel_distribution.setVisibility(View.GONE);
        tv_btn_re_distribution.setVisibility(View.GONE);
        if (item == null || item.getOrderDeliveryMethodId() == null) {
            return;
        }
        if (item.getOrderDeliveryMethodId().equals("23")) {
            initMerchantDeliveryView(orderAdapter, item);
        } else if (item.getOrderDeliveryMethodId().equals("22")) {
            initThreePartDeliveryView(orderAdapter, item);
        }
    }

    /**
     * Handles method "23" (store self-delivery per the comment in initPrintView). It shows the
     * delivery fee, then one panel per status. 1031 and 1050 get the start-delivery panel, 1060
     * the prepared panel with confirm-arrival, and 1070 and 1999 the signed-for panel. 9000 gets
     * whichever panel the first package status calls for, and other statuses get none.
     */
    private void initMerchantDeliveryView(OrderAdapter orderAdapter, OrderBean item) {
        rl_delivery_fee.setVisibility(View.VISIBLE);
        tv_delivery_fee.setText(NumberUtils.getMoneyDecimals(item.getOrderDeliveryFee()));
        if (item.getOrderStatus() == 1050 || item.getOrderStatus() == 1031) {
            ll_distribution.setVisibility(View.VISIBLE);
            tv_distribution.setText("点击右侧按钮发起配送");
            // The time is cut to its second token and followed by a space only when non-empty. An
            // empty time therefore gives just the accepted label with no leading space. Every time
            // prefix below follows the same pattern.
            String confirmTime = getFormatDateString(item.getOrderConfirmTime());
            if (!TextUtils.isEmpty(confirmTime)) {
                confirmTime = confirmTime + " ";
            }
            tv_distribution_remark.setText(confirmTime + "商家已接单");
            // Only 1050 offers the start-delivery button, and only for non-return orders; at 1031
            // the panel shows without it. The button forwards to distributionClick.
            if (item.getOrderStatus() == 1050) {
                if (!item.isReturnOrder()) {
                    tv_btn_distribution.setVisibility(View.VISIBLE);
                } else {
                    tv_btn_distribution.setVisibility(View.GONE);
                }
                tv_btn_distribution.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (orderAdapter.getClickListener() != null) {
                            orderAdapter.getClickListener().distributionClick(item);
                        }
                    }
                });
            }
        } else if (item.getOrderStatus() == 1060) {
            //商家配送，骑手到期取货
            ll_rider.setVisibility(View.VISIBLE);
            // tv_rider is given a deliverer name only in the "22" helper, so it stays hidden for
            // store delivery.
            tv_rider.setVisibility(View.GONE);
            String deliveryStartTime = getFormatDateString(item.getOrderDeliveryStartTime());
            if (!TextUtils.isEmpty(deliveryStartTime)) {
                deliveryStartTime = deliveryStartTime + " ";
            }
            // The delivery start time is the prefix of the prepared label. Tapping the text line
            // forwards to riderLocationClick.
            tv_rider_time.setText(deliveryStartTime + "已完成备货");
            tv_rider_time.setOnClickListener(v -> {
                if (orderAdapter.getClickListener() != null) {
                    orderAdapter.getClickListener().riderLocationClick(item);
                }
            });
            // Confirm-arrival is offered only for non-return orders and forwards to
            // riderConfirmArriveClick.
            if (!item.isReturnOrder()) {
                tv_btn_rider_confirm_arrive.setVisibility(View.VISIBLE);
            } else {
                tv_btn_rider_confirm_arrive.setVisibility(View.GONE);
            }
            tv_btn_rider_confirm_arrive.setOnClickListener(view -> {
                if (orderAdapter.getClickListener() != null) {
                    orderAdapter.getClickListener().riderConfirmArriveClick(item);
                }
            });
        } else if (item.getOrderStatus() == 1999) {
            //完成
            ll_rider.setVisibility(View.VISIBLE);
            tv_rider.setVisibility(View.GONE);
            // Completed orders put the receive date in front of the signed-for label; 1070 below
            // builds the same line.
            String completeDate = getFormatDateString(item.getOrderReceiveDate());
            if (!TextUtils.isEmpty(completeDate)) {
                completeDate = completeDate + " ";
            }
            tv_rider_time.setText(completeDate + "用户已签收");
            tv_rider_time.setOnClickListener(v -> {
                if (orderAdapter.getClickListener() != null) {
                    orderAdapter.getClickListener().riderLocationClick(item);
                }
            });
        } else if (item.getOrderStatus() == 9000) {
            // A cancelled store-delivery order is drawn from its first logistics package. 3010
            // repeats the start-delivery panel, 3020 the prepared panel and 3040 the signed-for
            // panel, all without action buttons. With no logistics or any other package status, no
            // panel appears.
            if (item.getLogisticsBeans() != null && item.getLogisticsBeans().size() > 0) {
                if (item.getLogisticsBeans().get(0).getPackageStatus() == 3010) {
                    ll_distribution.setVisibility(View.VISIBLE);
                    tv_distribution.setText("点击右侧按钮发起配送");
                    String confirmTime = getFormatDateString(item.getOrderConfirmTime());
                    if (!TextUtils.isEmpty(confirmTime)) {
                        confirmTime = confirmTime + " ";
                    }
                    tv_distribution_remark.setText(confirmTime + "商家已接单");

                } else if (item.getLogisticsBeans().get(0).getPackageStatus() == 3020) {
                    //商家配送，骑手到期取货
                    ll_rider.setVisibility(View.VISIBLE);
                    tv_rider.setVisibility(View.GONE);
                    String deliveryStartTime = getFormatDateString(item.getOrderDeliveryStartTime());
                    if (!TextUtils.isEmpty(deliveryStartTime)) {
                        deliveryStartTime = deliveryStartTime + " ";
                    }
                    tv_rider_time.setText(deliveryStartTime + "已完成备货");
                    tv_rider_time.setOnClickListener(v -> {
                        if (orderAdapter.getClickListener() != null) {
                            orderAdapter.getClickListener().riderLocationClick(item);
                        }
                    });
                } else if (item.getLogisticsBeans().get(0).getPackageStatus() == 3040) {
                    //订单完成
                    ll_rider.setVisibility(View.VISIBLE);
                    tv_rider.setVisibility(View.GONE);
                    String pickOrderTime = getFormatDateString(item.getOrderReceiveDate());
                    if (!TextUtils.isEmpty(pickOrderTime)) {
                        pickOrderTime = pickOrderTime + " ";
                    }
                    tv_rider_time.setText(pickOrderTime + "用户已签收");
                    tv_rider_time.setOnClickListener(v -> {
                        if (orderAdapter.getClickListener() != null) {
                            orderAdapter.getClickListener().riderLocationClick(item);
                        }
                    });
                }
            }
        } else if (item.getOrderStatus() == 1070) {
            //用户已签收
            ll_rider.setVisibility(View.VISIBLE);
            tv_rider.setVisibility(View.GONE);
            String pickOrderTime = getFormatDateString(item.getOrderReceiveDate());
            if (!TextUtils.isEmpty(pickOrderTime)) {
                pickOrderTime = pickOrderTime + " ";
            }
            tv_rider_time.setText(pickOrderTime + "用户已签收");
            tv_rider_time.setOnClickListener(v -> {
                if (orderAdapter.getClickListener() != null) {
                    orderAdapter.getClickListener().riderLocationClick(item);
                }
            });
        }
    }

    /**
     * Handles method "22". Above 1050, the header label is refined: 1051 waits for rider pickup,
     * 1052 means the rider is at the store, and other codes below 1070 mean the rider has picked
     * up. 1070 and above, including 1999 and 9000, keep the switch label. The rider panel is then
     * filled from the first logistics record. At 1050 the panel follows dispatchStatus, and at
     * 1031 only the accepted text shows.
     */
    private void initThreePartDeliveryView(OrderAdapter orderAdapter, OrderBean item) {
        if (item.getOrderStatus() > 1050) {
            if (item.getOrderStatus() == 1051) {
                //骑手未取货
                tv_order_status.setText("待骑手取货");
            } else if (item.getOrderStatus() == 1052) {
                //骑手已到店
                tv_order_status.setText("骑手已到店");
            } else if (item.getOrderStatus() < 1070) {
                //骑手已取货
                tv_order_status.setText("骑手已取货");
            }
            // Without a logistics record no rider panel or icons appear, though the header label
            // above may already have changed.
            if (item.getLogisticsBeans() != null && item.getLogisticsBeans().size() > 0) {
                LogisticsBean logisticsBean = item.getLogisticsBeans().get(0);
                String str;
                String rightTime = "";
                // A null first record falls back to a generic deliverer label, with empty status
                // text.
                if (logisticsBean != null) {
                    tv_rider.setText(logisticsBean.getDeliverName());
                    rightTime = logisticsBean.getPackageStatusStr();
                } else {
                    tv_rider.setText("外卖员配送");
                }
                // The order's delivery remark takes priority over the package status text as the
                // body of the rider line.
                if (!TextUtil.isEmpty(item.getDeliveryRemark())) {
                    str = item.getDeliveryRemark();
                } else {
                    str = rightTime;
                }
                // The date prefix is the second token of the delivery time plus a space. When the
                // delivery time is empty, there is no prefix.
                String date = "";
                if (!TextUtil.isEmpty(item.getDeliveryTime())) {
                    date = getFormatDateString(item.getDeliveryTime()) + " ";
                }
                // Shows the rider panel with its arrow, location and phone icons. The text line
                // forwards to riderLocationClick, the location icon to riderLocationIconClick and
                // the phone icon to riderPhoneClick.
                ll_rider.setVisibility(View.VISIBLE);
                iv_rider_right_arraw.setVisibility(View.VISIBLE);
                tv_rider_time.setText(date + str);
                tv_rider_time.setOnClickListener(v -> {
                    if (orderAdapter.getClickListener() != null) {
                        orderAdapter.getClickListener().riderLocationClick(item);
                    }
                });

                iv_rider_location.setVisibility(View.VISIBLE);
                iv_rider_location.setOnClickListener(v -> {
                    if (orderAdapter.getClickListener() != null) {
                        orderAdapter.getClickListener().riderLocationIconClick(item);
                    }
                });
                iv_rider_phone.setVisibility(View.VISIBLE);
                iv_rider_phone.setOnClickListener(v -> {
                    if (orderAdapter.getClickListener() != null) {
                        orderAdapter.getClickListener().riderPhoneClick(item);
                    }
                });
            }
        } else if (item.getOrderStatus() == 1050) {
            // dispatchStatus 3010 shows waiting for a rider to accept, with the dispatch time, an
            // arrow and a remark line that forwards to riderLocationClick. 3030 shows merchant
            // cancelled delivery with the re-dispatch button. 3000 shows accepted with the
            // start-delivery button. Any other value leaves the panel hidden from the reset in
            // initDeliveryView.
            if (item.getDispatchStatus() == 3010) {
                ll_distribution.setVisibility(View.VISIBLE);
                tv_order_status.setText("待骑手接单");
                tv_distribution.setText("等待骑手接单");
                String dispatchTime = getFormatDateString(item.getDispatchTime());
                if (!TextUtils.isEmpty(dispatchTime)) {
                    dispatchTime = dispatchTime + " ";
                }
                tv_distribution_remark.setText(dispatchTime + "商家发起配送");
                iv_distribution_right_arraw.setVisibility(View.VISIBLE);
                tv_distribution_remark.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (orderAdapter.getClickListener() != null) {
                            orderAdapter.getClickListener().riderLocationClick(item);
                        }
                    }
                });
            } else if (item.getDispatchStatus() == 3030) {
                ll_distribution.setVisibility(View.VISIBLE);
                tv_distribution.setText("点击右侧按钮发起配送");
                String dispatchTime = getFormatDateString(item.getDispatchTime());
                if (!TextUtils.isEmpty(dispatchTime)) {
                    dispatchTime = dispatchTime + " ";
                }
                tv_distribution_remark.setText(dispatchTime + "商家取消配送");
                tv_btn_re_distribution.setVisibility(View.VISIBLE);
                tv_btn_re_distribution.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (orderAdapter.getClickListener() != null) {
                            orderAdapter.getClickListener().reDistributionClick(item);
                        }
                    }
                });
            } else if (item.getDispatchStatus() == 3000) {
                ll_distribution.setVisibility(View.VISIBLE);
                tv_distribution.setText("点击右侧按钮发起配送");
                String confirmTime = getFormatDateString(item.getOrderConfirmTime());
                if (!TextUtils.isEmpty(confirmTime)) {
                    confirmTime = confirmTime + " ";
                }
                tv_distribution_remark.setText(confirmTime + "商家已接单");
                tv_btn_distribution.setVisibility(View.VISIBLE);
                tv_btn_distribution.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (orderAdapter.getClickListener() != null) {
                            orderAdapter.getClickListener().distributionClick(item);
                        }
                    }
                });
            }
        } else if (item.getOrderStatus() == 1031) {
            // At 1031 the accepted text appears, but this method offers no start-delivery button.
            ll_distribution.setVisibility(View.VISIBLE);
            tv_distribution.setText("点击右侧按钮发起配送");
            String confirmTime = getFormatDateString(item.getOrderConfirmTime());
            if (!TextUtils.isEmpty(confirmTime)) {
                confirmTime = confirmTime + " ";
            }
            tv_distribution_remark.setText(confirmTime + "商家已接单");
        }
    }

    /**
     * Chooses the action buttons in four exclusive cases, checked in this order: return orders,
     * status 9000 or 1999, status 1020 or 1030, then everything else. Each case sets all six
     * buttons, so no earlier row's buttons survive. The refund-the-difference button is hidden in
     * every case.
     */
    private void initBtnView(OrderAdapter orderAdapter, OrderBean item) {
        if (item.isReturnOrder()) {
            //售后订单
            tv_refund_the_difference.setVisibility(View.GONE);
            tv_partial_refund.setVisibility(View.GONE);
            tv_cancel_order.setVisibility(View.GONE);

            // For return status 4000 the refuse button forwards to refuseGoodsRefundClick and the
            // accept button to agreeGoodsToRefundClick.
            if (item.getReturnStatus() == 4000) {
                tv_refuse_return.setVisibility(View.VISIBLE);
                tv_confirm_return.setVisibility(View.VISIBLE);
                // An isPickUp of "1" labels the accept button as agree to return goods. Anything
                // else, including empty, labels it agree to refund. Both labels lead to the same
                // callback.
                if (!TextUtils.isEmpty(item.getIsPickUp()) && item.getIsPickUp().equals("1")) {
                    tv_confirm_return.setText("同意退货");
                } else {
                    tv_confirm_return.setText("同意退款");
                }
                tv_refuse_return.setOnClickListener(view -> {
                    if (orderAdapter.getClickListener() != null) {
                        orderAdapter.getClickListener().refuseGoodsRefundClick(item);
                    }
                });
                tv_confirm_return.setOnClickListener(view -> {
                    if (orderAdapter.getClickListener() != null) {
                        orderAdapter.getClickListener().agreeGoodsToRefundClick(item);
                    }
                });
            } else if (item.getReturnStatus() == 4030) {
                // Return status 4030 reuses the same two buttons for the goods check: refuse goes
                // to checkGoodsNotPassed and accept to checkGoodsPassed. Other return statuses
                // show neither button.
                tv_refuse_return.setVisibility(View.VISIBLE);
                tv_confirm_return.setVisibility(View.VISIBLE);
                tv_confirm_return.setText("同意退款");
                tv_refuse_return.setOnClickListener(view -> {
                    if (orderAdapter.getClickListener() != null) {
                        orderAdapter.getClickListener().checkGoodsNotPassed(item);
                    }
                });
                tv_confirm_return.setOnClickListener(view -> {
                    if (orderAdapter.getClickListener() != null) {
                        orderAdapter.getClickListener().checkGoodsPassed(item);
                    }
                });
            } else {
                tv_refuse_return.setVisibility(View.GONE);
                tv_confirm_return.setVisibility(View.GONE);
            }
            tv_pick_order.setVisibility(View.GONE);

        } else if (item.getOrderStatus() == 9000 || item.getOrderStatus() == 1999) {
            // Completed and cancelled orders still offer partial refund and cancel when the
            // isRpart and isRall flags are set. They forward to someGoodsRefundClick and
            // cancelOrderClick.
            tv_refund_the_difference.setVisibility(View.GONE);
            tv_partial_refund.setVisibility(View.GONE);
            tv_cancel_order.setVisibility(View.GONE);
            tv_refuse_return.setVisibility(View.GONE);
            tv_confirm_return.setVisibility(View.GONE);
            tv_pick_order.setVisibility(View.GONE);
            if (item.isRpart()) {
                tv_partial_refund.setVisibility(View.VISIBLE);
                tv_partial_refund.setOnClickListener(view -> {
                    if (orderAdapter.getClickListener() != null) {
                        orderAdapter.getClickListener().someGoodsRefundClick(item);
                    }
                });
            }
            if (item.isRall()) {
                tv_cancel_order.setVisibility(View.VISIBLE);
                tv_cancel_order.setOnClickListener(view -> {
                    if (orderAdapter.getClickListener() != null) {
                        orderAdapter.getClickListener().cancelOrderClick(item);
                    }
                });
            }
        } else if (item.getOrderStatus() == 1020 || item.getOrderStatus() == 1030) {
            // New orders (1020, 1030) show only tv_pick_order, which forwards to pickOrderClick.
            tv_refund_the_difference.setVisibility(View.GONE);
            tv_partial_refund.setVisibility(View.GONE);
            tv_cancel_order.setVisibility(View.GONE);
            tv_refuse_return.setVisibility(View.GONE);
            tv_confirm_return.setVisibility(View.GONE);
            tv_pick_order.setVisibility(View.VISIBLE);
            tv_pick_order.setOnClickListener(view -> {
                if (orderAdapter.getClickListener() != null) {
                    orderAdapter.getClickListener().pickOrderClick(item);
                }
            });
        } else {
            // All remaining statuses follow the same flag-driven partial-refund and cancel rules
            // as the completed and cancelled case.
            tv_refund_the_difference.setVisibility(View.GONE);
            tv_partial_refund.setVisibility(View.GONE);
            tv_cancel_order.setVisibility(View.GONE);
            tv_refuse_return.setVisibility(View.GONE);
            tv_confirm_return.setVisibility(View.GONE);
            tv_pick_order.setVisibility(View.GONE);
            if (item.isRpart()) {
                tv_partial_refund.setVisibility(View.VISIBLE);
                tv_partial_refund.setOnClickListener(view -> {
                    if (orderAdapter.getClickListener() != null) {
                        orderAdapter.getClickListener().someGoodsRefundClick(item);
                    }
                });
            }
            if (item.isRall()) {
                tv_cancel_order.setVisibility(View.VISIBLE);
                tv_cancel_order.setOnClickListener(view -> {
                    if (orderAdapter.getClickListener() != null) {
                        orderAdapter.getClickListener().cancelOrderClick(item);
                    }
                });
            }
        }
    }

    /**
     * For orders flagged for the write-off page, it hides the button bar, return progress, buyer
     * info, expand toggle, remark divider, print and verification blocks. It also shows the 12dp
     * divider and forces the plain header background. Orders without the flag are left as the
     * earlier steps set them.
     */
    private void initWriteOffView(OrderBean orderBean) {
        if (orderBean.isWriteOffPageUse()) {
            ll_btn.setVisibility(View.GONE);
            ll_return.setVisibility(View.GONE);
            ll_buyer_info.setVisibility(View.GONE);

            ll_open_close.setVisibility(View.GONE);
            iv_remark_line.setVisibility(View.GONE);
            ll_print.setVisibility(View.GONE);
            ll_verification_code.setVisibility(View.GONE);

            iv_goods_open_dot.setVisibility(View.GONE);
            view_12dp_line.setVisibility(View.VISIBLE);
            ll_bg_top.setBackgroundResource(R.drawable.bg_color_ff99a1_radius_top_dp8);
        }
    }

    /**
     * Looks up each child view from the holder and stores it in the shared fields, replacing the
     * previous row's views. It must run before any of the init methods above.
     */
    private void initViews(BaseViewHolder helper) {
        ll_bg_top = helper.getView(R.id.ll_bg_top);
        tv_pre_order = helper.getView(R.id.tv_pre_order);
        tv_no = helper.getView(R.id.tv_no);
        tv_order_status = helper.getView(R.id.tv_order_status);
        tv_arrival_time = helper.getView(R.id.tv_arrival_time);
        tv_buyer_name = helper.getView(R.id.tv_buyer_name);
        tv_buyer_phone = helper.getView(R.id.tv_buyer_phone);
        iv_location = helper.getView(R.id.iv_location);
        iv_phone = helper.getView(R.id.iv_phone);
        iv_msg = helper.getView(R.id.iv_msg);
        tv_buyer_distance = helper.getView(R.id.tv_buyer_distance);
        tv_buyer_address = helper.getView(R.id.tv_buyer_address);
        ll_remark = helper.getView(R.id.ll_remark);
        tv_buyer_remark = helper.getView(R.id.tv_buyer_remark);
        ll_close = helper.getView(R.id.ll_close);
        ll_open = helper.getView(R.id.ll_open);
        tv_goods_num_close = helper.getView(R.id.tv_goods_num_close);
        tv_estimated_income_close = helper.getView(R.id.tv_estimated_income_close);
        tv_goods_num_open = helper.getView(R.id.tv_goods_num_open);
        rv_goods = helper.getView(R.id.rv_goods);
        tv_packing_fee = helper.getView(R.id.tv_packing_fee);
        rv_fee = helper.getView(R.id.rv_fee);
        tv_estimated_income_open = helper.getView(R.id.tv_estimated_income_open);
        tv_bonus_points = helper.getView(R.id.tv_bonus_points);
        tv_buyer_real_pay = helper.getView(R.id.tv_buyer_real_pay);
        tv_pay_ = helper.getView(R.id.tv_pay_);
        tv_submit_order_time = helper.getView(R.id.tv_submit_order_time);
        tv_order_code = helper.getView(R.id.tv_order_code);
        tv_copy = helper.getView(R.id.tv_copy);
        ll_print = helper.getView(R.id.ll_print);
        tv_pick_order = helper.getView(R.id.tv_pick_order);
        tv_refund_the_difference = helper.getView(R.id.tv_refund_the_difference);
        tv_partial_refund = helper.getView(R.id.tv_partial_refund);
        tv_cancel_order = helper.getView(R.id.tv_cancel_order);
        ll_open_close = helper.getView(R.id.ll_open_close);
        tv_open_close = helper.getView(R.id.tv_open_close);
        iv_open_close = helper.getView(R.id.iv_open_close);
        ll_stock_up = helper.getView(R.id.ll_stock_up);
        tv_stock_up = helper.getView(R.id.tv_stock_up);
        tv_btn_stock_up = helper.getView(R.id.tv_btn_stock_up);
        ll_distribution = helper.getView(R.id.ll_distribution);
        tv_distribution = helper.getView(R.id.tv_distribution);
        tv_distribution_remark = helper.getView(R.id.tv_distribution_remark);
        iv_distribution_right_arraw = helper.getView(R.id.iv_distribution_right_arraw);
        tv_btn_distribution = helper.getView(R.id.tv_btn_distribution);
        tv_btn_cancel_distribution = helper.getView(R.id.tv_btn_cancel_distribution);
        tv_btn_re_distribution = helper.getView(R.id.tv_btn_re_distribution);
        ll_rider = helper.getView(R.id.ll_rider);
        tv_rider = helper.getView(R.id.tv_rider);
        iv_rider_right_arraw = helper.getView(R.id.tv_rider);
        tv_rider_time = helper.getView(R.id.tv_rider_time);
        iv_rider_location = helper.getView(R.id.iv_rider_location);
        iv_rider_phone = helper.getView(R.id.iv_rider_phone);
        tv_btn_rider_confirm_arrive = helper.getView(R.id.tv_btn_rider_confirm_arrive);
        ll_return = helper.getView(R.id.ll_return);
        rv_return_progress = helper.getView(R.id.rv_return_progress);
        tv_refuse_return = helper.getView(R.id.tv_refuse_return);
        tv_confirm_return = helper.getView(R.id.tv_confirm_return);
        ll_verification_code = helper.getView(R.id.ll_verification_code);
        tv_verification_code_date = helper.getView(R.id.tv_verification_code_date);
        rv_verification_code = helper.getView(R.id.rv_verification_code);
        rl_delivery_fee = helper.getView(R.id.rl_delivery_fee);
        tv_delivery_fee = helper.getView(R.id.tv_delivery_fee);
        ll_buyer_info = helper.getView(R.id.ll_buyer_info);
        iv_remark_line = helper.getView(R.id.iv_remark_line);
        ll_btn = helper.getView(R.id.ll_btn);
        iv_goods_open_dot = helper.getView(R.id.iv_goods_open_dot);
        view_12dp_line = helper.getView(R.id.view_12dp_line);
        ll_buyer_address = helper.getView(R.id.ll_buyer_address);
    }
}
