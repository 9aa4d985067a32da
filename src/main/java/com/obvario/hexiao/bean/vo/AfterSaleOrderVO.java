/*
 * Carries one after-sale order's display fields and decides which refund or return actions may be
 * offered for it. The four int constants are the operation codes that isOperationEnable accepts,
 * and the Operations annotation tags parameters meant to hold them. That method reads only the
 * first two entries of buttonflag: a leading 0 is required, then the second entry picks refund
 * actions (1) or return actions (2). All other members are plain getters and setters with no
 * checks.
 */
package com.obvario.hexiao.bean.vo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class AfterSaleOrderVO {

    /**
     * 拒绝退款操作
     */
    public static final int OPERATIONS_REFUSE_REFUND = 0;
    /**
     * 拒绝退货操作
     */
    public static final int OPERATIONS_REFUSE_RETURN = 1;
    /**
     * 同意退款操作
     */
    public static final int OPERATIONS_AGREE_REFUND = 2;
    /**
     * 同意退货操作
     */
    public static final int OPERATIONS_AGREE_RETURN = 3;

    /**
     * Retained only in source, so it documents the expected codes, but neither the compiler nor
     * the runtime restricts the int passed.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Operations {
    }

    private String aftersales_bn;
    private String aftersales_type;
    private int progress;
    private int status;
    private String tid;
    private String shop_id;
    private long created_time;
    private String progress_desc;
    private double apply_amount;
    private String sendback_ornot;
    private String shipping_type;
    private String receiver_name;
    private String receiver_mobile;
    private int is_preshell;
    private String type_desc;

    /**
     * Action flags read by isOperationEnable; entries past index 1 are ignored, and a null list
     * disables every operation.
     */
    private List<Integer> buttonflag;

    /**
     * 判断是否可进行操作
     *
     * @param operation {@link Operations}
     */
    public boolean isOperationEnable(@Operations int operation) {
        // Fewer than two entries would make get(1) throw, so such lists, like null, answer false
        // for every operation.
        if (buttonflag == null || buttonflag.size() < 2) {
            return false;
        }
        switch (operation) {
            case OPERATIONS_AGREE_REFUND:
            // Agree and refuse share one case, so a refund flag enables both choices together.
            case OPERATIONS_REFUSE_REFUND: {
                // Elements are unboxed for the comparison, so a null at index 0 or 1 throws
                // NullPointerException; for example [0, 1] returns true here and false for both
                // return codes.
                return buttonflag.get(0) == 0 && buttonflag.get(1) == 1;
            }
            case OPERATIONS_REFUSE_RETURN:
            case OPERATIONS_AGREE_RETURN: {
                // For [0, 2] both return codes give true while the refund codes give false; [1, 2]
                // gives false for all four.
                return buttonflag.get(0) == 0 && buttonflag.get(1) == 2;
            }
        }
        // Codes other than the four constants fall through to false.
        return false;
    }

    public String getAftersales_bn() {
        return aftersales_bn;
    }

    public void setAftersales_bn(String aftersales_bn) {
        this.aftersales_bn = aftersales_bn;
    }

    public String getAftersales_type() {
        return aftersales_type;
    }

    public void setAftersales_type(String aftersales_type) {
        this.aftersales_type = aftersales_type;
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

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public String getShop_id() {
        return shop_id;
    }

    public void setShop_id(String shop_id) {
        this.shop_id = shop_id;
    }

    public long getCreated_time() {
        return created_time;
    }

    public void setCreated_time(long created_time) {
        this.created_time = created_time;
    }

    public double getApply_amount() {
        return apply_amount;
    }

    public void setApply_amount(double apply_amount) {
        this.apply_amount = apply_amount;
    }

    public String getSendback_ornot() {
        return sendback_ornot;
    }

    public void setSendback_ornot(String sendback_ornot) {
        this.sendback_ornot = sendback_ornot;
    }

    public String getShipping_type() {
        return shipping_type;
    }

    public void setShipping_type(String shipping_type) {
        this.shipping_type = shipping_type;
    }

    public String getReceiver_name() {
        return receiver_name;
    }

    public void setReceiver_name(String receiver_name) {
        this.receiver_name = receiver_name;
    }

    public String getReceiver_mobile() {
        return receiver_mobile;
    }

    public void setReceiver_mobile(String receiver_mobile) {
        this.receiver_mobile = receiver_mobile;
    }

    public int getIs_preshell() {
        return is_preshell;
    }

    public void setIs_preshell(int is_preshell) {
        this.is_preshell = is_preshell;
    }

    public String getType_desc() {
        return type_desc;
    }

    public void setType_desc(String type_desc) {
        this.type_desc = type_desc;
    }

    public List<Integer> getButtonflag() {
        return buttonflag;
    }

    public void setButtonflag(List<Integer> buttonflag) {
        this.buttonflag = buttonflag;
    }

    public String getProgress_desc() {
        return progress_desc;
    }

    public void setProgress_desc(String progress_desc) {
        this.progress_desc = progress_desc;
    }
}
