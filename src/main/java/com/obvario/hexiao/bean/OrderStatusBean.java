/*
 * Describes one entry of an order-status selector: a status code, its display label, an order
 * count, a selected flag and an optional click callback. Each setter returns the same instance, so
 * an entry can be built in one chained expression. Status codes come from the constants below,
 * where the two negative codes sit apart from the zero-and-up statuses.
 */
package com.obvario.hexiao.bean;

public class OrderStatusBean {

    /**
     * Both are negative, so they never equal ALL_STATUS (0) or any of the positive status codes 1
     * to 6.
     */
    public static final int WEEK_STATUS = -1;
    public static final int SEL_DAY_STATUS = -2;

    public static final int ALL_STATUS = 0;
    public static final int TO_BE_PICKING_STATUS = 1;
    public static final int TO_BE_DELIVERED_STATUS = 2; // 待配送
    public static final int TO_BE_MENTIONED_STATUS = 3; // 待自提
    public static final int CANCEL_STATUS = 4;
    public static final int TO_DO_STATUS = 5;
    public static final int TO_HANDLED_STATUS = 6;

    private int orderStatus;
    private String orderStatusName;
    private int orderNum;
    private boolean isSel;

    /**
     * Stays null until setClickListener is called, so a caller must check for null before calling
     * onClick.
     */
    private ClickListener clickListener;

    public int getOrderStatus() {
        return orderStatus;
    }

    public OrderStatusBean setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    public String getOrderStatusName() {
        return orderStatusName;
    }

    public OrderStatusBean setOrderStatusName(String orderStatusName) {
        this.orderStatusName = orderStatusName;
        return this;
    }

    public int getOrderNum() {
        return orderNum;
    }

    public OrderStatusBean setOrderNum(int orderNum) {
        this.orderNum = orderNum;
        return this;
    }

    public boolean isSel() {
        return isSel;
    }

    public OrderStatusBean setSel(boolean sel) {
        isSel = sel;
        return this;
    }

    public ClickListener getClickListener() {
        return clickListener;
    }

    public OrderStatusBean setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
        return this;
    }

    /**
     * Receives whatever position the caller passes; the bean itself never calls it.
     */
    public interface ClickListener {
        void onClick(int pos);
    }
}
