/*
 * Holds the details of one after-sale request as plain fields with getters and setters, plus a
 * nested holder for receiver and invoice data. Three derived getters read the fields without
 * changing them: getApproveCause builds the merchant reason line, getAfterSalesImage picks a
 * drawable id and getOrderTrackList builds the list of step labels. The last two use the same
 * branch tests on aftersales_type and sendback_ornot, so for one state the icon and the steps come
 * from the same case. The fields must be set before these getters give a meaningful result.
 */
package com.obvario.hexiao.bean.vo;

import android.text.TextUtils;

import com.obvario.hexiao.R;
import com.obvario.hexiao.bean.model.OrderAfterSaleTrack;

import java.util.ArrayList;
import java.util.List;

public class AfterSaleDetailVO {

    private double secondmoney;
    /**
     * Only whether this is null, not its content, changes the rejected-state steps in
     * getOrderTrackList.
     */
    private LogisticsVO sendback_data;
    private String user_id;
    /**
     * getAfterSalesImage and getOrderTrackList compare this only with the strings "0", "1" and
     * "2". Null or any other value matches none of their branches, which gives icon 0 and an empty
     * step list.
     */
    private String sendback_ornot;
    private String tid;
    private String shop_explanation;
    /**
     * Compared with the OrderAfterSaleTrack progress codes; it defaults to 0 until set, so an
     * unfilled object reads as the applied stage in getAfterSalesImage and getOrderTrackList.
     */
    private int progress;
    private String refunds_reason;
    private String pay_name;
    private Object sendconfirm_data;
    private String aftersales_bn;
    private long created_time;
    private String description;
    /**
     * Matched against "ONLY_REFUND" and "REFUND_GOODS". In the third branch of the icon and step
     * getters, any value other than "ONLY_REFUND" qualifies, null included.
     */
    private String aftersales_type;
    private double firstmoney;
    private String oid;
    private double pointmoney;
    private double apply_amount;
    private String progress_desc;
    private TradeBean trade;
    private String shop_id;
    private double smalldeposit;
    private int status;
    private double generalcard;
    private String reason;
    private String admin_explanation;
    private String apply_params;
    private String type_desc;
    private List<GoodsVO> sku;
    private List<String> evidence_pic;
    private List<Integer> buttonflag;


    /**
     * Builds the merchant reason line by choosing an agree or reject verb from progress and
     * putting it and shop_explanation into a fixed pattern. Codes 0 and 7 give agree-refund and
     * codes 1 and 2 give agree-return. Codes 3, 6 and 9 give reject-refund or reject-return,
     * depending on whether aftersales_type is "ONLY_REFUND". Code 4 follows aftersales_type and
     * code 5 follows sendback_ornot. Example: progress 3, type "ONLY_REFUND" and explanation "out
     * of stock" give "商家驳回退款原因：out of stock".
     */
    public String getApproveCause() {
        String type;
        // The cases use the PROGRESS_n names; adding an alias such as PROGRESS_REFUSED beside
        // PROGRESS_7 would be a duplicate case label and would not compile.
        switch (this.progress) {
            case OrderAfterSaleTrack.PROGRESS_0:
            case OrderAfterSaleTrack.PROGRESS_7:
                type = "同意退款";
                break;
            case OrderAfterSaleTrack.PROGRESS_1:
            case OrderAfterSaleTrack.PROGRESS_2:
                type = "同意退货";
                break;
            case OrderAfterSaleTrack.PROGRESS_3:
            case OrderAfterSaleTrack.PROGRESS_6:
            case OrderAfterSaleTrack.PROGRESS_9:
                if ("ONLY_REFUND".equals(this.aftersales_type)) {
                    type = "驳回退款";
                } else {
                    type = "驳回退货";
                }
                break;
            case OrderAfterSaleTrack.PROGRESS_4:
                if ("ONLY_REFUND".equals(this.aftersales_type)) {
                    type = "同意退款";
                } else {
                    type = "同意退货";
                }
                break;
            case OrderAfterSaleTrack.PROGRESS_5:
                // Here sendback_ornot "1" picks the refund wording; any other value, null
                // included, gives the return wording.
                if ("1".equals(this.sendback_ornot)) {
                    type = "同意退款";
                } else {
                    type = "同意退货";
                }
                break;
            // Progress 8, -1 or any other code leaves type null, and String.format prints a null
            // argument as the text "null", so the line reads "商家null原因：...". A null
            // shop_explanation is printed the same way.
            default:
                type = null;
                break;
        }
        return String.format("商家%s原因：%s", type, this.shop_explanation);
    }

