/*
 * Wraps the single ut value sent with a logout request; it is set in the constructor and can be
 * replaced through setUt.
 */
package com.obvario.hexiao.data.user.request;

import com.obvario.hexiao.data.base.BaseRequestParam;

public class UserLogoutRequestParam extends BaseRequestParam {

    private String ut;

    public UserLogoutRequestParam(String ut) {
        this.ut = ut;
    }

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }
}
