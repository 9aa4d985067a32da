/*
 * Defines integer codes for after-sale requests: four request kinds plus -1 for unknown, and
 * progress stages 0 to 9 plus -1. The named progress codes reuse the numbers 0 to 8 of the
 * PROGRESS_n codes. So PROGRESS_WAIT_RETURN and PROGRESS_4 are both 4 and match the same stored
 * progress.
 */
package com.obvario.hexiao.bean.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OrderAfterSaleTrack {

    /**
     * 类型
     */
    public static final int TYPE_ONLY_REFUND = 0;    //仅退款
    public static final int TYPE_RETURN_NOT_GOODS = 1;  //退货不退款
    public static final int TYPE_RETURN_DELIVERY = 2;    //退货退款
    public static final int TYPE_RETURN_SHOP = 3;    //发货时退款
    public static final int TYPE_UNKNOWN = -1;

    /**
     * This marker is kept only in source and declares no elements, so the compiler does not
     * restrict annotated values to the TYPE_ codes.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }


    /**
     * 进度
     */
    public static final int PROGRESS_0 = 0;
    public static final int PROGRESS_1 = 1;
    public static final int PROGRESS_2 = 2;
    public static final int PROGRESS_3 = 3;
    public static final int PROGRESS_4 = 4;
    public static final int PROGRESS_5 = 5;
    public static final int PROGRESS_6 = 6;
    public static final int PROGRESS_7 = 7;
    public static final int PROGRESS_8 = 8;
    public static final int PROGRESS_9 = 9;
    public static final int PROGRESS_UNKNOWN = -1;

    /**
     * Each of these equals one PROGRESS_n code, so a switch cannot list both names for the same
     * number without a duplicate case label.
     */
    public static final int PROGRESS_APPLIED_REFUND = 0;    //已申请退款
    public static final int PROGRESS_APPLIED_RETURN = 1;    //已申请退货
    public static final int PROGRESS_AGREED_REFUND = 2;    //同意退款
    public static final int PROGRESS_AGREED_RETURN = 3;    //同意退货
    public static final int PROGRESS_WAIT_RETURN = 4;    //等待退货
    public static final int PROGRESS_RETURNED = 5;    //退货完成(客户已经退货)
    public static final int PROGRESS_REFUNDED_SUCCESS = 6;    //退款成功
    public static final int PROGRESS_REFUSED = 7;    //拒绝
    public static final int PROGRESS_CANCELED = 8;    //取消

    @Retention(RetentionPolicy.SOURCE)
    public @interface Progress {
    }
}
