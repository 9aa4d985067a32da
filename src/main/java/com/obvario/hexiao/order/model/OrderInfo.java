/*
 * Basic order record with a numeric status, read from a JSON object or a Parcel. It is written
 * back to a Parcel in one fixed field order that the Parcel constructor mirrors. The static
 * getStatusString maps the status constants to Chinese labels and is shared by the instance
 * method.
 */
package com.obvario.hexiao.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

public class OrderInfo implements Parcelable {
    public static final int STATUS_NOT_KNOW = 0;    //未知状态
    public static final int STATUS_CHARGE_OFF = 1;  //已核销
    public static final int STATUS_WAITE_CHARGE_OFF = 2;    //待核销
    public static final int STATUS_REFUNDED = 3;    //已退款
    public static final int STATUS_OUT_OF_DATE = 4; //已过期

    public int status;
    public String orderId;  //订单号
    public String consumeCode;  //消费码
    public String goodsName;
    public String faceValue;
    public String realAmount;
    public String orderSn;  //订单编号

    public OrderInfo() {
    }

    public OrderInfo(JSONObject object) {
        // A missing order_status gives 0, which is STATUS_NOT_KNOW.
        this.status = object.optInt("order_status");
        this.orderId = object.optString("order_id");
        this.consumeCode = object.optString("consume_code");
        this.faceValue = object.optString("par_value");
        this.realAmount = object.optString("real_pay");
        this.goodsName = object.optString("good_name");
        this.orderSn = object.optString("order_number");
    }

    /**
     * 获取状态信息
     */
    public String getStatusString() {
        return getStatusString(status);
    }

    /**
     * STATUS_NOT_KNOW and any value outside 1–4 fall through and return the empty string. For
     * example, 2 returns "待核销" and 7 returns "".
     */
    public static String getStatusString(int status) {
        switch (status) {
            case STATUS_CHARGE_OFF:
                return "已核销";
            case STATUS_WAITE_CHARGE_OFF:
                return "待核销";
            case STATUS_REFUNDED:
                return "已退款";
            case STATUS_OUT_OF_DATE:
                return "已过期";
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match the reads in the Parcel constructor field for field.
        dest.writeInt(this.status);
        dest.writeString(this.orderId);
        dest.writeString(this.consumeCode);
        dest.writeString(this.goodsName);
        dest.writeString(this.faceValue);
        dest.writeString(this.realAmount);
        dest.writeString(this.orderSn);
    }

    protected OrderInfo(Parcel in) {
        this.status = in.readInt();
        this.orderId = in.readString();
        this.consumeCode = in.readString();
        this.goodsName = in.readString();
        this.faceValue = in.readString();
        this.realAmount = in.readString();
        this.orderSn = in.readString();
    }

    public static final Creator<OrderInfo> CREATOR = new Creator<OrderInfo>() {
        @Override
        public OrderInfo createFromParcel(Parcel source) {
            return new OrderInfo(source);
        }

        @Override
        public OrderInfo[] newArray(int size) {
            return new OrderInfo[size];
        }
    };
}
