/*
 * Request body for checking an SMS code: a plain holder of the phone number, the code and its
 * type, added to what BaseRequestParam carries. Each field is filled through its setter before the
 * request is built and read back through its getter.
 */
package com.obvario.hexiao.data.user.request;

import com.obvario.hexiao.data.base.BaseRequestParam;

/**
 * 校验短信验证码（ouser-web/mobileRegister/checkCaptchasForm.do）
 */
public class CheckCaptchaRequestParam extends BaseRequestParam {

    /**
     * Phone number the SMS code was sent to.
     */
    private String mobile;
    /** 短信验证码 */
    private String captchas;
    /** 验证码类型 */
    private String type;

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getCaptchas() {
        return captchas;
    }

    public void setCaptchas(String captchas) {
        this.captchas = captchas;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
