/*
 * Carries the current store, merchant, channel and address. Every setter returns this, so a whole
 * config can be built in one chained expression before it is saved.
 */
package com.obvario.hexiao.data.app;

/**
 * 应用配置（当前门店、商户与渠道），由 IApplicationRepository.saveAppConfig 一次写入偏好设置
 */
public class AppConfig {

    /**
     * The ids are primitive longs, so a field never set reads 0, while the string fields stay
     * null.
     */
    private long storeId;
    private String storeName;
    private long merchantId;
    private String merchantName;
    private String channelCode;
    private String address;

    public long getStoreId() {
        return storeId;
    }

    /**
     * Returning this allows chaining, for example new AppConfig().setStoreId(1).setStoreName("A"),
     * which yields one object with both fields set.
     */
    public AppConfig setStoreId(long storeId) {
        this.storeId = storeId;
        return this;
    }

    public String getStoreName() {
        return storeName;
    }

    public AppConfig setStoreName(String storeName) {
        this.storeName = storeName;
        return this;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public AppConfig setMerchantId(long merchantId) {
        this.merchantId = merchantId;
        return this;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public AppConfig setMerchantName(String merchantName) {
        this.merchantName = merchantName;
        return this;
    }

    public String getChannelCode() {
        return channelCode;
    }

    public AppConfig setChannelCode(String channelCode) {
        this.channelCode = channelCode;
        return this;
    }

    public String getAddress() {
        return address;
    }

    public AppConfig setAddress(String address) {
        this.address = address;
        return this;
    }
}
