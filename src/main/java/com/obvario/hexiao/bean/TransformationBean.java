/*
 * Has the same vname/vcontent shape as KVBean but is a separate type. fastjson fills the private
 * fields through the implicit no-argument constructor and the public setters, so those must stay.
 */
package com.obvario.hexiao.bean;

import java.io.Serializable;

/**
 * 账单明细 *Detail 字段（JSON 数组文本）中的一项，由 fastjson 解析：{"vname": ..., "vcontent": ...}
 */
public class TransformationBean implements Serializable {

    /** 名称 */
    private String vname;
    /** 内容（金额等） */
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
