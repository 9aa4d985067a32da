/*
 * Maps one page of store reviews along with the overall total. Each review holds the reviewer's
 * avatar and nickname, the product, the text, the rating, pictures, a creation time given both as
 * milliseconds and as text, the merchant reply, and any follow-up reviews in children. A follow-up
 * has its own text, pictures and merchant reply, and its id is text, while the top-level review's
 * id is numeric.
 */
package com.obvario.hexiao.data.store.response;

import java.util.List;

/**
 * 评价列表（LibraryBaseResult 的 data）
 */
public class StoreEvaluateResult {

    /**
     * Number of matching reviews across all pages, not the size of listObj; comparing it with the
     * count loaded so far shows whether another page exists.
     */
    private int total;
    /**
     * Reviews on this page only; null if the payload leaves them out.
     */
    private List<ListObjBean> listObj;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public List<ListObjBean> getListObj() {
        return listObj;
    }

    public void setListObj(List<ListObjBean> listObj) {
        this.listObj = listObj;
    }

    public static class ListObjBean {

        /**
         * A primitive long, unlike ChildrenBean.id, which is a String.
         */
        private long id;
        private String userImg;
        private String userNickname;
        private String mpName;
        private String content;
        /** 评分 0~5 */
        private int rate;
        /** 商家回复 */
        private String replyContent;
        /**
         * Addresses of the pictures; null or empty when the review has none.
         */
        private List<String> picList;
        /** 毫秒 */
        private long createTime;
        /**
         * Text sent alongside createTime; nothing here derives one value from the other.
         */
        private String createTimeStr;
        /** 追评（只用第一条） */
        private List<ChildrenBean> children;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getUserImg() {
            return userImg;
        }

        public void setUserImg(String userImg) {
            this.userImg = userImg;
        }

        public String getUserNickname() {
            return userNickname;
        }

        public void setUserNickname(String userNickname) {
            this.userNickname = userNickname;
        }

        public String getMpName() {
            return mpName;
        }

        public void setMpName(String mpName) {
            this.mpName = mpName;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public int getRate() {
            return rate;
        }

        public void setRate(int rate) {
            this.rate = rate;
        }

        public String getReplyContent() {
            return replyContent;
        }

        public void setReplyContent(String replyContent) {
            this.replyContent = replyContent;
        }

        public List<String> getPicList() {
            return picList;
        }

        public void setPicList(List<String> picList) {
            this.picList = picList;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public String getCreateTimeStr() {
            return createTimeStr;
        }

        public void setCreateTimeStr(String createTimeStr) {
            this.createTimeStr = createTimeStr;
        }

        /**
         * Check for null and for size before reading index 0.
         */
        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        /**
         * 追评
         */
        public static class ChildrenBean {

            private String id;
            /** 追评内容 */
            private String content;
            /** 商家对追评的回复 */
            private String replyAddContent;
            /**
             * The follow-up's own pictures, separate from the picList of the parent review.
             */
            private List<String> picList;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            /**
             * Answers the follow-up itself; the merchant's answer to the original review is
             * replyContent on the parent.
             */
            public String getReplyAddContent() {
                return replyAddContent;
            }

            public void setReplyAddContent(String replyAddContent) {
                this.replyAddContent = replyAddContent;
            }

            public List<String> getPicList() {
                return picList;
            }

            public void setPicList(List<String> picList) {
                this.picList = picList;
            }
        }
    }
}
