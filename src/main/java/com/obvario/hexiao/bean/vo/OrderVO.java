/*
 * Holds one order's data as plain fields with getters and setters, plus helpers that turn its
 * status string, shipping type and button flag into what a view shows. Status is compared against
 * the STATUS_ constants to pick a drawable, a labelled timestamp and a list of progress steps, and
 * is combined with buttonflag to decide which OPERATIONS_ action is enabled. No helper changes
 * state; each reads the fields at call time, so setStatus, setShipping_type and setButtonflag must
 * be called before the helpers give a meaningful answer.
 */
package com.obvario.hexiao.bean.vo;

import com.obvario.hexiao.R;
import com.obvario.hexiao.utils.DateUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * Every field starts at its Java default until set: null for strings and lists, 0 for numbers. So
 * an unset status makes getOrderStatusImage throw, while the other helpers fall to their unknown
 * case.
 */
public class OrderVO {
    /**
     * 待支付
     */
    public static final String STATUS_WAIT_PAY = "WAIT_BUYER_PAY";
    /**
     * 待发货
     */
    public static final String STATUS_WAIT_DELIVERY = "WAIT_SELLER_SEND_GOODS";
    /**
     * 待自提
     */
    public static final String STATUS_WAIT_PICKUP = "WAIT_BUYER_PICKUP";
    /**
     * 待收货
     */
    public static final String STATUS_WAIT_TAKE_DELIVERY = "WAIT_BUYER_CONFIRM_GOODS";
    /**
     * 已关闭
     */
    public static final String STATUS_CLOSED = "TRADE_CLOSED";
    /**
     * 已取消
     */
    public static final String STATUS_CLOSED_BY_SYSTEM = "TRADE_CLOSED_BY_SYSTEM";
    /**
     * 已完成
     */
    public static final String STATUS_FINISHED = "TRADE_FINISHED";
    /**
     * getOrderStatusImage groups this state with the two closed states for the cancel icon, but
     * getLastOperatingTime returns "unknown" for it and getOrderTrackList returns an empty list.
     */
    public static final String STATUS_EXPIRED = "TRADE_EXPIRED";
    /**
     * 待售后
     */
    public static final String TRADE_TYPE_WAIT_BUYER_CONFIRM_FF = "WAIT_BUYER_CONFIRM_FF";
    /**
     * 待评价
     */
    public static final String TRADE_TYPE_WAIT_RATE = "WAIT_RATE";
    //支持的配送方式
    //配送
    public static final String SHIPPING_EXPRESS = "express";
    //自提
    public static final String SHIPPING_PICKUP = "pickup";
    /**
     * 订单可操作项
     */
    @Operations
    public static final int OPERATIONS_DELIVERY = 0;
    /**
     * Action codes passed to isOperationEnable; any other int falls to its default branch and is
     * reported as not enabled.
     */
    public static final int OPERATIONS_WRITE_OFF = 1;
    public static final int OPERATIONS_CHECK_LOGISTICS = 2;
    /**
     * Values buttonflag may hold. FLAG_UNKNOWN equals the int default, so an unset buttonflag
     * enables nothing by flag alone.
     */
    public static final int FLAG_UNKNOWN = 0;
    public static final int FLAG_DELIVERY = 1;
    public static final int FLAG_HAS_REFUND = 2;
    public static final int FLAG_WRITE_OFF = 3;
    public static final int FLAG_CHECK_LOGISTICS = 4;
    private String tid;
    /**
     * Raw status code compared with the STATUS_ constants; it drives getOrderStatusImage,
     * getLastOperatingTime, getOrderTrackList and part of isOperationEnable.
     */
    private String status;
    private String logi;
    @Operations
    private int buttonflag;
    private double payment;
    private double payment_sum;
    private double total_fee;
    private double post_fee;
    private double coupon_fee;
    private String pay_name;
    /**
     * Timestamps stay 0 until set. getLastOperatingTime formats end_time for both closed and
     * finished orders, pay_time for paid orders awaiting pickup or delivery, and consign_time once
     * shipped; cancel_time is not read by any helper here.
     */
    private long end_time;//交易完成时间
    private long cancel_time;//交易取消时间
    private long created_time;//下单时间
    private long pay_time;//支付时间
    private long consign_time;//发货时间
    private String receiver_name;
    private String user_id;
    private int obtain_point_fee;//获得积分
    private String receiver_state;//省
    private String receiver_city;//市
    private String receiver_district;//区
    private String receiver_address;
    private String receiver_mobile;
    private double receiver_lng; //经度
    private double receiver_lat;//纬度
    private double discount_fee;

