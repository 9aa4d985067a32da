/*
 * Models one consumption code of an order. It is filled from a JSON object or rebuilt from a
 * Parcel, masks the code for history views, and turns the after-sale and ticket status into a
 * display label. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, so the two must change together.
 */
package com.obvario.hexiao.order.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.json.JSONObject;

public class ConsumeCodeInfo implements Parcelable {
    public static final int STATUS_NORMAL = 0;          //正常状态
    public static final int STATUS_HAS_BEEN_SPENDING = 1;   //已消费状态
    public static final int STATUS_OUT_OF_DATE = 2;     //过期状态
    public static final int STATUS_NOT_KNOW = -1;       //未知状态

    private String code;
    public String amount;   //面值
    public int status;  //STATUS_NORMAL,STATUS_HAS_BEEN_SPENDING,STATUS_OUT_OF_DATE
    public boolean hasReasons;  //是否有申请退款的理由
    public String aftersaleStatus;  //退款状态：WAIT_SELLER_AGREE,WAIT_BUYER_RETURN_GOODS,WAIT_SELLER_CONFIRM_GOODS,SUCCESS,REFUNDING
    /**
     * Refund-request reasons. The JSON constructor leaves this unset, while the Parcel constructor
     * always creates a list.
     */
    public ArrayList<ReasonInfo> reasons;

    /**
     * Returns six asterisks instead of the code only when isHistory is true and status is
     * STATUS_NORMAL. For example, isHistory true with status 1 still returns the real code, and
     * isHistory false never masks.
     */
    public String getCode(boolean isHistory) {
        return (!isHistory || status != STATUS_NORMAL) ? code : "******";
    }

    public ConsumeCodeInfo(JSONObject object) {
        this.amount = object.optString("mkt_price");
        this.code = object.optString("ticket");
        this.status = object.optInt("ticket_status");
        this.aftersaleStatus = object.optString("aftersales_status");
        // has_canceled must be exactly 1 to count as true; 0, 2 or a missing key give false.
        this.hasReasons = object.optInt("has_canceled") == 1;
    }

    /**
     * 获取状态信息
     */
    public String getStatusString() {
        // The after-sale string is first mapped to 0–4 for any known value, or to -1. Any value
        // 0–4 wins over the ticket status, so a code with after-sale "SUCCESS" reads "已退款" even
        // when status is 1. An empty or unknown string gives -1 and falls to the status switch,
        // where an unrecognised status returns the empty string.
        int status_aftersales;
        switch (aftersaleStatus) {
            case "WAIT_BUYER_RETURN_GOODS":
                status_aftersales = 1;
                break;
            case "WAIT_SELLER_CONFIRM_GOODS":
                status_aftersales = 2;
                break;
            case "SUCCESS":
                status_aftersales = 3;
                break;
            case "REFUNDING":
                status_aftersales = 4;
                break;
            case "WAIT_SELLER_AGREE":
                status_aftersales = 0;
                break;
            default:
                status_aftersales = -1;
        }

        switch (status_aftersales) {
            case 0:  //WAIT_SELLER_AGREE
            case 1:  //WAIT_BUYER_RETURN_GOODS
            case 2:  // WAIT_SELLER_CONFIRM_GOODS
            case 3:  // SUCCESS
            case 4:  //REFUNDING
                return "已退款";
            default:  //正常、已消费、已过期
                switch (status) {
                    case STATUS_NORMAL:
                        return "确认消费";
                    case STATUS_HAS_BEEN_SPENDING:
                        return "已消费";
                    case STATUS_OUT_OF_DATE:
                        return "已过期";
                    default:
                        break;
                }
        }
        return "";
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.amount);
        dest.writeString(this.code);
        // The list is written before status, matching the read order in the Parcel constructor.
        dest.writeList(this.reasons);
        dest.writeInt(this.status);
        // The boolean is stored as one byte, 1 or 0, and read back as true for any non-zero byte.
        dest.writeByte(this.hasReasons ? (byte) 1 : (byte) 0);
        dest.writeString(this.aftersaleStatus);
    }

    protected ConsumeCodeInfo(Parcel in) {
        this.amount = in.readString();
        this.code = in.readString();
        // readList appends into an existing list, so a fresh one is created first; the class
        // loader lets it rebuild ReasonInfo elements.
        this.reasons = new ArrayList<ReasonInfo>();
        in.readList(this.reasons, ReasonInfo.class.getClassLoader());
        this.status = in.readInt();
        this.hasReasons = in.readByte() != 0;
        this.aftersaleStatus = in.readString();
    }

    public static final Creator<ConsumeCodeInfo> CREATOR = new Creator<ConsumeCodeInfo>() {
        @Override
        public ConsumeCodeInfo createFromParcel(Parcel source) {
            return new ConsumeCodeInfo(source);
        }

        @Override
        public ConsumeCodeInfo[] newArray(int size) {
            return new ConsumeCodeInfo[size];
        }
    };
}
