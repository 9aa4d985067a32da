/*
 * Response item for one brand that a store carries; only the brand name is mapped.
 */
package com.obvario.hexiao.data.store.response;

/**
 * 门店经营品牌
 */
public class BrandDataByStoreResult {

    /** 品牌名 */
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
