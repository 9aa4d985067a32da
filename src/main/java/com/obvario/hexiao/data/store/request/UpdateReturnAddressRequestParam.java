/*
 * Wraps a single ReturnAddressBean as addressBean, which stays null until setAddressBean is
 * called.
 */
package com.obvario.hexiao.data.store.request;

import com.obvario.hexiao.bean.ReturnAddressBean;

public class UpdateReturnAddressRequestParam {

    ReturnAddressBean addressBean;

    public ReturnAddressBean getAddressBean() {
        return addressBean;
    }

    public void setAddressBean(ReturnAddressBean addressBean) {
        this.addressBean = addressBean;
    }
}
