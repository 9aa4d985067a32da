/*
 * Extends the base pay-order record with the string amounts of a detailed order and turns them
 * into display rows. The constructor lets the parent parse the shared fields from the same JSON
 * object, then reads extra keys as raw strings. listInfos combines parent and own fields into
 * label/value rows in a fixed order.
 */
package com.obvario.hexiao.payOrder.model;

import com.obvario.hexiao.Run;
import com.obvario.hexiao.order.model.ListInfo;

import java.util.ArrayList;

import org.json.JSONObject;

public class PayOrderDetailInfo
        extends PayOrderInfo {

    public String smallDeposit;

    /*返利券*/
    public String uVoucher;

    /*店铺优惠金额*/
    public String discoutAmount;
    /*积分抵用金额*/
    public String pointMoney;
    /*通用卡抵用*/
    public String cardMoney;

    public String admin_discount_fee;
    public String part_mjz_discount;


    /**
     * Each key is read with optString, so a missing key gives an empty string instead of null.
     */
    public PayOrderDetailInfo(JSONObject json) {
        super(json);
        smallDeposit = json.optString("smalldeposit");
        uVoucher = json.optString("u_voucher");
        discoutAmount = json.optString("shop_discount_fee");
        pointMoney = json.optString("used_point_money");
        cardMoney = json.optString("used_generalcard_money");
        admin_discount_fee = json.optString("admin_discount_fee");
        part_mjz_discount = json.optString("part_mjz_discount");
    }


    /**
     * Builds ten rows. The order number is a single label, and every amount is passed through
     * Run.formatPrice, so each value is formatted the same way.
     */
    public ArrayList<ListInfo> listInfos() {
        ArrayList<ListInfo> listInfos = new ArrayList<>(7);
        listInfos.add(new ListInfo("订单编号：" + orderSn));
        listInfos.add(new ListInfo("消费金额", Run.formatPrice(consumeAmount)));
        listInfos.add(new ListInfo("优惠金额", Run.formatPrice(part_mjz_discount)));
        listInfos.add(new ListInfo("优惠券金额", Run.formatPrice(admin_discount_fee)));
        // realAmount is the Double the parent computed. Concatenating it with "" turns it into
        // text such as "12.5" before formatting.
        listInfos.add(new ListInfo("实付金额", Run.formatPrice(realAmount + "")));
        listInfos.add(new ListInfo("返利券", Run.formatPrice(uVoucher)));
        listInfos.add(new ListInfo("电子购物卡", Run.formatPrice(smallDeposit)));
        listInfos.add(new ListInfo("通用卡", Run.formatPrice(cardMoney)));
        listInfos.add(new ListInfo("积分", Run.formatPrice(pointMoney)));
        // The external payment row uses formatPriceForPayment instead of formatPrice.
        listInfos.add(new ListInfo("外部支付", Run.formatPriceForPayment(payment + "")));
        return listInfos;
    }
}
