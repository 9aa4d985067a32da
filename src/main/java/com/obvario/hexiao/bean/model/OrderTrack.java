/*
 * Holds integer codes 0 to 5 for the tracking states of an order; the nested annotation is
 * source-only and has no elements, so it checks no values.
 */
package com.obvario.hexiao.bean.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class OrderTrack {

    /**
     * 订单跟踪状态
     */
    public static final int TRACK_WAIT_DELIVERY = 0;
    public static final int TRACK_WAIT_PICKUP = 1;
    public static final int TRACK_WAIT_PAYMENT = 2;
    public static final int TRACK_DELIVERED = 3;
    public static final int TRACK_FINISHED = 4;
    public static final int TRACK_CANCELED = 5;


    @Retention(RetentionPolicy.SOURCE)
    public @interface TrackType {
    }
}
