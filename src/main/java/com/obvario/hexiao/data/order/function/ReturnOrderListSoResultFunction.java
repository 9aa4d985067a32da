/*
 * Maps a paged return-order response onto an OrderListBean, as an RxJava Function applied once per
 * response. apply copies the page counts, then builds one OrderBean per data entry: return fields,
 * fields from the nested getSo() object when present, invoice text, a timeline from
 * getReturnProgresses, and the returned items. The operate type given to the constructor is the
 * only stored state and decides which parts are filled; type 0 also gets a fee breakdown from
 * getAtHomeFeeList. getFormatDateString trims date-time text to the part after the first space for
 * the times shown.
 */
package com.obvario.hexiao.data.order.function;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.base.library.util.StringUtils;
import com.base.library.util.TextUtil;
import com.obvario.hexiao.bean.LogisticsBean;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.bean.OrderListBean;
import com.obvario.hexiao.data.order.response.ReturnOrderListSoResult;
import com.obvario.hexiao.util.DateUtils;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Apart from the operate type this class keeps no state, so one instance can be reused for every
 * page fetched under the same login; a different operate type needs a new instance, because the
 * field is set only in the constructor.
 */
public class ReturnOrderListSoResultFunction implements Function<ReturnOrderListSoResult, OrderListBean> {

    /**
     * Operate type of the current login, also handed to every OrderBean built. Value 0 selects the
     * fuller branch (seq number, fees, payment flow, original goods kept apart from returned
     * goods), any other value gets refund rows instead, and values 0, 1 and 2 together widen which
     * statuses show the auto-accept tip.
     */
    private int currentLoginOperateType;

    public ReturnOrderListSoResultFunction(int currentLoginOperateType) {
        this.currentLoginOperateType = currentLoginOperateType;
    }

