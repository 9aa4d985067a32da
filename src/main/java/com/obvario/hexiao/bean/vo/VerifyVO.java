/*
 * Holds the captcha as one string with its data URI prefix included, so a reader must strip
 * everything up to and including the comma before Base64 decoding.
 */
package com.obvario.hexiao.bean.vo;

/**
 * A captcha image, as a data URI ("data:image/png;base64,...").
 */
public class VerifyVO {

    private String base64Image;

    public String getBase64Image() {
        return base64Image;
    }

    public void setBase64Image(String base64Image) {
        this.base64Image = base64Image;
    }
}