    private double shop_voucher_fee;
    private double admin_voucher_fee;
    private double shop_coupon_fee;
    private double admin_coupon_fee;
    private double u_voucher;
    private String trade_from;
    private String trade_memo;
    private int itemnum;
    /**
     * Compared with SHIPPING_PICKUP in getOrderTrackList; any other value, including null or
     * SHIPPING_EXPRESS, takes the delivery branch.
     */
    private String shipping_type;
    private String invoice_title;
    private String invoice_name;
    private String invoice_main;
    private String shop_id;
    private int need_invoice;
    private LogisticsVO delivery_info;
    private String cancel_reason;
    private String status_depict;
    private String pickup_code;
    private int is_preshell;//专场标识
    private double smalldeposit;//押金
    /**
     * Line items of the order; null until setOrders is called.
     */
    private List<GoodsVO> orders;
    private double used_generalcard_paymoney;
    private double used_point_paymoney;

    /**
     * Maps status to a drawable id with a String switch, so status must be non-null: switching on
     * a null String throws NullPointerException. The closed, closed-by-system and expired states
     * share one cancel icon; an unmatched status yields 0 instead of a drawable id.
     */
    public int getOrderStatusImage() {
        switch (getStatus()) {
            case OrderVO.STATUS_WAIT_PAY:
                return R.drawable.ic_order_wait_payment;
            case OrderVO.STATUS_WAIT_DELIVERY:
                return R.drawable.ic_order_wait_delivery;
            case OrderVO.STATUS_WAIT_PICKUP:
                return R.drawable.ic_order_pickup;
            case OrderVO.STATUS_WAIT_TAKE_DELIVERY:
                return R.drawable.ic_order_wait_take_delivery;
            case OrderVO.STATUS_CLOSED:
            case OrderVO.STATUS_CLOSED_BY_SYSTEM:
            case OrderVO.STATUS_EXPIRED:
                return R.drawable.ic_order_cancel;
            case OrderVO.STATUS_FINISHED:
                return R.drawable.ic_order_finish;
            default:
                return 0;
        }
    }

    /**
     * 获取订单最后操作时间
     */
    public String getLastOperatingTime() {
        // Each check puts the constant first, so a null status passes through every test and
        // returns "unknown" rather than throwing.
        String status = getStatus();
        if (OrderVO.STATUS_WAIT_PAY.equals(status)) {
            // Example: with status WAIT_BUYER_PAY the result is the 下单时间 label followed by
            // created_time formatted with the pattern yyyy-MM-dd HH:mm:ss.
            return String.format("下单时间：%s", DateUtil.formatTime(created_time, "yyyy-MM-dd HH:mm:ss"));
        }
        // Awaiting pickup and awaiting delivery both come after payment, so both show pay_time.
        if (OrderVO.STATUS_WAIT_PICKUP.equals(status) || OrderVO.STATUS_WAIT_DELIVERY.equals(status)) {
            return String.format("支付时间：%s", DateUtil.formatTime(pay_time, "yyyy-MM-dd HH:mm:ss"));
        }
        if (OrderVO.STATUS_WAIT_TAKE_DELIVERY.equals(status))
            return String.format("发货时间：%s", DateUtil.formatTime(consign_time, "yyyy-MM-dd HH:mm:ss"));
        // Both closed states use end_time, the same field as the finished case. STATUS_EXPIRED
        // matches none of these tests, so it ends at "unknown".
        if (OrderVO.STATUS_CLOSED.equals(status) || OrderVO.STATUS_CLOSED_BY_SYSTEM.equals(status))
            return String.format("取消时间：%s", DateUtil.formatTime(end_time, "yyyy-MM-dd HH:mm:ss"));
        if (OrderVO.STATUS_FINISHED.equals(status)) {
            return String.format("完成时间：%s", DateUtil.formatTime(end_time, "yyyy-MM-dd HH:mm:ss"));
        }
        return "unknown";
    }