    /**
     * Returns an empty string, not null, when refunds_reason is null or empty, so callers can show
     * the result directly. Otherwise the reason follows a fixed agree-return prefix.
     */
    public String getApproveTrackCause() {
        if (TextUtils.isEmpty(refunds_reason)) {
            return "";
        }
        return String.format("商家同意退货原因：%s", refunds_reason);
    }


    /**
     * Returns a drawable id from three branches keyed by aftersales_type and sendback_ornot. Each
     * branch needs a different sendback_ornot value ("1", "0", "2"), so at most one applies, and
     * within it progress picks the icon. Example: type "REFUND_GOODS", sendback "0" and progress 2
     * return ic_as_return. The same progress with sendback "1" matches no test in the first branch
     * and ends at 0.
     */
    public int getAfterSalesImage() {
        if (("ONLY_REFUND".equals(aftersales_type)
                || "REFUND_GOODS".equals(aftersales_type)) && "1".equals(sendback_ornot)) {

            if (this.progress == OrderAfterSaleTrack.PROGRESS_0) {
                return R.drawable.ic_as_applied_refund;
            }
            if (OrderAfterSaleTrack.PROGRESS_RETURNED == this.progress) {
                return R.drawable.ic_as_agree_refund;
            }
            // Progress 4 and 7 map to the success icon in all three branches, matching the steps
            // that getOrderTrackList ends with the refund-success label.
            if (OrderAfterSaleTrack.PROGRESS_WAIT_RETURN == this.progress || OrderAfterSaleTrack.PROGRESS_REFUSED == this.progress) {
                return R.drawable.ic_as_success;
            }
            if (OrderAfterSaleTrack.PROGRESS_CANCELED == this.progress) {
                return R.drawable.ic_as_cancel;
            }
            // Codes 3, 6 and 9 share the cancel icon with code 8, while getOrderTrackList labels
            // them as rejected rather than canceled.
            if (OrderAfterSaleTrack.PROGRESS_3 == this.progress || OrderAfterSaleTrack.PROGRESS_6 == this.progress || OrderAfterSaleTrack.PROGRESS_9 == this.progress) {
                return R.drawable.ic_as_cancel;
            }

        }
        if ("REFUND_GOODS".equals(aftersales_type) && "0".equals(sendback_ornot)) {

            if (this.progress == OrderAfterSaleTrack.PROGRESS_0) {
                return R.drawable.ic_as_applied_return;
            }
            if (OrderAfterSaleTrack.PROGRESS_APPLIED_RETURN == this.progress) {
                return R.drawable.ic_as_agree_return;
            }
            if (OrderAfterSaleTrack.PROGRESS_AGREED_REFUND == this.progress) {
                return R.drawable.ic_as_return;
            }
            if (OrderAfterSaleTrack.PROGRESS_RETURNED == this.progress) {
                return R.drawable.ic_as_agree_refund;
            }
            if (OrderAfterSaleTrack.PROGRESS_WAIT_RETURN == this.progress || OrderAfterSaleTrack.PROGRESS_REFUSED == this.progress) {
                return R.drawable.ic_as_success;
            }
            if (OrderAfterSaleTrack.PROGRESS_CANCELED == this.progress) {
                return R.drawable.ic_as_cancel;
            }
            if (OrderAfterSaleTrack.PROGRESS_3 == this.progress || OrderAfterSaleTrack.PROGRESS_6 == this.progress || OrderAfterSaleTrack.PROGRESS_9 == this.progress) {
                return R.drawable.ic_as_cancel;
            }

        }
        // Unlike the first two branches, this type test is negated, so a null or unrecognised
        // aftersales_type also enters it when sendback_ornot is "2".
        if (!"ONLY_REFUND".equals(aftersales_type) && "2".equals(sendback_ornot)) {

            if (this.progress == OrderAfterSaleTrack.PROGRESS_0) {
                return R.drawable.ic_as_applied_refund;
            }
            if (OrderAfterSaleTrack.PROGRESS_APPLIED_RETURN == this.progress) {
                return R.drawable.ic_as_wait_return;
            }
            if (OrderAfterSaleTrack.PROGRESS_RETURNED == this.progress) {
                return R.drawable.ic_as_agree_refund;
            }
            if (OrderAfterSaleTrack.PROGRESS_WAIT_RETURN == this.progress || OrderAfterSaleTrack.PROGRESS_REFUSED == this.progress) {
                return R.drawable.ic_as_success;
            }
            if (OrderAfterSaleTrack.PROGRESS_CANCELED == this.progress) {
                return R.drawable.ic_as_cancel;
            }
            if (OrderAfterSaleTrack.PROGRESS_3 == this.progress || OrderAfterSaleTrack.PROGRESS_6 == this.progress || OrderAfterSaleTrack.PROGRESS_9 == this.progress) {
                return R.drawable.ic_as_cancel;
            }
        }
        // Reached when no branch or progress test matches. 0 is not a valid Android resource id,
        // so callers need to check for it before loading an image.
        return 0;
    }


