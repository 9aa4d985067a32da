/*
 * Maps each type constant to a display title, a drawable resource and a flag saying whether the
 * entry reacts to taps. Two static factories then assemble the fixed entry lists from those
 * constants.
 */
package com.obvario.hexiao.home.model;

import com.obvario.hexiao.R;

import java.util.ArrayList;

public class HomeInfo {
    public int type;
    public String title;
    public int iconRes;
    /**
     * Only types 0, 1, 2, 7, 8 and 9 set this to true; every other type keeps the default false.
     */
    public boolean touchEnable; //是否能响应点击事件

    /**
     * No case in the constructor matches -1, so a TYPE_EMPTY entry keeps a null title, an iconRes
     * of 0 and touchEnable false, and acts as a blank placeholder.
     */
    public static final int TYPE_EMPTY = -1;
    public static final int TYPE_ORDER_CHARGE_OFF = 0;
    public static final int TYPE_ORDER_LIST = 1;
    public static final int TYPE_PAY_LIST = 2;
    public static final int TYPE_GOOD_RELEASE = 3;
    public static final int TYPE_OPERATING_ANALYSIS = 4;
    public static final int TYPE_COMMENT_MANAGER = 5;
    public static final int TYPE_MARKETING_ACTIVITY = 6;
    public static final int TYPE_BILL = 7;
    public static final int TYPE_ENTITY_ORDER_MANAGER = 8;
    public static final int TYPE_ENTITY_AFTER_SALE = 9;

    /**
     * Fills title, iconRes and touchEnable from the type; an unknown type leaves all three at
     * their Java defaults.
     */
    public HomeInfo(int type) {
        this.type = type;
        switch (type) {
            case TYPE_ORDER_CHARGE_OFF:
                title = "订单核销";
                iconRes = R.drawable.ddhx;
                touchEnable = true;
                break;
            case TYPE_ORDER_LIST:
                title = "订单列表";
                iconRes = R.drawable.ddlb;
                touchEnable = true;
                break;
            case TYPE_PAY_LIST:
                title = "买单列表";
                iconRes = R.drawable.mdlb;
                touchEnable = true;
                break;
            // Cases 3 to 6 omit touchEnable, so these entries are shown but do not respond to
            // taps.
            case TYPE_GOOD_RELEASE:
                title = "商品发布";
                iconRes = R.drawable.spfb;
                break;
            case TYPE_OPERATING_ANALYSIS:
                title = "经营分析";
                iconRes = R.drawable.jyfx;
                break;
            case TYPE_COMMENT_MANAGER:
                title = "评价管理";
                iconRes = R.drawable.pjgl;
                break;
            case TYPE_MARKETING_ACTIVITY:
                title = "营销活动";
                iconRes = R.drawable.yxhd;
                break;
            case TYPE_BILL:
                title = "结算账单";
                iconRes = R.drawable.jszd;
                touchEnable = true;
                break;
            case TYPE_ENTITY_ORDER_MANAGER:
                title = "订单管理";
                iconRes = R.drawable.ddgl;
                touchEnable = true;
                break;
            case TYPE_ENTITY_AFTER_SALE:
                title = "退款售后";
                iconRes = R.drawable.tksh;
                touchEnable = true;
                break;
        }
    }

    /**
     * The loop relies on TYPE_ORDER_CHARGE_OFF to TYPE_PAY_LIST being numbered 0 to 2, so
     * renumbering them changes this list. It yields 3 entries, then TYPE_BILL, then 5
     * placeholders, for 9 in total, which matches the initial capacity.
     */
    public static ArrayList<HomeInfo> homeInfos() {
        ArrayList<HomeInfo> infos = new ArrayList<>(9);
        for (int i = 0; i <= 2; i++) {
            infos.add(new HomeInfo(i));
        }
        infos.add(new HomeInfo(TYPE_BILL));
        for (int i = 0; i < 5; i++) {
            infos.add(new HomeInfo(TYPE_EMPTY));
        }
        return infos;
    }

    /**
     * Returns exactly two tappable entries, order management followed by refunds and after-sales.
     */
    public static ArrayList<HomeInfo> getEntityHomeInfos() {
        ArrayList<HomeInfo> infos = new ArrayList<>();
        infos.add(new HomeInfo(HomeInfo.TYPE_ENTITY_ORDER_MANAGER));
        infos.add(new HomeInfo(HomeInfo.TYPE_ENTITY_AFTER_SALE));
        return infos;
    }
}
