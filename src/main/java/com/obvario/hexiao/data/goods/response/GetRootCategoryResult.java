/*
 * Maps a full response whose data holds only the id of the merchant category root.
 */
package com.obvario.hexiao.data.goods.response;

import com.base.library.data.LibraryBaseResponse;

/**
 * 商家类目根节点（整个报文直接返回）
 */
public class GetRootCategoryResult extends LibraryBaseResponse {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /** 商家类目根节点 id */
        private Long id;

        /**
         * The id is a boxed Long. Both data and its id can be null, so check each before use.
         */
        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }
    }
}
