/*
 * Holds a category response whose data list has top entries, each with its own list of child
 * entries, and turns each entry into one of the two bean types the screens use. A caller reads
 * getData() and, for each DataBean, calls either convertCategoryBean or convertGoodsCategoryBean.
 * Both converters only read the entry and return a new bean, with the entry's children as a single
 * nested list. Fields the converters skip, such as fullNamePath, level, listSort, isLeaves and
 * merchantId, can only be read through the getters.
 */
package com.obvario.hexiao.data.goods.response;

import com.base.library.data.LibraryBaseResponse;
import com.obvario.hexiao.bean.CategoryManageBean;
import com.obvario.hexiao.bean.GoodsCategoryBean;

import java.util.ArrayList;
import java.util.List;

/**
 * The field names in DataBean and ChildBean match the keys of the sample data in the comments, and
 * that sample is the shape this class is read from.
 */
public class GetParentCategoryResult extends LibraryBaseResponse{


    /**
     * data : [{"categoryCode":"B030302","children":[{"categoryCode":"B030302001","fullNamePath":"酒水类 白兰地/干邑白兰地","id":301,"isLeaves":1,"isVisible":1,"level":3,"listSort":1,"merchantId":2,"name":"白兰地/干邑白兰地","parentId":300,"productNum":0}],"fullNamePath":"酒水类/白兰地/金酒","id":300,"isLeaves":0,"isVisible":1,"level":2,"listSort":0,"merchantId":2,"name":"白兰地/金酒","parentId":3,"secondCategotyNum":1},{"categoryCode":"B030303","children":[],"fullNamePath":"酒水类/白兰地/金酒","id":303,"isLeaves":0,"isVisible":1,"level":2,"listSort":0,"merchantId":2,"name":"唇部护理","parentId":3,"secondCategotyNum":0},{"categoryCode":"B030304","children":[],"fullNamePath":"酒水类/白兰地/小屁孩","id":1604,"isLeaves":0,"isVisible":1,"level":2,"listSort":12,"merchantId":2,"name":"小屁孩","parentId":3,"secondCategotyNum":0}]
     */

    private List<DataBean> data;

    /**
     * Returns the stored list itself, without a copy, so changes to it change this response; it is
     * null when nothing was set.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One category at the upper level, with its children one level down; ChildBean has no children
     * field of its own, so a tree built from it is at most two levels deep.
     */
    public static class DataBean {
        /**
         * categoryCode : B030302
         * children : [{"categoryCode":"B030302001","fullNamePath":"酒水类 白兰地/干邑白兰地","id":301,"isLeaves":1,"isVisible":1,"level":3,"listSort":1,"merchantId":2,"name":"白兰地/干邑白兰地","parentId":300,"productNum":0}]
         * fullNamePath : 酒水类/白兰地/金酒
         * id : 300
         * isLeaves : 0
         * isVisible : 1
         * level : 2
         * listSort : 0
         * merchantId : 2
         * name : 白兰地/金酒
         * parentId : 3
         * secondCategotyNum : 1
         */

        private String categoryCode;
        private String fullNamePath;
        private long id;
        /**
         * Held as an int flag rather than a boolean; the sample uses 0 for the parent entry and 1
         * for its child.
         */
        private int isLeaves;
        /**
         * Read by convertCategoryBean only; convertGoodsCategoryBean does not copy visibility.
         */
        private int isVisible;
        private int level;
        private int listSort;
        private long merchantId;
        private String name;
        private long parentId;
        /**
         * The misspelled name is the data key, so it must stay as it is. It is a stored count, not
         * computed from children; in the sample it is 1 with one child and 0 with an empty list,
         * and neither converter uses it.
         */
        private int secondCategotyNum;
        /**
         * May be null or empty; both converters treat the two cases alike and leave the target's
         * sub-list unset.
         */
        private List<ChildBean> children;
        /**
         * Not in the sample data, so it keeps its default of null unless a value arrives or is
         * set.
         */
        private String pictureUrl;
        //一级分类下的商品数量，直接判断所有二级分类下是否还有内容
        private int productNum;

        public int getProductNum() {
            return productNum;
        }

        public void setProductNum(int productNum) {
            this.productNum = productNum;
        }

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

        public String getCategoryCode() {
            return categoryCode;
        }

