/*
 * Wraps a list of ReturnAddressBean entries as listObj, which stays null until it is set.
 */
package com.obvario.hexiao.data.store.response;

import com.obvario.hexiao.bean.ReturnAddressBean;

import java.util.List;

public class ReturnAddressResult {

    private List<ReturnAddressBean> listObj;

    public List<ReturnAddressBean> getListObj() {
        return listObj;
    }

    public void setListObj(List<ReturnAddressBean> listObj) {
        this.listObj = listObj;
    }
}
