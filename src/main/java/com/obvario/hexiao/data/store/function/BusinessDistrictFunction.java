/*
 * Maps a list of district responses to one display bean inside an RxJava chain; the result is
 * never null, and for an empty list its id is never set.
 */
package com.obvario.hexiao.data.store.function;

import com.obvario.hexiao.bean.BusinessDistrictBean;
import com.obvario.hexiao.data.store.response.BusinessDistrictResult;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Turns the districts bound to a store into the one bean shown on the store settings page. The
 * first district gives the id; when several are bound their names are joined with "、". An empty
 * or null list gives a bean with an empty name, because a map function may not return null.
 */
public class BusinessDistrictFunction implements Function<List<BusinessDistrictResult>, BusinessDistrictBean> {

    @Override
    public BusinessDistrictBean apply(List<BusinessDistrictResult> data) throws Exception {
        BusinessDistrictBean businessDistrictBean = new BusinessDistrictBean();
        // Set before the empty check so that an empty list still yields "" rather than a null
        // name.
        businessDistrictBean.setName("");
        if (data == null || data.isEmpty()) {
            return businessDistrictBean;
        }

        // Only the first entry supplies the id, even when that entry's name is null.
        businessDistrictBean.setId(data.get(0).getId());
        StringBuilder names = new StringBuilder();
        for (BusinessDistrictResult businessDistrictResult : data) {
            // Null names are skipped with no separator, so names A, null, B give "A、B".
            if (businessDistrictResult.getName() == null) {
                continue;
            }
            if (names.length() > 0) {
                names.append("、");
            }
            names.append(businessDistrictResult.getName());
        }
        businessDistrictBean.setName(names.toString());
        return businessDistrictBean;
    }
}
