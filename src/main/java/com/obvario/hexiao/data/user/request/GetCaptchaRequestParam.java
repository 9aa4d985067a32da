/*
 * Request body for sending an SMS code. The phone number and the code type are always filled. The
 * image code and its key may stay null when no image check is made. All four are plain fields, set
 * before sending and returned unchanged by their getters.
 */
package com.obvario.hexiao.data.user.request;

import com.obvario.hexiao.data.base.BaseRequestParam;

/**
 * 发送短信验证码（ouser-web/mobileRegister/sendCaptchas）
 */
public class GetCaptchaRequestParam extends BaseRequestParam {

    /**
     * Phone number the SMS code goes to.
     */
    private String mobile;
    /** 验证码类型（Constants.*_TYPE 的字符串） */
    private String type;
    /** 图形验证码，可为空 */
    private String checkImageCode;
    /** 图形验证码的 key，可为空 */
    private String imgeKey;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCheckImageCode() {
        return checkImageCode;
    }

    public void setCheckImageCode(String checkImageCode) {
        this.checkImageCode = checkImageCode;
    }

    public String getImgeKey() {
        return imgeKey;
    }

    public void setImgeKey(String imgeKey) {
        this.imgeKey = imgeKey;
    }
}
