/*
 * Maps each after-sale reason from the remote into a CancelOrderCauseBean, keeping input order,
 * and emits the finished list once through Observable.just for use with flatMap.
 */
package com.obvario.hexiao.data.order.function;

import com.obvario.hexiao.bean.CancelOrderCauseBean;
import com.obvario.hexiao.data.order.response.AfterSaleReasonResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 售后原因
 */
public class AfterSaleReasonResultFunction implements Function<List<AfterSaleReasonResult>, ObservableSource<List<CancelOrderCauseBean>>> {

    @Override
    public ObservableSource<List<CancelOrderCauseBean>> apply(List<AfterSaleReasonResult> response) throws Exception {
        List<CancelOrderCauseBean> list = new ArrayList<>();
        for (AfterSaleReasonResult bean : response) {

            CancelOrderCauseBean result = new CancelOrderCauseBean();
            // The reason's code becomes the cause id and its name becomes the title; an empty
            // input emits an empty list.
            result.setCancleCauseId(bean.code)
                    .setCancleResonTitle(bean.name);

            list.add(result);
        }
        return Observable.just(list);
    }
}
