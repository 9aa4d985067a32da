/*
 * Converts the after-sale product list from the remote into OrderRegressionBean items, one per
 * input element and in input order. The finished list is wrapped in Observable.just, so the
 * function fits flatMap. An empty input list yields one empty list.
 */
package com.obvario.hexiao.data.order.function;

import com.obvario.hexiao.bean.OrderRegressionBean;
import com.obvario.hexiao.data.order.response.AfterSaleProductResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 获取售后商品详情Function
 */
public class AfterSaleProductResultFunction implements Function<List<AfterSaleProductResult>, ObservableSource<List<OrderRegressionBean>>> {

    @Override
    public ObservableSource<List<OrderRegressionBean>> apply(List<AfterSaleProductResult> response) throws Exception {

        List<OrderRegressionBean> list = new ArrayList<>();
        // A null response throws NullPointerException here, before any bean is built.
        for (AfterSaleProductResult bean : response) {

            // Several fields are seeded from one value. availableReturnGrossWeight fills the
            // available, inspected, actual and applied weights, and availableReturnProductAmount
            // fills the available, applied and refund amounts. For example, a line with 2.5
            // available weight starts with all four weights at 2.5.
            OrderRegressionBean regression = new OrderRegressionBean();
            //商品编号
            regression.setMpId(bean.mpId)
                    //商品名称
                    .setName(bean.productCname)
                    //图片
                    .setPicUrl(bean.productPicPath)
                    //商品总价
                    .setProductItemAmount(bean.productItemAmount)
                    //销售价格
                    .setProductPriceSale(bean.productPriceSale)
                    //商品数量
                    .setRelationNum(bean.productItemNum)
                    //可售后数量
                    .setAvailableReturnProductItemNum(bean.availableReturnProductItemNum)
                    //可售后量
                    .setAvailableReturnGrossWeight(bean.availableReturnGrossWeight)
                    //验货量
                    .setInspectedWeight(bean.availableReturnGrossWeight)
                    //实退量
                    .setActualWeight(bean.availableReturnGrossWeight)
                    //订单详情编号
                    .setId(bean.id)
                    //订单编号
                    .setOrderCode(bean.orderCode)
                    //可售后金额
                    .setAvailableReturnProductAmount(bean.availableReturnProductAmount)
                    //单位
                    .setUnit(bean.unit)
                    //申售后量
                    .setApplyRetrunWeight(bean.availableReturnGrossWeight)
                    //申售后金额
                    .setApplyReturnAmount(bean.availableReturnProductAmount)
                    //实退金额
                    .setRegressionPrice(bean.availableReturnProductAmount)
                    .setReturnedGrossWeight(bean.returnedGrossWeight)
                    .setReturnedApplyReturnAmount(bean.returnedApplyReturnAmount);

            list.add(regression);
        }
        // Wrapping with just means the list is emitted once and then the stream completes.
        return Observable.just(list);
    }
}