    /**
     * Builds the progress steps up to the current status, oldest first, in a new list on every
     * call. Status can equal at most one constant, so at most one block below adds entries; an
     * unmatched or null status, including STATUS_EXPIRED, gives an empty list.
     */
    public List<String> getOrderTrackList() {
        List<String> list = new ArrayList<>();
        // Pickup orders replace the ship-and-receive steps with a single 待自提 step. Example: a
        // finished pickup order yields three entries (下单, 待自提, 已完成), and a finished express order
        // yields four.
        boolean isPickup = OrderVO.SHIPPING_PICKUP.equals(getShipping_type());
        String status = getStatus();
        if (OrderVO.STATUS_WAIT_PAY.equals(status)) {
            list.add("已下单，待支付");
        }
        if (OrderVO.STATUS_WAIT_DELIVERY.equals(status)) {
            list.add("已下单，待支付");
            if (isPickup) {
                list.add("已支付，待自提");
            } else {
                list.add("已支付，待发货");
            }
        }

        // This block does not consult isPickup and always lists the 待发货 step.
        if (OrderVO.STATUS_WAIT_TAKE_DELIVERY.equals(status)) {
            list.add("已下单，待支付");
            list.add("已支付，待发货");
            list.add("已发货，待收货");
        }

        if (OrderVO.STATUS_WAIT_PICKUP.equals(status)) {
            list.add("已下单，待支付");
            list.add("已支付，待自提");
        }
        if (OrderVO.STATUS_FINISHED.equals(status)) {
            list.add("已下单，待支付");
            if (isPickup) {
                list.add("已支付，待自提");
            } else {
                list.add("已支付，待发货");
                list.add("已发货，待收货");
            }

            list.add("已完成");
        }
        // Cancelled by system stops after the first step, with no payment step. Example: two
        // entries, 下单 then 已取消.
        if (OrderVO.STATUS_CLOSED_BY_SYSTEM.equals(status)) {
            list.add("已下单，待支付");
            list.add("已取消");
        }
        // A closed order lists a payment step before 已取消, choosing 待自提 or 待发货 by shipping type, so
        // it yields three entries.
        if (OrderVO.STATUS_CLOSED.equals(status)) {
            list.add("已下单，待支付");
            if (isPickup) {
                list.add("已支付，待自提");
            } else {
                list.add("已支付，待发货");
            }

            list.add("已取消");
        }

        return list;
    }

    /**
     * 判断订单是否可操作
     *
     * @param operations 操作
     * @return true 可操作 false 不可操作
     */
    @SuppressWarnings("RedundantIfStatement")
    public boolean isOperationEnable(@OrderVO.Operations int operations) {
        // Each action is decided from buttonflag and status as they are at call time; nothing is
        // cached.
        int flag = getButtonflag();
        switch (operations) {
            case OPERATIONS_CHECK_LOGISTICS:
                // Logistics can be checked either by flag or whenever the order is shipped and
                // awaiting confirmation, whatever the flag. Example: buttonflag 0 with status
                // WAIT_BUYER_CONFIRM_GOODS returns true.
                if (flag == FLAG_CHECK_LOGISTICS || OrderVO.STATUS_WAIT_TAKE_DELIVERY.equals(getStatus()))
                    return true;
                else
                    return false;
            case OPERATIONS_WRITE_OFF:
                // Write-off depends only on the flag, not on status.
                if (flag == FLAG_WRITE_OFF)
                    return true;
                else
                    return false;
            case OPERATIONS_DELIVERY:
                // Delivery needs both a matching flag and the awaiting-delivery status. Example:
                // buttonflag 2 with status WAIT_SELLER_SEND_GOODS returns true, while buttonflag 1
                // with WAIT_BUYER_PAY returns false. The status field read here is the same value
                // getStatus returns.
                if ((flag == FLAG_DELIVERY || flag == FLAG_HAS_REFUND)
                        && OrderVO.STATUS_WAIT_DELIVERY.equals(status))
                    return true;
                else
                    return false;
            default:
                return false;
        }
    }

