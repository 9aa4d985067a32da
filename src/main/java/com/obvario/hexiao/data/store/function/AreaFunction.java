/*
 * Maps each area result from the server to a new AreaBean for area selection, keeping input order
 * and copying the abbreviation into the pinyin field and code and name as they are.
 */
package com.obvario.hexiao.data.store.function;

import com.obvario.hexiao.bean.AreaBean;
import com.obvario.hexiao.data.store.response.AreaResult;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

public class AreaFunction implements Function<List<AreaResult>, List<AreaBean>> {

    @Override
    public List<AreaBean> apply(List<AreaResult> results) throws Exception {

        //重新封装区域选择
        List<AreaBean> list = new ArrayList<>();
        // An empty result list produces a new, empty list, and the input list is not modified.
        for (AreaResult areaResult :results
                ) {
            AreaBean areaBean = new AreaBean();
            areaBean.setPinyin(areaResult.getAbbreviation());
            areaBean.setCode(areaResult.getCode());
            areaBean.setName(areaResult.getName());
            list.add(areaBean);
        }

        return list;
    }
}
