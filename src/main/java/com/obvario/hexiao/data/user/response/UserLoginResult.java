/*
 * Login response: the token ut at the top of the envelope, plus a password field that the app sets
 * itself rather than reading it from the answer.
 */
package com.obvario.hexiao.data.user.response;

import com.base.library.data.LibraryBaseResponse;

/**
 * 登录结果（整个报文直接返回），ut 在报文顶层
 */
public class UserLoginResult extends LibraryBaseResponse {

    /** 登录凭证 */
    private String ut;
    /** 登录时提交的密码（由 UserRemoteApi 回填，服务端不返回） */
    private String password;

    public String getUt() {
        return ut;
    }

    public void setUt(String ut) {
        this.ut = ut;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
