/*
 * Carries the poster id, as text, to fetch the details of a single poster.
 */
package com.obvario.hexiao.data.store.request;

/**
 * 海报详情（ouser-web/api/poster/detail.do）
 */
public class QueryPosterRequestParam {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
