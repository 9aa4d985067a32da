/*
 * Reuses the StoreDetailResult response type as the detail payload of an outgoing request.
 */
package com.obvario.hexiao.data.store.request;

import com.obvario.hexiao.data.store.response.StoreDetailResult;

public class UpdateStoreRequestParam {

    private StoreDetailResult detail;

    public StoreDetailResult getDetail() {
        return detail;
    }

    public void setDetail(StoreDetailResult detail) {
        this.detail = detail;
    }

}
