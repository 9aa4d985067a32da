/*
 * Turns one page of order search results from the server into the OrderListBean the app shows. It
 * does this as an RxJava Function. apply walks every DataBean and builds an OrderBean from it. It
 * copies fields, fills display strings such as the arrival, invoice and verification-status text,
 * and parses JSON kept in text fields for the buyer position and product specifications. The
 * operate type given at construction is the only state kept between calls; it picks which fee rows
 * are built and whether dispatch data and a sequence number are copied. Two private helpers cut a
 * date-time string down to its time part and build the itemised deduction rows for type 0.
 */
package com.obvario.hexiao.data.order.function;

import com.amap.api.maps.model.LatLng;
import com.base.library.util.TextUtil;
import com.obvario.hexiao.bean.KVBean;
import com.obvario.hexiao.bean.LogisticsBean;
import com.obvario.hexiao.bean.OrderBean;
import com.obvario.hexiao.bean.OrderListBean;
import com.obvario.hexiao.data.order.response.OrderListSoResult;
import com.obvario.hexiao.util.DateUtils;

import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds no state but the operate type, so one instance can map any number of pages. Each apply
 * call builds fresh beans, and no list is shared between two orders.
 */
public class OrderListSoResultFunction implements Function<OrderListSoResult, OrderListBean> {
    /**
     * Set once in the constructor and handed to every OrderBean. Value 3 gets a three-row fee
     * list. Values 1 and 2 get a goods-amount list with an optional delivery row. Value 0 gets the
     * itemised deduction list plus dispatch data and a sequence number. Any other value leaves the
     * fee list unset.
     */
    private int currentLoginOperateType;

    public OrderListSoResultFunction(int currentLoginOperateType) {
        this.currentLoginOperateType = currentLoginOperateType;
    }

