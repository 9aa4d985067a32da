/*
 * Carries only the id of the merchant whose category tree is listed. The primitive reads 0 until
 * set.
 */
package com.obvario.hexiao.data.goods.request;

/**
 * 查询商家分类树（listMerchantCategoryByMerchantId.do）
 */
public class GetParentCategoryRequestParam {

    private long merchantId;

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }
}
