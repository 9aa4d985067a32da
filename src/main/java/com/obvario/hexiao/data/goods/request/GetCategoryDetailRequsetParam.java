/*
 * Wraps the single id of the category whose detail is fetched. It reads 0 until set.
 */
package com.obvario.hexiao.data.goods.request;

/**
 * 查询分类详情（getCategoryDetail.do）
 */
public class GetCategoryDetailRequsetParam {

    /** 分类 id */
    private long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }
}
