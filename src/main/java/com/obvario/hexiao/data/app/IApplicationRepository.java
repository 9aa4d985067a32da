package com.obvario.hexiao.data.app;

import com.obvario.hexiao.model.UserInfoResult;

/**
 * App数据交互接口
 */

public interface IApplicationRepository {
    /**
     * 获取应用平台
     *
     * @return
     */
    int getPlatformId();

    /**
     * 是否为调试模式
     *
     * @return
     */
    boolean isDebug();

    /**
     * 获取设备ID
     *
     * @return
     */
    String getDeviceId();

    /**
     * 获取门店ID
     *
     * @return
     */
    long getStoreId();

    /**
     * 保存商户Id
     */
    void saveMerchantId(long id);

    /**
     * Saves the store id that getStoreId and isSelStore read back.
     */
    void saveStoreId(long id);

    /**
     * 保存百度返回的识别码
     */
    void saveBaiduSN(String sn);

    /**
     * Returns "" when no code has been saved.
     */
    String getBaiduSN();

    /**
     * 保存设备别名
     *
     * @param alias
     */
    void saveDeviceAlias(String alias);

    String getDeviceAlias();

    /**
     * True when a store id other than 0 is saved.
     */
    boolean isSelStore();

    /**
     * 获取门店名称
     *
     * @return
     */
    String getStoreName();

    /**
     * 获取标识类型编码
     *
     * @return
     */
    String getIdentityTypeCode();

    /**
     * 获取商户Id
     *
     * @return
     */
    long getMerchantId();

    /**
     * 获取商户名称
     *
     * @return
     */
    String getMerchantName();


    /**
     * 获取授权码
     *
     * @return
     */
    String getUserToken();

    /**
     * 设置用户登录信息
     *
     * @param token
     */
    void login(String token);

    /**
     * 保存用户信息
     *
     * @param userInfo
     */
    void setUserInfo(UserInfoResult.UserInfoBean userInfo);

    /**
     * 获取用户信息
     *
     * @return
     */
    UserInfoResult.UserInfoBean getUserInfo();

    /**
     * 是否登录
     *
     * @return
     */
    boolean isLogin();

    /**
     * 退出
     */
    void logout();

    /**
     * 设置服务器地址
     *
     * @param url
     */
    void setBaseUrl(String url);

    /**
     * 获取服务器地址
     *
     * @return
     */
    String getBaseUrl();

    /**
     * 获取公司ID
     *
     * @return
     */
    long getCompanyId();

    /**
     * 获取渠道编码
     *
     * @return
     */
    String getChannelCode();

    /**
     * 是否第一次启动应用
     *
     * @return
     */
    boolean isFirstLaunch();

    /**
     * 获取商户地址
     *
     * @return
     */
    String getMerchantAddress();

    /**
     * 设置已经启动过应用
     */
    void setIsNotFirstLaunch();

    /**
     * 保存应用配置
     *
     * @param appConfig
     * @return
     */
    boolean saveAppConfig(AppConfig appConfig);


    /**
     * 获取应用主要信息
     *
     * @return
     */
    ApplicationInfo getApplicationInfo();

    /**
     * Stores the operate type directly; it does not update the rights that the has* checks may
     * have cached.
     */
    void setCurrentLoginOperateType(int value);

    /**
     * Each has*Rights check matches one code set by the matching set*Rights method; only one can
     * be true at a time.
     */
    boolean hasAtHomeRights();

    boolean hasServiceRights();

    boolean hasCommonRights();

    boolean hasCrossbusBusinessRights();

    int getCurrentLoginOperateType();

    void setAtHomeRights();

    void setServiceRights();

    void setCommonRights();

    void setCrossbusBusinessRights();

    /**
     * Whether the user accepted the privacy agreement; false until set.
     */
    boolean getAgreementPrivacy();

    void setAgreementPrivacy(boolean value);

    /**
     * True only when the error was ignored under the current login token.
     */
    boolean isIgnoreVoiceError();

    /**
     * Marks the error as ignored for the current login only; logout clears it.
     */
    void ignoreVoiceError();

    boolean isIgnorePrintError();

    void ignorePrintError();
}
