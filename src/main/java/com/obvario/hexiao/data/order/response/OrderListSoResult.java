/*
 * Describes the paged order-list reply as plain Java fields that a reflective JSON mapper such as
 * Gson fills by matching each JSON key to the field of the same name. The outer class holds the
 * page counts and a list of DataBean, one per order. Each DataBean carries the order header,
 * receiver, amount and deduction figures, plus nested beans for dispatch, after-sale buttons,
 * identity check, invoice, items, payment flows, verification codes, packages and after-sale
 * records. No method computes anything: each getter returns its field and each setter assigns it,
 * so the rules about missing values come from the field types. Primitive fields read 0, 0.0 or
 * false when a key is absent, while wrapper, String, Date, List and bean fields stay null.
 */
package com.obvario.hexiao.data.order.response;

import com.base.library.data.LibraryBaseResponse;
import com.obvario.hexiao.bean.KVBean;
import java.util.Date;
import java.util.List;

/**
 * 订单分页列表（oms-api listSoPage），整个报文直接返回，经 getResponse 校验后由 OrderListSoResultFunction 转成 OrderListBean。
 */
public class OrderListSoResult extends LibraryBaseResponse {

    /**
     * Read as a primitive int, so a reply without this key yields 0 exactly as a reply that says 0
     * does; code that pages on it cannot tell a missing count from an empty result.
     */
    private int total;
    /**
     * Arrives as its own key rather than being worked out from total here; nothing in this class
     * checks that it agrees with total or with how many rows data holds.
     */
    private int totalPages;
    /**
     * Null when the key is missing or sent as JSON null, and an empty list when the server sends
     * []; any loop over it must handle both cases before calling size() or iterating.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    /**
     * Setters here and throughout the file assign without any check, so negative or mutually
     * inconsistent counts are stored exactly as given.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Hands back the list instance held in the field, not a copy, so adding or removing rows
     * through the returned list changes this response as well.
     */
    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One order row. Each field name doubles as the JSON key it is filled from, since nothing in
     * the class maps keys by annotation; renaming a field does not raise an error but leaves that
     * field at its default value after parsing.
     */
    public static class DataBean {

