/*
 * Carries a single primitive id; setId returns this so calls can be chained.
 */
package com.obvario.hexiao.data.goods.request;

public class DeleteCategoryRequestParam {

    private long id;

    public long getId() {
        return id;
    }

    public DeleteCategoryRequestParam setId(long id) {
        this.id = id;
        return this;
    }
}
