/*
 * Holds one name/content pair with plain accessors; either value may be null, and the class is
 * Serializable so it can travel inside serialized lists.
 */
package com.obvario.hexiao.bean;

import java.io.Serializable;

/**
 * 费用明细中的一项（名称 / 内容），订单接口的 *DetailList 元素，也用于底部提示框。
 */
public class KVBean implements Serializable {

    /** 名称 */
    private String vname;
    /** 内容 */
    private String vcontent;

    public String getVname() {
        return vname;
    }

    public void setVname(String vname) {
        this.vname = vname;
    }

    public String getVcontent() {
        return vcontent;
    }

    public void setVcontent(String vcontent) {
        this.vcontent = vcontent;
    }
}
