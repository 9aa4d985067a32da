/*
 * Holds uni-app page route paths for the settings screens and the promotion list screens.
 */
package com.obvario.hexiao.constant;

public class UniConstants {

    /**
     * These fields are static but not final, so any code can reassign them at runtime, and every
     * later reader would see the new path.
     */
    public static String PRINT_SETTING_URL = "/pages/mine/print-setting/index";
    public static String TIP_MUSIC_SETTING_URL = "/pages/mine/prompt-tone-setting/index";
    public static String ORDER_SETTING_URL = "/pages/mine/order-setting/index";
    public static String SINGLE_PROMOTION_URL = "/pages/single-promotion/list/index"; //单品特价;
    public static String FULL_SALES_PROMOTION_URL = "/pages/full-promotion/list/index"; //满减优惠;
    public static String FULL_VOLUME_PROMOTION_URL = "/pages/full-num-promotion/list/index"; //满量折扣
    public static String NEW_GUEST_REDUCE_URL = "/pages/new-guest-reduce/list/index"; //新客特惠
    public static String COUPON_URL = "pages/coupon/list/index"; //优惠券设置
}
