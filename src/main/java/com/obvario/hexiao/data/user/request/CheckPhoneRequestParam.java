/*
 * Request body for checking whether a phone number is already registered. The number is given at
 * construction, and setMobile can replace it later.
 */
package com.obvario.hexiao.data.user.request;

import com.obvario.hexiao.data.base.BaseRequestParam;

/**
 * 检查手机号是否已注册（ouser-web/api/user/checkAccountRepeat.do）
 */
public class CheckPhoneRequestParam extends BaseRequestParam {

    private String mobile;

    public CheckPhoneRequestParam(String mobile) {
        this.mobile = mobile;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }
}
