/*
 * Request body for setting a new password after a forgotten one. The phone, SMS code, code type
 * and sign are passed on exactly as set. Both passwords are stored as typed, and only their
 * getters turn them into digests. So the fields hold plain text until they are read, and every
 * read computes the digest again.
 */
package com.obvario.hexiao.data.user.request;

import com.obvario.hexiao.data.base.BaseRequestParam;
import com.obvario.hexiao.util.MD5Digest;

/**
 * 找回密码后设置新密码（ouser-web/mobileRegister/modifyEmployeePassword.do）
 */
public class ModifyPasswordRequestParam extends BaseRequestParam {

    private String mobile;
    private String captchas;
    /** 新密码 */
    private String password1;
    /** 确认密码 */
    private String password2;
    /** 验证码类型，可为空 */
    private String captchasType;
    /** 验证码校验签名 */
    private String verificationSign;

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

    /**
     * Stores the plain text; getPassword1 digests it on each read, so no digest is kept on the
     * object.
     */
    public void setPassword1(String password1) {
        this.password1 = password1;
    }

    /**
     * Same as password1: plain text is stored here, and the digest is computed only in
     * getPassword2.
     */
    public void setPassword2(String password2) {
        this.password2 = password2;
    }

    public String getCaptchasType() {
        return captchasType;
    }

    public void setCaptchasType(String captchasType) {
        this.captchasType = captchasType;
    }

    public String getVerificationSign() {
        return verificationSign;
    }

    public void setVerificationSign(String verificationSign) {
        this.verificationSign = verificationSign;
    }

    /**
     * 与注册、登录一致，提交的是密码摘要
     */
    public String getPassword1() {
        return MD5Digest.hashKeyForDisk(password1);
    }

    /**
     * 与注册、登录一致，提交的是密码摘要
     */
    public String getPassword2() {
        return MD5Digest.hashKeyForDisk(password2);
    }
}