    /**
     * Builds the cumulative list of step labels for the current state, using the same branch tests
     * as getAfterSalesImage. The progress tests inside a branch are separate ifs but check
     * distinct codes, so only one of them adds entries. Each adds every earlier step again, so the
     * list runs from the first step to the current one. It never returns null; a state that
     * matches nothing gives an empty list.
     */
    public List<String> getOrderTrackList() {
        List<String> list = new ArrayList<>();

        if (("ONLY_REFUND".equals(aftersales_type)
                || "REFUND_GOODS".equals(aftersales_type)) && "1".equals(sendback_ornot)) {
            if (this.progress == OrderAfterSaleTrack.PROGRESS_0) {
                list.add("已申请退款");
            }
            if (OrderAfterSaleTrack.PROGRESS_RETURNED == this.progress) {
                list.add("已申请退款");
                list.add("商家同意退款");
            }
            if (OrderAfterSaleTrack.PROGRESS_WAIT_RETURN == this.progress || OrderAfterSaleTrack.PROGRESS_REFUSED == this.progress) {
                list.add("已申请退款");
                list.add("商家同意退款");
                list.add("退款成功");
            }
            if (OrderAfterSaleTrack.PROGRESS_CANCELED == this.progress) {
                list.add("已申请退款");
                list.add("已取消");
            }
            if (OrderAfterSaleTrack.PROGRESS_3 == this.progress || OrderAfterSaleTrack.PROGRESS_6 == this.progress || OrderAfterSaleTrack.PROGRESS_9 == this.progress) {
                list.add("已申请退款");
                list.add("已驳回");
            }

        }
        if ("REFUND_GOODS".equals(aftersales_type) && "0".equals(sendback_ornot)) {

            if (this.progress == OrderAfterSaleTrack.PROGRESS_0) {
                list.add("已申请退货");
            }
            if (OrderAfterSaleTrack.PROGRESS_APPLIED_RETURN == this.progress) {
                list.add("已申请退货");
                list.add("商家同意退货");
            }
            if (OrderAfterSaleTrack.PROGRESS_AGREED_REFUND == this.progress) {
                list.add("已申请退货");
                list.add("商家同意退货");
                list.add("商品已退回");
            }
            // Example: type "REFUND_GOODS", sendback "0" and progress 5 give four entries: applied
            // return, merchant agreed return, goods returned, merchant agreed refund.
            if (OrderAfterSaleTrack.PROGRESS_RETURNED == this.progress) {
                list.add("已申请退货");
                list.add("商家同意退货");
                list.add("商品已退回");
                list.add("商家同意退款");
            }
            if (OrderAfterSaleTrack.PROGRESS_WAIT_RETURN == this.progress || OrderAfterSaleTrack.PROGRESS_REFUSED == this.progress) {
                list.add("已申请退货");
                list.add("商家同意退货");
                list.add("商品已退回");
                list.add("商家同意退款");
                list.add("退款成功");
            }
            if (OrderAfterSaleTrack.PROGRESS_CANCELED == this.progress) {
                list.add("已申请退货");
                list.add("已取消");
            }
            if (OrderAfterSaleTrack.PROGRESS_3 == this.progress || OrderAfterSaleTrack.PROGRESS_6 == this.progress || OrderAfterSaleTrack.PROGRESS_9 == this.progress) {
                list.add("已申请退货");
                // A non-null sendback_data inserts the agree-return and goods-returned steps
                // before the rejected step. When it is null the list is only applied-return then
                // rejected.
                if (this.sendback_data != null) {
                    list.add("商家同意退货");
                    list.add("商品已退回");
                }
                list.add("已驳回");
            }

        }
        if (!"ONLY_REFUND".equals(aftersales_type) && "2".equals(sendback_ornot)) {

            if (this.progress == OrderAfterSaleTrack.PROGRESS_0) {
                list.add("已申请退货");
            }
            // In this branch progress 1 shows the waiting-for-return step instead of
            // merchant-agreed-return, and progress 2 has no case here, so it gives an empty list.
            if (OrderAfterSaleTrack.PROGRESS_APPLIED_RETURN == this.progress) {
                list.add("已申请退货");
                list.add("等待商品退回");
            }
            if (OrderAfterSaleTrack.PROGRESS_RETURNED == this.progress) {
                list.add("已申请退货");
                list.add("等待商品退回");
                list.add("商家同意退款");
            }
            if (OrderAfterSaleTrack.PROGRESS_WAIT_RETURN == this.progress || OrderAfterSaleTrack.PROGRESS_REFUSED == this.progress) {
                list.add("已申请退货");
                list.add("等待商品退回");
                list.add("商家同意退款");
                list.add("退款成功");
            }
            if (OrderAfterSaleTrack.PROGRESS_CANCELED == this.progress) {
                list.add("已申请退货");
                list.add("已取消");
            }
            if (OrderAfterSaleTrack.PROGRESS_3 == this.progress || OrderAfterSaleTrack.PROGRESS_6 == this.progress || OrderAfterSaleTrack.PROGRESS_9 == this.progress) {
                list.add("已申请退货");
                // This test is the reverse of the one in the previous branch: the
                // waiting-for-return step is added only when sendback_data is null, giving three
                // entries. Otherwise there are two.
                if (this.sendback_data == null) {
                    list.add("等待商品退回");
                }
                list.add("已驳回");
            }
        }
        return list;
    }


