/*
 * Holds the id of the merchant whose service guarantees are queried. As a primitive it reads 0
 * until set.
 */
package com.obvario.hexiao.data.goods.request;

/**
 * 查询商家服务保障（queryMerchantProdSecurityList.do）
 */
public class MerchantProdSecurityRequestParam {

    private long merchantId;

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }
}
