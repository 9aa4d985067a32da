/*
 * Staff details on top of the common envelope: name, head picture link, user id and merchant id.
 * The envelope's success flag can be read under both spellings of the method name.
 */
package com.obvario.hexiao.data.user.response;

import com.base.library.data.LibraryBaseResponse;

/**
 * 员工信息：getEmployeeInfo.do 直接返回整个报文（字段在顶层），getUserPosition.do 作为 data 返回 userId
 */
public class UserDetailsResult extends LibraryBaseResponse {

    private String username;
    private String headPicUrl;
    /**
     * A primitive long, so it reads 0 when never set, unlike merchantId, which stays null.
     */
    private long userId;
    /** 商家 id；为 null 时登录流程停止 */
    private Long merchantId;

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getHeadPicUrl() {
        return headPicUrl;
    }

    public void setHeadPicUrl(String headPicUrl) {
        this.headPicUrl = headPicUrl;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * Boxed, so a missing merchant can be told apart from any number; callers check it for null.
     */
    public Long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(Long merchantId) {
        this.merchantId = merchantId;
    }

    /**
     * 员工信息接口是否成功（与 isSuccessful 相同）
     */
    public boolean isSuccessFul() {
        return isSuccessful();
    }
}
