/*
 * Wraps a list of AfterSaleOrderVO items behind a getter and setter; the list stays null until
 * set.
 */
package com.obvario.hexiao.bean.vo;

import java.util.List;

public class AfterSaleListVO {

    private List<AfterSaleOrderVO> list;

    public List<AfterSaleOrderVO> getList() {
        return list;
    }

    public void setList(List<AfterSaleOrderVO> list) {
        this.list = list;
    }
}
