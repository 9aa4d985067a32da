/*
 * Carries the username and password fields of a login request.
 */
package com.obvario.hexiao.bean;

/**
 * 登录请求。
 */
public class LoginRequestBean {
    public String username;
    public String password;
}
