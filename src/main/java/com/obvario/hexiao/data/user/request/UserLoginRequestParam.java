/*
 * Carries login credentials through three constructors, the widest adding the image captcha code
 * and key. captcha is filled only by its setter. The password is kept exactly as given and hashed
 * by MD5Digest.hashKeyForDisk each time getPassword is called, so no getter ever returns the plain
 * text.
 */
package com.obvario.hexiao.data.user.request;

import com.obvario.hexiao.data.base.BaseRequestParam;
import com.obvario.hexiao.util.MD5Digest;

public class UserLoginRequestParam extends BaseRequestParam {

    private String username;
    private String password;
    private String checkImageCode;
    private String imageKey;
    private String captcha;

    /**
     * Leaves every field null until setters fill them.
     */
    public UserLoginRequestParam() {
    }

    public UserLoginRequestParam(String username, String password) {
        this.username = username;
        this.password = password;
    }

    /**
     * Used when an image captcha is required; captcha still stays null after this constructor.
     */
    public UserLoginRequestParam(String username, String password, String checkImageCode, String imageKey) {
        this.username = username;
        this.password = password;
        this.checkImageCode = checkImageCode;
        this.imageKey = imageKey;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getPassword() {
        // Returns a fresh hash of the stored password, not the text itself, so storing this result
        // as the password would hash it twice.
        return MD5Digest.hashKeyForDisk(password);
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getCheckImageCode() {
        return checkImageCode;
    }

    public void setCheckImageCode(String checkImageCode) {
        this.checkImageCode = checkImageCode;
    }

    public String getImageKey() {
        return imageKey;
    }

    public void setImageKey(String imageKey) {
        this.imageKey = imageKey;
    }

    public String getCaptcha() {
        return captcha;
    }

    public void setCaptcha(String captcha) {
        this.captcha = captcha;
    }
}
