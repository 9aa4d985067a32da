/*
 * Reduces a searched order page to its first order, emitted once; any further orders in the page
 * are dropped.
 */
package com.obvario.hexiao.data.order.function;

import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.bean.OrderListBean;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

/**
 * 订单搜索结果Function
 */
public class OrderByCodeSoResultFunction implements Function<OrderListBean, ObservableSource<OrderBean>> {

    @Override
    public ObservableSource<OrderBean> apply(OrderListBean response) throws Exception {

        // Both a null list and an empty list skip the emit branch.
        if (response.getOrderBeanList() != null && response.getOrderBeanList().size() > 0) {
            return Observable.just(response.getOrderBeanList().get(0));
        }
        return null;
    }
}
