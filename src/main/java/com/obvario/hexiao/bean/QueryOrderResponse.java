package com.obvario.hexiao.bean;

import java.util.List;

/**
 * 查询订单。
 */
public class QueryOrderResponse extends ResultBase {
    public String shopName;           // 门店名称
    public String customerMobile;     // 客户手机
    public String goodName;           // 商品名称
    public String orderNo;            // 订单编号
    public String orderAmount;        // 订单金额
    public String realPayAmount;      // 实际金额
    public String orderTime;          // 下单时间
    public String refundTime;         // 退款时间
    /**
     * Declared as List, unlike the ArrayList in the list responses; times and amounts are all
     * strings.
     */
    public List<CustomCode> listCustomCode; // 消费券列表
}
