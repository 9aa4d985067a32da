/*
 * Name and code pair in two public fields, with no behaviour.
 */
package com.obvario.hexiao.data.order.response;

public class AfterSaleReasonResult {

    public String name;
    public String code;
}
