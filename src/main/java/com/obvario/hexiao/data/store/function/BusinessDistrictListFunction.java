/*
 * Converts a list of business district results into a new list of BusinessDistrictBean objects,
 * one per entry and in the same order.
 */
package com.obvario.hexiao.data.store.function;

import com.obvario.hexiao.bean.BusinessDistrictBean;
import com.obvario.hexiao.data.store.response.BusinessDistrictResult;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class BusinessDistrictListFunction implements Function<List<BusinessDistrictResult>, List<BusinessDistrictBean>> {

    @Override
    public List<BusinessDistrictBean> apply(List<BusinessDistrictResult> data) throws Exception {

        // A fresh list is built on each apply, so an empty input yields an empty list.
        List<BusinessDistrictBean> businessDistrictBeans = new ArrayList<>();

        for (BusinessDistrictResult businessDistrictResult:data
                ) {
            BusinessDistrictBean businessDistrictBean = new BusinessDistrictBean();

            // Only id and name are carried over; any other fields of the result are dropped here.
            businessDistrictBean.setId(businessDistrictResult.getId());
            businessDistrictBean.setName(businessDistrictResult.getName());

            businessDistrictBeans.add(businessDistrictBean);
        }

        return businessDistrictBeans ;
    }
}
