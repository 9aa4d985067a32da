package com.obvario.hexiao.bean;

/**
 * 登录响应。
 */
public class LoginResponse extends ResultBase {
    /**
     * 认证信息
     */
    public String auth;
}