    public void setPointmoney(double pointmoney) {
        this.pointmoney = pointmoney;
    }

    public double getPointmoney() {
        return pointmoney;
    }

    public double getGeneralcard() {
        return generalcard;
    }

    public void setGeneralcard(double generalcard) {
        this.generalcard = generalcard;
    }

    public String getRefunds_reason() {
        return refunds_reason;
    }

    public void setRefunds_reason(String refunds_reason) {
        this.refunds_reason = refunds_reason;
    }

    public String getPay_name() {
        return pay_name;
    }

    public void setPay_name(String pay_name) {
        this.pay_name = pay_name;
    }

    public double getApply_amount() {
        return apply_amount;
    }

    public void setApply_amount(double apply_amount) {
        this.apply_amount = apply_amount;
    }

    public double getFirstmoney() {
        return firstmoney;
    }

    public void setFirstmoney(double firstmoney) {
        this.firstmoney = firstmoney;
    }

    public double getSecondmoney() {
        return secondmoney;
    }

    public void setSecondmoney(double secondmoney) {
        this.secondmoney = secondmoney;
    }

    public double getSmalldeposit() {
        return smalldeposit;
    }

    public void setSmalldeposit(double smalldeposit) {
        this.smalldeposit = smalldeposit;
    }

    public String getApply_params() {
        return apply_params;
    }

    public void setApply_params(String apply_params) {
        this.apply_params = apply_params;
    }

    public String getSendback_ornot() {
        return sendback_ornot;
    }

    public void setSendback_ornot(String sendback_ornot) {
        this.sendback_ornot = sendback_ornot;
    }

    public String getAftersales_bn() {
        return aftersales_bn;
    }

