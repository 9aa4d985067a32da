/*
 * Maps a full response whose data is a list of authorised back-end categories, each with ids,
 * names, id and name paths, a leaf flag and a level. DataBean.convertBackCategory turns one entry
 * into the BackCategoryBean used by the category picker. It copies the id, the name and both
 * paths.
 */
package com.obvario.hexiao.data.goods.response;

import com.base.library.data.LibraryBaseResponse;
import com.obvario.hexiao.bean.BackCategoryBean;
import java.util.List;

/**
 * 已授权的后台类目列表（整个报文直接返回）
 */
public class GetBackCategoryResult extends LibraryBaseResponse {

    /**
     * The other response fields come from LibraryBaseResponse. data stays null if the key is
     * missing.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /** 类目 id */
        private long id;
        private long parentId;
        private String name;
        /** 如 "4>12>345" */
        private String fullIdPath;
        /**
         * This is the name path that goes with fullIdPath, and both are copied into the picker
         * bean.
         */
        private String fullNamePath;
        /** 1 为叶子类目 */
        private int isLeaves;
        /**
         * convertBackCategory does not copy level, parentId or isLeaves, so read them from this
         * bean directly.
         */
        private int level;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getParentId() {
            return parentId;
        }

        public void setParentId(long parentId) {
            this.parentId = parentId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getFullIdPath() {
            return fullIdPath;
        }

        public void setFullIdPath(String fullIdPath) {
            this.fullIdPath = fullIdPath;
        }

        public String getFullNamePath() {
            return fullNamePath;
        }

        public void setFullNamePath(String fullNamePath) {
            this.fullNamePath = fullNamePath;
        }

        public int getIsLeaves() {
            return isLeaves;
        }

        public void setIsLeaves(int isLeaves) {
            this.isLeaves = isLeaves;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        /**
         * 转成选择后台类目页使用的 bean
         */
        public BackCategoryBean convertBackCategory() {
            // Each call builds a new bean, so converting the same entry twice gives two separate
            // objects.
            BackCategoryBean bean = new BackCategoryBean();
            bean.setCategoryId(id);
            bean.setName(name);
            bean.setCategoryFullIdPath(fullIdPath);
            bean.setCategoryFullNamePath(fullNamePath);
            // The bean always starts unselected, whatever state an earlier conversion of the same
            // entry was left in.
            bean.setSel(false);
            return bean;
        }
    }
}