    public double getUsed_generalcard_paymoney() {
        return used_generalcard_paymoney;
    }

    public double getUsed_point_paymoney() {
        return used_point_paymoney;
    }

    public void setUsed_generalcard_paymoney(double used_generalcard_paymoney) {
        this.used_generalcard_paymoney = used_generalcard_paymoney;
    }

    public void setUsed_point_paymoney(double used_point_paymoney) {
        this.used_point_paymoney = used_point_paymoney;
    }

    public long getEnd_time() {
        return end_time;
    }

    public void setEnd_time(long end_time) {
        this.end_time = end_time;
    }

    public long getConsign_time() {
        return consign_time;
    }

    public void setConsign_time(long consign_time) {
        this.consign_time = consign_time;
    }

    public LogisticsVO getDelivery_info() {
        return delivery_info;
    }

    public void setDelivery_info(LogisticsVO delivery_info) {
        this.delivery_info = delivery_info;
    }

    public long getCancel_time() {
        return cancel_time;
    }

    public void setCancel_time(long cancel_time) {
        this.cancel_time = cancel_time;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCancel_reason() {
        return cancel_reason;
    }

    public void setCancel_reason(String cancel_reason) {
        this.cancel_reason = cancel_reason;
    }

    public double getPayment() {
        return payment;
    }

    public void setPayment(double payment) {
        this.payment = payment;
    }

    public double getU_voucher() {
        return u_voucher;
    }

    public void setU_voucher(double u_voucher) {
        this.u_voucher = u_voucher;
    }

    public double getSmalldeposit() {
        return smalldeposit;
    }

    public void setSmalldeposit(double smalldeposit) {
        this.smalldeposit = smalldeposit;
    }

    public double getTotal_fee() {
        return total_fee;
    }

    public void setTotal_fee(double total_fee) {
        this.total_fee = total_fee;
    }

    public double getPost_fee() {
        return post_fee;
    }

    public void setPost_fee(double post_fee) {
        this.post_fee = post_fee;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public long getCreated_time() {
        return created_time;
    }

    public void setCreated_time(long created_time) {
        this.created_time = created_time;
    }

    public long getPay_time() {
        return pay_time;
    }

    public void setPay_time(long pay_time) {
        this.pay_time = pay_time;
    }

    public String getReceiver_state() {
        return receiver_state;
    }

    public void setReceiver_state(String receiver_state) {
        this.receiver_state = receiver_state;
    }

    public String getReceiver_city() {
        return receiver_city;
    }

    public void setReceiver_city(String receiver_city) {
        this.receiver_city = receiver_city;
    }

    public String getReceiver_district() {
        return receiver_district;
    }

    public void setReceiver_district(String receiver_district) {
        this.receiver_district = receiver_district;
    }

    public String getReceiver_address() {
        return receiver_address;
    }

    public void setReceiver_address(String receiver_address) {
        this.receiver_address = receiver_address;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public void setReceiver_mobile(String receiver_mobile) {
        this.receiver_mobile = receiver_mobile;
    }

    public double getReceiver_lng() {
        return receiver_lng;
    }

    public void setReceiver_lng(double receiver_lng) {
        this.receiver_lng = receiver_lng;
    }

    public double getReceiver_lat() {
        return receiver_lat;
    }

    public void setReceiver_lat(double receiver_lat) {
        this.receiver_lat = receiver_lat;
    }

    public double getDiscount_fee() {
        return discount_fee;
    }

    public void setDiscount_fee(double discount_fee) {
        this.discount_fee = discount_fee;
    }

    public double getShop_coupon_fee() {
        return shop_coupon_fee;
    }

    public void setShop_coupon_fee(double shop_coupon_fee) {
        this.shop_coupon_fee = shop_coupon_fee;
    }

    public double getAdmin_coupon_fee() {
        return admin_coupon_fee;
    }

    public void setAdmin_coupon_fee(double admin_coupon_fee) {
        this.admin_coupon_fee = admin_coupon_fee;
    }

    public double getShop_voucher_fee() {
        return shop_voucher_fee;
    }

    public void setShop_voucher_fee(double shop_voucher_fee) {
        this.shop_voucher_fee = shop_voucher_fee;
    }

    public double getAdmin_voucher_fee() {
        return admin_voucher_fee;
    }

    public void setAdmin_voucher_fee(double admin_voucher_fee) {
        this.admin_voucher_fee = admin_voucher_fee;
    }

    public String getTrade_from() {
        return trade_from;
    }

    public void setTrade_from(String trade_from) {
        this.trade_from = trade_from;
    }

    public int getItemnum() {
        return itemnum;
    }

    public void setItemnum(int itemnum) {
        this.itemnum = itemnum;
    }

    public String getShipping_type() {
        return shipping_type;
    }

    public void setShipping_type(String shipping_type) {
        this.shipping_type = shipping_type;
    }

    public int getObtain_point_fee() {
        return obtain_point_fee;
    }

    public void setObtain_point_fee(int obtain_point_fee) {
        this.obtain_point_fee = obtain_point_fee;
    }

    public String getTrade_memo() {
        return trade_memo;
    }

    public void setTrade_memo(String trade_memo) {
        this.trade_memo = trade_memo;
    }

    public int getIs_preshell() {
        return is_preshell;
    }

    public void setIs_preshell(int is_preshell) {
        this.is_preshell = is_preshell;
    }

    public String getPickup_code() {
        return pickup_code;
    }

    public void setPickup_code(String pickup_code) {
        this.pickup_code = pickup_code;
    }

    public int getNeed_invoice() {
        return need_invoice;
    }

    public void setNeed_invoice(int need_invoice) {
        this.need_invoice = need_invoice;
    }

    public String getInvoice_name() {
        return invoice_name;
    }

    public void setInvoice_name(String invoice_name) {
        this.invoice_name = invoice_name;
    }

    public String getInvoice_main() {
        return invoice_main;
    }

    public void setInvoice_main(String invoice_main) {
        this.invoice_main = invoice_main;
    }

    public String getLogi() {
        return logi;
    }

    public void setLogi(String logi) {
        this.logi = logi;
    }

    public int getButtonflag() {
        return buttonflag;
    }

    public void setButtonflag(int buttonflag) {
        this.buttonflag = buttonflag;
    }

    public String getInvoice_title() {
        return invoice_title;
    }

    public void setInvoice_title(String invoice_title) {
        this.invoice_title = invoice_title;
    }

    public double getCoupon_fee() {
        return coupon_fee;
    }

    public void setCoupon_fee(double coupon_fee) {
        this.coupon_fee = coupon_fee;
    }

    public double getPayment_sum() {
        return payment_sum;
    }

    public void setPayment_sum(double payment_sum) {
        this.payment_sum = payment_sum;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public String getStatus_depict() {
        return status_depict;
    }

    public void setStatus_depict(String status_depict) {
        this.status_depict = status_depict;
    }

    /**
     * Returns the stored list itself, so changes made through it alter this order.
     */
    public List<GoodsVO> getOrders() {
        return orders;
    }

    public void setOrders(List<GoodsVO> orders) {
        this.orders = orders;
    }

    /**
     * Marker for the OPERATIONS_ codes; with source retention and no members it is discarded by
     * the compiler and constrains no values.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Operations {
    }

    /**
     * Marker with source retention and no members; it is discarded by the compiler and attaches no
     * rule to SHIPPING_EXPRESS or SHIPPING_PICKUP.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface ShippingType {
    }
}
