/*
 * Bundles a shelfType int with two lists of ids, mpIdList and storeIdList; nothing here links or
 * checks them, and both lists stay null until their setters run.
 */
package com.obvario.hexiao.data.goods.request;

import java.util.List;

public class MerchantProductDispatchStoreRequestParam {

    /**
     * Primitive, so it reads as 0 when never set.
     */
    private int shelfType;
    private List<Long> mpIdList;
    private List<Long> storeIdList;

    public List<Long> getMpIdList() {
        return mpIdList;
    }

    public void setMpIdList(List<Long> mpIdList) {
        this.mpIdList = mpIdList;
    }

    public List<Long> getStoreIdList() {
        return storeIdList;
    }

    public void setStoreIdList(List<Long> storeIdList) {
        this.storeIdList = storeIdList;
    }

    public int getShelfType() {
        return shelfType;
    }

    public void setShelfType(int shelfType) {
        this.shelfType = shelfType;
    }
}
