/*
 * Carries only the id of the merchant whose category root node is requested. The primitive reads 0
 * until set.
 */
package com.obvario.hexiao.data.goods.request;

/**
 * 查询商家类目根节点（listMerchantRootCategoryId.do）
 */
public class GetRootCategoryRequstParam {

    private long merchantId;

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }
}
