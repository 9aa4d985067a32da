/*
 * Asks for the authorised back-end categories below one parent, for one merchant.
 */
package com.obvario.hexiao.data.goods.request;

/**
 * 按上级查询已授权的后台类目（queryGrantedCategoryListByParent.do）
 */
public class GetBackCategoryRequestParam {

    /** 上级后台类目 id */
    private Long parentId;
    /** 由 GoodsRemoteApi 填入当前商家 */
    private long merchantId;

    /**
     * parentId is a boxed Long and may be null. merchantId is a primitive and reads 0 until set.
     */
    public Long getParentId() {
        return parentId;
    }

    public void setParentId(Long parentId) {
        this.parentId = parentId;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }
}
