/*
 * Paged list of verification results with total and page counts; getWriteOffBeanList converts each
 * result, in order, into a WriteOffBean.
 */
package com.obvario.hexiao.data.order.response;

import com.base.library.data.LibraryBaseResponse;
import com.obvario.hexiao.bean.WriteOffBean;

import java.util.ArrayList;
import java.util.List;

public class VerificationResponse extends LibraryBaseResponse {

    public int total;
    public int totalPages;
    public List<VerificationResult> data;

    public List<WriteOffBean> getWriteOffBeanList() {
        List<WriteOffBean> list = new ArrayList<>();
        // A null data list produces an empty list, so the method never returns null, and each call
        // builds a new list.
        if (null != data) {
            for (VerificationResult bean : data) {
                list.add(bean.convertToWriteOffBean());
            }
        }
        return list;
    }
}
