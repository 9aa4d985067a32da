/*
 * Holds a pay order parsed from JSON: identifiers, display strings and the amount paid by each
 * method. The parsing constructor sums those amounts into realAmount. Parcelable support is
 * declared through CREATOR.
 */
package com.obvario.hexiao.payOrder.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class PayOrderInfo implements Parcelable {

    public String orderId;

    public String title;

    public String status;

    // 消费金额
    public String consumeAmount;

    // 订单号
    public String orderSn;

    // 支付时间
    public long time;

    public String statusFormat;

    public String timeFormat;

    // 外部支付
    public double payment;

    public double smalldeposit;

    /*返利券*/
    public double u_voucher;

    /*通用卡抵用*/
    public double used_generalcard_money;

    /*积分抵用金额*/
    public double used_point_money;

    /**
     * 实付
     */
    public Double realAmount;


    /**
     * Leaves every field at its Java default.
     */
    public PayOrderInfo() {
    }

    /**
     * Strings use optString, which gives an empty string when a key is absent. pay_time uses
     * optLong, which gives 0. The amounts use optDouble, which gives NaN for a missing or
     * non-numeric key.
     */
    public PayOrderInfo(JSONObject json) {
        orderId = json.optString("order_id");
        title = json.optString("title");
        status = json.optString("status");
        consumeAmount = json.optString("par_value");
        orderSn = json.optString("order_number");
        time = json.optLong("pay_time");
        statusFormat = json.optString("status_formart");
        timeFormat = json.optString("pay_time_formart");
        payment = json.optDouble("payment");
        smalldeposit = json.optDouble("smalldeposit");
        u_voucher = json.optDouble("u_voucher");
        used_generalcard_money = json.optDouble("used_generalcard_money");
        used_point_money = json.optDouble("used_point_money");
        // The real paid amount is the sum of the five payment parts, for example 10 + 0 + 5 + 0 +
        // 2.5 = 17.5. A NaN from any missing part makes the whole sum NaN.
        realAmount = payment + smalldeposit + u_voucher + used_generalcard_money + used_point_money;
    }
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }

    protected PayOrderInfo(Parcel in) {
    }

    /**
     * Android uses this to rebuild instances from a Parcel through the Parcel constructor and to
     * allocate typed arrays.
     */
    public static final Creator<PayOrderInfo> CREATOR = new Creator<PayOrderInfo>() {
        @Override
        public PayOrderInfo createFromParcel(Parcel source) {
            return new PayOrderInfo(source);
        }

        @Override
        public PayOrderInfo[] newArray(int size) {
            return new PayOrderInfo[size];
        }
    };
}
