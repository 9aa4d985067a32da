/*
 * Maps the store category tree response. data is the root, its children are the first-level
 * categories, and each child can hold more children of the same type. ChildrenBean offers two
 * conversions. convertCategoryBean builds a CategoryManageBean for category management, and
 * convertGoodsCategoryBean builds a GoodsCategoryBean for the goods list side panel. Both copy one
 * node and its direct children only, so any deeper level is dropped from the result.
 */
package com.obvario.hexiao.data.goods.response;

import com.base.library.data.LibraryBaseResponse;
import com.obvario.hexiao.bean.CategoryManageBean;
import com.obvario.hexiao.bean.GoodsCategoryBean;
import java.util.ArrayList;
import java.util.List;

/**
 * 门店分类树（整个报文直接返回）：data 为根节点，data.children 为一级分类。
 */
public class GetStoreCategoryResult extends LibraryBaseResponse {

    /** 门店分类根节点 */
    private DataBean data;

    /**
     * Null if the response has no data key, so check it before reading children.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * 门店分类根节点
     */
    public static class DataBean {

        /**
         * The root carries the same fields as a child node but has no conversion method of its
         * own. Only the ChildrenBean entries convert.
         */
        private long id;
        private long parentId;
        private String name;
        private String categoryCode;
        private String pictureUrl;
        /** 商品数 */
        private int productNum;
        /**
         * listSort is kept as received. Nothing in this class sorts by it.
         */
        private int listSort;
        /** 一级分类 */
        private List<ChildrenBean> children;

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

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

        public int getListSort() {
            return listSort;
        }

        public void setListSort(int listSort) {
            this.listSort = listSort;
        }

        /**
         * May be null or empty when the store has no categories, so check it before iterating.
         */
        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * 门店分类节点（一级分类，children 为二级分类）
         */
        public static class ChildrenBean {

            /**
             * The fields match the root's. The recursive children list lets the JSON nest to any
             * depth, but both conversions read only one level down.
             */
            private long id;
            private long parentId;
            private String name;
            private String categoryCode;
            private String pictureUrl;
            /** 商品数 */
            private int productNum;
            /**
             * Neither conversion copies listSort, so the converted lists follow the JSON order,
             * not this value.
             */
            private int listSort;
            /** 下一级分类 */
            private List<ChildrenBean> children;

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

            public String getCategoryCode() {
                return categoryCode;
            }

            public void setCategoryCode(String categoryCode) {
                this.categoryCode = categoryCode;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

            public int getProductNum() {
                return productNum;
            }

            public void setProductNum(int productNum) {
                this.productNum = productNum;
            }

            public int getListSort() {
                return listSort;
            }

            public void setListSort(int listSort) {
                this.listSort = listSort;
            }

            /**
             * Returns the live list, not a copy. The setter stores the reference it is given, so
             * changes through either one alter this node.
             */
            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            /**
             * 转成分类管理用的 bean（含下一级子分类）
             */
            public CategoryManageBean convertCategoryBean() {
                // Builds a fresh bean on each call. The node's productNum goes into
                // relationGoodsNum and pictureUrl into picUrl.
                CategoryManageBean bean = new CategoryManageBean();
                bean.setId(id);
                bean.setParentId(parentId);
                bean.setName(name);
                bean.setCategoryCode(categoryCode);
                bean.setPicUrl(pictureUrl);
                bean.setRelationGoodsNum(productNum);
                // Skips both null and empty lists, so setSubcategorys is never called for a leaf
                // and the bean keeps its own default.
                if (children != null && children.size() > 0) {
                    List<CategoryManageBean> list = new ArrayList<>();
                    // Each child is built with chained setters that return the bean. Grandchildren
                    // in child.children are not visited, so a three-level tree becomes two levels
                    // here.
                    for (ChildrenBean child : children) {
                        list.add(new CategoryManageBean().setId(child.id).setParentId(child.parentId)
                                .setName(child.name).setCategoryCode(child.categoryCode).setPicUrl(child.pictureUrl)
                                .setRelationGoodsNum(child.productNum));
                    }
                    bean.setSubcategorys(list);
                }
                return bean;
            }

            /**
             * 转成商品列表左侧的分类 bean；有子分类时第一个子分类默认选中
             */
            public GoodsCategoryBean convertGoodsCategoryBean() {
                // Copies the same id, parent, code and name as convertCategoryBean, but not the
                // picture URL or the product count.
                GoodsCategoryBean bean = new GoodsCategoryBean();
                bean.setId(id).setParentId(parentId).setCategoryCode(categoryCode).setName(name);
                // As in convertCategoryBean, null or empty children leave setSecondCategory
                // uncalled.
                if (children != null && children.size() > 0) {
                    List<GoodsCategoryBean> list = new ArrayList<>();
                    // An index loop is used because the index decides which child is selected.
                    for (int i = 0; i < children.size(); i++) {
                        ChildrenBean child = children.get(i);
                        GoodsCategoryBean childBean = new GoodsCategoryBean();
                        childBean.setId(child.id).setParentId(child.parentId).setCategoryCode(child.categoryCode).setName(child.name);
                        // Only index 0 is selected. For example, children A, B and C give sel
                        // true, false, false. A single child is selected, and with no children
                        // there is no list, so nothing is selected.
                        childBean.setSel(i == 0);
                        list.add(childBean);
                    }
                    // Only the direct children are attached. Their own children are ignored.
                    bean.setSecondCategory(list);
                }
                return bean;
            }
        }
    }
}