        public void setCategoryCode(String categoryCode) {
            this.categoryCode = categoryCode;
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

        public int getIsVisible() {
            return isVisible;
        }

        public void setIsVisible(int isVisible) {
            this.isVisible = isVisible;
        }

        public int getLevel() {
            return level;
        }

        public void setLevel(int level) {
            this.level = level;
        }

        public int getListSort() {
            return listSort;
        }

        public void setListSort(int listSort) {
            this.listSort = listSort;
        }

        public long getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(long merchantId) {
            this.merchantId = merchantId;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSecondCategotyNum() {
            return secondCategotyNum;
        }

        public void setSecondCategotyNum(int secondCategotyNum) {
            this.secondCategotyNum = secondCategotyNum;
        }

        public List<ChildBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildBean> children) {
            this.children = children;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        /**
         * Copies id, parent, name, code, picture, product count and visibility (as the status the
         * edit page shows and the isVisible it sends back) into a CategoryManageBean.
         * Subcategories are set only when children is non-null and non-empty, so with no children
         * that field keeps whatever CategoryManageBean defaults to.
         */
        public CategoryManageBean convertCategoryBean() {
            CategoryManageBean bean = new CategoryManageBean();
            bean.setId(id);
            bean.setParentId(parentId);
            bean.setName(name);
            bean.setCategoryCode(categoryCode);
            bean.setPicUrl(pictureUrl);
            bean.setRelationGoodsNum(productNum);
            // The same int is written twice, once as a number and once as text, so an isVisible of
            // 1 becomes status 1 and the string "1".
            bean.setCategoryStatus(isVisible).setIsVisible(String.valueOf(isVisible));
            if (children != null && children.size() > 0) {
                List<CategoryManageBean> list = new ArrayList<>();
                for (int i = 0; i < children.size(); i++) {
                    // Each child is copied with the same fields as the parent, and the list
                    // order follows the response order.
                    list.add(new CategoryManageBean().setId(children.get(i).id).setParentId(children.get(i).parentId).
                            setName(children.get(i).name).setCategoryCode(children.get(i).categoryCode).setPicUrl(children.get(i).pictureUrl)
                            .setRelationGoodsNum(children.get(i).productNum)
                            .setCategoryStatus(children.get(i).isVisible).setIsVisible(String.valueOf(children.get(i).isVisible)));
                }
                bean.setSubcategorys(list);
            }
            return bean;
        }

        /**
         * Copies only id, parentId, categoryCode and name, so picture, product count and
         * visibility are lost here. Children map in response order to a secondCategory list in
         * which only the first item starts selected. With three children the flags come out true,
         * false, false. With no children, secondCategory is never set.
         */
        public GoodsCategoryBean convertGoodsCategoryBean() {
            GoodsCategoryBean bean = new GoodsCategoryBean();
            bean.setId(id).setParentId(parentId).setCategoryCode(categoryCode).setName(name);
            if (children != null && children.size() > 0) {
                List<GoodsCategoryBean> list = new ArrayList<>();
                for (int i = 0; i < children.size(); i++) {
                    GoodsCategoryBean bean1 = new GoodsCategoryBean();
                    bean1.setId(children.get(i).id).setParentId(children.get(i).getParentId()).setCategoryCode(children.get(i).getCategoryCode()).
                            setName(children.get(i).name);
                    // Marks the first child as the default choice; every other child is set to
                    // false explicitly rather than left at its default.
                    if (i == 0) {
                        bean1.setSel(true);
                    } else {
                        bean1.setSel(false);
                    }
                    list.add(bean1);
                }
                bean.setSecondCategory(list);
            }
            return bean;
        }

        /**
         * Child category under a DataBean. It has productNum and pictureUrl like its parent but no
         * secondCategotyNum, and both converters copy its fields in the same way as the parent's.
         */
        public static class ChildBean {
            /**
             * categoryCode : B030302001
             * fullNamePath : 酒水类 白兰地/干邑白兰地
             * id : 301
             * isLeaves : 1
             * isVisible : 1
             * level : 3
             * listSort : 1
             * merchantId : 2
             * name : 白兰地/干邑白兰地
             * parentId : 300
             * productNum : 0
             */

            private String categoryCode;
            private String fullNamePath;
            private long id;
            private int isLeaves;
            private int isVisible;
            private int level;
            private int listSort;
            private long merchantId;
            private String name;
            private long parentId;
            private String pictureUrl;
            /**
             * Copied into relationGoodsNum by convertCategoryBean; the sample child shows 0.
             */
            private int productNum;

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

            public String getCategoryCode() {
                return categoryCode;
            }

            public void setCategoryCode(String categoryCode) {
                this.categoryCode = categoryCode;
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

            public int getIsVisible() {
                return isVisible;
            }

            public void setIsVisible(int isVisible) {
                this.isVisible = isVisible;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getListSort() {
                return listSort;
            }

            public void setListSort(int listSort) {
                this.listSort = listSort;
            }

            public long getMerchantId() {
                return merchantId;
            }

            public void setMerchantId(long merchantId) {
                this.merchantId = merchantId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }


            public int getProductNum() {
                return productNum;
            }

            public void setProductNum(int productNum) {
                this.productNum = productNum;
            }

            public String getPictureUrl() {
                return pictureUrl;
            }

            public void setPictureUrl(String pictureUrl) {
                this.pictureUrl = pictureUrl;
            }

        }
    }
}
