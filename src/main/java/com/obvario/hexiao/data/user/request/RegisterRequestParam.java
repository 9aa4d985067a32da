/*
 * Holds the fields sent for registration. identityTypeCode and source start with fixed defaults,
 * and the password is stored as plain text but hashed whenever it is read through its getter.
 */
package com.obvario.hexiao.data.user.request;

import com.obvario.hexiao.data.base.BaseRequestParam;
import com.obvario.hexiao.util.MD5Digest;

public class RegisterRequestParam extends BaseRequestParam {

    private String mobile;
    private String captchas;
    private String password;
    /**
     * The defaults "4" and "0" stay in place until their setters replace them, and nothing
     * recomputes them afterwards.
     */
    private String identityTypeCode = "4";
    private String source = "0";
    // 验证码校验签名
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

    public String getPassword() {
        // Returns MD5Digest.hashKeyForDisk of the stored text, hashing again on every call;
        // feeding this result back into setPassword would therefore hash it twice.
        return MD5Digest.hashKeyForDisk(password);
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getIdentityTypeCode() {
        return identityTypeCode;
    }

    public void setIdentityTypeCode(String identityTypeCode) {
        this.identityTypeCode = identityTypeCode;
    }

    public String getSource() {
        return source;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public String getVerificationSign() {
        return verificationSign;
    }

    public void setVerificationSign(String verificationSign) {
        this.verificationSign = verificationSign;
    }
}
