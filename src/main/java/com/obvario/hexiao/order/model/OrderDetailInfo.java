/*
 * Extends OrderInfo with the full detail of one order, read from a JSON object with a nested trade
 * section, and groups it into three titled sections of display rows. The superclass constructor
 * runs first. Several inherited fields (orderId, orderSn, goodsName, realAmount, consumeCode,
 * faceValue) are then overwritten from different keys, while status keeps the superclass value.
 * codeInfos is not filled by either constructor and must be assigned before listInfos if code rows
 * are wanted.
 */
package com.obvario.hexiao.order.model;

import android.text.TextUtils;

import com.melteno.library.util.DateUtil;
import com.obvario.hexiao.Run;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

public class OrderDetailInfo extends OrderInfo {
    public String orderTime;
    public String contact;  //用户手机号
    public String orderAmount;  //订单金额
    public String discoutAmount;    //优惠金额 保留2位小数
    public String pricingAmount;    //改价金额
    public String rebatesBalance;   //返利余额
    public String onLinePay;    //在线支付
    public String chargeOffAmount;  //核销金额
    public int chargeOffCount;  //核销数量
    public String chargeOffTime;    //核销时间
    public String cardAmount;   //购物卡金额
    public String depositCard;  //储值通用卡
    public String point;    //积分
    public String price;    //商品售价
    public String ticketPrice;  //票面售价

    public ArrayList<ConsumeCodeInfo> codeInfos;

    public OrderDetailInfo() {
    }

    public OrderDetailInfo(JSONObject object) {
        super(object);
        JSONObject trade = object.optJSONObject("trade");
        // point and depositCard are read first because the realAmount sum below parses them. Each
        // must be a numeric string, or Double.valueOf throws NumberFormatException.
        point=object.optString("used_point_money");
        depositCard=object.optString("used_generalcard_money");
        this.orderId = object.optString("tid");
        this.orderSn = object.optString("oid");
        this.goodsName = object.optString("title");
        // The real amount sums five payment sources. For example, payment 20, smalldeposit 5,
        // u_voucher 0, points 1.5 and general card 0 give "26.50".
        this.realAmount = String.format(Locale.getDefault(), "%.2f",
                trade.optDouble("smalldeposit") + trade.optDouble("u_voucher") + trade.optDouble("payment")
                        +Double.valueOf(point)+Double.valueOf(depositCard));
        this.consumeCode = object.optString("ticket");
        this.faceValue = object.optString("total_price");
        this.price = object.optString("price");
        this.orderTime = DateUtil.formatTime(trade.optLong("created_time") * 1000, "yyyy-MM-dd HH:mm:ss");
        this.contact = object.optString("receiver_mobile");
        this.orderAmount = trade.optString("total_fee");

        // The discount is the sum of the shop, admin and order discount fees, formatted to two
        // decimals with the device locale.
        this.discoutAmount = String.format(Locale.getDefault(), "%.2f",
                trade.optDouble("shop_discount_fee") + trade.optDouble("admin_discount_fee") + trade.optDouble("discount_fee"));

        this.pricingAmount = object.optString("adjust_fee");

        this.rebatesBalance = trade.optString("u_voucher");
        this.onLinePay = trade.optString("payment");

        this.chargeOffAmount = trade.optString("check_price");
        this.chargeOffCount = trade.optInt("check_num");

        // A modified_time of "0" or empty means the order is not yet written off and yields an
        // empty string. Otherwise the seconds value is multiplied by 1000 and formatted.
        this.chargeOffTime = (object.optString("modified_time").equals("0") || TextUtils.isEmpty(object.optString("modified_time")))
                ? "" : DateUtil.formatTime(object.optLong("modified_time") * 1000, "yyyy-MM-dd HH:mm:ss");

        this.ticketPrice = object.optString("mkt_price");

        this.cardAmount = trade.optString("smalldeposit");
    }

    /**
     * 订单信息
     */
    public ArrayList<ArrayList<ListInfo>> listInfos() {
        // Returns three sections (basic, price, write-off), each starting with a title-only row.
        ArrayList<ArrayList<ListInfo>> objects = new ArrayList<>(3);
        //基本信息
        ArrayList<ListInfo> listInfos = new ArrayList<>(8);
        listInfos.add(new ListInfo("基本信息"));
        listInfos.add(new ListInfo("订单编号", orderSn));
        listInfos.add(new ListInfo("商品名称", goodsName));
        // The code rows and the face-value row appear only when codeInfos is non-null and
        // non-empty.
        if (codeInfos != null && codeInfos.size() > 0) {
            ConsumeCodeInfo codeInfo;
            for (int i = 0, len = codeInfos.size(); i < len; i++) {
                codeInfo = codeInfos.get(i);
                String summery = codeInfo.getStatusString();
                // The status overrides the getStatusString label for normal and spent codes. A
                // code with status 0 and after-sale status SUCCESS gets "已退款" from getStatusString
                // but ends up "待核销" here. Other statuses keep the getStatusString text.
                if (codeInfo.status == ConsumeCodeInfo.STATUS_NORMAL) {
                    summery = "待核销";
                } else if (codeInfo.status == ConsumeCodeInfo.STATUS_HAS_BEEN_SPENDING) {
                    summery = "已核销";
                }
                // getCode(true) masks codes whose status is normal.
                String consumeCode = codeInfo.getCode(true);
                listInfos.add(new ListInfo("消费码", consumeCode, summery));

                String money = codeInfo.amount;
            }
            // One face-value row follows all the code rows, taken from ticketPrice rather than
            // from any single code.
            listInfos.add(new ListInfo("面值", Run.formatPrice(ticketPrice)));
        }
        listInfos.add(new ListInfo("售价", Run.formatPrice(price)));
        listInfos.add(new ListInfo("下单时间", orderTime));
        listInfos.add(new ListInfo("联系方式", contact));
        objects.add(listInfos);

        //价格信息
        listInfos = new ArrayList<>(7);
        listInfos.add(new ListInfo("价格信息"));
        listInfos.add(new ListInfo("订单金额", Run.formatPrice(orderAmount)));
        listInfos.add(new ListInfo("优惠金额", Run.formatPrice(discoutAmount)));
        listInfos.add(new ListInfo("手工调价", Run.formatPrice(pricingAmount)));
        listInfos.add(new ListInfo("返利余额", Run.formatPrice(rebatesBalance)));
        listInfos.add(new ListInfo("购物卡金额", Run.formatPrice(cardAmount)));
        listInfos.add(new ListInfo("通用卡金额", Run.formatPrice(depositCard)));
        listInfos.add(new ListInfo("积分金额", Run.formatPrice(point)));
        listInfos.add(new ListInfo("在线支付", Run.formatPrice(onLinePay)));
        objects.add(listInfos);

        //核销信息
        listInfos = new ArrayList<>(7);
        listInfos.add(new ListInfo("核销信息"));
        listInfos.add(new ListInfo("核销金额", Run.formatPrice(chargeOffAmount)));
        // The count is shown as a plain integer, not passed through formatPrice.
        listInfos.add(new ListInfo("核销数量", String.valueOf(chargeOffCount)));
        listInfos.add(new ListInfo("核销日期", chargeOffTime));
        objects.add(listInfos);

        return objects;
    }

}
