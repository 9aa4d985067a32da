/*
 * Wraps a single AfterSaleDetailVO in the info field; its getter and setter are its only
 * behaviour.
 */
package com.obvario.hexiao.bean.vo;

public class AfterSaleVO {

    private com.obvario.hexiao.bean.vo.AfterSaleDetailVO info;

    public com.obvario.hexiao.bean.vo.AfterSaleDetailVO getInfo() {
        return info;
    }

    public void setInfo(com.obvario.hexiao.bean.vo.AfterSaleDetailVO info) {
        this.info = info;
    }
}
