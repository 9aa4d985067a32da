/*
 * Holds whether an image captcha and a mobile captcha are needed, exposed both as public fields
 * and through accessors.
 */
package com.obvario.hexiao.data.user.response;

public class InitResult {

    /**
     * 是否需要图形验证码
     */
    public boolean needImgCaptcha;

    /**
     * Typed Object, so it accepts any value, unlike the boolean beside it; callers must check its
     * runtime type before using it as a flag.
     */
    public Object needMobileCaptcha;

    public boolean isNeedImgCaptcha() {
        return needImgCaptcha;
    }

    public void setNeedImgCaptcha(boolean needImgCaptcha) {
        this.needImgCaptcha = needImgCaptcha;
    }

    public Object getNeedMobileCaptcha() {
        return needMobileCaptcha;
    }

    public void setNeedMobileCaptcha(Object needMobileCaptcha) {
        this.needMobileCaptcha = needMobileCaptcha;
    }
}