    public void setAftersales_bn(String aftersales_bn) {
        this.aftersales_bn = aftersales_bn;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public String getAftersales_type() {
        return aftersales_type;
    }

    public void setAftersales_type(String aftersales_type) {
        this.aftersales_type = aftersales_type;
    }

    public LogisticsVO getSendback_data() {
        return sendback_data;
    }

    public void setSendback_data(LogisticsVO sendback_data) {
        this.sendback_data = sendback_data;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public Object getSendconfirm_data() {
        return sendconfirm_data;
    }

    public void setSendconfirm_data(Object sendconfirm_data) {
        this.sendconfirm_data = sendconfirm_data;
    }

    public String getShop_explanation() {
        return shop_explanation;
    }

    public void setShop_explanation(String shop_explanation) {
        this.shop_explanation = shop_explanation;
    }

    public String getAdmin_explanation() {
        return admin_explanation;
    }

    public void setAdmin_explanation(String admin_explanation) {
        this.admin_explanation = admin_explanation;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public List<String> getEvidence_pic() {
        return evidence_pic;
    }

    /**
     * Stores the passed list itself, not a copy, so later changes made through the caller's
     * reference show up in getEvidence_pic.
     */
    public void setEvidence_pic(List<String> evidence_pic) {
        this.evidence_pic = evidence_pic;
    }

    public long getCreated_time() {
        return created_time;
    }

    public void setCreated_time(long created_time) {
        this.created_time = created_time;
    }

    public String getOid() {
        return oid;
    }

    public void setOid(String oid) {
        this.oid = oid;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public TradeBean getTrade() {
        return trade;
    }

    public void setTrade(TradeBean trade) {
        this.trade = trade;
    }

    public String getType_desc() {
        return type_desc;
    }

    public void setType_desc(String type_desc) {
        this.type_desc = type_desc;
    }

    public String getProgress_desc() {
        return progress_desc;
    }

    public void setProgress_desc(String progress_desc) {
        this.progress_desc = progress_desc;
    }

    public List<GoodsVO> getSku() {
        return sku;
    }

    public void setSku(List<GoodsVO> sku) {
        this.sku = sku;
    }

    public List<Integer> getButtonflag() {
        return buttonflag;
    }

    public void setButtonflag(List<Integer> buttonflag) {
        this.buttonflag = buttonflag;
    }

    /**
     * Nested static holder for receiver address, contact and invoice fields, reached through
     * getTrade, which returns null until setTrade is called. receiver_lng, receiver_lat and
     * shipping_type are typed Object, so they hold whatever value is set, and callers must check
     * the type before use.
     */
    public static class TradeBean {

        private String receiver_city;
        private String receiver_address;
        private int is_preshell;
        private Object receiver_lng;
        private String invoice_main;
        private Object shipping_type;
        private String receiver_mobile;
        private String receiver_district;
        private String invoice_title;
        private String invoice_name;
        private Object receiver_lat;
        private int need_invoice;
        private String receiver_state;
        private String receiver_name;

        public String getInvoice_main() {
            return invoice_main;
        }

        public void setInvoice_main(String invoice_main) {
            this.invoice_main = invoice_main;
        }

        public int getNeed_invoice() {
            return need_invoice;
        }

        public void setNeed_invoice(int need_invoice) {
            this.need_invoice = need_invoice;
        }

        public String getInvoice_name() {
            return invoice_name;
        }

        public void setInvoice_name(String invoice_name) {
            this.invoice_name = invoice_name;
        }

        public Object getShipping_type() {
            return shipping_type;
        }

        public void setShipping_type(Object shipping_type) {
            this.shipping_type = shipping_type;
        }

        public int getIs_preshell() {
            return is_preshell;
        }

        public void setIs_preshell(int is_preshell) {
            this.is_preshell = is_preshell;
        }

        public String getReceiver_name() {
            return receiver_name;
        }

        public void setReceiver_name(String receiver_name) {
            this.receiver_name = receiver_name;
        }

        public String getReceiver_state() {
            return receiver_state;
        }

        public void setReceiver_state(String receiver_state) {
            this.receiver_state = receiver_state;
        }

        public String getReceiver_city() {
            return receiver_city;
        }

        public void setReceiver_city(String receiver_city) {
            this.receiver_city = receiver_city;
        }

        public String getReceiver_district() {
            return receiver_district;
        }

        public void setReceiver_district(String receiver_district) {
            this.receiver_district = receiver_district;
        }

        public String getReceiver_address() {
            return receiver_address;
        }

        public void setReceiver_address(String receiver_address) {
            this.receiver_address = receiver_address;
        }

        public String getReceiver_mobile() {
            return receiver_mobile;
        }

        public void setReceiver_mobile(String receiver_mobile) {
            this.receiver_mobile = receiver_mobile;
        }

        public Object getReceiver_lng() {
            return receiver_lng;
        }

        public void setReceiver_lng(Object receiver_lng) {
            this.receiver_lng = receiver_lng;
        }

        public Object getReceiver_lat() {
            return receiver_lat;
        }

        public void setReceiver_lat(Object receiver_lat) {
            this.receiver_lat = receiver_lat;
        }

        public String getInvoice_title() {
            return invoice_title;
        }

        public void setInvoice_title(String invoice_title) {
            this.invoice_title = invoice_title;
        }
    }

}
