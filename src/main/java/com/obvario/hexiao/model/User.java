package com.obvario.hexiao.model;

import com.obvario.hexiao.data.base.BaseSQLiteData;

/**
 * 当前登录的用户（数据库中只保留一行，见 UserRepository.loginLocal）
 */
public class User extends BaseSQLiteData {

    private String ut;//登录凭证
    private String mobile;
    private String password;//登录时提交的密码摘要
    private String name;
    private String headPicUrl;
    private long userId;
    private boolean login;
    private String deviceAlias;//推送别名

    public String getUt() {
        return ut;
    }

    public User setUt(String ut) {
        this.ut = ut;
        return this;
    }

    public String getMobile() {
        return mobile;
    }

    public User setMobile(String mobile) {
        this.mobile = mobile;
        return this;
    }

    public String getPassword() {
        return password;
    }

    public User setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getName() {
        return name;
    }

    public User setName(String name) {
        this.name = name;
        return this;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public User setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
        return this;
    }

    public long getUserId() {
        return userId;
    }

    public User setUserId(long userId) {
        this.userId = userId;
        return this;
    }

    public boolean isLogin() {
        return login;
    }

    public User setLogin(boolean login) {
        this.login = login;
        return this;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public User setDeviceAlias(String deviceAlias) {
        this.deviceAlias = deviceAlias;
        return this;
    }
}