        /** 订单 id */
        private long id;
        /**
         * Order number as text, held apart from the numeric id above it; the two are separate keys
         * and nothing here derives one from the other.
         */
        private String orderCode;
        /**
         * Numeric status sent alongside orderStatusStr; the number and its display text come as
         * separate keys and nothing here keeps them consistent, so setting one does not update the
         * other.
         */
        private int orderStatus;
        private String orderStatusStr;
        /** 配送方式 id，字符串："10"/"22"/"23" 配送，"20"/"21"/"24" 自提 */
        private String orderDeliveryMethodId;
        /** 订单来源，7 为买单 */
        private Integer orderSource;
        /** 下单时间 */
        private String createTime;
        /**
         * Receiver name, mobile and address live flat on the order; the package beans further down
         * carry their own receiver name, mobile and address fields, which are separate and are not
         * synced with these.
         */
        private String goodReceiverName;
        private String goodReceiverMobile;
        private String goodReceiverAddress;
        /**
         * Each region level arrives as a name here and, in the matching field ending in Code
         * below, as a code; both are strings and nothing here checks that a name matches its code.
         */
        private String goodReceiverCountry;
        private String goodReceiverProvince;
        private String goodReceiverCity;
        private String goodReceiverCounty;
        private String goodReceiverArea;
        /**
         * Region codes are held as strings, so a code sent as text keeps any leading zeros, and a
         * code sent as a JSON number is kept as that number's text by Gson's string reading.
         */
        private String goodReceiverCountryCode;
        private String goodReceiverProvinceCode;
        private String goodReceiverCityCode;
        private String goodReceiverCountyCode;
        private String goodReceiverAreaCode;
        /** 商品金额 */
        private double productAmount;
        /** 实付款 */
        private double paymentAmount;
        /** 预计收入 */
        private double settlementAmount;
        /**
         * Delivery fee as a double; like the other amounts it defaults to 0.0 when the key is
         * absent, so a missing fee and a free delivery look the same to callers.
         */
        private double orderDeliveryFee;
        /** 打包费 */
        private double packagingFee;
        /**
         * Coupon and promotion discounts are stored as the server reports them; this class never
         * subtracts them from any total, so changing them through a setter does not alter
         * paymentAmount or subTotal.
         */
        private double orderPaidByCoupon;
        private double orderPromotionDiscount;
        /**
         * Points given for the order, held as a double even though points are counted in whole
         * units, so a value of 5 prints as 5.0 when concatenated into a string without formatting.
         */
        private double orderGivePoints;
        /**
         * prepareStatus and canStartPickUp are plain int flags whose meanings are set by the
         * server; an absent key reads 0, which is indistinguishable from an explicit 0.
         */
        private int prepareStatus;
        private int canStartPickUp;
        private String prepareTime;
        /** 1 为预订单 */
        private int isAdvanceOrder;
        /**
         * hmspreTimeStr and advanceHMSPreTimeStr are kept as ready-made strings; like every time
         * value on this bean they are not parsed into dates, so no format or time-zone conversion
         * happens on the way in.
         */
        private String hmspreTimeStr;
        private String advanceHMSPreTimeStr;
        /**
         * These time values stay raw text; sorting or comparing them needs parsing first, because
         * string order only follows time order when every value shares one fixed-width pattern,
         * e.g. "9:05" sorts after "10:00" as text.
         */
        private String expectArrivalStartTime;
        private String deliveryTime;
        private String deliveryRemark;
        private String orderLogisticsTime;
        private String orderReceiveDate;
        private String orderConfirmTime;
        /** 买家备注 */
        private String orderRemarkUser;
        /** 流水号 */
        private String seqNo;
        /** 距离 */
        private String extField5;
        /** 扩展信息 JSON，含收货人 lat/lng */
        private String extInfo;
        /**
         * Null when the reply carries no doVO object for this order, so dispatch status and time
         * must be read only after a null check.
         */
        private DoVOBean doVO;
        /**
         * operationBtn and operationReturn share the JSON keys rw, rpart and rall but hold them as
         * boolean and int respectively, so each bean is filled from its own JSON object and the
         * two cannot be swapped for each other.
         */
        private OperationBtnBean operationBtn;
        private OperationReturnBean operationReturn;
        /**
         * Null unless the reply includes identity-check data for the order.
         */
        private RealNameAuthDTOBean realNameAuthDTO;
        /**
         * Null when the order carries no invoice object; read the invoice codes only after
         * checking it.
         */
        private SoInvoiceBean soInvoice;
        /** 小计 */
        private double subTotal;
        /** 销售扣点 */
        private double salesDeduction;
        /** 销售扣点明细 */
        private List<KVBean> salesDeductionDetailList;
        /** 商家活动支出 */
        private double merchantActivityExpense;
        /** 商家活动支出明细 */
        private List<KVBean> merchantActivityExpenseDetailList;
        /** 赠送积分扣项 */
        private double sendPointsDeduction;
        /** 赠送积分扣项明细 */
        private List<KVBean> sendPointsDeductionDetailList;
        /** 包装费扣点 */
        private double packingFeeDeduction;
        /** 包装费扣点明细 */
        private List<KVBean> packagingFeeDetailList;
        /** 配送费扣点 */
        private double deliveryFeeDeduction;
        /** 配送费扣点明细 */
        private List<KVBean> deliveryFeeDeductionDetailList;
        /** 支付扣点 */
        private double thirdPayAmountDeduction;
        /** 支付扣点明细 */
        private List<KVBean> payAmountDeductionDetailList;
        /** 消费积分扣点 */
        private double consumePointDeduction;
        /** 消费积分扣点明细 */
        private List<KVBean> consumePointDeductionDetailList;
        /** 商家佣金支出 */
        private double captainCommissionValue;
        /** 商家佣金支出明细 */
        private List<KVBean> captainCommissionValueDetailList;
        /**
         * Product lines of the order; null and empty cases apply here as for data above.
         * Quantities inside each entry are doubles, so fractional amounts pass through unchanged.
         */
        private List<SoItemListBean> soItemList;
        /**
         * Payment flow entries. Its field name must match the JSON key character for character for
         * binding, so it cannot be renamed without losing the data.
         */
        private List<SoOrderpayFllowListBean> soOrderpayFllowList;
        /**
         * Verification codes for the order, each with its own counts and expiry; null when the key
         * is absent.
         */
        private List<SoVerificationCodeListBean> soVerificationCodeList;
        /**
         * Packages the order has been split into, each with its own courier and receiver details
         * and item pictures.
         */
        private List<SoPackageListBean> soPackageList;
        /**
         * After-sale records, of which only the creation time is read into each entry; any other
         * keys in those objects are ignored.
         */
        private List<SoReturnListBean> soReturnList;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public int getOrderStatus() {
            return orderStatus;
        }

        public void setOrderStatus(int orderStatus) {
            this.orderStatus = orderStatus;
        }

        public String getOrderStatusStr() {
            return orderStatusStr;
        }

        public void setOrderStatusStr(String orderStatusStr) {
            this.orderStatusStr = orderStatusStr;
        }

        /**
         * Returns a String, so checks against the delivery method codes must use equals, e.g.
         * "10".equals(getOrderDeliveryMethodId()), which also gives false instead of throwing when
         * the field is null; == would compare references, not text.
         */
        public String getOrderDeliveryMethodId() {
            return orderDeliveryMethodId;
        }

        public void setOrderDeliveryMethodId(String orderDeliveryMethodId) {
            this.orderDeliveryMethodId = orderDeliveryMethodId;
        }

        /**
         * Returns the boxed value, which is null when the key was absent; unboxing it directly, as
         * in getOrderSource() == 7, throws NullPointerException in that case, whereas
         * Integer.valueOf(7).equals(getOrderSource()) simply returns false.
         */
        public Integer getOrderSource() {
            return orderSource;
        }

