/*
 * Builds one OrderBean from a verification order result. Header fields such as times, status,
 * receiver, remarks, points, fees and discounts are copied across, and each sold item becomes an
 * OrderBean.Goods. The login operate type given at construction goes into every OrderBean it
 * creates. It returns the bean directly, so it fits map.
 */
package com.obvario.hexiao.data.order.function;

import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.data.order.response.VerificationOrderResult;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 校验订单
 */
public class VerificationOrderResultFunction implements Function<VerificationOrderResult, OrderBean> {

    /**
     * Fixed for the instance's lifetime, since nothing reassigns it after construction.
     */
    private int currentLoginOperateType;

    public VerificationOrderResultFunction(int currentLoginOperateType) {
        this.currentLoginOperateType = currentLoginOperateType;
    }

    @Override
    public OrderBean apply(VerificationOrderResult response) throws Exception {
        // The bean is created before the null check. A null response therefore still yields a bean
        // built with the operate type, but with no fields copied and setGoods never called.
        OrderBean orderBean = new OrderBean(currentLoginOperateType);

        List<OrderBean.Goods> goodList = new ArrayList<>();
        // The receiver mobile is written twice, into both buyerPhone and buyerPhoneStr, and the
        // receiver name and address become the buyer's.
        if (response != null) {

            //下单时间
            orderBean.setSubmitOrderTime(response.getCreateTime());
            //订单号
            orderBean.setOrderCode(response.getOrderCode());
            //订单状态码
            orderBean.setOrderStatus(response.getOrderStatus());
            //订单状态描述
            orderBean.setOrderStatusStr(response.getOrderStatusStr());
            //期望配送时间
            orderBean.setExpectDeliverDate(response.getExpectDeliverDate());
            //收货人姓名
            orderBean.setBuyerName(response.getGoodReceiverName());
            //收货人手机
            orderBean.setBuyerPhone(response.getGoodReceiverMobile());
            //收货人手机
            orderBean.setBuyerPhoneStr(response.getGoodReceiverMobile());
            //收货地址
            orderBean.setBuyerAddress(response.getGoodReceiverAddress());
            //用户备注
            orderBean.setBuyerRemark(response.getOrderRemarkUser());
            //订单获得积分
            orderBean.setOrderGivePoints(response.getOrderGivePoints());
            //邮费
            orderBean.setOrderDeliveryFee(response.getOrderDeliveryFee());
            //优惠券抵扣金额
            orderBean.setOrderPaidByCoupon(response.getOrderPaidByCoupon());
            //活动优惠总额
            orderBean.setOrderPromotionDiscount(response.getOrderPromotionDiscount());


            // A null or empty item list leaves goodList empty, and that empty list is still set on
            // the bean below.
            if (response.getSoItemList() != null && response.getSoItemList().size() > 0) {
                for (VerificationOrderResult.SoItemListBean bean : response.getSoItemList()) {
                    // Each item's productItemAmount goes into the goods price. The original price
                    // and quantity are copied alongside the barcode, name, picture and spec.
                    OrderBean.Goods goods = new OrderBean.Goods();
                    //商品条形码
                    goods.setBarCode(bean.getBarCode());
                    //商品名称
                    goods.setName(bean.getProductCname());
                    //图片地址
                    goods.setPicUrl(bean.getProductPicPath());
                    //商品规格
                    goods.setSpecifications(bean.getStandard());
                    //商品现价
                    goods.setPrice(bean.getProductItemAmount());
                    //商品原价
                    goods.setProductPriceOriginal(bean.getProductPriceOriginal());
                    //购买数量
                    goods.setNum(bean.getProductItemNum());

                    goodList.add(goods);

                }
            }
            orderBean.setGoods(goodList);
        }
        return orderBean;
    }
}
