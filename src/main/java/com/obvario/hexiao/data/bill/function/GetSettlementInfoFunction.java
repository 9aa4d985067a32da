/*
 * RxJava Function that flattens a settlement-info result into one BillDetailBean and emits it as a
 * single-item Observable. The order-type counts, the three summary blocks (order, return and
 * settlement detail) and the paged order list are each copied only when present in the source, so
 * any absent part stays unset on the bean. All three summary blocks go through the same field
 * mapping into BillDetailFor3DayBean, turning null numbers into 0 and calling doubleValue on the
 * rest. A null result still yields an empty bean rather than an error.
 */
package com.obvario.hexiao.data.bill.function;

import com.base.library.util.StringUtils;
import com.base.library.util.TextUtil;
import com.obvario.hexiao.bean.BillDetailBean;
import com.obvario.hexiao.bean.BillDetailFor3DayBean;
import com.obvario.hexiao.bean.BillOrder;
import com.obvario.hexiao.data.bill.response.GetSettlementInfoResult;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * 将 GetSettlementInfoResult 转换为 BillDetailBean
 */

public class GetSettlementInfoFunction implements Function<GetSettlementInfoResult, ObservableSource<BillDetailBean>> {

    /**
     * Each section is handled on its own, so a missing block never stops the others from being
     * copied.
     */
    @Override
    public ObservableSource<BillDetailBean> apply(GetSettlementInfoResult getSettlementInfoResult) throws Exception {
        BillDetailBean _billDetailBean = new BillDetailBean();
        // For a null result all copying is skipped, and the freshly built empty bean is still
        // emitted.
        if (getSettlementInfoResult != null) {
            // The three counts are copied as they are, with none of the null-to-0 defaulting used
            // in the summary blocks below.
            if (getSettlementInfoResult.getOrderTypeNumVO() != null) {
                BillDetailBean.OrderTypeNumVO _orderTypeNumVO = new BillDetailBean.OrderTypeNumVO();
                _orderTypeNumVO.setOrderNum(getSettlementInfoResult.getOrderTypeNumVO().getOrderNum());
                _orderTypeNumVO.setAfterSaleNum(getSettlementInfoResult.getOrderTypeNumVO().getAfterSaleNum());
                _orderTypeNumVO.setAdjustNum(getSettlementInfoResult.getOrderTypeNumVO().getAdjustNum());
                _billDetailBean.setOrderTypeNumVO(_orderTypeNumVO);
            }
            if (getSettlementInfoResult.getOrderDetail() != null) {
                //订单明细
                BillDetailFor3DayBean _orderDetail = new BillDetailFor3DayBean();
                // Every summary field falls back to 0 when its source value is null. The order
                // count is unboxed directly, while money values go through doubleValue. For
                // example, a null packagingFee and a packagingFeePoint of 1.5 give packingPrice 0
                // and pakingPrice_ 1.5.
                _orderDetail.setOrderNum(getSettlementInfoResult.getOrderDetail().getOrderNums() == null ? 0 : getSettlementInfoResult.getOrderDetail().getOrderNums());
                _orderDetail.setOrderPrice(getSettlementInfoResult.getOrderDetail().getSettlementAmount() == null ? 0 : getSettlementInfoResult.getOrderDetail().getSettlementAmount().doubleValue());
                // originPrice feeds both price and originPrice, so the two target fields always
                // hold the same value in each block.
                _orderDetail.setPrice(getSettlementInfoResult.getOrderDetail().getOriginPrice() == null ? 0 : getSettlementInfoResult.getOrderDetail().getOriginPrice().doubleValue());
                _orderDetail.setOriginPrice(getSettlementInfoResult.getOrderDetail().getOriginPrice() == null ? 0 : getSettlementInfoResult.getOrderDetail().getOriginPrice().doubleValue());
                // The Point getters map onto the underscore setters: merchant activity to business
                // activity, platform activity to platform service, pay to pay, and integral pay to
                // bonus points.
                _orderDetail.setBusinessActivityPrice_(getSettlementInfoResult.getOrderDetail().getMerchantActivePoint() == null ? 0 : getSettlementInfoResult.getOrderDetail().getMerchantActivePoint().doubleValue());
                _orderDetail.setPackingPrice(getSettlementInfoResult.getOrderDetail().getPackagingFee() == null ? 0 : getSettlementInfoResult.getOrderDetail().getPackagingFee().doubleValue());
                _orderDetail.setPakingPrice_(getSettlementInfoResult.getOrderDetail().getPackagingFeePoint() == null ? 0 : getSettlementInfoResult.getOrderDetail().getPackagingFeePoint().doubleValue());
                // deliveryFee likewise feeds both deliveryPrice and expressPrice.
                _orderDetail.setDeliveryPrice(getSettlementInfoResult.getOrderDetail().getDeliveryFee() == null ? 0 : getSettlementInfoResult.getOrderDetail().getDeliveryFee().doubleValue());
                _orderDetail.setPlatformServicePrice_(getSettlementInfoResult.getOrderDetail().getPlatformActivePoint() == null ? 0 : getSettlementInfoResult.getOrderDetail().getPlatformActivePoint().doubleValue());
                _orderDetail.setPayPrice_(getSettlementInfoResult.getOrderDetail().getPayPoint() == null ? 0 : getSettlementInfoResult.getOrderDetail().getPayPoint().doubleValue());
                _orderDetail.setBonusPointsPrice_(getSettlementInfoResult.getOrderDetail().getIntegralPayPoint() == null ? 0 : getSettlementInfoResult.getOrderDetail().getIntegralPayPoint().doubleValue());
                _orderDetail.setExpressPrice(getSettlementInfoResult.getOrderDetail().getDeliveryFee() == null ? 0 : getSettlementInfoResult.getOrderDetail().getDeliveryFee().doubleValue());
                _billDetailBean.setOrderDetail(_orderDetail);
            }

            // Return details use the same mapping as the order block, field for field. The three
            // blocks stay comparable only while their mappings are edited together.
            if (getSettlementInfoResult.getReturnDetail() != null) {
                //退单明细
                BillDetailFor3DayBean _returnDetail = new BillDetailFor3DayBean();
                _returnDetail.setOrderNum(getSettlementInfoResult.getReturnDetail().getOrderNums() == null ? 0 : getSettlementInfoResult.getReturnDetail().getOrderNums());
                _returnDetail.setOrderPrice(getSettlementInfoResult.getReturnDetail().getSettlementAmount() == null ? 0 : getSettlementInfoResult.getReturnDetail().getSettlementAmount().doubleValue());
                _returnDetail.setPrice(getSettlementInfoResult.getReturnDetail().getOriginPrice() == null ? 0 : getSettlementInfoResult.getReturnDetail().getOriginPrice().doubleValue());
                _returnDetail.setOriginPrice(getSettlementInfoResult.getReturnDetail().getOriginPrice() == null ? 0 : getSettlementInfoResult.getReturnDetail().getOriginPrice().doubleValue());
                _returnDetail.setBusinessActivityPrice_(getSettlementInfoResult.getReturnDetail().getMerchantActivePoint() == null ? 0 : getSettlementInfoResult.getReturnDetail().getMerchantActivePoint().doubleValue());
                _returnDetail.setPackingPrice(getSettlementInfoResult.getReturnDetail().getPackagingFee() == null ? 0 : getSettlementInfoResult.getReturnDetail().getPackagingFee().doubleValue());
                _returnDetail.setPakingPrice_(getSettlementInfoResult.getReturnDetail().getPackagingFeePoint() == null ? 0 : getSettlementInfoResult.getReturnDetail().getPackagingFeePoint().doubleValue());
                _returnDetail.setDeliveryPrice(getSettlementInfoResult.getReturnDetail().getDeliveryFee() == null ? 0 : getSettlementInfoResult.getReturnDetail().getDeliveryFee().doubleValue());
                _returnDetail.setPlatformServicePrice_(getSettlementInfoResult.getReturnDetail().getPlatformActivePoint() == null ? 0 : getSettlementInfoResult.getReturnDetail().getPlatformActivePoint().doubleValue());
                _returnDetail.setPayPrice_(getSettlementInfoResult.getReturnDetail().getPayPoint() == null ? 0 : getSettlementInfoResult.getReturnDetail().getPayPoint().doubleValue());
                _returnDetail.setBonusPointsPrice_(getSettlementInfoResult.getReturnDetail().getIntegralPayPoint() == null ? 0 : getSettlementInfoResult.getReturnDetail().getIntegralPayPoint().doubleValue());
                _returnDetail.setExpressPrice(getSettlementInfoResult.getReturnDetail().getDeliveryFee() == null ? 0 : getSettlementInfoResult.getReturnDetail().getDeliveryFee().doubleValue());
                _billDetailBean.setReturnDetail(_returnDetail);
            }
            // Settlement details use the same mapping again.
            if (getSettlementInfoResult.getSettlementDetail() != null) {
                //结算明细
                BillDetailFor3DayBean _settlementDetail = new BillDetailFor3DayBean();
                _settlementDetail.setOrderNum(getSettlementInfoResult.getSettlementDetail().getOrderNums() == null ? 0 : getSettlementInfoResult.getSettlementDetail().getOrderNums());
                _settlementDetail.setOrderPrice(getSettlementInfoResult.getSettlementDetail().getSettlementAmount() == null ? 0 : getSettlementInfoResult.getSettlementDetail().getSettlementAmount().doubleValue());
                // Here originPrice is set before price, the reverse of the other blocks; both get
                // the same value, so the order has no effect.
                _settlementDetail.setOriginPrice(getSettlementInfoResult.getSettlementDetail().getOriginPrice() == null ? 0 : getSettlementInfoResult.getSettlementDetail().getOriginPrice().doubleValue());
                _settlementDetail.setPrice(getSettlementInfoResult.getSettlementDetail().getOriginPrice() == null ? 0 : getSettlementInfoResult.getSettlementDetail().getOriginPrice().doubleValue());
                _settlementDetail.setBusinessActivityPrice_(getSettlementInfoResult.getSettlementDetail().getMerchantActivePoint() == null ? 0 : getSettlementInfoResult.getSettlementDetail().getMerchantActivePoint().doubleValue());
                _settlementDetail.setPackingPrice(getSettlementInfoResult.getSettlementDetail().getPackagingFee() == null ? 0 : getSettlementInfoResult.getSettlementDetail().getPackagingFee().doubleValue());
                _settlementDetail.setPakingPrice_(getSettlementInfoResult.getSettlementDetail().getPackagingFeePoint() == null ? 0 : getSettlementInfoResult.getSettlementDetail().getPackagingFeePoint().doubleValue());
                _settlementDetail.setDeliveryPrice(getSettlementInfoResult.getSettlementDetail().getDeliveryFee() == null ? 0 : getSettlementInfoResult.getSettlementDetail().getDeliveryFee().doubleValue());
                _settlementDetail.setPlatformServicePrice_(getSettlementInfoResult.getSettlementDetail().getPlatformActivePoint() == null ? 0 : getSettlementInfoResult.getSettlementDetail().getPlatformActivePoint().doubleValue());
                _settlementDetail.setPayPrice_(getSettlementInfoResult.getSettlementDetail().getPayPoint() == null ? 0 : getSettlementInfoResult.getSettlementDetail().getPayPoint().doubleValue());
                _settlementDetail.setBonusPointsPrice_(getSettlementInfoResult.getSettlementDetail().getIntegralPayPoint() == null ? 0 : getSettlementInfoResult.getSettlementDetail().getIntegralPayPoint().doubleValue());
                _settlementDetail.setExpressPrice(getSettlementInfoResult.getSettlementDetail().getDeliveryFee() == null ? 0 : getSettlementInfoResult.getSettlementDetail().getDeliveryFee().doubleValue());
                _billDetailBean.setSettlementDetail(_settlementDetail);
            }
            if (getSettlementInfoResult.getPageDetail() != null) {
                // A page detail with a null list is treated like one whose list is empty, and
                // leaves the same fields unset.
                if (getSettlementInfoResult.getPageDetail().getList() != null && getSettlementInfoResult.getPageDetail().getList().size() > 0) {

                    // totalPage is taken from the page detail rather than counted, so it can
                    // exceed one even though only the rows of this page are mapped.
                    _billDetailBean.setTotalPage(getSettlementInfoResult.getPageDetail().getTotalPage());

                    List<GetSettlementInfoResult.PageDetailBean.ListBean> _list = getSettlementInfoResult.getPageDetail().getList();

                    List<BillOrder> _listBean = new ArrayList<>();
                    // Rows are mapped in source order, each into a new BillOrder.
                    for (int i = 0; i < _list.size(); i++) {
                        BillOrder _billOrder = new BillOrder();
                        _billOrder.setOrderCode(_list.get(i).getOrderCode());
                        _billOrder.setSettlementType(_list.get(i).getSettlementType());
                        _billOrder.setSoSettlementMoney(_list.get(i).getSoSettlementMoney());
                        // When TextUtil.isEmpty reports the settlement money empty, the string "0"
                        // is stored instead, so this field always carries a value.
                        // soSettlementMoney above gets no such default.
                        if (!TextUtil.isEmpty(_list.get(i).getSettlementMoney())) {
                            _billOrder.setSettlementMoney(_list.get(i).getSettlementMoney());
                        } else {
                            _billOrder.setSettlementMoney("0");
                        }

                        _billOrder.setOrderAmount(_list.get(i).getOrderAmount());
                        _billOrder.setDeliveryFee(_list.get(i).getDeliveryFee());
                        _billOrder.setPackagingFee(_list.get(i).getPackagingFee());

                        _billOrder.setSettlementType(_list.get(i).getSettlementType());

                        // Each adjustment arrives as a point, its sign and a detail, and is copied
                        // as that triple.
                        _billOrder.setMerchantActivePoint(_list.get(i).getMerchantActivePoint());
                        _billOrder.setMerchantActivePointSign(_list.get(i).getMerchantActivePointSign());
                        _billOrder.setMerchantActiveDetail(_list.get(i).getMerchantActiveDetail());

                        // The platform activity point is read from getSellPoint, while its sign
                        // and detail come from the platform activity getters.
                        _billOrder.setPlatformActivePoint(_list.get(i).getSellPoint());
                        _billOrder.setPlatformActivePointSign(_list.get(i).getPlatformActivePointSign());
                        _billOrder.setPlatformActiveDetail(_list.get(i).getPlatformActiveDetail());

                        _billOrder.setPackagingFeePoint(_list.get(i).getPackagingFeePoint());
                        _billOrder.setPackagingFeePointSign(_list.get(i).getPackagingFeePointSign());
                        _billOrder.setPackagingFeeDetail(_list.get(i).getPackagingFeeDetail());

                        // The third-party pay point comes from getPayPoint and is paired with the
                        // third-pay sign and detail getters.
                        _billOrder.setThirdPayPoint(_list.get(i).getPayPoint());
                        _billOrder.setThirdPayPointSign(_list.get(i).getThirdPayPointSign());
                        _billOrder.setThirdPayDetail(_list.get(i).getThirdPayDetail());

                        _billOrder.setIntegralPayPoint(_list.get(i).getIntegralPayPoint());
                        _billOrder.setIntegralPayPointSign(_list.get(i).getIntegralPayPointSign());
                        _billOrder.setIntegralPayDetail(_list.get(i).getIntegralPayDetail());

                        // The given-integral triple uses its own getters without renaming.
                        _billOrder.setGiveIntegralPoint(_list.get(i).getGiveIntegralPoint());
                        _billOrder.setGiveIntegralPointSign(_list.get(i).getGiveIntegralPointSign());
                        _billOrder.setGiveIntegralDetail(_list.get(i).getGiveIntegralDetail());


                        // The timestamps, order source and delivery method id are copied
                        // unchanged, with no null handling.
                        _billOrder.setSettlementTime(_list.get(i).getSettlementTime());
                        _billOrder.setOrderFinishTime(_list.get(i).getOrderFinishTime());
                        _billOrder.setOrderStartTime(_list.get(i).getOrderStartTime());
                        _billOrder.setOrderSource(_list.get(i).getOrderSource());
                        _billOrder.setOrderDeliveryMethodId(_list.get(i).getOrderDeliveryMethodId());

                        // seqNo, orderFlag and dateStr are set only when StringUtils.isEmpty
                        // reports a value. Otherwise the new BillOrder keeps its own default for
                        // that field instead of receiving the source value.
                        if (!StringUtils.isEmpty(_list.get(i).getSeqNo())) {
                            _billOrder.setSeqNo(_list.get(i).getSeqNo());
                        }
                        if (!StringUtils.isEmpty(_list.get(i).getOrderFlag())) {
                            _billOrder.setOrderFlag(_list.get(i).getOrderFlag());

                        }
                        if (!StringUtils.isEmpty(_list.get(i).getDateStr())) {
                            _billOrder.setDateStr(_list.get(i).getDateStr());

                        }
                        _listBean.add(_billOrder);
                    }
                    // The list is attached only after every row is mapped. A row that throws
                    // escapes apply, so no partly filled list reaches the bean.
                    _billDetailBean.setList(_listBean);
                }
            }
        }
        // Observable.just wraps the bean so this Function can be used where an ObservableSource is
        // expected, such as flatMap; it emits exactly one bean and then completes.
        return Observable.just(_billDetailBean);
    }
}
