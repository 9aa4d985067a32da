/*
 * Holds only the string id of the poster to delete, the same id that an update sends.
 */
package com.obvario.hexiao.data.store.request;

/**
 * 删除海报（ouser-web/api/poster/delete.do）
 */
public class DeletePosterRequestParam {

    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
