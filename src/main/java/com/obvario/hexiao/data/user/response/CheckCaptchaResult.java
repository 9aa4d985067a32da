/*
 * Captcha check reply that carries a verificationSign and treats the code "-1" as an alternate
 * success.
 */
package com.obvario.hexiao.data.user.response;

import com.base.library.data.LibraryBaseResponse;

public class CheckCaptchaResult extends LibraryBaseResponse {

    private String verificationSign;

    public String getVerificationSign() {
        return verificationSign;
    }

    public void setVerificationSign(String verificationSign) {
        this.verificationSign = verificationSign;
    }

    @Override
    public boolean isSuccessfulOther() {
        // Comparing from the literal side means a null code gives false instead of throwing.
        return "-1".equals(this.getCode());
    }
}
