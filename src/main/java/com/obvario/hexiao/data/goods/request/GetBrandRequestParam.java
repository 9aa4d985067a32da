/*
 * Holds only the id of the merchant whose brands are listed. It reads 0 until set.
 */
package com.obvario.hexiao.data.goods.request;

/**
 * 查询商家品牌（listBrand.do）
 */
public class GetBrandRequestParam {

    private long merchantId;

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }
}
