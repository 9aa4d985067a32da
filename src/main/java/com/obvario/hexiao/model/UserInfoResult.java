package com.obvario.hexiao.model;

import com.base.library.data.LibraryBaseResponse;

/**
 * 用户信息接口的返回。
 * ApplicationRepository only keeps a {@link UserInfoBean} in memory (setUserInfo / getUserInfo)
 * and nothing fills or reads its fields yet, so the bean declares none.
 */
public class UserInfoResult extends LibraryBaseResponse {

    private UserInfoBean data;

    public UserInfoBean getData() {
        return data;
    }

    public void setData(UserInfoBean data) {
        this.data = data;
    }

    public static class UserInfoBean {
    }
}
