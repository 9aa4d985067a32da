/*
 * Holds a boxed categoryTreeNodeId, null until set, and an mpIdList; the getters return the exact
 * objects given to the setters, without copying.
 */
package com.obvario.hexiao.data.goods.request;

import java.util.List;

public class SetMerchantGoodsCategoryRequestParam {

    private Long categoryTreeNodeId;
    private List<Long> mpIdList;

    public Long getCategoryTreeNodeId() {
        return categoryTreeNodeId;
    }

    public void setCategoryTreeNodeId(Long categoryTreeNodeId) {
        this.categoryTreeNodeId = categoryTreeNodeId;
    }

    public List<Long> getMpIdList() {
        return mpIdList;
    }

    public void setMpIdList(List<Long> mpIdList) {
        this.mpIdList = mpIdList;
    }
}
