/*
 * Holds one merchant service guarantee, pairing a numeric id with its title and nothing more.
 */
package com.obvario.hexiao.data.goods.response;

/**
 * 商家服务保障（LibraryBaseResult<List<...>> 的元素）
 */
public class MerchantProdSecurityResult {

    /**
     * A primitive long, so it reads 0 when it was never set.
     */
    private long id;
    /** 保障名称 */
    private String title;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
