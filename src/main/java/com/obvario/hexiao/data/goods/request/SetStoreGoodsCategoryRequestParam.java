/*
 * Holds dataType plus two long ids, categoryTreeNodeRelationId and merchantProductId, which read
 * as 0 until set.
 */
package com.obvario.hexiao.data.goods.request;

public class SetStoreGoodsCategoryRequestParam {

    /**
     * Starts at 3 on every new instance, so a caller need not set it; setDataType overrides it.
     */
    private int dataType = 3;
    private long categoryTreeNodeRelationId;
    private long merchantProductId;

    public int getDataType() {
        return dataType;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public long getCategoryTreeNodeRelationId() {
        return categoryTreeNodeRelationId;
    }

    public void setCategoryTreeNodeRelationId(long categoryTreeNodeRelationId) {
        this.categoryTreeNodeRelationId = categoryTreeNodeRelationId;
    }

    public long getMerchantProductId() {
        return merchantProductId;
    }

    public void setMerchantProductId(long merchantProductId) {
        this.merchantProductId = merchantProductId;
    }
}
