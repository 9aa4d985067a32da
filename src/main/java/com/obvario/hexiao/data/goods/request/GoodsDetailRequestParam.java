/*
 * Wraps one primitive mpId, which reads as 0 until setMpId is called.
 */
package com.obvario.hexiao.data.goods.request;

public class GoodsDetailRequestParam {

    private long mpId;

    public long getMpId() {
        return mpId;
    }

    public void setMpId(long mpId) {
        this.mpId = mpId;
    }
}