    /**
     * getData() must return a non-null list, because it is iterated directly. An empty list yields
     * a bean that has the total and page count copied and an empty order list. The order list is
     * attached to the result before it is filled, so that one list object receives every order.
     */
    @Override
    public OrderListBean apply(OrderListSoResult orderListSoResult) throws Exception {
        // Read once before the loop, so every order on this page carries the same timestamp beside
        // its prepare status and prepare time.
        long currentTimeMills = System.currentTimeMillis();
        OrderListBean orderListBean = new OrderListBean();

        orderListBean.setTotal(orderListSoResult.getTotal());
        orderListBean.setTotalPages(orderListSoResult.getTotalPages());
        List<OrderBean> orderBeans = new ArrayList<>();
        orderListBean.setOrderBeanList(orderBeans);

        for (OrderListSoResult.DataBean dataBean : orderListSoResult.getData()) {
            // Each OrderBean gets the operate type at creation, before any field is copied into
            // it.
            OrderBean orderBean = new OrderBean(currentLoginOperateType);
            orderBean.setOrderStatus(dataBean.getOrderStatus());
            orderBean.setOrderStatusStr(dataBean.getOrderStatusStr());
            orderBean.setOrderDeliveryMethodId(dataBean.getOrderDeliveryMethodId());
            orderBean.setSubmitOrderTime(dataBean.getCreateTime());
            orderBean.setOrderCode(dataBean.getOrderCode());
            orderBean.setOrderId(dataBean.getId());
            // Rows built here are always marked as non-return orders, whatever the response holds.
            orderBean.setReturnOrder(false);
            orderBean.setOrderSource(dataBean.getOrderSource());
            orderBean.setBuyerAddress(dataBean.getGoodReceiverAddress());
            orderBean.setBuyerName(dataBean.getGoodReceiverName());
            orderBean.setBuyerPhone(dataBean.getGoodReceiverMobile());
            // The raw mobile number goes to both the phone and its display string; any formatting
            // is left to OrderBean.
            orderBean.setBuyerPhoneStr(dataBean.getGoodReceiverMobile());

            // Receiver region names and codes are copied level by level, with no checks or
            // fallbacks.
            orderBean.setGoodReceiverCountry(dataBean.getGoodReceiverCountry());
            orderBean.setGoodReceiverProvince(dataBean.getGoodReceiverProvince());
            orderBean.setGoodReceiverCity(dataBean.getGoodReceiverCity());
            orderBean.setGoodReceiverCounty(dataBean.getGoodReceiverCounty());
            orderBean.setGoodReceiverArea(dataBean.getGoodReceiverArea());
            orderBean.setGoodReceiverCountryCode(dataBean.getGoodReceiverCountryCode());
            orderBean.setGoodReceiverProvinceCode(dataBean.getGoodReceiverProvinceCode());
            orderBean.setGoodReceiverCityCode(dataBean.getGoodReceiverCityCode());
            orderBean.setGoodReceiverCountyCode(dataBean.getGoodReceiverCountyCode());
            orderBean.setGoodReceiverAreaCode(dataBean.getGoodReceiverAreaCode());

            orderBean.setOrderPromotionDiscount(dataBean.getOrderPromotionDiscount());

            orderBean.setOrderGivePoints(dataBean.getOrderGivePoints());
            orderBean.setEstimatedIncome(dataBean.getSettlementAmount());//预计收入
            orderBean.setOrderAmount(dataBean.getPaymentAmount());//实付款
            orderBean.setOrderDeliveryFee(dataBean.getOrderDeliveryFee());
            orderBean.setPackingFee(dataBean.getPackagingFee());//打包费
            orderBean.setBonusPoints(dataBean.getOrderGivePoints());

            dataBean.setOrderPromotionDiscount(dataBean.getOrderPromotionDiscount());

            orderBean.setPrepareCurTimeMills(currentTimeMills);
            orderBean.setPrepareStatus(dataBean.getPrepareStatus());
            orderBean.setCanStartPickUp(dataBean.getCanStartPickUp());
            orderBean.setPrepareTime(dataBean.getPrepareTime());

            // Picks the countdown text. An order flagged 0 uses the regular string, and any other
            // flag uses the advance-order string. A blank source falls back to "00:00:00", so the
            // field is never left empty.
            if (dataBean.getIsAdvanceOrder() == 0){
                if (TextUtil.isEmpty(dataBean.getHmspreTimeStr())){
                    orderBean.setHmspreTimeStr("00:00:00");
                }else{
                    orderBean.setHmspreTimeStr(dataBean.getHmspreTimeStr());
                }
            }else{
                if (TextUtil.isEmpty(dataBean.getAdvanceHMSPreTimeStr())){
                    orderBean.setHmspreTimeStr("00:00:00");
                }else{
                    orderBean.setHmspreTimeStr(dataBean.getAdvanceHMSPreTimeStr());
                }
            }

            // Dispatch status and time are copied only for operate type 0, and only when the
            // dispatch object is present. Otherwise they keep OrderBean's defaults.
            if (currentLoginOperateType == 0 && dataBean.getDoVO() != null) {
                orderBean.setDispatchStatus(dataBean.getDoVO().getDispatchStatus());
                orderBean.setDispatchTime(dataBean.getDoVO().getDispatchTime());
            }
            // The delivery time, remark and order timestamps below are copied for every operate
            // type.
            orderBean.setDeliveryTime(dataBean.getDeliveryTime());
            orderBean.setDeliveryRemark(dataBean.getDeliveryRemark());
            orderBean.setOrderLogisticsTime(dataBean.getOrderLogisticsTime());
            orderBean.setOrderReceiveDate(dataBean.getOrderReceiveDate());
            orderBean.setOrderConfirmTime(dataBean.getOrderConfirmTime());

            // Each nested object here is optional. When one is null, the related flags or identity
            // fields are left at their defaults rather than cleared.
            if (dataBean.getOperationBtn() != null) {
                orderBean.setRw(dataBean.getOperationBtn().isRw());
                orderBean.setRpart(dataBean.getOperationBtn().isRpart());
                orderBean.setRall(dataBean.getOperationBtn().isRall());
            }
            if (dataBean.getOperationReturn() != null) {
                orderBean.setRwType(dataBean.getOperationReturn().getRw());
                orderBean.setRpartType(dataBean.getOperationReturn().getRpart());
                orderBean.setRallType(dataBean.getOperationReturn().getRall());
            }
            if (dataBean.getRealNameAuthDTO() != null) {
                orderBean.setRealName(dataBean.getRealNameAuthDTO().getRealName());
                orderBean.setIdentityCardNumber(dataBean.getRealNameAuthDTO().getIdentityCardNumber());
                orderBean.setIdentityCardImg1(dataBean.getRealNameAuthDTO().getIdentityCardImg1());
                orderBean.setIdentityCardImg2(dataBean.getRealNameAuthDTO().getIdentityCardImg2());
            }
            // Flag 1 marks a pre-order and shows the full expected start time. Any other value
            // shows the immediate text with only the time part, so "d 18:30" becomes "18:30". The
            // countdown branch above tests for 0, so a flag other than 0 or 1 gets the advance
            // countdown but the immediate text here.
            if (dataBean.getIsAdvanceOrder() == 1) {
                orderBean.setPreOrder(true);
                orderBean.setArrivalTime("送达日期 " + dataBean.getExpectArrivalStartTime() + "送达");
            } else {
                orderBean.setArrivalTime("立即送达 " + getFormatDateString(dataBean.getExpectArrivalStartTime()) + "前送达");
            }

            // This runs after the branch above. For delivery method ids 20, 21 and 24, the pick-up
            // text replaces whatever arrival text was set, even for pre-orders; the pre-order flag
            // itself stays. Here the full start time is used, not just its time part.
            if (dataBean.getOrderDeliveryMethodId() != null &&
                    (dataBean.getOrderDeliveryMethodId().equals("20")
                            || dataBean.getOrderDeliveryMethodId().equals("21")
                            || dataBean.getOrderDeliveryMethodId().equals("24"))) {
                orderBean.setArrivalTime(dataBean.getExpectArrivalStartTime() + "前自提");
            }
            // The distance is set only when the extension field has text.
            if (!TextUtil.isEmpty(dataBean.getExtField5())) {
                orderBean.setDistance(dataBean.getExtField5());
            }
            // The substring checks only gate the parse. The keys must still be exactly "lat" and
            // "lng", or get throws JSONException, which is caught and leaves no position. Values
            // are read with toString, so numbers and numeric strings both work:
            // {"lat":"31.2","lng":121.5} gives LatLng(31.2, 121.5).
            if (!TextUtil.isEmpty(dataBean.getExtInfo()) && dataBean.getExtInfo().contains("lat") && dataBean.getExtInfo().contains("lng")) {
                String extInfo = dataBean.getExtInfo();
                try {
                    JSONObject jsonObject = new JSONObject(extInfo);
                    String lat = jsonObject.get("lat").toString();
                    String lng = jsonObject.get("lng").toString();
                    // A JSON null prints as "null". That text, and blank values, leave the buyer
                    // position unset instead of reaching parseDouble.
                    if (TextUtil.isEmpty(lng) || TextUtil.isEmpty(lat) || lng.equals("null") || lat.equals("null")) {

                    } else {
                        orderBean.setBuyerLatLng(new LatLng(Double.parseDouble(lat), Double.parseDouble(lng)));
                    }

                } catch (JSONException e) {
                    // A parse failure only costs the buyer position; the rest of the order is
                    // still built.
                    e.printStackTrace();
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            }

            // Only the first return record counts, and only its time part is kept. A null first
            // element or a blank create time leaves the return time unset.
            if (dataBean.getSoReturnList() != null && dataBean.getSoReturnList().size() > 0 && dataBean.getSoReturnList().get(0) != null && !TextUtil.isEmpty(dataBean.getSoReturnList().get(0).getCreateTime())) {
                orderBean.setReturnTime(getFormatDateString(dataBean.getSoReturnList().get(0).getCreateTime()));
            }

            // Type 3 always gets exactly three rows in this order: amount, coupon, then promotion.
            // The last two carry "-" to show they are subtracted.
            if (currentLoginOperateType == 3) {
                List<OrderBean.Fee> fees = new ArrayList<>();

                OrderBean.Fee orderAmountFee = new OrderBean.Fee();
                orderAmountFee.setFeeName("消费金额");
                orderAmountFee.setSymbol("");
                orderAmountFee.setMoney(dataBean.getProductAmount());
                fees.add(orderAmountFee);

                OrderBean.Fee preferentialFee = new OrderBean.Fee();
                preferentialFee.setFeeName("优惠券");
                preferentialFee.setSymbol("-");
                preferentialFee.setMoney(dataBean.getOrderPaidByCoupon());
                fees.add(preferentialFee);

                OrderBean.Fee benefitPremiumFee = new OrderBean.Fee();
                benefitPremiumFee.setFeeName("优惠金额");
                benefitPremiumFee.setSymbol("-");
                benefitPremiumFee.setMoney(dataBean.getOrderPromotionDiscount());
                fees.add(benefitPremiumFee);
                orderBean.setFeeList(fees);
            } else if (currentLoginOperateType == 1 || currentLoginOperateType == 2) {
                List<OrderBean.Fee> fees = new ArrayList<>();

                OrderBean.Fee orderAmountFee = new OrderBean.Fee();
                orderAmountFee.setFeeName("商品金额");
                orderAmountFee.setSymbol("");
                orderAmountFee.setMoney(dataBean.getProductAmount());

                fees.add(orderAmountFee);
                if (dataBean.getOrderDeliveryMethodId() != null && (dataBean.getOrderDeliveryMethodId().equals("20")
                        || dataBean.getOrderDeliveryMethodId().equals("21")
                        || dataBean.getOrderDeliveryMethodId().equals("24"))) {

                } else {
                    OrderBean.Fee deliveryFee = new OrderBean.Fee();
                    deliveryFee.setFeeName("快递费");
                    deliveryFee.setSymbol("");
                    deliveryFee.setMoney(dataBean.getOrderDeliveryFee());
                    fees.add(deliveryFee);
                }

                OrderBean.Fee preferentialFee = new OrderBean.Fee();
                preferentialFee.setFeeName("优惠券");
                preferentialFee.setSymbol("-");
                preferentialFee.setMoney(dataBean.getOrderPaidByCoupon());
                fees.add(preferentialFee);

                OrderBean.Fee benefitPremiumFee = new OrderBean.Fee();
                benefitPremiumFee.setFeeName("优惠金额");
                benefitPremiumFee.setSymbol("-");
                benefitPremiumFee.setMoney(dataBean.getOrderPromotionDiscount());
                fees.add(benefitPremiumFee);

                orderBean.setFeeList(fees);
            } else if (currentLoginOperateType == 0) {
                orderBean.setNo(dataBean.getSeqNo());
                List<OrderBean.Fee> fees = getAtHomeFeeList(dataBean);
                orderBean.setFeeList(fees);
            }

            // The pay list is always set, and is empty when the response has no payment flow, so
            // readers of the pay list need not check for null.
            List<OrderBean.Pay> pays = new ArrayList<>();
            if (dataBean.getSoOrderpayFllowList() != null) {
                for (OrderListSoResult.DataBean.SoOrderpayFllowListBean soOrderpayFllowListBean : dataBean.getSoOrderpayFllowList()) {
                    OrderBean.Pay pay = new OrderBean.Pay();
                    pay.setPayName(soOrderpayFllowListBean.getPaymentChannelStr());
                    pay.setPayMoney(soOrderpayFllowListBean.getAmount());
                    pays.add(pay);
                }
            }
            orderBean.setPayList(pays);

            // Unlike pays, the verification codes stay unset when the response list is null.
            if (dataBean.getSoVerificationCodeList() != null) {
                List<OrderBean.VerificationCode> verificationCodes = new ArrayList<>();
                for (OrderListSoResult.DataBean.SoVerificationCodeListBean verificationCodeListBean : dataBean.getSoVerificationCodeList()) {
                    OrderBean.VerificationCode verificationCode = new OrderBean.VerificationCode();
                    verificationCode.setCode(verificationCodeListBean.getVerificationCode());
                    // Used starts as true, and only the first branch below clears it. So codes
                    // with the used, cancelled or blank status all count as used.
                    verificationCode.setUsed(true);
                    //多次使用的商品，这个值如果大于0，就是未使用完。
                    if ((verificationCodeListBean.getCanVerifyNum() - verificationCodeListBean.getRefundedNum()) > 0) {
                        // Remaining uses are the verifiable count minus the refunded count. With 3
                        // and 1 that gives 2, so the code is unused. With 1 and 1 it gives 0, so
                        // the verified count is checked next, then the refunded count. If all are
                        // zero, the status is empty.
                        verificationCode.setStatusStr("未使用");
                        verificationCode.setUsed(false);
                    } else if ((verificationCodeListBean.getVerifiedNum() > 0)) {
                        verificationCode.setStatusStr("已使用");
                    } else if (verificationCodeListBean.getRefundedNum() > 0) {//退货数
                        verificationCode.setStatusStr("已取消");
                    } else {
                        verificationCode.setStatusStr("");
                    }
                    verificationCode.setCanVerifyNum(verificationCodeListBean.getCanVerifyNum());
                    verificationCode.setVerifiedNum(verificationCodeListBean.getVerifiedNum());
                    verificationCodes.add(verificationCode);
                    // Only the first code with a non-null expiry sets the date, because after that
                    // the field is no longer empty as long as the formatter returns text. Later
                    // expiries are ignored.
                    if (verificationCodeListBean.getExpiryTime() != null && TextUtil.isEmpty(orderBean.getVerificationCodesDate())) {
                        orderBean.setVerificationCodesDate(DateUtils.getFormatDate2D(verificationCodeListBean.getExpiryTime()));
                    }
                }
                orderBean.setVerificationCodes(verificationCodes);
            }

            // Builds the invoice label by appending parts in a fixed order: the kind (code 1 or
            // 2), a details marker when details are needed, the medium (code 1 or 2), then the
            // title. An unknown code adds nothing. For kind 2, details 1, medium 1 and a company
            // title X, the result is the kind label, the details marker, the medium marker, a line
            // break and X.
            if (dataBean.getSoInvoice() != null) {
                String invoiceStr = "";
                if (dataBean.getSoInvoice().getInvoiceType() == 1) {
                    invoiceStr += "普通发票";
                } else if (dataBean.getSoInvoice().getInvoiceType() == 2) {
                    invoiceStr += "增值税发票";
                }

                if (dataBean.getSoInvoice().getIsNeedDetails() == 1) {
                    invoiceStr += " 明细";
                }

                if (dataBean.getSoInvoice().getInvoiceMode() == 1) {
                    invoiceStr += "（电子）";
                } else if (dataBean.getSoInvoice().getInvoiceMode() == 2) {
                    invoiceStr += "（纸质）";
                }

                //抬头类型(1.个人)
                if (dataBean.getSoInvoice().getInvoiceTitleType() == 1) {
                    // A personal title is appended with no separator. Any other title type puts
                    // its content on a new line, or adds nothing when the content is blank.
                    invoiceStr += "个人";
                } else {
                    if (TextUtil.isEmpty(dataBean.getSoInvoice().getInvoiceTitleContent())) {

                    } else {
                        invoiceStr += "\n" + dataBean.getSoInvoice().getInvoiceTitleContent();
                    }
                }

                orderBean.setInvoiceStr(invoiceStr);
            }

            orderBean.setBuyerRemark(dataBean.getOrderRemarkUser());

            // Each package becomes one LogisticsBean, named with a 1-based index, so the first
            // gets the suffix 1. The list is set only when at least one package exists.
            if (dataBean.getSoPackageList() != null && dataBean.getSoPackageList().size() > 0) {
                List<LogisticsBean> logisticsBeans = new ArrayList<>();
                for (int i = 0; i < dataBean.getSoPackageList().size(); i++) {
                    LogisticsBean logisticsBean = new LogisticsBean();
                    logisticsBean.setPackageName("包裹" + (i + 1));
                    if (i == 0) {
                        // Only the package at index 0 sets the order's delivery start time, from
                        // its create time.
                        orderBean.setOrderDeliveryStartTime(dataBean.getSoPackageList().get(i).getCreateTime());
                    }
                    logisticsBean.setPackageCode(dataBean.getSoPackageList().get(i).getPackageCode());
                    logisticsBean.setDeliverId(dataBean.getSoPackageList().get(i).getDeliverId());
                    logisticsBean.setDeliverName(dataBean.getSoPackageList().get(i).getDeliverName());
                    logisticsBean.setDeliverMobile(dataBean.getSoPackageList().get(i).getDeliverMobile());
                    logisticsBean.setPackageStatus(dataBean.getSoPackageList().get(i).getPackageStatus());
                    logisticsBean.setPackageStatusStr(dataBean.getSoPackageList().get(i).getPackageStatusStr());
                    logisticsBean.setCarrierCompanyId(dataBean.getSoPackageList().get(i).getDeliveryCompanyId());
                    logisticsBean.setCarrierCompany(dataBean.getSoPackageList().get(i).getDeliveryCompanyName());

                    logisticsBean.setId(dataBean.getSoPackageList().get(i).getId());
                    logisticsBean.setGoodReceiverAddress(dataBean.getSoPackageList().get(i).getGoodReceiverAddress());
                    logisticsBean.setGoodReceiverName(dataBean.getSoPackageList().get(i).getGoodReceiverName());
                    logisticsBean.setGoodReceiverMobile(dataBean.getSoPackageList().get(i).getGoodReceiverMobile());

                    logisticsBean.setWaybillNumber(dataBean.getSoPackageList().get(i).getDeliveryExpressNbr());
                    // The package picture comes from the first item of the package; with no items,
                    // the picture stays unset.
                    if (dataBean.getSoPackageList().get(i).getItemList() != null) {
                        if (dataBean.getSoPackageList().get(i).getItemList().size() > 0) {
                            logisticsBean.setPackagePic(dataBean.getSoPackageList().get(i).getItemList().get(0).getProductPicPath());
                        }
                    }
                    logisticsBeans.add(logisticsBean);
                }
                orderBean.setLogisticsBeans(logisticsBeans);
            }

            // Like the verification codes, the goods stay unset when the item list is null.
            if (dataBean.getSoItemList() != null) {
                List<OrderBean.Goods> goodsList = new ArrayList<>();
                for (OrderListSoResult.DataBean.SoItemListBean itemListBean : dataBean.getSoItemList()) {
                    OrderBean.Goods goods = new OrderBean.Goods();


                    goods.setId(itemListBean.getId());
                    goods.setNum((int) itemListBean.getProductItemNum());
                    // An item counts as discounted only when its share object exists and its
                    // promotion share is non-zero. The discount price is then the sale price, the
                    // same value that is also stored as the item price below.
                    if (itemListBean.getSoShareAmountVO() != null && itemListBean.getSoShareAmountVO().getAmountSharePromotion() != 0d) {
                        goods.setDiscount(true);
                        goods.setDiscountPrice(itemListBean.getProductPriceSale());
                    } else {
                        goods.setDiscount(false);
                    }
                    goods.setDeliveryNum(itemListBean.getDeliveryNum());
                    goods.setUnDeliveryNum(itemListBean.getUnDeliveryNum());
                    goods.setUnDoNum(itemListBean.getUnDoNum());
                    goods.setItemPrice(itemListBean.getProductPriceSale());
                    goods.setPrice(itemListBean.getProductItemBeforeAmount());

                    goods.setName(itemListBean.getProductCname());
                    goods.setProductPriceOriginal(itemListBean.getProductPriceOriginal());

                    goods.setPicUrl(itemListBean.getProductPicPath());
                    goods.setBarCode(itemListBean.getBarCode());

                    // The standard field holds a JSON array of objects whose "value" entries are
                    // joined with commas: [{"value":"Red"},{"value":"XL"}] gives "Red,XL". If
                    // parsing fails partway, the values read so far are still stored, because
                    // setSpecifications runs after the catch.
                    if (!TextUtil.isEmpty(itemListBean.getStandard())) {
                        String specificationString = itemListBean.getStandard();
                        JSONArray json = null;
                        String standardValueStr = "";
                        try {
                            json = new JSONArray(specificationString);
                            for (int i = 0; i < json.length(); i++) {
                                JSONObject obj = json.getJSONObject(i);
                                // The separator is chosen by testing whether the result is still
                                // empty. So when the first value is empty, the next one gets no
                                // leading comma: ["", "XL"] gives "XL".
                                if ("".equals(standardValueStr)) {
                                    standardValueStr = obj.getString("value");
                                } else {
                                    standardValueStr += "," + obj.getString("value");
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        goods.setSpecifications(standardValueStr);
                    }


                    //货号
                    if (!TextUtil.isEmpty(itemListBean.getArtNo())) {
                        goods.setArticleNumber(itemListBean.getArtNo());
                    }
                    goodsList.add(goods);
                }

                orderBean.setGoods(goodsList);
            }

            // Each order is added only after all its sections are filled. Nothing is filtered out,
            // so the output keeps the response's order and count.
            orderBeans.add(orderBean);
        }
        return orderListBean;
    }

    /**
     * Returns the part after the first space, or the whole string when it has no space. Null or
     * empty input comes back unchanged. For "d 18:30:00" it gives "18:30:00". With more parts only
     * the second is kept, so "a b c" gives "b".
     */
    private String getFormatDateString(String date) {
        String time = date;
        if (!TextUtil.isEmpty(date)) {
            String[] dates = date.split(" ");
            if (dates.length > 1) {
                time = dates[1];
            } else {
                time = dates[0];
            }
        }
        return time;
    }

    /**
     * Builds the type-0 fee rows. The subtotal row always comes first, then each deduction in a
     * fixed order, but only when its amount is non-zero; each deduction row is marked "-". A row
     * asks for tips only when its detail list has entries, and that detail list is passed along as
     * it is, possibly null.
     */
    private List<OrderBean.Fee> getAtHomeFeeList(OrderListSoResult.DataBean dataBean) {
        List<OrderBean.Fee> fees = new ArrayList<>();

        OrderBean.Fee subTotalFee = new OrderBean.Fee();
        subTotalFee.setFeeName("小计");
        subTotalFee.setSymbol("");
        subTotalFee.setMoney(dataBean.getSubTotal());

        fees.add(subTotalFee);
        // A zero amount drops the whole row, even when detail entries exist for it.
        if (dataBean.getSalesDeduction() != 0d) {
            OrderBean.Fee salesDeductionFee = new OrderBean.Fee();
            salesDeductionFee.setFeeName("销售扣点");
            salesDeductionFee.setSymbol("-");
            if (dataBean.getSalesDeductionDetailList() != null && dataBean.getSalesDeductionDetailList().size() > 0) {
                salesDeductionFee.setNeedTips(true);
            } else {
                salesDeductionFee.setNeedTips(false);
            }
            salesDeductionFee.setMoney(dataBean.getSalesDeduction());
            salesDeductionFee.setDetail(dataBean.getSalesDeductionDetailList());
            fees.add(salesDeductionFee);
        }
        if (dataBean.getMerchantActivityExpense() != 0d) {
            OrderBean.Fee merchantActivityExpenseFee = new OrderBean.Fee();
            merchantActivityExpenseFee.setFeeName("商家活动支出");
            merchantActivityExpenseFee.setSymbol("-");
            if (dataBean.getMerchantActivityExpenseDetailList() != null && dataBean.getMerchantActivityExpenseDetailList().size() > 0) {
                merchantActivityExpenseFee.setNeedTips(true);
            } else {
                merchantActivityExpenseFee.setNeedTips(false);
            }
            merchantActivityExpenseFee.setMoney(dataBean.getMerchantActivityExpense());
            merchantActivityExpenseFee.setDetail(dataBean.getMerchantActivityExpenseDetailList());
            fees.add(merchantActivityExpenseFee);
        }
        // Unlike the other rows, the points deduction always asks for tips. A rule note is
        // appended to its detail list, and the list is created if it was null. The list is written
        // back onto the DataBean before being read as the detail, so the DataBean itself carries
        // the note after this call.
        if (dataBean.getSendPointsDeduction() != 0d) {
            OrderBean.Fee sendPointsDeductionFee = new OrderBean.Fee();
            sendPointsDeductionFee.setFeeName("赠送积分扣项");
            sendPointsDeductionFee.setSymbol("-");
            List<KVBean> sendPointsDeductionDetailList = dataBean.getSendPointsDeductionDetailList();
            if (sendPointsDeductionDetailList == null) {
                sendPointsDeductionDetailList = new ArrayList<>();
            }
            KVBean kvBean = new KVBean();
            kvBean.setVname("计算规则：赠送积分*0.05（1积分=0.05元）");
            sendPointsDeductionDetailList.add(kvBean);
            dataBean.setSendPointsDeductionDetailList(sendPointsDeductionDetailList);

            sendPointsDeductionFee.setNeedTips(true);
            sendPointsDeductionFee.setMoney(dataBean.getSendPointsDeduction());
            sendPointsDeductionFee.setDetail(dataBean.getSendPointsDeductionDetailList());

            fees.add(sendPointsDeductionFee);
        }
        if (dataBean.getPackingFeeDeduction() != 0d) {
            OrderBean.Fee packingFeeDeductionFee = new OrderBean.Fee();
            packingFeeDeductionFee.setFeeName("包装费扣点");
            packingFeeDeductionFee.setSymbol("-");
            if (dataBean.getPackagingFeeDetailList() != null && dataBean.getPackagingFeeDetailList().size() > 0) {
                packingFeeDeductionFee.setNeedTips(true);
            } else {
                packingFeeDeductionFee.setNeedTips(false);
            }
            packingFeeDeductionFee.setMoney(dataBean.getPackingFeeDeduction());
            packingFeeDeductionFee.setDetail(dataBean.getPackagingFeeDetailList());
            fees.add(packingFeeDeductionFee);
        }
        if (dataBean.getDeliveryFeeDeduction() != 0d) {
            OrderBean.Fee deliveryFeeDeductionFee = new OrderBean.Fee();
            deliveryFeeDeductionFee.setFeeName("配送费扣点");
            deliveryFeeDeductionFee.setSymbol("-");
            if (dataBean.getDeliveryFeeDeductionDetailList() != null && dataBean.getDeliveryFeeDeductionDetailList().size() > 0) {
                deliveryFeeDeductionFee.setNeedTips(true);
            } else {
                deliveryFeeDeductionFee.setNeedTips(false);
            }
            deliveryFeeDeductionFee.setMoney(dataBean.getDeliveryFeeDeduction());
            deliveryFeeDeductionFee.setDetail(dataBean.getDeliveryFeeDeductionDetailList());
            fees.add(deliveryFeeDeductionFee);
        }
        if (dataBean.getThirdPayAmountDeduction() != 0d) {
            OrderBean.Fee thirdPayAmountDeductionFee = new OrderBean.Fee();
            thirdPayAmountDeductionFee.setFeeName("支付扣点");
            thirdPayAmountDeductionFee.setSymbol("-");
            if (dataBean.getPayAmountDeductionDetailList() != null && dataBean.getPayAmountDeductionDetailList().size() > 0) {
                thirdPayAmountDeductionFee.setNeedTips(true);
            } else {
                thirdPayAmountDeductionFee.setNeedTips(false);
            }
            thirdPayAmountDeductionFee.setMoney(dataBean.getThirdPayAmountDeduction());
            thirdPayAmountDeductionFee.setDetail(dataBean.getPayAmountDeductionDetailList());
            fees.add(thirdPayAmountDeductionFee);
        }
        if (dataBean.getConsumePointDeduction() != 0d) {
            OrderBean.Fee consumePointDeductionFee = new OrderBean.Fee();
            consumePointDeductionFee.setFeeName("消费积分扣点");
            consumePointDeductionFee.setSymbol("-");
            if (dataBean.getConsumePointDeductionDetailList() != null && dataBean.getConsumePointDeductionDetailList().size() > 0) {
                consumePointDeductionFee.setNeedTips(true);
            } else {
                consumePointDeductionFee.setNeedTips(false);
            }
            consumePointDeductionFee.setMoney(dataBean.getConsumePointDeduction());
            consumePointDeductionFee.setDetail(dataBean.getConsumePointDeductionDetailList());
            fees.add(consumePointDeductionFee);
        }
        if (dataBean.getCaptainCommissionValue() != 0d) {
            OrderBean.Fee captainCommissionValueFee = new OrderBean.Fee();
            captainCommissionValueFee.setFeeName("商家佣金支出");
            captainCommissionValueFee.setSymbol("-");
            if (dataBean.getCaptainCommissionValueDetailList() != null && dataBean.getCaptainCommissionValueDetailList().size() > 0) {
                captainCommissionValueFee.setNeedTips(true);
            } else {
                captainCommissionValueFee.setNeedTips(false);
            }
            captainCommissionValueFee.setMoney(dataBean.getCaptainCommissionValue());
            captainCommissionValueFee.setDetail(dataBean.getCaptainCommissionValueDetailList());
            fees.add(captainCommissionValueFee);
        }
        // The list holds between one row (subtotal only) and nine rows (subtotal plus all eight
        // deductions).
        return fees;
    }
}
