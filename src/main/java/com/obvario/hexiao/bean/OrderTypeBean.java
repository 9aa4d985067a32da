/*
 * Describes one order-type tab: a numeric type code, its label, the fragment that shows that type,
 * and the status codes that belong to it. Setters return this for chaining. The fragment field is
 * transient, so after Java serialization it comes back null and must be set again before use.
 */
package com.obvario.hexiao.bean;

import com.obvario.hexiao.base.BaseFragment;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Serializable; the BaseFragment it holds is left out of the serialized form.
 */
public class OrderTypeBean implements Serializable {

    // order_type
    public static final int ALL_ORDER_TYPE = 0; // 全部
    /**
     * The codes are not contiguous, and -1 is negative, so the return type cannot clash with the
     * zero ALL_ORDER_TYPE or the 1000-range codes.
     */
    public static final int PRE_ORDER_TYPE = 1010; // 预售订单
    public static final int TO_BE_TYPE = 1050; // 待配货
    public static final int TO_BE_RECEIVED_TYPE = 1060; // 待收货
    public static final int RETURN_ORDER_TYPE = -1; // 退货单
    public static final int PAY_BILL_TYPE = 1999; // 代付账单

    private int orderType;
    private String orderTypeName;
    private transient BaseFragment fragment;

    /**
     * Starts as an empty list, so getOrderStatus returns null only if setOrderStatus was passed
     * null. The setter stores the given list by reference, and changes made through the getter
     * alter this bean's list.
     */
    private List<Integer> orderStatus = new ArrayList<>();

    public int getOrderType() {
        return orderType;
    }

    public OrderTypeBean setOrderType(int orderType) {
        this.orderType = orderType;
        return this;
    }

    public String getOrderTypeName() {
        return orderTypeName;
    }

    public OrderTypeBean setOrderTypeName(String orderTypeName) {
        this.orderTypeName = orderTypeName;
        return this;
    }

    public BaseFragment getFragment() {
        return fragment;
    }

    public OrderTypeBean setFragment(BaseFragment fragment) {
        this.fragment = fragment;
        return this;
    }

    public List<Integer> getOrderStatus() {
        return orderStatus;
    }

    public OrderTypeBean setOrderStatus(List<Integer> orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }
}
