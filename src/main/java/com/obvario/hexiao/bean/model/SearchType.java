/*
 * Holds the integer codes 0 to 2 that choose which field a search matches, plus a source-only
 * marker annotation.
 */
package com.obvario.hexiao.bean.model;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class SearchType {
    public static final int SEARCH_BY_MOBILE = 0;    //手机号
    public static final int SEARCH_BY_AFTER_SALE_NO = 1;    //售后单号
    public static final int SEARCH_BY_ORDER_NO = 2;    //订单编号

    @Retention(RetentionPolicy.SOURCE)
    public @interface Type {
    }
}