    /**
     * Keeps the order of the response's data list. The bean list is attached to orderListBean
     * before it is filled, so entries added in the loop appear in the result. A null getData()
     * would throw at the loop, so the response must carry a data list; an empty list gives a bean
     * with only the totals set.
     */
    @Override
    public OrderListBean apply(ReturnOrderListSoResult returnOrderListByReturnSoResult) throws Exception {
        // Read once per call so every order in the page gets the same reference time for its
        // prepare countdown (setPrepareCurTimeMills below), rather than a slightly different one
        // each.
        long currentTime = System.currentTimeMillis();
        OrderListBean orderListBean = new OrderListBean();
        orderListBean.setTotal(returnOrderListByReturnSoResult.getTotal());
        orderListBean.setTotalPages(returnOrderListByReturnSoResult.getTotalPages());
        List<OrderBean> orderBeanList = new ArrayList<>();
        orderListBean.setOrderBeanList(orderBeanList);
        for (ReturnOrderListSoResult.DataBean dataBean : returnOrderListByReturnSoResult.getData()) {
            OrderBean orderBean = new OrderBean(currentLoginOperateType);
            //订单信息
            orderBean.setSubmitOrderTime(dataBean.getCreateTime());
            orderBean.setOrderCode(dataBean.getOrderCode());
            orderBean.setOrderId(dataBean.getId());
            //售后
            orderBean.setReturnOrder(true);
            orderBean.setReturnCode(dataBean.getReturnCode());
            orderBean.setReturnTypeStr(dataBean.getTypeStr());
            orderBean.setReturnStatus(dataBean.getReturnStatus());
            orderBean.setIsPickUp(dataBean.getIsPickUp());
            // Both orderId and returnId are filled from the same getId() of the return entry, not
            // from the nested getSo() object.
            orderBean.setReturnId(dataBean.getId());
            orderBean.setAuditReason(dataBean.getAuditReason());
            // Only a non-empty reason is copied, so an empty one leaves whatever the OrderBean
            // already holds.
            if (!StringUtils.isEmpty(dataBean.getServiceReturnReason()))
                orderBean.setServiceReturnReason(dataBean.getServiceReturnReason());
            //实际金额
            orderBean.setActualReturnAmount(dataBean.getReturnTotalAmount());
            // The shown packaging fee feeds both the actual return packaging fee and, a few lines
            // down, packingFee; packingFee and orderDeliveryFee set here are only defaults,
            // because both are overwritten from getSo() when that object is present.
            orderBean.setActualReturnPackagingFee(dataBean.getShowPackagingFee());
            //运费
            orderBean.setOrderDeliveryFee(dataBean.getFreight());
            //包装费
            orderBean.setPackingFee(dataBean.getShowPackagingFee());
            // Shared pay list: filled here from refund rows for non-zero types, or from the
            // payment flow for type 0 further down, and later passed to getReturnProgresses. For
            // non-zero types it is attached even when the refund list is null, so the bean gets an
            // empty list rather than none.
            List<OrderBean.Pay> paysList = new ArrayList<>();
            if (currentLoginOperateType != 0) {
                List<ReturnOrderListSoResult.DataBean.Refundment> refundmentList = dataBean.getRefundmentList();
                if (refundmentList != null) {
                    for (ReturnOrderListSoResult.DataBean.Refundment item : refundmentList) {
                        OrderBean.Pay pay = new OrderBean.Pay();
                        // Each row name is the channel text followed by a fixed suffix, e.g.
                        // channel "X" gives "X退回"; the type 0 timeline rows built in
                        // getReturnProgresses use the bare channel text.
                        pay.setPayName(item.getChannelStr() + "退回");
                        pay.setPayMoney(item.getAmount());
                        paysList.add(pay);
                    }
                }
                //支付渠道
                orderBean.setPayList(paysList);
            }

            // Everything up to the invoice section depends on this nested object; when it is null
            // the order keeps only the return fields above, and type 0 gets no pay list, goods,
            // seq number or fee list.
            ReturnOrderListSoResult.DataBean.SoBean so = dataBean.getSo();
            if (so != null) {
                //平台Or外卖
                orderBean.setOrderSource(dataBean.getSo().getOrderSource());
                //包装费
                orderBean.setPackingFee(dataBean.getSo().getPackagingFee());
                //订单状态
                orderBean.setOrderStatus(so.getOrderStatus());
                orderBean.setOrderStatusStr(so.getOrderStatusStr());
                orderBean.setOrderDeliveryMethodId(so.getOrderDeliveryMethodId());//配送方式
                orderBean.setPrepareCurTimeMills(currentTime);
                orderBean.setPrepareStatus(so.getPrepareStatus());
                orderBean.setCanStartPickUp(so.getCanStartPickUp());
                orderBean.setPrepareTime(so.getPrepareTime());
                // Zero picks the regular time string; any other value, not only 1, picks the
                // advance variant, while the pre-order flag below is set only for exactly 1.
                if (so.getIsAdvanceOrder() == 0) {
                    orderBean.setHmspreTimeStr(so.getHmspreTimeStr());
                } else {
                    orderBean.setHmspreTimeStr(so.getAdvanceHMSPreTimeStr());
                }
                //实付金额
                orderBean.setOrderAmount(so.getPaymentAmount());
                //预计获得积分
                orderBean.setBonusPoints(so.getOrderGivePoints());
                //预计到账收入
                orderBean.setEstimatedIncome(so.getSettlementAmount());
                //买家地址
                orderBean.setBuyerAddress(so.getGoodReceiverAddress());
                //买家姓名
                orderBean.setBuyerName(so.getGoodReceiverName());
                //买家电话
                orderBean.setBuyerPhone(so.getGoodReceiverMobile());
                orderBean.setBuyerPhoneStr(so.getGoodReceiverMobile());
                orderBean.setOrderGivePoints(so.getOrderGivePoints());
                orderBean.setOrderDeliveryFee(so.getOrderDeliveryFee());
                orderBean.setOrderPromotionDiscount(so.getOrderPromotionDiscount());
                orderBean.setBuyerRemark(so.getOrderRemarkUser());

                // 实名认证复制
                if (so.getRealNameAuthDTO() != null) {
                    orderBean.setRealName(so.getRealNameAuthDTO().getRealName());
                    orderBean.setIdentityCardNumber(so.getRealNameAuthDTO().getIdentityCardNumber());
                    orderBean.setIdentityCardImg1(so.getRealNameAuthDTO().getIdentityCardImg1());
                    orderBean.setIdentityCardImg2(so.getRealNameAuthDTO().getIdentityCardImg2());
                }

                //预定单
                if (so.getIsAdvanceOrder() == 1) {
                    orderBean.setPreOrder(true);
                    orderBean.setArrivalTime("送达日期 " + so.getExpectArrivalStartTime() + "送达");
                } else {
                    orderBean.setArrivalTime("立即送达 " + getFormatDateString(so.getExpectArrivalStartTime()) + "前送达");
                }
                // For delivery method ids 20, 21 and 24 the arrival text set just above is
                // replaced, using the unstripped start time. The null check comes first because
                // equals is called on the id itself.
                if (so.getOrderDeliveryMethodId() != null) {
                    if (so.getOrderDeliveryMethodId().equals("20") || so.getOrderDeliveryMethodId().equals("21") || so.getOrderDeliveryMethodId().equals("24"))
                        orderBean.setArrivalTime(so.getExpectArrivalStartTime() + "前自提");
                }
                // Seq number and fee breakdown are filled only for type 0; getAtHomeFeeList
                // receives the whole entry and reads getSo() again itself.
                if (currentLoginOperateType == 0) {
                    orderBean.setNo(so.getSeqNo());
                    orderBean.setFeeList(getAtHomeFeeList(dataBean));
                }
                if (!TextUtil.isEmpty(so.getExtField5()))
                    orderBean.setDistance(so.getExtField5());
                // The contains checks are a cheap filter on the raw text before parsing; a value
                // holding those letters elsewhere still reaches the parser, where a missing key
                // makes get throw JSONException. A JSON null converts to the text "null", which is
                // why that text is rejected. Any parse or number failure is logged and leaves the
                // coordinate unset without stopping the rest of the order.
                if (!TextUtil.isEmpty(so.getExtInfo())) {
                    if (so.getExtInfo().contains("lat") && so.getExtInfo().contains("lng")) {
                        try {
                            JSONObject jsonObject = new JSONObject(so.getExtInfo());
                            String lat = jsonObject.get("lat").toString();
                            String lng = jsonObject.get("lng").toString();
                            if (!TextUtil.isEmpty(lng) && !TextUtil.isEmpty(lat) && !lng.equals("null") && !lat.equals("null"))
                                orderBean.setBuyerLatLng(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        } catch (NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }
                }

                //支付记录
                if (currentLoginOperateType == 0) {
                    List<ReturnOrderListSoResult.DataBean.SoBean.SoOrderpayFllowListBean> soOrderpayFllowList = so.getSoOrderpayFllowList();
                    if (soOrderpayFllowList != null) {
                        for (ReturnOrderListSoResult.DataBean.SoBean.SoOrderpayFllowListBean soOrderpayFllowListBean : soOrderpayFllowList) {
                            OrderBean.Pay pay = new OrderBean.Pay();
                            pay.setPayName(soOrderpayFllowListBean.getPaymentChannelStr());
                            pay.setPayMoney(soOrderpayFllowListBean.getAmount());
                            paysList.add(pay);
                        }
                    }
                    orderBean.setPayList(paysList);
                }

                //核销码
                List<ReturnOrderListSoResult.DataBean.SoBean.SoVerificationCodeListBean>
                        soVerificationCodeList = so.getSoVerificationCodeList();
                // A null code list leaves the bean's codes unset, and an empty one sets nothing
                // either. The same list object is attached on every pass, so the bean holds all
                // codes once the loop ends.
                if (soVerificationCodeList != null) {
                    List<OrderBean.VerificationCode> verificationCodes = new ArrayList<>();
                    for (ReturnOrderListSoResult.DataBean.SoBean.SoVerificationCodeListBean item : soVerificationCodeList) {
                        OrderBean.VerificationCode verificationCode = new OrderBean.VerificationCode();
                        verificationCode.setCode(item.getVerificationCode());

                        // A code counts as used when its verifiable count minus its refunded count
                        // is zero or less: 3 and 1 give 2, so unused; 2 and 2 give 0, so used.
                        if (item.getCanVerifyNum() - item.getRefundedNum() > 0) {
                            verificationCode.setUsed(false);
                        } else {
                            verificationCode.setUsed(true);
                        }
                        verificationCodes.add(verificationCode);
                        orderBean.setVerificationCodes(verificationCodes);

                        //过期时间取第一个有值的
                        if (item.getExpiryTime() != null && TextUtil.isEmpty(orderBean.getVerificationCodesDate())) {
                            orderBean.setVerificationCodesDate(DateUtils.getFormatDate2D(item.getExpiryTime()));
                        }
                    }
                }

                //商品List
                if (currentLoginOperateType == 0) {
                    List<ReturnOrderListSoResult.DataBean.SoBean.SoItemListBean> soItemList = so.getSoItemList();
                    if (soItemList != null) {
                        List<OrderBean.Goods> goodsList = new ArrayList<>();
                        for (ReturnOrderListSoResult.DataBean.SoBean.SoItemListBean soItemListBean : soItemList) {
                            OrderBean.Goods goods = new OrderBean.Goods();
                            goods.setId(soItemListBean.getId());
                            // The item count is cast to int, dropping any fractional part.
                            goods.setNum((int) soItemListBean.getProductItemNum());
                            // 有折扣
                            if (soItemListBean.getSoShareAmountVO() != null && soItemListBean.getSoShareAmountVO().getAmountSharePromotion() != 0) {
                                goods.setDiscount(true);
                                goods.setDiscountPrice(soItemListBean.getProductPriceSale());
                            } else {
                                goods.setDiscount(false);
                            }
                            goods.setDeliveryNum(soItemListBean.getDeliveryNum());
                            goods.setUnDeliveryNum(soItemListBean.getUnDeliveryNum());
                            goods.setUnDoNum(soItemListBean.getUnDoNum());
                            // 正常菜品金额
                            goods.setItemPrice(soItemListBean.getProductPriceSale());
                            // 实际金额
                            goods.setPrice(soItemListBean.getProductItemBeforeAmount());
                            goods.setName(soItemListBean.getProductCname());
                            goods.setProductPriceOriginal(soItemListBean.getProductPriceOriginal());
                            goods.setPicUrl(soItemListBean.getProductPicPath());
                            goods.setBarCode(soItemListBean.getBarCode());

                            // The standard text must be a JSON array of objects with a value key;
                            // the values are joined with commas, e.g.
                            // [{"value":"L"},{"value":"Red"}] gives "L,Red". On a parse error or a
                            // missing key the values gathered so far are still stored, so a bad
                            // second element leaves just "L", and an unparsable array stores an
                            // empty string.
                            if (!TextUtil.isEmpty(soItemListBean.getStandard())) {
                                String standard = "";
                                try {
                                    JSONArray jsonArray = new JSONArray(soItemListBean.getStandard());
                                    for (int j = 0; j < jsonArray.length(); j++) {
                                        JSONObject jsonObject = jsonArray.getJSONObject(j);
                                        if ("".equals(standard)) {
                                            standard = jsonObject.getString("value");
                                        } else {
                                            standard = standard + "," + jsonObject.getString("value");
                                        }
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                                goods.setSpecifications(standard);
                            }

                            if (!TextUtil.isEmpty(soItemListBean.getArtNo())) {
                                goods.setArticleNumber(soItemListBean.getArtNo());
                            }

                            goodsList.add(goods);
                        }

                        orderBean.setGoods(goodsList);
                    }
                }
            }

            // 发票信息
            if (dataBean.getSoInvoice() != null) {
                String invoiceStr = "";
                if (dataBean.getSoInvoice().getInvoiceType() == 1) {
                    invoiceStr = "普通发票";
                } else if (dataBean.getSoInvoice().getInvoiceType() == 2) {
                    invoiceStr = "增值税发票";
                }
                if (dataBean.getSoInvoice().getIsNeedDetails() == 1) {
                    invoiceStr = invoiceStr + " 明细";
                }
                if (dataBean.getSoInvoice().getInvoiceMode() == 1) {
                    invoiceStr = invoiceStr + "（电子）";
                } else if (dataBean.getSoInvoice().getInvoiceMode() == 2) {
                    invoiceStr = invoiceStr + "（纸质）";
                }
                if (dataBean.getSoInvoice().getInvoiceTitleType() == 1) {
                    invoiceStr = invoiceStr + "个人";
                } else if (!TextUtil.isEmpty(dataBean.getSoInvoice().getInvoiceTitleContent())) {
                    invoiceStr = invoiceStr + "\n" + dataBean.getSoInvoice().getInvoiceTitleContent();
                }
                orderBean.setInvoiceStr(invoiceStr);
            }

            // The timeline is attached only when it has at least one step; statuses outside the
            // handled set give an empty list and leave the bean's default.
            List<OrderBean.ReturnProgress> returnProgresses = getReturnProgresses(dataBean, paysList);

            if (returnProgresses != null && returnProgresses.size() > 0) {
                orderBean.setReturnProgressList(returnProgresses);
            }

            // Uses only the part after the first space of the create time, while the submit time
            // set at the top of the loop keeps the full text.
            orderBean.setReturnTime(getFormatDateString(dataBean.getCreateTime()));

            // Returned items mirror the original item mapping above, but the count is the return
            // count, the price is the applied return amount, and the bar code is set only when
            // non-empty.
            List<ReturnOrderListSoResult.DataBean.SoReturnItemListBean> soReturnItemList = dataBean.getSoReturnItemList();
            if (soReturnItemList != null) {
                List<OrderBean.Goods> goodsList = new ArrayList<>();
                for (ReturnOrderListSoResult.DataBean.SoReturnItemListBean soItemListBean : soReturnItemList) {
                    OrderBean.Goods goods = new OrderBean.Goods();
                    goods.setId(soItemListBean.getId());
                    goods.setNum((int) soItemListBean.getReturnProductItemNum());
                    // 有折扣
                    if (soItemListBean.getSoShareAmountVO() != null && soItemListBean.getSoShareAmountVO().getAmountSharePromotion() != 0) {
                        goods.setDiscount(true);
                        goods.setDiscountPrice(soItemListBean.getProductPriceSale());
                    } else {
                        goods.setDiscount(false);
                    }
                    // 正常菜品金额
                    goods.setItemPrice(soItemListBean.getProductPriceSale());
                    // 申请退货金额
                    goods.setPrice(soItemListBean.getApplyReturnAmount());
                    goods.setProductPriceOriginal(soItemListBean.getProductPriceOriginal());
                    goods.setName(soItemListBean.getProductCname());
                    goods.setPicUrl(soItemListBean.getProductPicPath());

                    // Same comma join as for the original items, e.g. values "M" and "Blue" give
                    // "M,Blue", with the same partial result on a parse error.
                    if (!TextUtil.isEmpty(soItemListBean.getStandard())) {
                        String standard = "";
                        try {
                            JSONArray jsonArray = new JSONArray(soItemListBean.getStandard());
                            for (int j = 0; j < jsonArray.length(); j++) {
                                JSONObject jsonObject = jsonArray.getJSONObject(j);
                                if ("".equals(standard)) {
                                    standard = jsonObject.getString("value");
                                } else {
                                    standard = standard + "," + jsonObject.getString("value");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        goods.setSpecifications(standard);
                    }
                    if (!TextUtil.isEmpty(soItemListBean.getArtNo())) {
                        goods.setArticleNumber(soItemListBean.getArtNo());
                    }
                    if (!TextUtil.isEmpty(soItemListBean.getBarCode())) {
                        goods.setBarCode(soItemListBean.getBarCode());
                    }
                    goodsList.add(goods);
                }
                //售后单原商品List
                if (currentLoginOperateType == 0) {
                    orderBean.setReturnGoods(goodsList);
                } else {
                    orderBean.setGoods(goodsList);
                }
            }

            orderBeanList.add(orderBean);

        }
        return orderListBean;
    }

    /**
     * Builds the return timeline oldest step first, then reverses it so the newest comes first.
     * Only statuses 9000, 4099, 4041, 4040, 4030, 4020, 4010 and 4000 produce steps; any other
     * status returns an empty list. Example: status 4040 with pick-up flag "1" and a courier
     * number yields initial request, agreement, courier and receipt steps, returned as receipt,
     * courier, agreement, initial.
     */
    private List<OrderBean.ReturnProgress> getReturnProgresses(ReturnOrderListSoResult.DataBean dataBean, List<OrderBean.Pay> paysList) {
        List<OrderBean.ReturnProgress> returnProgressList = new ArrayList<>();
        if (dataBean.getReturnStatus() == 9000 || dataBean.getReturnStatus() == 4099
                || dataBean.getReturnStatus() == 4041 || dataBean.getReturnStatus() == 4040
                || dataBean.getReturnStatus() == 4030 || dataBean.getReturnStatus() == 4020
                || dataBean.getReturnStatus() == 4010 || dataBean.getReturnStatus() == 4000) {
            OrderBean.ReturnProgress returnProgress1 = new OrderBean.ReturnProgress();

            // The first step's name depends on the source text; sources 1, 2, 3, 6, 7 and 8 each
            // map to a fixed name, and an empty or other source falls back to the generic customer
            // request name.
            if (!TextUtils.isEmpty(dataBean.getSource()) && dataBean.getSource().equals("1")) {
                returnProgress1.setProgressName("商家发起售后");
            } else if (!TextUtils.isEmpty(dataBean.getSource()) && dataBean.getSource().equals("2")) {
                returnProgress1.setProgressName("顾客申请部分退款");
            } else if (!TextUtils.isEmpty(dataBean.getSource()) && dataBean.getSource().equals("3")) {
                returnProgress1.setProgressName("顾客申请整单退款");
            } else if (!TextUtils.isEmpty(dataBean.getSource()) && dataBean.getSource().equals("6")) {
                returnProgress1.setProgressName("商家发起退差");
            } else if (!TextUtils.isEmpty(dataBean.getSource()) && dataBean.getSource().equals("7")) {
                returnProgress1.setProgressName("商家发起部分退款");
            } else if (!TextUtils.isEmpty(dataBean.getSource()) && dataBean.getSource().equals("8")) {
                returnProgress1.setProgressName("商家取消订单");
            } else {
                returnProgress1.setProgressName("顾客申请退款");
            }

            // The tip is the fixed prefix, the reason text if any, then the remark in parentheses
            // with line breaks removed: reason "R" and remark "a\nb" give the prefix followed by
            // "R(ab)"; with no remark the parentheses are left out.
            String reason = "退款原因：";
            String reasonStr = "";
            if (!StringUtils.isEmpty(dataBean.getReturnReasonStr()))
                reasonStr = dataBean.getReturnReasonStr();
            if (!StringUtils.isEmpty(dataBean.getReturnRemark())) {
                reason = reason + reasonStr + "(" + dataBean.getReturnRemark().replace("\n", "") + ")";
            } else {
                reason = reason + reasonStr;
            }

            returnProgress1.setProgressTips(reason);
            if (!TextUtil.isEmpty(dataBean.getCreateTime())) {
                returnProgress1.setProgressTime(dataBean.getCreateTime());
            }

            // Empty picture URLs are skipped; the list is attached whenever the source list is
            // non-null, even if every URL was empty.
            List<String> pics = new ArrayList<>();
            List<ReturnOrderListSoResult.SoReturnPicListBean> soReturnPicList = dataBean.getSoReturnPicList();
            if (soReturnPicList != null) {
                for (ReturnOrderListSoResult.SoReturnPicListBean it : soReturnPicList) {
                    if (!TextUtil.isEmpty(it.getPicUrl())) {
                        pics.add(it.getPicUrl());
                    }
                }
                returnProgress1.setReturnPics(pics);
            }

            //退回的渠道
            if (currentLoginOperateType == 0) {
                returnProgress1.setReturnAmount(dataBean.getReturnTotalAmount());
                List<ReturnOrderListSoResult.DataBean.Refundment> refundmentList = dataBean.getRefundmentList();
                if (refundmentList != null) {
                    List<OrderBean.Pay> returnPays = new ArrayList<>();
                    for (ReturnOrderListSoResult.DataBean.Refundment item : refundmentList) {
                        OrderBean.Pay pay = new OrderBean.Pay();
                        pay.setPayName(item.getChannelStr());
                        pay.setPayMoney(item.getAmount());
                        returnPays.add(pay);
                    }
                    if (returnPays.size() > 0)
                        returnProgress1.setPays(returnPays);
                }
            }

            // Types other than 0, 1 and 2 show the auto-accept tip only in status 4000; types 0, 1
            // and 2 also show it in status 4030. Either way a non-empty trigger time is needed,
            // since it opens the tip text.
            if (currentLoginOperateType != 0 && currentLoginOperateType != 1 && currentLoginOperateType != 2) {
                if (dataBean.getReturnStatus() == 4000 && !TextUtil.isEmpty(dataBean.getTriggerAfterMinutesTime())) {//待处理
                    String autoAcceptTips = dataBean.getTriggerAfterMinutesTime() + "前未处理，将自动同意并退款";
                    returnProgress1.setAutoAcceptTips(autoAcceptTips);
                }
            } else {
                if (dataBean.getReturnStatus() == 4000 || dataBean.getReturnStatus() == 4030) {//待处理
                    if (!TextUtil.isEmpty(dataBean.getTriggerAfterMinutesTime())) {
                        String autoAcceptTips = dataBean.getTriggerAfterMinutesTime() + "前未处理，将自动同意并退款";
                        returnProgress1.setAutoAcceptTips(autoAcceptTips);
                    }
                }

            }
            returnProgressList.add(returnProgress1);


            // After the first step the status decides what follows: 9000 adds one step timed by
            // the update time, 4020 one step timed by the audit time, 4000 adds none, and the rest
            // go through the pick-up flag below.
            if (dataBean.getReturnStatus() == 9000) {
                OrderBean.ReturnProgress returnProgress2 = new OrderBean.ReturnProgress();
                returnProgress2.setNeedLeftIcon(true);
                returnProgress2.setProgressName("顾客取消申请");
                if (!TextUtil.isEmpty(dataBean.getUpdateTime())) {
                    returnProgress2.setProgressTime(dataBean.getUpdateTime());
                }
                returnProgressList.add(returnProgress2);
            } else if (dataBean.getReturnStatus() == 4099//已退款
                    || dataBean.getReturnStatus() == 4041//验货不通过
                    || dataBean.getReturnStatus() == 4040//已收货
                    || dataBean.getReturnStatus() == 4030//待寄回
                    || dataBean.getReturnStatus() == 4020//卖家拒绝
                    || dataBean.getReturnStatus() == 4010//卖家同意退货
            ) {

                if (dataBean.getReturnStatus() == 4020) {//卖家拒绝
                    OrderBean.ReturnProgress returnProgress2 = new OrderBean.ReturnProgress();
                    returnProgress2.setNeedLeftIcon(true);
                    returnProgress2.setProgressName("商家拒绝");
                    if (!TextUtil.isEmpty(dataBean.getAuditTime())) {
                        returnProgress2.setProgressTime(dataBean.getAuditTime());
                    }
                    returnProgressList.add(returnProgress2);
                } else if (dataBean.getReturnStatus() == 4099//已退款
                        || dataBean.getReturnStatus() == 4041//验货不通过
                        || dataBean.getReturnStatus() == 4040//已收货
                        || dataBean.getReturnStatus() == 4030//待寄回
                        || dataBean.getReturnStatus() == 4010//卖家同意退货
                ) {
                    // Pick-up flag "0" leads to a single agreement step, named by auto-audit "1"
                    // first, then by source 2, 7 or 6, then the default. Its time is the audit
                    // time, replaced by the completion time when that is present. Any other flag,
                    // including an empty one, takes the goods-return path below.
                    if (!TextUtils.isEmpty(dataBean.getIsPickUp()) && dataBean.getIsPickUp().equals("0")) {
                        OrderBean.ReturnProgress returnProgress2 = new OrderBean.ReturnProgress();
                        returnProgress2.setNeedLeftIcon(true);
                        if ("1".equals(dataBean.getIsAutoAudit())) {
                            returnProgress2.setProgressName("系统自动退款");
                        } else if (!TextUtils.isEmpty(dataBean.getSource()) && (dataBean.getSource().equals("2") || dataBean.getSource().equals("7") || dataBean.getSource().equals("6"))) {
                            returnProgress2.setProgressName("商家同意部分退款");
                        } else {
                            returnProgress2.setProgressName("商家同意退款");
                        }
                        returnProgress2.setProgressTips("退款将自动退还给客户");
                        if (!TextUtil.isEmpty(dataBean.getAuditTime())) {
                            returnProgress2.setProgressTime(dataBean.getAuditTime());
                        }
                        if (!TextUtil.isEmpty(dataBean.getCompletionTime())) {
                            returnProgress2.setProgressTime(dataBean.getCompletionTime());
                        }
                        returnProgressList.add(returnProgress2);
                    } else {

                        OrderBean.ReturnProgress returnProgress2 = new OrderBean.ReturnProgress();
                        returnProgress2.setNeedLeftIcon(true);
                        // Return type text 0 and 1 pick specific waiting names; an empty or other
                        // value uses the generic one.
                        if (!TextUtils.isEmpty(dataBean.getGoodsReturnType()) && dataBean.getGoodsReturnType().equals("0")) {
                            returnProgress2.setProgressName("商家同意，等待顾客寄回");
                        } else if (!TextUtils.isEmpty(dataBean.getGoodsReturnType()) && dataBean.getGoodsReturnType().equals("1")) {
                            returnProgress2.setProgressName("商家同意，等待顾客到店退货");
                        } else {
                            returnProgress2.setProgressName("商家同意，等待顾客退货");
                        }

                        if (!TextUtil.isEmpty(dataBean.getAuditTime())) {
                            returnProgress2.setProgressTime(dataBean.getAuditTime());
                        }
                        returnProgressList.add(returnProgress2);

                        //订单填写物流信息
                        if (dataBean.getReturnStatus() == 4099
                                || dataBean.getReturnStatus() == 4041
                                || dataBean.getReturnStatus() == 4040//已收货
                                || dataBean.getReturnStatus() == 4030//待寄回
                        ) {
                            // The courier step is added only when a courier number exists; it is
                            // timed by the database update time, and its logistics bean uses a
                            // fixed package label plus the picture of the first returned item when
                            // the return item list is non-empty.
                            if (!TextUtils.isEmpty(dataBean.getCourierNumber())) {
                                OrderBean.ReturnProgress returnProgress4 = new OrderBean.ReturnProgress();

                                returnProgress4.setNeedLeftIcon(true);
                                returnProgress4.setProgressName("顾客已寄回，等待商家确认");

                                returnProgress4.setProgressTips("承运方：" + dataBean.getLogisticsCompany());
                                returnProgress4.setLogicsNumber(dataBean.getCourierNumber());

                                if (!TextUtil.isEmpty(dataBean.getUpdateTimeDb())) {
                                    returnProgress4.setProgressTime(dataBean.getUpdateTimeDb());
                                }

                                LogisticsBean logisticsBean = new LogisticsBean();
                                logisticsBean.setPackageName("包裹1");
                                if (dataBean.getSoReturnItemList() != null && dataBean.getSoReturnItemList().size() > 0)
                                    logisticsBean.setPackagePic(dataBean.getSoReturnItemList().get(0).getProductPicPath());
                                logisticsBean.setPackageCode(dataBean.getPackageCode());
                                logisticsBean.setCarrierCompany(dataBean.getLogisticsCompany());
                                logisticsBean.setCarrierCompanyId(dataBean.getLogisticsCompanyId());
                                logisticsBean.setWaybillNumber(dataBean.getCourierNumber());
                                returnProgress4.setLogisticsBean(logisticsBean);
                                returnProgressList.add(returnProgress4);
                            }

                            // 4041 ends with the inspection-failed step; of the remaining statuses
                            // only 4040 and 4099 pass the >= 4040 test, so 4030 gets no closing
                            // step. The closing step's time is the inspection date, replaced by
                            // the completion time when present.
                            if (dataBean.getReturnStatus() == 4041) {//转验货不通过
                                OrderBean.ReturnProgress returnProgress3 = new OrderBean.ReturnProgress();
                                returnProgress3.setNeedLeftIcon(true);
                                returnProgress3.setProgressName("商家验货不通过");
                                if (!TextUtil.isEmpty(dataBean.getInspectionDate())) {
                                    returnProgress3.setProgressTime(dataBean.getInspectionDate());
                                }
                                returnProgressList.add(returnProgress3);
                            } else if (dataBean.getReturnStatus() >= 4040) {
                                OrderBean.ReturnProgress returnProgress3 = new OrderBean.ReturnProgress();

                                returnProgress3.setNeedLeftIcon(true);
                                returnProgress3.setProgressName("商家收货确认，同意退款");
                                returnProgress3.setProgressTips("退款将自动退回给客户");

                                if (!TextUtil.isEmpty(dataBean.getInspectionDate())) {
                                    returnProgress3.setProgressTime(dataBean.getInspectionDate());
                                }
                                if (!TextUtil.isEmpty(dataBean.getCompletionTime())) {
                                    returnProgress3.setProgressTime(dataBean.getCompletionTime());
                                }
                                returnProgressList.add(returnProgress3);
                            }
                        }
                    }
                }
            }
        }

        // Reversal puts the latest step first, so any new step must be added in oldest-first order
        // above.
        Collections.reverse(returnProgressList);

        return returnProgressList;
    }

    //费用明细
    private List<OrderBean.Fee> getAtHomeFeeList(ReturnOrderListSoResult.DataBean soBean) {
        List<OrderBean.Fee> list = new ArrayList<>();
        if (soBean == null || soBean.getSo() == null)
            return list;
        ReturnOrderListSoResult.DataBean.SoBean so = soBean.getSo();
        //小计
        OrderBean.Fee subtotal = new OrderBean.Fee();
        subtotal.setFeeName("小计");
        subtotal.setSymbol("");
        subtotal.setMoney(so.getSubTotal());
        list.add(subtotal);
        //销售扣点
        if (so.getSalesDeduction() != 0) {
            OrderBean.Fee salesDeduction = new OrderBean.Fee();
            salesDeduction.setFeeName("销售扣点");
            salesDeduction.setSymbol("-");
            if (so.getSalesDeductionDetailList() != null && so.getSalesDeductionDetailList().size() > 0) {
                salesDeduction.setNeedTips(true);
            } else {
                salesDeduction.setNeedTips(false);
            }
            salesDeduction.setMoney(so.getSalesDeduction());
            salesDeduction.setDetail(so.getSalesDeductionDetailList());
            list.add(salesDeduction);
        }
        //商家活动支出
        if (so.getMerchantActivityExpense() != 0) {
            OrderBean.Fee merchantActivityExpense = new OrderBean.Fee();
            merchantActivityExpense.setFeeName("商家活动支出");
            merchantActivityExpense.setSymbol("-");
            if (so.getMerchantActivityExpenseDetailList() != null && so.getMerchantActivityExpenseDetailList().size() > 0) {
                merchantActivityExpense.setNeedTips(true);
            } else {
                merchantActivityExpense.setNeedTips(false);
            }
            merchantActivityExpense.setMoney(so.getMerchantActivityExpense());
            merchantActivityExpense.setDetail(so.getMerchantActivityExpenseDetailList());
            list.add(merchantActivityExpense);
        }
        //赠送积分扣项
        if (so.getSendPointsDeduction() != 0) {
            OrderBean.Fee sendPointsDeduction = new OrderBean.Fee();
            sendPointsDeduction.setFeeName("赠送积分扣项");
            sendPointsDeduction.setSymbol("-");
            if (so.getSendPointsDeductionDetailList() != null && so.getSendPointsDeductionDetailList().size() > 0) {
                sendPointsDeduction.setNeedTips(true);
            } else {
                sendPointsDeduction.setNeedTips(false);
            }
            sendPointsDeduction.setMoney(so.getSendPointsDeduction());
            sendPointsDeduction.setDetail(so.getSendPointsDeductionDetailList());
            list.add(sendPointsDeduction);
        }
        //包装费扣点
        if (so.getPackingFeeDeduction() != 0) {
            OrderBean.Fee packingFeeDeduction = new OrderBean.Fee();
            packingFeeDeduction.setFeeName("包装费扣点");
            packingFeeDeduction.setSymbol("-");
            if (so.getPackagingFeeDetailList() != null && so.getPackagingFeeDetailList().size() > 0) {
                packingFeeDeduction.setNeedTips(true);
            } else {
                packingFeeDeduction.setNeedTips(false);
            }
            packingFeeDeduction.setMoney(so.getPackingFeeDeduction());
            packingFeeDeduction.setDetail(so.getPackagingFeeDetailList());
            list.add(packingFeeDeduction);
        }
        //运费扣点
        if (so.getDeliveryFeeDeduction() != 0) {
            OrderBean.Fee deliveryFeeDeduction = new OrderBean.Fee();
            deliveryFeeDeduction.setFeeName("运费扣点");
            deliveryFeeDeduction.setSymbol("-");
            if (so.getDeliveryFeeDeductionDetailList() != null && so.getDeliveryFeeDeductionDetailList().size() > 0) {
                deliveryFeeDeduction.setNeedTips(true);
            } else {
                deliveryFeeDeduction.setNeedTips(false);
            }
            deliveryFeeDeduction.setMoney(so.getDeliveryFeeDeduction());
            deliveryFeeDeduction.setDetail(so.getDeliveryFeeDeductionDetailList());
            list.add(deliveryFeeDeduction);
        }
        //支付扣点
        if (so.getThirdPayAmountDeduction() != 0) {
            OrderBean.Fee thirdPayAmountDeduction = new OrderBean.Fee();
            thirdPayAmountDeduction.setFeeName("支付扣点");
            thirdPayAmountDeduction.setSymbol("-");
            if (so.getPayAmountDeductionDetailList() != null && so.getPayAmountDeductionDetailList().size() > 0) {
                thirdPayAmountDeduction.setNeedTips(true);
            } else {
                thirdPayAmountDeduction.setNeedTips(false);
            }
            thirdPayAmountDeduction.setMoney(so.getThirdPayAmountDeduction());
            thirdPayAmountDeduction.setDetail(so.getPayAmountDeductionDetailList());
            list.add(thirdPayAmountDeduction);
        }
        //消费积分扣点
        if (so.getConsumePointDeduction() != 0) {
            OrderBean.Fee consumePointDeduction = new OrderBean.Fee();
            consumePointDeduction.setFeeName("消费积分扣点");
            consumePointDeduction.setSymbol("-");
            if (so.getConsumePointDeductionDetailList() != null && so.getConsumePointDeductionDetailList().size() > 0) {
                consumePointDeduction.setNeedTips(true);
            } else {
                consumePointDeduction.setNeedTips(false);
            }
            consumePointDeduction.setMoney(so.getConsumePointDeduction());
            consumePointDeduction.setDetail(so.getConsumePointDeductionDetailList());
            list.add(consumePointDeduction);
        }
        //商家佣金支出
        if (so.getCaptainCommissionValue() != 0) {
            OrderBean.Fee captainCommissionValue = new OrderBean.Fee();
            captainCommissionValue.setFeeName("商家佣金支出");
            captainCommissionValue.setSymbol("-");
            if (so.getCaptainCommissionValueDetailList() != null && so.getCaptainCommissionValueDetailList().size() > 0) {
                captainCommissionValue.setNeedTips(true);
            } else {
                captainCommissionValue.setNeedTips(false);
            }
            captainCommissionValue.setMoney(so.getCaptainCommissionValue());
            captainCommissionValue.setDetail(so.getCaptainCommissionValueDetailList());
            list.add(captainCommissionValue);
        }
        return list;
    }

    // 去除日期
    private String getFormatDateString(String dateTime) {
        if (!TextUtils.isEmpty(dateTime)) {
            String[] split = dateTime.split(" ");
            if (split.length > 1) {
                dateTime = split[1];
            } else {
                dateTime = split[0];
            }
        }
        return dateTime;
    }
}
