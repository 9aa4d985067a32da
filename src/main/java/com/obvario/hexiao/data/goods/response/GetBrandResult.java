/*
 * Maps the brand list found in a response's data under the key listObj. Each entry is a brand id
 * and a name.
 */
package com.obvario.hexiao.data.goods.response;

import java.util.List;

/**
 * 商家品牌列表（LibraryBaseResult 的 data）
 */
public class GetBrandResult {

    /**
     * Null if listObj is missing from the JSON, so check it before iterating.
     */
    private List<ListObjBean> listObj;

    public List<ListObjBean> getListObj() {
        return listObj;
    }

    public void setListObj(List<ListObjBean> listObj) {
        this.listObj = listObj;
    }

    public static class ListObjBean {

        /** 品牌 id */
        private long id;
        /** 品牌名 */
        private String name;

        /**
         * The id is a primitive, so an entry without an id reads 0.
         */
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
    }
}
