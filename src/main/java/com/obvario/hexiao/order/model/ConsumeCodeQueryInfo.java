/*
 * Builds the result of a consumption-code lookup from a JSON object with orders, trade, items and
 * shop sections, then exposes it as label/value rows for two screens. The constructor reads each
 * field from its section and wraps the orders section itself in a single ConsumeCodeInfo, which
 * chargeOffUndoListInfos reads back. Parcel writing and reading use one fixed field order.
 */
package com.obvario.hexiao.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.melteno.library.util.DateUtil;

import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONObject;

public class ConsumeCodeQueryInfo implements Parcelable {
    public String orderSn;  //订单号
    public String itemId;
    public String payTime; //支付时间
    public String amount;   //订单金额
    public String realAmount;   //实付金额
    public String orderTime;
    public String shopName;
    public String goodsName;
    public String mobile;
    public String endTime;
    public String chargeOffTime;

    public ArrayList<ConsumeCodeInfo> codeInfos;

    /**
     * Precondition: the orders, trade, items and shop objects must all be present, since each is
     * dereferenced without a check.
     */
    public ConsumeCodeQueryInfo(JSONObject object) {
        JSONObject orders = object.optJSONObject("orders");
        this.orderSn = orders.optString("tid");
        this.itemId = orders.optString("item_id");
        this.payTime = orders.optString("pay_time");

        JSONObject trade = object.optJSONObject("trade");
        this.amount = trade.optString("total_fee");
        // The real paid amount is payment plus smalldeposit plus u_voucher, formatted to two
        // decimals with the device locale's decimal separator. For example, 10.5 + 0 + 2 gives
        // "12.50".
        this.realAmount = String.format(Locale.getDefault(), "%.2f", trade.optDouble("payment") + trade.optDouble("smalldeposit") + trade.optDouble("u_voucher"));

        JSONObject items = object.optJSONObject("items");
        // created_time is in seconds and is multiplied by 1000 to get milliseconds before
        // formatting; modified_time below is handled the same way.
        this.orderTime = DateUtil.formatTime(trade.optLong("created_time") * 1000, "yyyy-MM-dd HH:mm:ss");
        this.endTime = items.optString("vrt_end_time");
        this.goodsName = items.optString("title");
        this.chargeOffTime = DateUtil.formatTime(orders.optLong("modified_time") * 1000, "yyyy-MM-dd HH:mm:ss");

        JSONObject shop = object.optJSONObject("shop");
        this.shopName = shop.optString("shop_name");

        trade = object.optJSONObject("trade");
        this.mobile = trade.optString("mobile_hide");

        // After JSON construction the list always holds exactly one entry, built from the orders
        // section, whose ticket and ticket_status supply the code and its status.
        this.codeInfos = new ArrayList<>();
        ConsumeCodeInfo info = new ConsumeCodeInfo(orders);
        info.amount = orders.optString("mkt_price");
        this.codeInfos.add(info);
    }


    /**
     * 订单信息
     */
    public ArrayList<ListInfo> chargeOffListInfos() {
        // Eight rows in fixed display order; the capacity matches that count.
        ArrayList<ListInfo> listInfos = new ArrayList<>(8);
        listInfos.add(new ListInfo("订单编号：", orderSn));
        listInfos.add(new ListInfo("订单金额：", amount));
        listInfos.add(new ListInfo("实付金额：", realAmount));
        listInfos.add(new ListInfo("下单时间：", orderTime));
        listInfos.add(new ListInfo("支付时间：", payTime));
        listInfos.add(new ListInfo("门店名称：", shopName));
        listInfos.add(new ListInfo("商品名称：", goodsName));
        listInfos.add(new ListInfo("手机号码：", mobile));
        return listInfos;
    }

    /**
     * 待核销信息
     */
    public ArrayList<ListInfo> chargeOffUndoListInfos() {
        ArrayList<ListInfo> listInfos = new ArrayList<>(6);

        // Requires at least one code entry, which the JSON constructor guarantees.
        ConsumeCodeInfo codeInfo = codeInfos.get(0);

        listInfos.add(new ListInfo("订单编号：", orderSn));
        // getCode(false) never masks, so the full code is shown.
        listInfos.add(new ListInfo("消  费  码：", codeInfo.getCode(false)));
        // The write-off date row shows the order creation time.
        listInfos.add(new ListInfo("核销日期：", orderTime));
        listInfos.add(new ListInfo("商品名称：", goodsName));
        listInfos.add(new ListInfo("实付金额：", realAmount));
        listInfos.add(new ListInfo("有效期至：", endTime));

        return listInfos;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.orderSn);
        dest.writeString(this.itemId);
        dest.writeString(this.amount);
        dest.writeString(this.realAmount);
        dest.writeString(this.orderTime);
        dest.writeString(this.shopName);
        dest.writeString(this.goodsName);
        dest.writeString(this.mobile);
        dest.writeString(this.endTime);
        dest.writeString(this.payTime);
        // Written as a typed list so the Parcel constructor can rebuild it with
        // ConsumeCodeInfo.CREATOR; the field order here must stay aligned with the reads below.
        dest.writeTypedList(this.codeInfos);
    }

    protected ConsumeCodeQueryInfo(Parcel in) {
        this.orderSn = in.readString();
        this.itemId = in.readString();
        this.amount = in.readString();
        this.realAmount = in.readString();
        this.orderTime = in.readString();
        this.shopName = in.readString();
        this.goodsName = in.readString();
        this.mobile = in.readString();
        this.endTime = in.readString();
        this.payTime = in.readString();
        this.codeInfos = in.createTypedArrayList(ConsumeCodeInfo.CREATOR);
    }

    public static final Creator<ConsumeCodeQueryInfo> CREATOR = new Creator<ConsumeCodeQueryInfo>() {
        @Override
        public ConsumeCodeQueryInfo createFromParcel(Parcel source) {
            return new ConsumeCodeQueryInfo(source);
        }

        @Override
        public ConsumeCodeQueryInfo[] newArray(int size) {
            return new ConsumeCodeQueryInfo[size];
        }
    };
}
