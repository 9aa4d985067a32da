/*
 * Groups entries under one first letter; each DataBean pairs a numeric id with its display name
 * for the area or business-circle pickers.
 */
package com.obvario.hexiao.bean;

import java.util.List;

/**
 * 按拼音首字母分组的列表（选择区域 / 商圈对话框）
 */
public class PinyinBean {

    /** 首字母 */
    private String pinyin;
    /** 该首字母下的条目 */
    private List<DataBean> names;

    public String getPinyin() {
        return pinyin;
    }

    public void setPinyin(String pinyin) {
        this.pinyin = pinyin;
    }

    public List<DataBean> getNames() {
        return names;
    }

    public void setNames(List<DataBean> names) {
        this.names = names;
    }

    /**
     * One entry under a letter. Its id is a primitive long, so an unset id reads 0; its name may
     * be null.
     */
    public static class DataBean {

        /** 区域代码或商圈 id */
        private long id;
        private String name;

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
