/*
 * Maps a full category detail response. It adds to LibraryBaseResponse a data object holding the
 * category id, name and picture URL.
 */
package com.obvario.hexiao.data.goods.response;

import com.base.library.data.LibraryBaseResponse;

/**
 * 分类详情（整个报文直接返回）
 */
public class GetCategoryDetailResult extends LibraryBaseResponse {

    /**
     * data is null if the response has no data key, so check it before reading its fields.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * The id is a primitive and reads 0 when absent. name and pictureUrl read null when
         * absent.
         */
        private long id;
        private String name;
        /** 分类图片 */
        private String pictureUrl;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }
    }
}
