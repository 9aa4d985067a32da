/*
 * Request body that sets or clears a store's sign image by pairing the store id with an image
 * address.
 */
package com.obvario.hexiao.data.store.request;

/**
 * 修改店招（updateStoreSignUrl.do）
 */
public class StoreSignUrlRequestParam {

    /**
     * The store id is text here, unlike the long storeId in StoreStatusRequestParam.
     */
    private String storeId;
    /** 店招图片地址；空串表示删除 */
    private String signUrl;

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }
}
