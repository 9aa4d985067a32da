/*
 * Shop name, icon URL and today's sales and order counts, all as strings.
 */
package com.obvario.hexiao.bean;

/**
 * 查询店铺信息。
 */
public class QueryShopInfoResponse extends ResultBase {
    public String shopName;
    public String shopIconUrl;
    public String todaySalesNums;
    public String todayOrderNums;
}
