/*
 * Turns the remote's order button status entries into OrderTypeBean items one by one, then emits
 * the list once. Each item carries the front status, the zh_CN name and the order statuses it
 * groups.
 */
package com.obvario.hexiao.data.order.function;

import com.obvario.hexiao.bean.OrderTypeBean;
import com.obvario.hexiao.data.order.response.OrderBtnStatusResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单页面按钮状态Function
 */
public class OrderBtnStatusResultFunction implements Function<List<OrderBtnStatusResult>, ObservableSource<List<OrderTypeBean>>> {

    @Override
    public ObservableSource<List<OrderTypeBean>> apply(List<OrderBtnStatusResult> response) throws Exception {
        List<OrderTypeBean> list = new ArrayList<>();
        for (OrderBtnStatusResult bean : response) {
            OrderTypeBean orderTypeBean = new OrderTypeBean();
            orderTypeBean.setOrderType(bean.getFrontStatus());
            // Only the zh_CN text of the name is used, and a null name throws
            // NullPointerException.
            orderTypeBean.setOrderTypeName(bean.getName().getZh_CN());
            //订单状态集合
            if (bean.getOrderStatus() != null) {
                // Statuses are appended to the list the new bean already holds, so that getter
                // must not return null.
                orderTypeBean.getOrderStatus().addAll(bean.getOrderStatus());
            }
            list.add(orderTypeBean);
        }
        return Observable.just(list);
    }
}