        public void setOrderSource(Integer orderSource) {
            this.orderSource = orderSource;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getGoodReceiverName() {
            return goodReceiverName;
        }

        public void setGoodReceiverName(String goodReceiverName) {
            this.goodReceiverName = goodReceiverName;
        }

        public String getGoodReceiverMobile() {
            return goodReceiverMobile;
        }

        public void setGoodReceiverMobile(String goodReceiverMobile) {
            this.goodReceiverMobile = goodReceiverMobile;
        }

        public String getGoodReceiverAddress() {
            return goodReceiverAddress;
        }

        public void setGoodReceiverAddress(String goodReceiverAddress) {
            this.goodReceiverAddress = goodReceiverAddress;
        }

        public String getGoodReceiverCountry() {
            return goodReceiverCountry;
        }

        public void setGoodReceiverCountry(String goodReceiverCountry) {
            this.goodReceiverCountry = goodReceiverCountry;
        }

        public String getGoodReceiverProvince() {
            return goodReceiverProvince;
        }

        public void setGoodReceiverProvince(String goodReceiverProvince) {
            this.goodReceiverProvince = goodReceiverProvince;
        }

        public String getGoodReceiverCity() {
            return goodReceiverCity;
        }

        public void setGoodReceiverCity(String goodReceiverCity) {
            this.goodReceiverCity = goodReceiverCity;
        }

        public String getGoodReceiverCounty() {
            return goodReceiverCounty;
        }

        public void setGoodReceiverCounty(String goodReceiverCounty) {
            this.goodReceiverCounty = goodReceiverCounty;
        }

        public String getGoodReceiverArea() {
            return goodReceiverArea;
        }

        public void setGoodReceiverArea(String goodReceiverArea) {
            this.goodReceiverArea = goodReceiverArea;
        }

        public String getGoodReceiverCountryCode() {
            return goodReceiverCountryCode;
        }

        public void setGoodReceiverCountryCode(String goodReceiverCountryCode) {
            this.goodReceiverCountryCode = goodReceiverCountryCode;
        }

        public String getGoodReceiverProvinceCode() {
            return goodReceiverProvinceCode;
        }

        public void setGoodReceiverProvinceCode(String goodReceiverProvinceCode) {
            this.goodReceiverProvinceCode = goodReceiverProvinceCode;
        }

        public String getGoodReceiverCityCode() {
            return goodReceiverCityCode;
        }

        public void setGoodReceiverCityCode(String goodReceiverCityCode) {
            this.goodReceiverCityCode = goodReceiverCityCode;
        }

        public String getGoodReceiverCountyCode() {
            return goodReceiverCountyCode;
        }

        public void setGoodReceiverCountyCode(String goodReceiverCountyCode) {
            this.goodReceiverCountyCode = goodReceiverCountyCode;
        }

        public String getGoodReceiverAreaCode() {
            return goodReceiverAreaCode;
        }

        public void setGoodReceiverAreaCode(String goodReceiverAreaCode) {
            this.goodReceiverAreaCode = goodReceiverAreaCode;
        }

        public double getProductAmount() {
            return productAmount;
        }

        public void setProductAmount(double productAmount) {
            this.productAmount = productAmount;
        }

        public double getPaymentAmount() {
            return paymentAmount;
        }

        public void setPaymentAmount(double paymentAmount) {
            this.paymentAmount = paymentAmount;
        }

        /**
         * Returned straight from the reply; none of the deduction figures below are subtracted
         * here, so this value and the deductions can disagree without any error.
         */
        public double getSettlementAmount() {
            return settlementAmount;
        }

        public void setSettlementAmount(double settlementAmount) {
            this.settlementAmount = settlementAmount;
        }

        public double getOrderDeliveryFee() {
            return orderDeliveryFee;
        }

        public void setOrderDeliveryFee(double orderDeliveryFee) {
            this.orderDeliveryFee = orderDeliveryFee;
        }

        public double getPackagingFee() {
            return packagingFee;
        }

        public void setPackagingFee(double packagingFee) {
            this.packagingFee = packagingFee;
        }

        public double getOrderPaidByCoupon() {
            return orderPaidByCoupon;
        }

        public void setOrderPaidByCoupon(double orderPaidByCoupon) {
            this.orderPaidByCoupon = orderPaidByCoupon;
        }

        public double getOrderPromotionDiscount() {
            return orderPromotionDiscount;
        }

        public void setOrderPromotionDiscount(double orderPromotionDiscount) {
            this.orderPromotionDiscount = orderPromotionDiscount;
        }

        public double getOrderGivePoints() {
            return orderGivePoints;
        }

        public void setOrderGivePoints(double orderGivePoints) {
            this.orderGivePoints = orderGivePoints;
        }

        public int getPrepareStatus() {
            return prepareStatus;
        }

        public void setPrepareStatus(int prepareStatus) {
            this.prepareStatus = prepareStatus;
        }

        public int getCanStartPickUp() {
            return canStartPickUp;
        }

        public void setCanStartPickUp(int canStartPickUp) {
            this.canStartPickUp = canStartPickUp;
        }

        public String getPrepareTime() {
            return prepareTime;
        }

        public void setPrepareTime(String prepareTime) {
            this.prepareTime = prepareTime;
        }

        /**
         * An absent key reads 0 here, the same as an explicit value for an ordinary order, so
         * callers only see the advance case when the server sends it.
         */
        public int getIsAdvanceOrder() {
            return isAdvanceOrder;
        }

        public void setIsAdvanceOrder(int isAdvanceOrder) {
            this.isAdvanceOrder = isAdvanceOrder;
        }

        public String getHmspreTimeStr() {
            return hmspreTimeStr;
        }

        public void setHmspreTimeStr(String hmspreTimeStr) {
            this.hmspreTimeStr = hmspreTimeStr;
        }

        public String getAdvanceHMSPreTimeStr() {
            return advanceHMSPreTimeStr;
        }

        public void setAdvanceHMSPreTimeStr(String advanceHMSPreTimeStr) {
            this.advanceHMSPreTimeStr = advanceHMSPreTimeStr;
        }

        public String getExpectArrivalStartTime() {
            return expectArrivalStartTime;
        }

        public void setExpectArrivalStartTime(String expectArrivalStartTime) {
            this.expectArrivalStartTime = expectArrivalStartTime;
        }

        public String getDeliveryTime() {
            return deliveryTime;
        }

        public void setDeliveryTime(String deliveryTime) {
            this.deliveryTime = deliveryTime;
        }

        public String getDeliveryRemark() {
            return deliveryRemark;
        }

        public void setDeliveryRemark(String deliveryRemark) {
            this.deliveryRemark = deliveryRemark;
        }

        public String getOrderLogisticsTime() {
            return orderLogisticsTime;
        }

        public void setOrderLogisticsTime(String orderLogisticsTime) {
            this.orderLogisticsTime = orderLogisticsTime;
        }

        public String getOrderReceiveDate() {
            return orderReceiveDate;
        }

        public void setOrderReceiveDate(String orderReceiveDate) {
            this.orderReceiveDate = orderReceiveDate;
        }

        public String getOrderConfirmTime() {
            return orderConfirmTime;
        }

        public void setOrderConfirmTime(String orderConfirmTime) {
            this.orderConfirmTime = orderConfirmTime;
        }

        public String getOrderRemarkUser() {
            return orderRemarkUser;
        }

        public void setOrderRemarkUser(String orderRemarkUser) {
            this.orderRemarkUser = orderRemarkUser;
        }

        public String getSeqNo() {
            return seqNo;
        }

        public void setSeqNo(String seqNo) {
            this.seqNo = seqNo;
        }

        /**
         * Distance arrives as text, so numeric use such as sorting by distance needs parsing, and
         * that parse must cope with null or non-numeric values.
         */
        public String getExtField5() {
            return extField5;
        }

        public void setExtField5(String extField5) {
            this.extField5 = extField5;
        }

        /**
         * Returns the JSON text as received; reading the receiver coordinates means parsing this
         * string a second time, and nothing here checks that it is present or valid JSON, so that
         * parse must handle null and malformed input.
         */
        public String getExtInfo() {
            return extInfo;
        }

        public void setExtInfo(String extInfo) {
            this.extInfo = extInfo;
        }

        public DoVOBean getDoVO() {
            return doVO;
        }

        public void setDoVO(DoVOBean doVO) {
            this.doVO = doVO;
        }

        public OperationBtnBean getOperationBtn() {
            return operationBtn;
        }

        public void setOperationBtn(OperationBtnBean operationBtn) {
            this.operationBtn = operationBtn;
        }

        public OperationReturnBean getOperationReturn() {
            return operationReturn;
        }

        public void setOperationReturn(OperationReturnBean operationReturn) {
            this.operationReturn = operationReturn;
        }

        public RealNameAuthDTOBean getRealNameAuthDTO() {
            return realNameAuthDTO;
        }

        public void setRealNameAuthDTO(RealNameAuthDTOBean realNameAuthDTO) {
            this.realNameAuthDTO = realNameAuthDTO;
        }

        public SoInvoiceBean getSoInvoice() {
            return soInvoice;
        }

        public void setSoInvoice(SoInvoiceBean soInvoice) {
            this.soInvoice = soInvoice;
        }

        public double getSubTotal() {
            return subTotal;
        }

        public void setSubTotal(double subTotal) {
            this.subTotal = subTotal;
        }

        public double getSalesDeduction() {
            return salesDeduction;
        }

        public void setSalesDeduction(double salesDeduction) {
            this.salesDeduction = salesDeduction;
        }

        /**
         * Each deduction total and its detail list are separate keys; nothing here checks that the
         * KVBean entries add up to the total beside them, so both are shown exactly as sent.
         */
        public List<KVBean> getSalesDeductionDetailList() {
            return salesDeductionDetailList;
        }

        public void setSalesDeductionDetailList(List<KVBean> salesDeductionDetailList) {
            this.salesDeductionDetailList = salesDeductionDetailList;
        }

        public double getMerchantActivityExpense() {
            return merchantActivityExpense;
        }

        public void setMerchantActivityExpense(double merchantActivityExpense) {
            this.merchantActivityExpense = merchantActivityExpense;
        }

        public List<KVBean> getMerchantActivityExpenseDetailList() {
            return merchantActivityExpenseDetailList;
        }

        public void setMerchantActivityExpenseDetailList(List<KVBean> merchantActivityExpenseDetailList) {
            this.merchantActivityExpenseDetailList = merchantActivityExpenseDetailList;
        }

        public double getSendPointsDeduction() {
            return sendPointsDeduction;
        }

        public void setSendPointsDeduction(double sendPointsDeduction) {
            this.sendPointsDeduction = sendPointsDeduction;
        }

        public List<KVBean> getSendPointsDeductionDetailList() {
            return sendPointsDeductionDetailList;
        }

        public void setSendPointsDeductionDetailList(List<KVBean> sendPointsDeductionDetailList) {
            this.sendPointsDeductionDetailList = sendPointsDeductionDetailList;
        }

        public double getPackingFeeDeduction() {
            return packingFeeDeduction;
        }

        public void setPackingFeeDeduction(double packingFeeDeduction) {
            this.packingFeeDeduction = packingFeeDeduction;
        }

        /**
         * Detail list paired with packingFeeDeduction even though the two field names differ, so
         * each binds to its own JSON key and a rename on one side must not be copied to the other.
         */
        public List<KVBean> getPackagingFeeDetailList() {
            return packagingFeeDetailList;
        }

        public void setPackagingFeeDetailList(List<KVBean> packagingFeeDetailList) {
            this.packagingFeeDetailList = packagingFeeDetailList;
        }

        public double getDeliveryFeeDeduction() {
            return deliveryFeeDeduction;
        }

        public void setDeliveryFeeDeduction(double deliveryFeeDeduction) {
            this.deliveryFeeDeduction = deliveryFeeDeduction;
        }

        public List<KVBean> getDeliveryFeeDeductionDetailList() {
            return deliveryFeeDeductionDetailList;
        }

        public void setDeliveryFeeDeductionDetailList(List<KVBean> deliveryFeeDeductionDetailList) {
            this.deliveryFeeDeductionDetailList = deliveryFeeDeductionDetailList;
        }

        public double getThirdPayAmountDeduction() {
            return thirdPayAmountDeduction;
        }

        public void setThirdPayAmountDeduction(double thirdPayAmountDeduction) {
            this.thirdPayAmountDeduction = thirdPayAmountDeduction;
        }

        /**
         * Detail list paired with thirdPayAmountDeduction; again the names differ, so each field
         * keeps its own JSON key.
         */
        public List<KVBean> getPayAmountDeductionDetailList() {
            return payAmountDeductionDetailList;
        }

        public void setPayAmountDeductionDetailList(List<KVBean> payAmountDeductionDetailList) {
            this.payAmountDeductionDetailList = payAmountDeductionDetailList;
        }

        public double getConsumePointDeduction() {
            return consumePointDeduction;
        }

        public void setConsumePointDeduction(double consumePointDeduction) {
            this.consumePointDeduction = consumePointDeduction;
        }

        public List<KVBean> getConsumePointDeductionDetailList() {
            return consumePointDeductionDetailList;
        }

        public void setConsumePointDeductionDetailList(List<KVBean> consumePointDeductionDetailList) {
            this.consumePointDeductionDetailList = consumePointDeductionDetailList;
        }

        public double getCaptainCommissionValue() {
            return captainCommissionValue;
        }

        public void setCaptainCommissionValue(double captainCommissionValue) {
            this.captainCommissionValue = captainCommissionValue;
        }

        public List<KVBean> getCaptainCommissionValueDetailList() {
            return captainCommissionValueDetailList;
        }

        public void setCaptainCommissionValueDetailList(List<KVBean> captainCommissionValueDetailList) {
            this.captainCommissionValueDetailList = captainCommissionValueDetailList;
        }

        /**
         * Returns the live list held by this bean; edits through it change the order's items for
         * every holder of this object.
         */
        public List<SoItemListBean> getSoItemList() {
            return soItemList;
        }

        public void setSoItemList(List<SoItemListBean> soItemList) {
            this.soItemList = soItemList;
        }

        public List<SoOrderpayFllowListBean> getSoOrderpayFllowList() {
            return soOrderpayFllowList;
        }

        public void setSoOrderpayFllowList(List<SoOrderpayFllowListBean> soOrderpayFllowList) {
            this.soOrderpayFllowList = soOrderpayFllowList;
        }

        public List<SoVerificationCodeListBean> getSoVerificationCodeList() {
            return soVerificationCodeList;
        }

        public void setSoVerificationCodeList(List<SoVerificationCodeListBean> soVerificationCodeList) {
            this.soVerificationCodeList = soVerificationCodeList;
        }

        public List<SoPackageListBean> getSoPackageList() {
            return soPackageList;
        }

        public void setSoPackageList(List<SoPackageListBean> soPackageList) {
            this.soPackageList = soPackageList;
        }

        public List<SoReturnListBean> getSoReturnList() {
            return soReturnList;
        }

        public void setSoReturnList(List<SoReturnListBean> soReturnList) {
            this.soReturnList = soReturnList;
        }

        /**
         * 配送单信息
         */
        public static class DoVOBean {

            /**
             * Dispatch status as an int, 0 when the key is missing.
             */
            private int dispatchStatus;
            /**
             * Dispatch time kept as raw text, not parsed into a date.
             */
            private String dispatchTime;

            public int getDispatchStatus() {
                return dispatchStatus;
            }

            public void setDispatchStatus(int dispatchStatus) {
                this.dispatchStatus = dispatchStatus;
            }

            public String getDispatchTime() {
                return dispatchTime;
            }

            public void setDispatchTime(String dispatchTime) {
                this.dispatchTime = dispatchTime;
            }
        }

        /**
         * 售后按钮是否可用
         */
        public static class OperationBtnBean {

            /** 整单退 */
            private boolean rw;
            /** 部分退 */
            private boolean rpart;
            /** 全部退 */
            private boolean rall;

            /**
             * Boolean getters use the is prefix; Gson fills the field directly, so these method
             * names play no part in parsing.
             */
            public boolean isRw() {
                return rw;
            }

            public void setRw(boolean rw) {
                this.rw = rw;
            }

            public boolean isRpart() {
                return rpart;
            }

            public void setRpart(boolean rpart) {
                this.rpart = rpart;
            }

            public boolean isRall() {
                return rall;
            }

            public void setRall(boolean rall) {
                this.rall = rall;
            }
        }

        /**
         * 售后按钮类型
         */
        public static class OperationReturnBean {

            /**
             * Same keys as OperationBtnBean but typed as int; under Gson a JSON boolean in one of
             * these keys fails to parse as an int, and a number in OperationBtnBean's boolean
             * fields fails the other way.
             */
            private int rw;
            private int rpart;
            private int rall;

            public int getRw() {
                return rw;
            }

            public void setRw(int rw) {
                this.rw = rw;
            }

            public int getRpart() {
                return rpart;
            }

            public void setRpart(int rpart) {
                this.rpart = rpart;
            }

            public int getRall() {
                return rall;
            }

            public void setRall(int rall) {
                this.rall = rall;
            }
        }

        /**
         * 实名认证信息
         */
        public static class RealNameAuthDTOBean {

            /**
             * All four identity fields are null when the reply omits them; the two image fields
             * hold references as text, not loaded images.
             */
            private String realName;
            private String identityCardNumber;
            private String identityCardImg1;
            private String identityCardImg2;

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getIdentityCardNumber() {
                return identityCardNumber;
            }

            public void setIdentityCardNumber(String identityCardNumber) {
                this.identityCardNumber = identityCardNumber;
            }

            public String getIdentityCardImg1() {
                return identityCardImg1;
            }

            public void setIdentityCardImg1(String identityCardImg1) {
                this.identityCardImg1 = identityCardImg1;
            }

            public String getIdentityCardImg2() {
                return identityCardImg2;
            }

            public void setIdentityCardImg2(String identityCardImg2) {
                this.identityCardImg2 = identityCardImg2;
            }
        }

        /**
         * 发票信息
         */
        public static class SoInvoiceBean {

            /** 1 普通发票，2 增值税发票 */
            private int invoiceType;
            /** 1 需要明细 */
            private int isNeedDetails;
            /** 1 电子，2 纸质 */
            private int invoiceMode;
            /** 1 个人 */
            private int invoiceTitleType;
            /**
             * Free-text invoice title, read together with invoiceTitleType, whose code is not
             * checked against this text anywhere in this class.
             */
            private String invoiceTitleContent;

            /**
             * Reads 0 when the key is absent, which matches neither of the invoice type codes
             * listed on the field.
             */
            public int getInvoiceType() {
                return invoiceType;
            }

            public void setInvoiceType(int invoiceType) {
                this.invoiceType = invoiceType;
            }

            public int getIsNeedDetails() {
                return isNeedDetails;
            }

            public void setIsNeedDetails(int isNeedDetails) {
                this.isNeedDetails = isNeedDetails;
            }

            /**
             * Reads 0 when the key is absent, so it is neither electronic nor paper by the field's
             * own codes.
             */
            public int getInvoiceMode() {
                return invoiceMode;
            }

            public void setInvoiceMode(int invoiceMode) {
                this.invoiceMode = invoiceMode;
            }

            public int getInvoiceTitleType() {
                return invoiceTitleType;
            }

            public void setInvoiceTitleType(int invoiceTitleType) {
                this.invoiceTitleType = invoiceTitleType;
            }

            public String getInvoiceTitleContent() {
                return invoiceTitleContent;
            }

            public void setInvoiceTitleContent(String invoiceTitleContent) {
                this.invoiceTitleContent = invoiceTitleContent;
            }
        }

        /**
         * One product line of the order. Prices, quantities and totals all come from the server;
         * for example a sale price of 12.5 with quantity 2 does not make this class store 25.0
         * anywhere, because productItemBeforeAmount is read from the reply and never computed.
         */
        public static class SoItemListBean {

            /**
             * Line id, separate from the order id on DataBean.
             */
            private long id;
            /** 商品名称 */
            private String productCname;
            /** 商品图片 */
            private String productPicPath;
            /** 数量 */
            private double productItemNum;
            /** 售价 */
            private double productPriceSale;
            /** 原价 */
            private double productPriceOriginal;
            /** 下单前小计 */
            private double productItemBeforeAmount;
            /** 当前配送数量 */
            private Double deliveryNum;
            /** 未配送数量 */
            private Double unDeliveryNum;
            /**
             * Primitive double, so it reads 0.0 when absent, unlike deliveryNum and unDeliveryNum
             * above, which stay null; code that mixes these three must unbox the two Double fields
             * only after a null check.
             */
            private double unDoNum;
            /**
             * Barcode as text, kept apart from artNo; either may be null.
             */
            private String barCode;
            /** 货号 */
            private String artNo;
            /** 规格 JSON 数组：[{"value": ...}] */
            private String standard;
            /**
             * Null when the line has no share object in the reply, so read the promotion share
             * only after checking it.
             */
            private SoShareAmountVOBean soShareAmountVO;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getProductCname() {
                return productCname;
            }

            public void setProductCname(String productCname) {
                this.productCname = productCname;
            }

            public String getProductPicPath() {
                return productPicPath;
            }

            public void setProductPicPath(String productPicPath) {
                this.productPicPath = productPicPath;
            }

            public double getProductItemNum() {
                return productItemNum;
            }

            public void setProductItemNum(double productItemNum) {
                this.productItemNum = productItemNum;
            }

            public double getProductPriceSale() {
                return productPriceSale;
            }

            public void setProductPriceSale(double productPriceSale) {
                this.productPriceSale = productPriceSale;
            }

            public double getProductPriceOriginal() {
                return productPriceOriginal;
            }

            public void setProductPriceOriginal(double productPriceOriginal) {
                this.productPriceOriginal = productPriceOriginal;
            }

            public double getProductItemBeforeAmount() {
                return productItemBeforeAmount;
            }

            public void setProductItemBeforeAmount(double productItemBeforeAmount) {
                this.productItemBeforeAmount = productItemBeforeAmount;
            }

            /**
             * Returns null rather than 0 when the key is missing; auto-unboxing in arithmetic such
             * as getDeliveryNum() + 1 throws NullPointerException in that case.
             */
            public Double getDeliveryNum() {
                return deliveryNum;
            }

            public void setDeliveryNum(Double deliveryNum) {
                this.deliveryNum = deliveryNum;
            }

            /**
             * Same null rule as getDeliveryNum: check before unboxing or comparing with a
             * primitive.
             */
            public Double getUnDeliveryNum() {
                return unDeliveryNum;
            }

            public void setUnDeliveryNum(Double unDeliveryNum) {
                this.unDeliveryNum = unDeliveryNum;
            }

            public double getUnDoNum() {
                return unDoNum;
            }

            public void setUnDoNum(double unDoNum) {
                this.unDoNum = unDoNum;
            }

            public String getBarCode() {
                return barCode;
            }

            public void setBarCode(String barCode) {
                this.barCode = barCode;
            }

            public String getArtNo() {
                return artNo;
            }

            public void setArtNo(String artNo) {
                this.artNo = artNo;
            }

            /**
             * Returns the JSON array text untouched; showing the spec values requires parsing it,
             * and an absent key gives null rather than an empty array.
             */
            public String getStandard() {
                return standard;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            public SoShareAmountVOBean getSoShareAmountVO() {
                return soShareAmountVO;
            }

            public void setSoShareAmountVO(SoShareAmountVOBean soShareAmountVO) {
                this.soShareAmountVO = soShareAmountVO;
            }

            /**
             * 商品行分摊金额
             */
            public static class SoShareAmountVOBean {

                /** 分摊的促销金额 */
                private double amountSharePromotion;

                /**
                 * Reads 0.0 when the key is absent, the same as a line with no promotion share.
                 */
                public double getAmountSharePromotion() {
                    return amountSharePromotion;
                }

                public void setAmountSharePromotion(double amountSharePromotion) {
                    this.amountSharePromotion = amountSharePromotion;
                }
            }

            /**
             * 商品行的售后信息
             */
            public static class ReturnInfoListBean {

                /**
                 * type and name are declared Object, so Gson picks the Java type from the JSON
                 * token: a number becomes a Double (1 reads as 1.0), a string a String, an object
                 * a map and an array a list, so callers must check the type before casting.
                 */
                private Object type;
                private Object name;
                /**
                 * Reason text for the after-sale entry, null when absent.
                 */
                private String reason;

                public Object getType() {
                    return type;
                }

                public void setType(Object type) {
                    this.type = type;
                }

                public Object getName() {
                    return name;
                }

                public void setName(Object name) {
                    this.name = name;
                }

                public String getReason() {
                    return reason;
                }

                public void setReason(String reason) {
                    this.reason = reason;
                }
            }
        }

        /**
         * 支付流水
         */
        public static class SoOrderpayFllowListBean {

            /**
             * Payment channel as display text, not a code.
             */
            private String paymentChannelStr;
            /**
             * Amount paid through this channel, 0.0 when absent; summing these is not done here
             * and need not equal paymentAmount.
             */
            private double amount;

            public String getPaymentChannelStr() {
                return paymentChannelStr;
            }

            public void setPaymentChannelStr(String paymentChannelStr) {
                this.paymentChannelStr = paymentChannelStr;
            }

            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }
        }

        /**
         * 核销码
         */
        public static class SoVerificationCodeListBean {

            /**
             * Verification code as text, so any leading zeros survive.
             */
            private String verificationCode;
            /**
             * canVerifyNum, verifiedNum and refundedNum are separate counts from the server;
             * nothing here checks that they add up or that any of them is non-negative.
             */
            private double canVerifyNum;
            private double verifiedNum;
            private double refundedNum;
            /** 过期时间，"yyyy-MM-dd HH:mm:ss" */
            private Date expiryTime;

            public String getVerificationCode() {
                return verificationCode;
            }

            public void setVerificationCode(String verificationCode) {
                this.verificationCode = verificationCode;
            }

            public double getCanVerifyNum() {
                return canVerifyNum;
            }

            public void setCanVerifyNum(double canVerifyNum) {
                this.canVerifyNum = canVerifyNum;
            }

            public double getVerifiedNum() {
                return verifiedNum;
            }

            public void setVerifiedNum(double verifiedNum) {
                this.verifiedNum = verifiedNum;
            }

            public double getRefundedNum() {
                return refundedNum;
            }

            public void setRefundedNum(double refundedNum) {
                this.refundedNum = refundedNum;
            }

            /**
             * Returns the stored Date object itself, which is mutable, so calling setTime on the
             * result changes this bean; it is the only field in this file typed as Date, and it
             * stays null when the key is missing.
             */
            public Date getExpiryTime() {
                return expiryTime;
            }

            public void setExpiryTime(Date expiryTime) {
                this.expiryTime = expiryTime;
            }
        }

        /**
         * 包裹
         */
        public static class SoPackageListBean {

            /**
             * Package id, separate from the order and line ids.
             */
            private long id;
            private String packageCode;
            /**
             * Numeric package status sent with packageStatusStr; the two are separate keys and are
             * not kept in step here.
             */
            private int packageStatus;
            private String packageStatusStr;
            private String createTime;
            /**
             * Courier id and delivery company id are strings, so comparisons against them need
             * equals rather than numeric checks.
             */
            private String deliverId;
            private String deliverName;
            private String deliverMobile;
            private String deliveryCompanyId;
            private String deliveryCompanyName;
            /** 运单号 */
            private String deliveryExpressNbr;
            /**
             * Per-package receiver details, held apart from the order-level receiver fields and
             * not copied from them.
             */
            private String goodReceiverName;
            private String goodReceiverMobile;
            private String goodReceiverAddress;
            /**
             * Items in the package; null or empty cases apply as for the other lists.
             */
            private List<ItemListBean> itemList;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public String getPackageCode() {
                return packageCode;
            }

            public void setPackageCode(String packageCode) {
                this.packageCode = packageCode;
            }

            public int getPackageStatus() {
                return packageStatus;
            }

            public void setPackageStatus(int packageStatus) {
                this.packageStatus = packageStatus;
            }

            public String getPackageStatusStr() {
                return packageStatusStr;
            }

            public void setPackageStatusStr(String packageStatusStr) {
                this.packageStatusStr = packageStatusStr;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getDeliverId() {
                return deliverId;
            }

            public void setDeliverId(String deliverId) {
                this.deliverId = deliverId;
            }

            public String getDeliverName() {
                return deliverName;
            }

            public void setDeliverName(String deliverName) {
                this.deliverName = deliverName;
            }

            public String getDeliverMobile() {
                return deliverMobile;
            }

            public void setDeliverMobile(String deliverMobile) {
                this.deliverMobile = deliverMobile;
            }

            public String getDeliveryCompanyId() {
                return deliveryCompanyId;
            }

            public void setDeliveryCompanyId(String deliveryCompanyId) {
                this.deliveryCompanyId = deliveryCompanyId;
            }

            public String getDeliveryCompanyName() {
                return deliveryCompanyName;
            }

            public void setDeliveryCompanyName(String deliveryCompanyName) {
                this.deliveryCompanyName = deliveryCompanyName;
            }

            public String getDeliveryExpressNbr() {
                return deliveryExpressNbr;
            }

            public void setDeliveryExpressNbr(String deliveryExpressNbr) {
                this.deliveryExpressNbr = deliveryExpressNbr;
            }

            public String getGoodReceiverName() {
                return goodReceiverName;
            }

            public void setGoodReceiverName(String goodReceiverName) {
                this.goodReceiverName = goodReceiverName;
            }

            public String getGoodReceiverMobile() {
                return goodReceiverMobile;
            }

            public void setGoodReceiverMobile(String goodReceiverMobile) {
                this.goodReceiverMobile = goodReceiverMobile;
            }

            public String getGoodReceiverAddress() {
                return goodReceiverAddress;
            }

            public void setGoodReceiverAddress(String goodReceiverAddress) {
                this.goodReceiverAddress = goodReceiverAddress;
            }

            public List<ItemListBean> getItemList() {
                return itemList;
            }

            public void setItemList(List<ItemListBean> itemList) {
                this.itemList = itemList;
            }

            /**
             * Holds only the picture path of each item in a package, so no names or quantities
             * come through at package level.
             */
            public static class ItemListBean {

                private String productPicPath;

                public String getProductPicPath() {
                    return productPicPath;
                }

                public void setProductPicPath(String productPicPath) {
                    this.productPicPath = productPicPath;
                }
            }
        }

        /**
         * 售后单（只读创建时间）
         */
        public static class SoReturnListBean {

            /**
             * Creation time of the after-sale record as raw text, not parsed into a date.
             */
            private String createTime;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }
        }
    }
}
