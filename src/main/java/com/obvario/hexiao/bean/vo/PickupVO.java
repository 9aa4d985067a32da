/*
 * Carries only the tid string of the order that a pick-up code resolved to.
 */
package com.obvario.hexiao.bean.vo;

/**
 * A pick-up code found: the order (tid) it belongs to.
 */
public class PickupVO {

    private String tid;

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
