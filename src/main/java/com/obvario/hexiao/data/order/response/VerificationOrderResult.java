/*
 * Holds one order record as plain mutable fields, each with a getter and a setter, plus three
 * nested static classes for the entries of the order's three typed lists: item lines, payment-flow
 * entries and verification-code entries. No method holds logic. Every getter returns its field as
 * stored and every setter overwrites it, with no checks, defaults or conversions. Lists and other
 * references are stored and handed out by reference, so a caller holding one shares it with this
 * object. Primitive fields read 0 until set and reference fields read null. Nothing ties fields to
 * each other, so totals, counts and status pairs agree only if whoever fills the object sets them
 * that way.
 */
package com.obvario.hexiao.data.order.response;

import java.util.List;

/**
 * No constructor is declared, so the compiler supplies a public no-argument one, and a new
 * instance starts with every field at its default. Because equals and hashCode are not overridden,
 * two instances holding identical values are still unequal and both stay in a HashSet. toString
 * prints only the class name and a hash, so logging an instance shows none of its fields.
 */
public class VerificationOrderResult {

    /**
     * A primitive long, so an instance whose id was never set reads 0, and a zero id cannot be
     * told apart from a missing one.
     */
    private long id;
    /**
     * Typed String here, while SoItemListBean keeps createUserid as long and the other two nested
     * classes keep it as Object. Copying the value between them needs an explicit conversion, for
     * example Long.parseLong("42") to go from this field into the item bean.
     */
    private String createUserid;
    private String createTime;
    /**
     * Declared as Object, so it accepts any reference type. A caller must test with instanceof
     * before casting, since a direct cast to the wrong type throws ClassCastException at the cast,
     * not here.
     */
    private Object updateUserid;
    private Object updateTime;
    /**
     * Object-typed, like the update user name below, even though the item bean types the same pair
     * as String. A value read here cannot be passed to that bean's setter without a cast or a
     * String.valueOf call; String.valueOf turns null into the text "null".
     */
    private Object createUsername;
    private Object updateUsername;
    /**
     * Held as int, whereas userId and merchantId are long. Copying a long into this field needs a
     * narrowing cast that silently drops the high bits: (int) 4294967297L yields 1.
     */
    private int companyId;
    /**
     * An int used as a flag, but nothing restricts it to 0 and 1, so any int is stored as given.
     * Under JavaBeans naming the getter getIsDeleted exposes a property named "isDeleted", not
     * "deleted".
     */
    private int isDeleted;
    /**
     * The five ext fields are untyped Object slots with no fixed meaning in this class; whatever
     * is put in comes back unchanged and uncast.
     */
    private Object extField1;
    private Object extField2;
    private Object extField3;
    private Object extField4;
    private Object extField5;
    /**
     * Object-typed, unlike orderCode below, which is a String. Comparing the two needs a cast or
     * toString; calling equals across a String and another type returns false, not an error.
     */
    private Object copyOrderCode;
    /**
     * The same order code text is also carried by every nested bean. Nothing here links those
     * copies, so a caller that matches item, payment or verification entries to this order must
     * compare the strings itself.
     */
    private String orderCode;
    /**
     * parentOrderCode and isLeaf are stored separately. Setting one does not change the other, so
     * they agree only if both are set together.
     */
    private String parentOrderCode;
    /**
     * An int flag with no range check. As with isDeleted, the bean property name is "isLeaf".
     */
    private int isLeaf;
    /**
     * Primitive long, read as 0 until set. The item bean has its own userId field that is never
     * synchronized with this one.
     */
    private long userId;
    private String userName;
    private long merchantId;
    private Object customerId;
    private Object customerName;
    private Object customerType;
    /**
     * Money is kept in binary floating point, so decimal amounts are approximations. Adding 0.1
     * and 0.2 gives 0.30000000000000004, not 0.3. Sums should be compared with a tolerance or
     * converted first, for example with BigDecimal.valueOf(orderAmount), which uses the double's
     * shortest decimal string.
     */
    private double orderAmount;
    /**
     * Nothing in this class derives productAmount, orderAmount or orderTotalAmount from one
     * another or from the item lines. Each holds exactly what was last set.
     */
    private double productAmount;
    /**
     * The currency is described by four separate fields (code, name, rate, symbol), and each
     * setter changes only its own field. A partial update can leave, say, a new code beside an old
     * symbol.
     */
    private String currency;
    private String currencyName;
    /**
     * A double with no range check. 0, a negative value or NaN is stored as given, so a caller
     * dividing or multiplying by it must guard those cases itself.
     */
    private double currencyRate;
    private String currencySymbol;
    private double taxAmount;
    /**
     * orderStatus holds a numeric code and orderStatusStr further down holds text. Neither setter
     * updates the other, so after setOrderStatus the text can still describe the previous status.
     */
    private int orderStatus;
    /**
     * Payment type, payment status, source and channel each come as an int code with a String twin
     * lower down, and the same independence applies to every pair.
     */
    private int orderPaymentType;
    private int orderPaymentStatus;
    /**
     * The confirmation date is plain text and is not parsed here, so its format is whatever was
     * stored. A caller turning it into a date type must know the format and handle a null or empty
     * value, which this class never prevents.
     */
    private String orderPaymentConfirmDate;
    private double orderDeliveryFee;
    private double orderPaidByCoupon;
    private double orderPromotionDiscount;
    /**
     * Points are kept as double rather than an integer type, so a value such as 2.5 is accepted
     * and returned as given.
     */
    private double orderGivePoints;
    /**
     * The cancellation fields from here through the operate id are all Object. A caller gets no
     * compile-time type and must cast, checking for null first because an order that was never
     * cancelled may have none set.
     */
    private Object orderCancelReasonId;
    private Object orderCancelDate;
    private Object orderCsCancelReason;
    private Object orderCanceOperateType;
    private Object orderCanceOperateId;
    private Object orderDeliveryMethodId;
    /**
     * Three free-text remark fields follow, each a separate String. Null and empty are both
     * possible, so a display check should test for both.
     */
    private String orderRemarkUser;
    private String orderRemarkMerchant2user;
    private String orderRemarkMerchant;
    private int orderSource;
    private int orderChannel;
    private int orderPromotionStatus;
    /**
     * The receiver address is split into address, name, mobile, province, city and area Strings
     * plus Object-typed postcode, country and county. Code reading them together must handle mixed
     * types and any subset being null.
     */
    private String goodReceiverAddress;
    private Object goodReceiverPostcode;
    private String goodReceiverName;
    private String goodReceiverMobile;
    private Object goodReceiverCountry;
    private String goodReceiverProvince;
    private String goodReceiverCity;
    private Object goodReceiverCounty;
    private String goodReceiverArea;
    /**
     * Object-typed and returned without masking or change. Whatever is stored here comes back in
     * full from the getter.
     */
    private Object identityCardNumber;
    private Object orderLogisticsTime;
    private Object orderReceiveDate;
    /**
     * Another int status with no range check, kept separately from isDeleted. Changing one never
     * affects the other.
     */
    private int orderDeleteStatus;
    private int isAvailable;
    /**
     * The "before" amount and the "before" delivery fee are stored beside the current ones, but no
     * method compares or derives them, so a difference between the two pairs exists only if
     * callers set one.
     */
    private double orderBeforeAmount;
    private double orderBeforeDeliveryFee;
    private String sysSource;
    private Object outOrderCode;
    private int commentStatus;
    private String merchantName;
    private Object orderRemarkCompany;
    private Object orderCompleteDate;
    /**
     * An int code paired with orderTypeStr later in the field list. As with the other code/text
     * pairs, the two are set independently.
     */
    private int orderType;
    /**
     * The country code is Object while the province, city and area codes below are String, so
     * building a full code path means converting this one first.
     */
    private Object goodReceiverCountryCode;
    private String goodReceiverProvinceCode;
    private String goodReceiverCityCode;
    private String goodReceiverAreaCode;
    /**
     * Primitive long, so an unset store id reads 0 and getStoreId gives no way to tell it from a
     * real 0.
     */
    private long storeId;
    private String storeName;
    private Object orderLabel;
    /**
     * The expected delivery date is kept as text, like orderCreateTime below, with no parsing or
     * format check.
     */
    private String expectDeliverDate;
    private Object cashier;
    private String orderCreateTime;
    private Object sourceCode;
    private Object mealType;
    private Object equipCode;
    private Object tableName;
    private Object mealsNum;
    /**
     * The sequence number is a String, so "10" sorts before "9" in a plain string comparison.
     * Numeric ordering needs parsing first.
     */
    private String seqNo;
    private Object outSendCode;
    /**
     * extInfo is a single String. Any structure inside it is not parsed by this class.
     */
    private String extInfo;
    /**
     * Declared as Object rather than a List, so child orders carry no element type. A caller must
     * check instanceof java.util.List before iterating and cast each element separately.
     */
    private Object childOrderList;
    private Object type;
    private Object soShareAmountVO;
    private Object errorRemark;
    private Object deliveryCompanyId;
    private Object serviceCode;
    private Object serviceDateTime;
    private Object serviceDate;
    private Object serviceTimeStart;
    private Object serviceTimeEnd;
    private Object sourceOrderCode;
    private Object sourceReturnCode;
    private Object orderPickupTime;
    private Object pickupDistribution;
    private Object pickupAddressName;
    private Object pickupAddressId;
    private Object orderConfirmTime;
    private Object orderAuditTime;
    private Object identityCardName;
    /**
     * A double here, while SoItemListBean keeps packagingFee as a String. Adding item fees up to
     * compare with this value means parsing each item's text first.
     */
    private double packagingFee;
    /**
     * An int flag with no range check. The bean property name is "isAdvanceOrder".
     */
    private int isAdvanceOrder;
    /**
     * The invoice, return, package and give entries are all Object-typed, unlike the three List
     * fields at the end. Only soItemList, soOrderpayFllowList and soVerificationCodeList have
     * typed element classes in this file.
     */
    private Object soInvoice;
    private Object soReturnList;
    private Object soPackageList;
    private Object soGiveList;
    private Object prepareStatus;
    private Object prepareTime;
    private Object soShareAmount;
    private Object deductType;
    private Object deductAmount;
    /**
     * paymentChannelStr and paymentChannelAmount sit on the order itself, while each
     * SoOrderpayFllowListBean also has its own paymentChannelStr and amount. Nothing here sums the
     * flow entries into this amount.
     */
    private String paymentChannelStr;
    private double paymentChannelAmount;
    private Object sysSourceStr;
    private Object productCname;
    private Object code;
    private Object thirdMerchantProductCode;
    private Object barCode;
    private Object artNo;
    private Object brandName;
    private Object wholeCategoryName;
    private Object categoryName;
    private Object unit;
    /**
     * The item count is double here, int in SoItemListBean and String in
     * SoVerificationCodeListBean. Comparing them needs conversion, for example
     * Double.parseDouble("2") == 2.0 before matching against this field.
     */
    private double productItemNum;
    /**
     * Object here, while the same name in SoItemListBean is a double. Reading it as a number needs
     * an instanceof Number check and a call to doubleValue().
     */
    private Object productItemAmount;
    private Object warehouseName;
    private Object freightTemplateId;
    private Object warehouseId;
    private Object warehouseType;
    private Object orderDeliveryMethodStr;
    private Object itemIdList;
    private Object salesmanName;
    private Object salesmanId;
    /**
     * The delivered, product and undelivered counts are untyped Object. No arithmetic links them
     * in this class, so a caller cannot assume delivered plus undelivered equals the product
     * count.
     */
    private Object deliveredNum;
    private Object productNum;
    private Object undeliveredNum;
    private Object packageCode;
    private Object doCode;
    private Object expectArrivalStartTime;
    private Object expectArrivalEndTime;
    private Object change;
    private String buyerName;
    private Object tableNo;
    private String buyerId;
    private String orderTypeStr;
    private Object realItemPrice;
    private Object orderCancelReasonStr;
    private String orderChannelStr;
    /**
     * Discount and freight-discount totals are doubles stored as given. They are not checked
     * against orderPromotionDiscount or orderPaidByCoupon.
     */
    private double discountedAllPrice;
    private double freightDiscountAmount;
    private String orderPaymentStatusStr;
    private Object mealTypeStr;
    private String orderStatusStr;
    private String orderPaymentTypeStr;
    private Object customerTypeStr;
    /**
     * Not computed from the other amounts. It reads 0.0 until setOrderTotalAmount is called, even
     * when the item lines carry amounts.
     */
    private double orderTotalAmount;
    private String orderSourceStr;
    /**
     * Kept as text with no parsing here.
     */
    private String hmspreTimeStr;
    /**
     * Each of the three typed lists is null until its setter is called, so a caller iterating must
     * check for null first. An empty list and a missing one are different states.
     */
    private List<SoItemListBean> soItemList;
    private List<SoOrderpayFllowListBean> soOrderpayFllowList;
    private List<SoVerificationCodeListBean> soVerificationCodeList;

    /**
     * Returns the primitive directly. Callers cannot get null, only 0 for an unset id.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getCreateUserid() {
        return createUserid;
    }

    public void setCreateUserid(String createUserid) {
        this.createUserid = createUserid;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    /**
     * Returns the Object reference as stored, possibly null, with no type narrowing.
     */
    public Object getUpdateUserid() {
        return updateUserid;
    }

    public void setUpdateUserid(Object updateUserid) {
        this.updateUserid = updateUserid;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(Object createUsername) {
        this.createUsername = createUsername;
    }

    public Object getUpdateUsername() {
        return updateUsername;
    }

    public void setUpdateUsername(Object updateUsername) {
        this.updateUsername = updateUsername;
    }

    /**
     * Returns the stored int unchanged. Widening it to long for comparison with the long ids is
     * automatic and loses nothing.
     */
    public int getCompanyId() {
        return companyId;
    }

    public void setCompanyId(int companyId) {
        this.companyId = companyId;
    }

    public int getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(int isDeleted) {
        this.isDeleted = isDeleted;
    }

    public Object getExtField1() {
        return extField1;
    }

    public void setExtField1(Object extField1) {
        this.extField1 = extField1;
    }

    public Object getExtField2() {
        return extField2;
    }

    public void setExtField2(Object extField2) {
        this.extField2 = extField2;
    }

    public Object getExtField3() {
        return extField3;
    }

    public void setExtField3(Object extField3) {
        this.extField3 = extField3;
    }

    public Object getExtField4() {
        return extField4;
    }

    public void setExtField4(Object extField4) {
        this.extField4 = extField4;
    }

    public Object getExtField5() {
        return extField5;
    }

    public void setExtField5(Object extField5) {
        this.extField5 = extField5;
    }

    public Object getCopyOrderCode() {
        return copyOrderCode;
    }

    public void setCopyOrderCode(Object copyOrderCode) {
        this.copyOrderCode = copyOrderCode;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getParentOrderCode() {
        return parentOrderCode;
    }

    public void setParentOrderCode(String parentOrderCode) {
        this.parentOrderCode = parentOrderCode;
    }

    public int getIsLeaf() {
        return isLeaf;
    }

    public void setIsLeaf(int isLeaf) {
        this.isLeaf = isLeaf;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public Object getCustomerId() {
        return customerId;
    }

    public void setCustomerId(Object customerId) {
        this.customerId = customerId;
    }

    public Object getCustomerName() {
        return customerName;
    }

    public void setCustomerName(Object customerName) {
        this.customerName = customerName;
    }

    public Object getCustomerType() {
        return customerType;
    }

    public void setCustomerType(Object customerType) {
        this.customerType = customerType;
    }

    /**
     * Returns the raw double. For display, String.format("%.2f", 0.1 + 0.2) prints "0.30" in a
     * locale that uses a dot, while printing the double itself shows 0.30000000000000004.
     */
    public double getOrderAmount() {
        return orderAmount;
    }

    public void setOrderAmount(double orderAmount) {
        this.orderAmount = orderAmount;
    }

    public double getProductAmount() {
        return productAmount;
    }

    public void setProductAmount(double productAmount) {
        this.productAmount = productAmount;
    }

    public String getCurrency() {
        return currency;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public String getCurrencyName() {
        return currencyName;
    }

    public void setCurrencyName(String currencyName) {
        this.currencyName = currencyName;
    }

    /**
     * Returns the stored rate even if it is 0 or NaN. Dividing an amount by a 0.0 rate yields
     * Infinity, not an exception.
     */
    public double getCurrencyRate() {
        return currencyRate;
    }

    public void setCurrencyRate(double currencyRate) {
        this.currencyRate = currencyRate;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public double getTaxAmount() {
        return taxAmount;
    }

    public void setTaxAmount(double taxAmount) {
        this.taxAmount = taxAmount;
    }

    /**
     * Returns only the code. The matching text comes from getOrderStatusStr and may describe a
     * different status if the two were set at different times.
     */
    public int getOrderStatus() {
        return orderStatus;
    }

    public void setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
    }

    public int getOrderPaymentType() {
        return orderPaymentType;
    }

    public void setOrderPaymentType(int orderPaymentType) {
        this.orderPaymentType = orderPaymentType;
    }

    public int getOrderPaymentStatus() {
        return orderPaymentStatus;
    }

    public void setOrderPaymentStatus(int orderPaymentStatus) {
        this.orderPaymentStatus = orderPaymentStatus;
    }

    public String getOrderPaymentConfirmDate() {
        return orderPaymentConfirmDate;
    }

    public void setOrderPaymentConfirmDate(String orderPaymentConfirmDate) {
        this.orderPaymentConfirmDate = orderPaymentConfirmDate;
    }

    public double getOrderDeliveryFee() {
        return orderDeliveryFee;
    }

    public void setOrderDeliveryFee(double orderDeliveryFee) {
        this.orderDeliveryFee = orderDeliveryFee;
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

    public Object getOrderCancelReasonId() {
        return orderCancelReasonId;
    }

    public void setOrderCancelReasonId(Object orderCancelReasonId) {
        this.orderCancelReasonId = orderCancelReasonId;
    }

    public Object getOrderCancelDate() {
        return orderCancelDate;
    }

    public void setOrderCancelDate(Object orderCancelDate) {
        this.orderCancelDate = orderCancelDate;
    }

    public Object getOrderCsCancelReason() {
        return orderCsCancelReason;
    }

    public void setOrderCsCancelReason(Object orderCsCancelReason) {
        this.orderCsCancelReason = orderCsCancelReason;
    }

    public Object getOrderCanceOperateType() {
        return orderCanceOperateType;
    }

    public void setOrderCanceOperateType(Object orderCanceOperateType) {
        this.orderCanceOperateType = orderCanceOperateType;
    }

    public Object getOrderCanceOperateId() {
        return orderCanceOperateId;
    }

    public void setOrderCanceOperateId(Object orderCanceOperateId) {
        this.orderCanceOperateId = orderCanceOperateId;
    }

    public Object getOrderDeliveryMethodId() {
        return orderDeliveryMethodId;
    }

    public void setOrderDeliveryMethodId(Object orderDeliveryMethodId) {
        this.orderDeliveryMethodId = orderDeliveryMethodId;
    }

    public String getOrderRemarkUser() {
        return orderRemarkUser;
    }

    public void setOrderRemarkUser(String orderRemarkUser) {
        this.orderRemarkUser = orderRemarkUser;
    }

    public String getOrderRemarkMerchant2user() {
        return orderRemarkMerchant2user;
    }

    public void setOrderRemarkMerchant2user(String orderRemarkMerchant2user) {
        this.orderRemarkMerchant2user = orderRemarkMerchant2user;
    }

    public String getOrderRemarkMerchant() {
        return orderRemarkMerchant;
    }

    public void setOrderRemarkMerchant(String orderRemarkMerchant) {
        this.orderRemarkMerchant = orderRemarkMerchant;
    }

    public int getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(int orderSource) {
        this.orderSource = orderSource;
    }

    public int getOrderChannel() {
        return orderChannel;
    }

    public void setOrderChannel(int orderChannel) {
        this.orderChannel = orderChannel;
    }

    public int getOrderPromotionStatus() {
        return orderPromotionStatus;
    }

    public void setOrderPromotionStatus(int orderPromotionStatus) {
        this.orderPromotionStatus = orderPromotionStatus;
    }

    public String getGoodReceiverAddress() {
        return goodReceiverAddress;
    }

    public void setGoodReceiverAddress(String goodReceiverAddress) {
        this.goodReceiverAddress = goodReceiverAddress;
    }

    public Object getGoodReceiverPostcode() {
        return goodReceiverPostcode;
    }

    public void setGoodReceiverPostcode(Object goodReceiverPostcode) {
        this.goodReceiverPostcode = goodReceiverPostcode;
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

    public Object getGoodReceiverCountry() {
        return goodReceiverCountry;
    }

    public void setGoodReceiverCountry(Object goodReceiverCountry) {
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

    public Object getGoodReceiverCounty() {
        return goodReceiverCounty;
    }

    public void setGoodReceiverCounty(Object goodReceiverCounty) {
        this.goodReceiverCounty = goodReceiverCounty;
    }

    public String getGoodReceiverArea() {
        return goodReceiverArea;
    }

    public void setGoodReceiverArea(String goodReceiverArea) {
        this.goodReceiverArea = goodReceiverArea;
    }

    public Object getIdentityCardNumber() {
        return identityCardNumber;
    }

    public void setIdentityCardNumber(Object identityCardNumber) {
        this.identityCardNumber = identityCardNumber;
    }

    public Object getOrderLogisticsTime() {
        return orderLogisticsTime;
    }

    public void setOrderLogisticsTime(Object orderLogisticsTime) {
        this.orderLogisticsTime = orderLogisticsTime;
    }

    public Object getOrderReceiveDate() {
        return orderReceiveDate;
    }

    public void setOrderReceiveDate(Object orderReceiveDate) {
        this.orderReceiveDate = orderReceiveDate;
    }

    public int getOrderDeleteStatus() {
        return orderDeleteStatus;
    }

    public void setOrderDeleteStatus(int orderDeleteStatus) {
        this.orderDeleteStatus = orderDeleteStatus;
    }

    public int getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }

    public double getOrderBeforeAmount() {
        return orderBeforeAmount;
    }

    public void setOrderBeforeAmount(double orderBeforeAmount) {
        this.orderBeforeAmount = orderBeforeAmount;
    }

    public double getOrderBeforeDeliveryFee() {
        return orderBeforeDeliveryFee;
    }

    public void setOrderBeforeDeliveryFee(double orderBeforeDeliveryFee) {
        this.orderBeforeDeliveryFee = orderBeforeDeliveryFee;
    }

    public String getSysSource() {
        return sysSource;
    }

    public void setSysSource(String sysSource) {
        this.sysSource = sysSource;
    }

    public Object getOutOrderCode() {
        return outOrderCode;
    }

    public void setOutOrderCode(Object outOrderCode) {
        this.outOrderCode = outOrderCode;
    }

    public int getCommentStatus() {
        return commentStatus;
    }

    public void setCommentStatus(int commentStatus) {
        this.commentStatus = commentStatus;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public Object getOrderRemarkCompany() {
        return orderRemarkCompany;
    }

    public void setOrderRemarkCompany(Object orderRemarkCompany) {
        this.orderRemarkCompany = orderRemarkCompany;
    }

    public Object getOrderCompleteDate() {
        return orderCompleteDate;
    }

    public void setOrderCompleteDate(Object orderCompleteDate) {
        this.orderCompleteDate = orderCompleteDate;
    }

    public int getOrderType() {
        return orderType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public Object getGoodReceiverCountryCode() {
        return goodReceiverCountryCode;
    }

    public void setGoodReceiverCountryCode(Object goodReceiverCountryCode) {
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

    public String getGoodReceiverAreaCode() {
        return goodReceiverAreaCode;
    }

    public void setGoodReceiverAreaCode(String goodReceiverAreaCode) {
        this.goodReceiverAreaCode = goodReceiverAreaCode;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public Object getOrderLabel() {
        return orderLabel;
    }

    public void setOrderLabel(Object orderLabel) {
        this.orderLabel = orderLabel;
    }

    public String getExpectDeliverDate() {
        return expectDeliverDate;
    }

    public void setExpectDeliverDate(String expectDeliverDate) {
        this.expectDeliverDate = expectDeliverDate;
    }

    public Object getCashier() {
        return cashier;
    }

    public void setCashier(Object cashier) {
        this.cashier = cashier;
    }

    public String getOrderCreateTime() {
        return orderCreateTime;
    }

    public void setOrderCreateTime(String orderCreateTime) {
        this.orderCreateTime = orderCreateTime;
    }

    public Object getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(Object sourceCode) {
        this.sourceCode = sourceCode;
    }

    public Object getMealType() {
        return mealType;
    }

    public void setMealType(Object mealType) {
        this.mealType = mealType;
    }

    public Object getEquipCode() {
        return equipCode;
    }

    public void setEquipCode(Object equipCode) {
        this.equipCode = equipCode;
    }

    public Object getTableName() {
        return tableName;
    }

    public void setTableName(Object tableName) {
        this.tableName = tableName;
    }

    public Object getMealsNum() {
        return mealsNum;
    }

    public void setMealsNum(Object mealsNum) {
        this.mealsNum = mealsNum;
    }

    public String getSeqNo() {
        return seqNo;
    }

    public void setSeqNo(String seqNo) {
        this.seqNo = seqNo;
    }

    public Object getOutSendCode() {
        return outSendCode;
    }

    public void setOutSendCode(Object outSendCode) {
        this.outSendCode = outSendCode;
    }

    public String getExtInfo() {
        return extInfo;
    }

    public void setExtInfo(String extInfo) {
        this.extInfo = extInfo;
    }

    /**
     * The result is typed Object. A caller that wants a list must cast it after an instanceof
     * check, or a wrong type throws ClassCastException at the cast.
     */
    public Object getChildOrderList() {
        return childOrderList;
    }

    public void setChildOrderList(Object childOrderList) {
        this.childOrderList = childOrderList;
    }

    public Object getType() {
        return type;
    }

    public void setType(Object type) {
        this.type = type;
    }

    public Object getSoShareAmountVO() {
        return soShareAmountVO;
    }

    public void setSoShareAmountVO(Object soShareAmountVO) {
        this.soShareAmountVO = soShareAmountVO;
    }

    public Object getErrorRemark() {
        return errorRemark;
    }

    public void setErrorRemark(Object errorRemark) {
        this.errorRemark = errorRemark;
    }

    public Object getDeliveryCompanyId() {
        return deliveryCompanyId;
    }

    public void setDeliveryCompanyId(Object deliveryCompanyId) {
        this.deliveryCompanyId = deliveryCompanyId;
    }

    public Object getServiceCode() {
        return serviceCode;
    }

    public void setServiceCode(Object serviceCode) {
        this.serviceCode = serviceCode;
    }

    public Object getServiceDateTime() {
        return serviceDateTime;
    }

    public void setServiceDateTime(Object serviceDateTime) {
        this.serviceDateTime = serviceDateTime;
    }

    public Object getServiceDate() {
        return serviceDate;
    }

    public void setServiceDate(Object serviceDate) {
        this.serviceDate = serviceDate;
    }

    public Object getServiceTimeStart() {
        return serviceTimeStart;
    }

    public void setServiceTimeStart(Object serviceTimeStart) {
        this.serviceTimeStart = serviceTimeStart;
    }

    public Object getServiceTimeEnd() {
        return serviceTimeEnd;
    }

    public void setServiceTimeEnd(Object serviceTimeEnd) {
        this.serviceTimeEnd = serviceTimeEnd;
    }

    public Object getSourceOrderCode() {
        return sourceOrderCode;
    }

    public void setSourceOrderCode(Object sourceOrderCode) {
        this.sourceOrderCode = sourceOrderCode;
    }

    public Object getSourceReturnCode() {
        return sourceReturnCode;
    }

    public void setSourceReturnCode(Object sourceReturnCode) {
        this.sourceReturnCode = sourceReturnCode;
    }

    public Object getOrderPickupTime() {
        return orderPickupTime;
    }

    public void setOrderPickupTime(Object orderPickupTime) {
        this.orderPickupTime = orderPickupTime;
    }

    public Object getPickupDistribution() {
        return pickupDistribution;
    }

    public void setPickupDistribution(Object pickupDistribution) {
        this.pickupDistribution = pickupDistribution;
    }

    public Object getPickupAddressName() {
        return pickupAddressName;
    }

    public void setPickupAddressName(Object pickupAddressName) {
        this.pickupAddressName = pickupAddressName;
    }

    public Object getPickupAddressId() {
        return pickupAddressId;
    }

    public void setPickupAddressId(Object pickupAddressId) {
        this.pickupAddressId = pickupAddressId;
    }

    public Object getOrderConfirmTime() {
        return orderConfirmTime;
    }

    public void setOrderConfirmTime(Object orderConfirmTime) {
        this.orderConfirmTime = orderConfirmTime;
    }

    public Object getOrderAuditTime() {
        return orderAuditTime;
    }

    public void setOrderAuditTime(Object orderAuditTime) {
        this.orderAuditTime = orderAuditTime;
    }

    public Object getIdentityCardName() {
        return identityCardName;
    }

    public void setIdentityCardName(Object identityCardName) {
        this.identityCardName = identityCardName;
    }

    public double getPackagingFee() {
        return packagingFee;
    }

    public void setPackagingFee(double packagingFee) {
        this.packagingFee = packagingFee;
    }

    public int getIsAdvanceOrder() {
        return isAdvanceOrder;
    }

    public void setIsAdvanceOrder(int isAdvanceOrder) {
        this.isAdvanceOrder = isAdvanceOrder;
    }

    public Object getSoInvoice() {
        return soInvoice;
    }

    public void setSoInvoice(Object soInvoice) {
        this.soInvoice = soInvoice;
    }

    public Object getSoReturnList() {
        return soReturnList;
    }

    public void setSoReturnList(Object soReturnList) {
        this.soReturnList = soReturnList;
    }

    public Object getSoPackageList() {
        return soPackageList;
    }

    public void setSoPackageList(Object soPackageList) {
        this.soPackageList = soPackageList;
    }

    public Object getSoGiveList() {
        return soGiveList;
    }

    public void setSoGiveList(Object soGiveList) {
        this.soGiveList = soGiveList;
    }

    public Object getPrepareStatus() {
        return prepareStatus;
    }

    public void setPrepareStatus(Object prepareStatus) {
        this.prepareStatus = prepareStatus;
    }

    public Object getPrepareTime() {
        return prepareTime;
    }

    public void setPrepareTime(Object prepareTime) {
        this.prepareTime = prepareTime;
    }

    public Object getSoShareAmount() {
        return soShareAmount;
    }

    public void setSoShareAmount(Object soShareAmount) {
        this.soShareAmount = soShareAmount;
    }

    public Object getDeductType() {
        return deductType;
    }

    public void setDeductType(Object deductType) {
        this.deductType = deductType;
    }

    public Object getDeductAmount() {
        return deductAmount;
    }

    public void setDeductAmount(Object deductAmount) {
        this.deductAmount = deductAmount;
    }

    public String getPaymentChannelStr() {
        return paymentChannelStr;
    }

    public void setPaymentChannelStr(String paymentChannelStr) {
        this.paymentChannelStr = paymentChannelStr;
    }

    public double getPaymentChannelAmount() {
        return paymentChannelAmount;
    }

    public void setPaymentChannelAmount(double paymentChannelAmount) {
        this.paymentChannelAmount = paymentChannelAmount;
    }

    public Object getSysSourceStr() {
        return sysSourceStr;
    }

    public void setSysSourceStr(Object sysSourceStr) {
        this.sysSourceStr = sysSourceStr;
    }

    public Object getProductCname() {
        return productCname;
    }

    public void setProductCname(Object productCname) {
        this.productCname = productCname;
    }

    public Object getCode() {
        return code;
    }

    public void setCode(Object code) {
        this.code = code;
    }

    public Object getThirdMerchantProductCode() {
        return thirdMerchantProductCode;
    }

    public void setThirdMerchantProductCode(Object thirdMerchantProductCode) {
        this.thirdMerchantProductCode = thirdMerchantProductCode;
    }

    public Object getBarCode() {
        return barCode;
    }

    public void setBarCode(Object barCode) {
        this.barCode = barCode;
    }

    public Object getArtNo() {
        return artNo;
    }

    public void setArtNo(Object artNo) {
        this.artNo = artNo;
    }

    public Object getBrandName() {
        return brandName;
    }

    public void setBrandName(Object brandName) {
        this.brandName = brandName;
    }

    public Object getWholeCategoryName() {
        return wholeCategoryName;
    }

    public void setWholeCategoryName(Object wholeCategoryName) {
        this.wholeCategoryName = wholeCategoryName;
    }

    public Object getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(Object categoryName) {
        this.categoryName = categoryName;
    }

    public Object getUnit() {
        return unit;
    }

    public void setUnit(Object unit) {
        this.unit = unit;
    }

    /**
     * Returns a double even for whole counts, so 3 items read as 3.0. Casting to int truncates
     * toward zero, so 2.9 becomes 2.
     */
    public double getProductItemNum() {
        return productItemNum;
    }

    public void setProductItemNum(double productItemNum) {
        this.productItemNum = productItemNum;
    }

    public Object getProductItemAmount() {
        return productItemAmount;
    }

    public void setProductItemAmount(Object productItemAmount) {
        this.productItemAmount = productItemAmount;
    }

    public Object getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(Object warehouseName) {
        this.warehouseName = warehouseName;
    }

    public Object getFreightTemplateId() {
        return freightTemplateId;
    }

    public void setFreightTemplateId(Object freightTemplateId) {
        this.freightTemplateId = freightTemplateId;
    }

    public Object getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Object warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Object getWarehouseType() {
        return warehouseType;
    }

    public void setWarehouseType(Object warehouseType) {
        this.warehouseType = warehouseType;
    }

    public Object getOrderDeliveryMethodStr() {
        return orderDeliveryMethodStr;
    }

    public void setOrderDeliveryMethodStr(Object orderDeliveryMethodStr) {
        this.orderDeliveryMethodStr = orderDeliveryMethodStr;
    }

    public Object getItemIdList() {
        return itemIdList;
    }

    public void setItemIdList(Object itemIdList) {
        this.itemIdList = itemIdList;
    }

    public Object getSalesmanName() {
        return salesmanName;
    }

    public void setSalesmanName(Object salesmanName) {
        this.salesmanName = salesmanName;
    }

    public Object getSalesmanId() {
        return salesmanId;
    }

    public void setSalesmanId(Object salesmanId) {
        this.salesmanId = salesmanId;
    }

    public Object getDeliveredNum() {
        return deliveredNum;
    }

    public void setDeliveredNum(Object deliveredNum) {
        this.deliveredNum = deliveredNum;
    }

    public Object getProductNum() {
        return productNum;
    }

    public void setProductNum(Object productNum) {
        this.productNum = productNum;
    }

    public Object getUndeliveredNum() {
        return undeliveredNum;
    }

    public void setUndeliveredNum(Object undeliveredNum) {
        this.undeliveredNum = undeliveredNum;
    }

    public Object getPackageCode() {
        return packageCode;
    }

    public void setPackageCode(Object packageCode) {
        this.packageCode = packageCode;
    }

    public Object getDoCode() {
        return doCode;
    }

    public void setDoCode(Object doCode) {
        this.doCode = doCode;
    }

    public Object getExpectArrivalStartTime() {
        return expectArrivalStartTime;
    }

    public void setExpectArrivalStartTime(Object expectArrivalStartTime) {
        this.expectArrivalStartTime = expectArrivalStartTime;
    }

    public Object getExpectArrivalEndTime() {
        return expectArrivalEndTime;
    }

    public void setExpectArrivalEndTime(Object expectArrivalEndTime) {
        this.expectArrivalEndTime = expectArrivalEndTime;
    }

    public Object getChange() {
        return change;
    }

    public void setChange(Object change) {
        this.change = change;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public void setBuyerName(String buyerName) {
        this.buyerName = buyerName;
    }

    public Object getTableNo() {
        return tableNo;
    }

    public void setTableNo(Object tableNo) {
        this.tableNo = tableNo;
    }

    public String getBuyerId() {
        return buyerId;
    }

    public void setBuyerId(String buyerId) {
        this.buyerId = buyerId;
    }

    public String getOrderTypeStr() {
        return orderTypeStr;
    }

    public void setOrderTypeStr(String orderTypeStr) {
        this.orderTypeStr = orderTypeStr;
    }

    public Object getRealItemPrice() {
        return realItemPrice;
    }

    public void setRealItemPrice(Object realItemPrice) {
        this.realItemPrice = realItemPrice;
    }

    public Object getOrderCancelReasonStr() {
        return orderCancelReasonStr;
    }

    public void setOrderCancelReasonStr(Object orderCancelReasonStr) {
        this.orderCancelReasonStr = orderCancelReasonStr;
    }

    public String getOrderChannelStr() {
        return orderChannelStr;
    }

    public void setOrderChannelStr(String orderChannelStr) {
        this.orderChannelStr = orderChannelStr;
    }

    public double getDiscountedAllPrice() {
        return discountedAllPrice;
    }

    public void setDiscountedAllPrice(double discountedAllPrice) {
        this.discountedAllPrice = discountedAllPrice;
    }

    public double getFreightDiscountAmount() {
        return freightDiscountAmount;
    }

    public void setFreightDiscountAmount(double freightDiscountAmount) {
        this.freightDiscountAmount = freightDiscountAmount;
    }

    public String getOrderPaymentStatusStr() {
        return orderPaymentStatusStr;
    }

    public void setOrderPaymentStatusStr(String orderPaymentStatusStr) {
        this.orderPaymentStatusStr = orderPaymentStatusStr;
    }

    public Object getMealTypeStr() {
        return mealTypeStr;
    }

    public void setMealTypeStr(Object mealTypeStr) {
        this.mealTypeStr = mealTypeStr;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public void setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
    }

    public String getOrderPaymentTypeStr() {
        return orderPaymentTypeStr;
    }

    public void setOrderPaymentTypeStr(String orderPaymentTypeStr) {
        this.orderPaymentTypeStr = orderPaymentTypeStr;
    }

    public Object getCustomerTypeStr() {
        return customerTypeStr;
    }

    public void setCustomerTypeStr(Object customerTypeStr) {
        this.customerTypeStr = customerTypeStr;
    }

    public double getOrderTotalAmount() {
        return orderTotalAmount;
    }

    public void setOrderTotalAmount(double orderTotalAmount) {
        this.orderTotalAmount = orderTotalAmount;
    }

    public String getOrderSourceStr() {
        return orderSourceStr;
    }

    public void setOrderSourceStr(String orderSourceStr) {
        this.orderSourceStr = orderSourceStr;
    }

    public String getHmspreTimeStr() {
        return hmspreTimeStr;
    }

    public void setHmspreTimeStr(String hmspreTimeStr) {
        this.hmspreTimeStr = hmspreTimeStr;
    }

    /**
     * Returns the stored list itself, not a copy. Adding or removing entries through the result
     * changes this order's item lines directly.
     */
    public List<SoItemListBean> getSoItemList() {
        return soItemList;
    }

    /**
     * Keeps the caller's list reference. Later changes the caller makes to that list show up
     * through getSoItemList, and passing null clears the field.
     */
    public void setSoItemList(List<SoItemListBean> soItemList) {
        this.soItemList = soItemList;
    }

    public List<SoOrderpayFllowListBean> getSoOrderpayFllowList() {
        return soOrderpayFllowList;
    }

    /**
     * Stores the given reference with no copy or null check, like the other list setters.
     */
    public void setSoOrderpayFllowList(List<SoOrderpayFllowListBean> soOrderpayFllowList) {
        this.soOrderpayFllowList = soOrderpayFllowList;
    }

    public List<SoVerificationCodeListBean> getSoVerificationCodeList() {
        return soVerificationCodeList;
    }

    /**
     * Replaces the whole verification-code list by reference. No entry is merged or checked
     * against this order's orderCode.
     */
    public void setSoVerificationCodeList(List<SoVerificationCodeListBean> soVerificationCodeList) {
        this.soVerificationCodeList = soVerificationCodeList;
    }

    /**
     * Describes one item line of the order. It is a static nested class, so it is created with new
     * VerificationOrderResult.SoItemListBean() and holds no reference to an outer instance. Like
     * the outer class, it gets the compiler's public no-argument constructor and identity-based
     * equals.
     */
    public static class SoItemListBean {

        private long id;
        /**
         * A long here, where the outer order keeps createUserid as String. Moving a value across
         * needs Long.parseLong, which throws NumberFormatException on null or non-digit text.
         */
        private long createUserid;
        private String createTime;
        /**
         * A primitive long, so an item never updated reads 0 rather than null, unlike the
         * Object-typed field on the outer order.
         */
        private long updateUserid;
        private String updateTime;
        private String createUsername;
        private String updateUsername;
        private int companyId;
        private int isDeleted;
        private Object extField1;
        private Object extField2;
        private Object extField3;
        private Object extField4;
        private Object extField5;
        /**
         * Repeats the order code per item. It is not filled from the outer order, so each item's
         * copy is only as correct as whatever was set on it.
         */
        private String orderCode;
        private long userId;
        private String standard;
        private long merchantId;
        private long productId;
        /**
         * productId and mpId are separate longs, both 0 until set. This class does not relate
         * them.
         */
        private long mpId;
        /**
         * The item status is an int code with a separate itemStatusStr text. The two setters act
         * independently.
         */
        private int itemStatus;
        private long warehouseId;
        private String warehouseCode;
        private long storeId;
        private String warehouseName;
        private String settleMethod;
        /**
         * A double here but Object on the outer order, so item amounts can be summed directly
         * while the order-level field needs casting.
         */
        private double productItemAmount;
        /**
         * An int count, whereas the outer order keeps productItemNum as double. Assigning the
         * order's value here needs a narrowing cast, and (int) 2.7 gives 2.
         */
        private int productItemNum;
        private String productCname;
        private String productPicPath;
        private String productSaleType;
        /**
         * Original, market and sale prices are independent doubles with no ordering enforced. The
         * sale price may exceed the market price if that is what was set.
         */
        private double productPriceOriginal;
        private double productPriceMarket;
        private double productPriceSale;
        /**
         * Point price and tax amount are Strings, unlike the double prices beside them. They must
         * be parsed before any arithmetic.
         */
        private String productPricePoint;
        private String productTaxAmount;
        private double purchasePrice;
        private int buyType;
        /**
         * The frozen stock count is a double, so fractional quantities are accepted and stored as
         * given.
         */
        private double frozenVirtalStockNum;
        /**
         * Gross weight is text with no unit or format fixed here, so parsing it into a number
         * depends on what was stored.
         */
        private String productGrossWeight;
        private int isAvailable;
        private String parentOrderCode;
        /**
         * The item's "before" amount sits beside productItemAmount. No method relates or checks
         * the two.
         */
        private double productItemBeforeAmount;
        private String code;
        private String thirdMerchantProductCode;
        private String unit;
        private String saleUnit;
        private String placeOfOrigin;
        private String extInfo;
        private String material;
        /**
         * The only Object-typed price on the item. A caller needs an instanceof Number check
         * before reading it as a value.
         */
        private Object productPriceBeforeFinal;
        private int commentStatus;
        private long seriesParentId;
        /**
         * brandId is a String while categoryId below is a long, so the two ids need different
         * handling when used as keys.
         */
        private String brandId;
        private String brandName;
        private long categoryId;
        private String categoryName;
        private String wholeCategoryId;
        private String wholeCategoryName;
        private String relationMpId;
        /**
         * An int type code with no range check.
         */
        private int type;
        private String barCode;
        private String artNo;
        /**
         * unDoNum and unDeliveryNum are doubles while alreadyDeliveryNum is an int and deliveryNum
         * a String. No arithmetic links them, so a caller comparing quantities must convert each
         * to a common type itself.
         */
        private double unDoNum;
        private double unDeliveryNum;
        /**
         * A line number as int, 0 until set. Nothing here keeps line numbers unique or ordered
         * within soItemList.
         */
        private int lineNum;
        private String freightTemplateId;
        private int warehouseType;
        /**
         * A String here, while the outer order keeps orderPaymentType as int. Comparing them needs
         * Integer.parseInt on this value, which throws on null or non-numeric text.
         */
        private String orderPaymentType;
        private long storeMpId;
        private long virtalWarehouseId;
        private String contractCode;
        private String setmealCode;
        private String setmealName;
        private String setmealNum;
        private int supportInvoice;
        /**
         * A double with no range check. The class does not fix whether it is a fraction or a
         * percentage, so a caller applying it must know which convention the stored values follow.
         */
        private double taxRate;
        private String taxGroupCode;
        /**
         * A String despite the List-like name. Any structure inside it is not parsed by this
         * class, so a caller treating it as a list must parse the text itself.
         */
        private String soItemIngredientList;
        private int alreadyDeliveryNum;
        private String remark;
        private String giftCardCode;
        private String itemStatusStr;
        private String deliveryNum;
        private String outOrderCode;
        private String isInnerSupplier;
        private String supplierName;
        private String supplierId;
        private String stockNum;
        private String expiryTime;
        /**
         * Text here but a double on the outer order. Summing item fees needs new BigDecimal(text),
         * which throws NullPointerException on null and NumberFormatException on text like "" or
         * "abc".
         */
        private String packagingFee;
        /**
         * An int flag with no range check.
         */
        private int autoRefund;
        private String seriesProductCode;
        private String sendCoupon;
        private String pickupAddressId;
        private String soShareAmount;
        /**
         * Another list-like name held as a single String, returned exactly as stored.
         */
        private String returnInfoList;
        private String extInfoStr;
        private String productItemOutNum;
        /**
         * The returned and available-for-return quantities, amounts and weights in the next lines
         * are all Strings. They need parsing before they can be compared with the numeric item
         * fields.
         */
        private String returnedApplyReturnAmount;
        private String returnedReturnProductItemNum;
        private String availableReturnProductItemNum;
        private String availableReturnProductAmount;
        private String excipientRemarks;
        private String setmealSeqNo;
        private String returnedGrossWeight;
        private String availableReturnGrossWeight;
        /**
         * standard and standardStr are two separate Strings. Neither setter updates the other.
         */
        private String standardStr;

        /**
         * Returns the item's own id, which is unrelated to the outer order's id.
         */
        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public long getCreateUserid() {
            return createUserid;
        }

        public void setCreateUserid(long createUserid) {
            this.createUserid = createUserid;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public long getUpdateUserid() {
            return updateUserid;
        }

        public void setUpdateUserid(long updateUserid) {
            this.updateUserid = updateUserid;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        public String getCreateUsername() {
            return createUsername;
        }

        public void setCreateUsername(String createUsername) {
            this.createUsername = createUsername;
        }

        public String getUpdateUsername() {
            return updateUsername;
        }

        public void setUpdateUsername(String updateUsername) {
            this.updateUsername = updateUsername;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public Object getExtField1() {
            return extField1;
        }

        public void setExtField1(Object extField1) {
            this.extField1 = extField1;
        }

        public Object getExtField2() {
            return extField2;
        }

        public void setExtField2(Object extField2) {
            this.extField2 = extField2;
        }

        public Object getExtField3() {
            return extField3;
        }

        public void setExtField3(Object extField3) {
            this.extField3 = extField3;
        }

        public Object getExtField4() {
            return extField4;
        }

        public void setExtField4(Object extField4) {
            this.extField4 = extField4;
        }

        public Object getExtField5() {
            return extField5;
        }

        public void setExtField5(Object extField5) {
            this.extField5 = extField5;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public String getStandard() {
            return standard;
        }

        public void setStandard(String standard) {
            this.standard = standard;
        }

        public long getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(long merchantId) {
            this.merchantId = merchantId;
        }

        public long getProductId() {
            return productId;
        }

        public void setProductId(long productId) {
            this.productId = productId;
        }

        public long getMpId() {
            return mpId;
        }

        public void setMpId(long mpId) {
            this.mpId = mpId;
        }

        public int getItemStatus() {
            return itemStatus;
        }

        public void setItemStatus(int itemStatus) {
            this.itemStatus = itemStatus;
        }

        public long getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(long warehouseId) {
            this.warehouseId = warehouseId;
        }

        public String getWarehouseCode() {
            return warehouseCode;
        }

        public void setWarehouseCode(String warehouseCode) {
            this.warehouseCode = warehouseCode;
        }

        public long getStoreId() {
            return storeId;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public String getSettleMethod() {
            return settleMethod;
        }

        public void setSettleMethod(String settleMethod) {
            this.settleMethod = settleMethod;
        }

        public double getProductItemAmount() {
            return productItemAmount;
        }

        public void setProductItemAmount(double productItemAmount) {
            this.productItemAmount = productItemAmount;
        }

        /**
         * Returns an int. Where the order-level count is needed as a double, widening happens
         * automatically, so 3 becomes 3.0 with no loss.
         */
        public int getProductItemNum() {
            return productItemNum;
        }

        public void setProductItemNum(int productItemNum) {
            this.productItemNum = productItemNum;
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

        public String getProductSaleType() {
            return productSaleType;
        }

        public void setProductSaleType(String productSaleType) {
            this.productSaleType = productSaleType;
        }

        public double getProductPriceOriginal() {
            return productPriceOriginal;
        }

        public void setProductPriceOriginal(double productPriceOriginal) {
            this.productPriceOriginal = productPriceOriginal;
        }

        public double getProductPriceMarket() {
            return productPriceMarket;
        }

        public void setProductPriceMarket(double productPriceMarket) {
            this.productPriceMarket = productPriceMarket;
        }

        public double getProductPriceSale() {
            return productPriceSale;
        }

        public void setProductPriceSale(double productPriceSale) {
            this.productPriceSale = productPriceSale;
        }

        public String getProductPricePoint() {
            return productPricePoint;
        }

        public void setProductPricePoint(String productPricePoint) {
            this.productPricePoint = productPricePoint;
        }

        public String getProductTaxAmount() {
            return productTaxAmount;
        }

        public void setProductTaxAmount(String productTaxAmount) {
            this.productTaxAmount = productTaxAmount;
        }

        public double getPurchasePrice() {
            return purchasePrice;
        }

        public void setPurchasePrice(double purchasePrice) {
            this.purchasePrice = purchasePrice;
        }

        public int getBuyType() {
            return buyType;
        }

        public void setBuyType(int buyType) {
            this.buyType = buyType;
        }

        public double getFrozenVirtalStockNum() {
            return frozenVirtalStockNum;
        }

        public void setFrozenVirtalStockNum(double frozenVirtalStockNum) {
            this.frozenVirtalStockNum = frozenVirtalStockNum;
        }

        public String getProductGrossWeight() {
            return productGrossWeight;
        }

        public void setProductGrossWeight(String productGrossWeight) {
            this.productGrossWeight = productGrossWeight;
        }

        public int getIsAvailable() {
            return isAvailable;
        }

        public void setIsAvailable(int isAvailable) {
            this.isAvailable = isAvailable;
        }

        public String getParentOrderCode() {
            return parentOrderCode;
        }

        public void setParentOrderCode(String parentOrderCode) {
            this.parentOrderCode = parentOrderCode;
        }

        public double getProductItemBeforeAmount() {
            return productItemBeforeAmount;
        }

        public void setProductItemBeforeAmount(double productItemBeforeAmount) {
            this.productItemBeforeAmount = productItemBeforeAmount;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getThirdMerchantProductCode() {
            return thirdMerchantProductCode;
        }

        public void setThirdMerchantProductCode(String thirdMerchantProductCode) {
            this.thirdMerchantProductCode = thirdMerchantProductCode;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getSaleUnit() {
            return saleUnit;
        }

        public void setSaleUnit(String saleUnit) {
            this.saleUnit = saleUnit;
        }

        public String getPlaceOfOrigin() {
            return placeOfOrigin;
        }

        public void setPlaceOfOrigin(String placeOfOrigin) {
            this.placeOfOrigin = placeOfOrigin;
        }

        public String getExtInfo() {
            return extInfo;
        }

        public void setExtInfo(String extInfo) {
            this.extInfo = extInfo;
        }

        public String getMaterial() {
            return material;
        }

        public void setMaterial(String material) {
            this.material = material;
        }

        public Object getProductPriceBeforeFinal() {
            return productPriceBeforeFinal;
        }

        public void setProductPriceBeforeFinal(Object productPriceBeforeFinal) {
            this.productPriceBeforeFinal = productPriceBeforeFinal;
        }

        public int getCommentStatus() {
            return commentStatus;
        }

        public void setCommentStatus(int commentStatus) {
            this.commentStatus = commentStatus;
        }

        public long getSeriesParentId() {
            return seriesParentId;
        }

        public void setSeriesParentId(long seriesParentId) {
            this.seriesParentId = seriesParentId;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public long getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(long categoryId) {
            this.categoryId = categoryId;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getWholeCategoryId() {
            return wholeCategoryId;
        }

        public void setWholeCategoryId(String wholeCategoryId) {
            this.wholeCategoryId = wholeCategoryId;
        }

        public String getWholeCategoryName() {
            return wholeCategoryName;
        }

        public void setWholeCategoryName(String wholeCategoryName) {
            this.wholeCategoryName = wholeCategoryName;
        }

        public String getRelationMpId() {
            return relationMpId;
        }

        public void setRelationMpId(String relationMpId) {
            this.relationMpId = relationMpId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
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
         * Returns the double as stored, possibly fractional. Callers needing a whole count must
         * decide how to round, since a cast truncates 1.9 to 1.
         */
        public double getUnDoNum() {
            return unDoNum;
        }

        public void setUnDoNum(double unDoNum) {
            this.unDoNum = unDoNum;
        }

        public double getUnDeliveryNum() {
            return unDeliveryNum;
        }

        public void setUnDeliveryNum(double unDeliveryNum) {
            this.unDeliveryNum = unDeliveryNum;
        }

        public int getLineNum() {
            return lineNum;
        }

        public void setLineNum(int lineNum) {
            this.lineNum = lineNum;
        }

        public String getFreightTemplateId() {
            return freightTemplateId;
        }

        public void setFreightTemplateId(String freightTemplateId) {
            this.freightTemplateId = freightTemplateId;
        }

        public int getWarehouseType() {
            return warehouseType;
        }

        public void setWarehouseType(int warehouseType) {
            this.warehouseType = warehouseType;
        }

        /**
         * Returns the payment type as text, so it cannot be compared with the outer order's int
         * code through == without parsing.
         */
        public String getOrderPaymentType() {
            return orderPaymentType;
        }

        public void setOrderPaymentType(String orderPaymentType) {
            this.orderPaymentType = orderPaymentType;
        }

        public long getStoreMpId() {
            return storeMpId;
        }

        public void setStoreMpId(long storeMpId) {
            this.storeMpId = storeMpId;
        }

        public long getVirtalWarehouseId() {
            return virtalWarehouseId;
        }

        public void setVirtalWarehouseId(long virtalWarehouseId) {
            this.virtalWarehouseId = virtalWarehouseId;
        }

        public String getContractCode() {
            return contractCode;
        }

        public void setContractCode(String contractCode) {
            this.contractCode = contractCode;
        }

        public String getSetmealCode() {
            return setmealCode;
        }

        public void setSetmealCode(String setmealCode) {
            this.setmealCode = setmealCode;
        }

        public String getSetmealName() {
            return setmealName;
        }

        public void setSetmealName(String setmealName) {
            this.setmealName = setmealName;
        }

        public String getSetmealNum() {
            return setmealNum;
        }

        public void setSetmealNum(String setmealNum) {
            this.setmealNum = setmealNum;
        }

        public int getSupportInvoice() {
            return supportInvoice;
        }

        public void setSupportInvoice(int supportInvoice) {
            this.supportInvoice = supportInvoice;
        }

        /**
         * Returns the raw rate. Multiplying a double price by it gives a floating-point result,
         * for example 19.99 * 0.13, that should be rounded explicitly before display or
         * comparison.
         */
        public double getTaxRate() {
            return taxRate;
        }

        public void setTaxRate(double taxRate) {
            this.taxRate = taxRate;
        }

        public String getTaxGroupCode() {
            return taxGroupCode;
        }

        public void setTaxGroupCode(String taxGroupCode) {
            this.taxGroupCode = taxGroupCode;
        }

        public String getSoItemIngredientList() {
            return soItemIngredientList;
        }

        public void setSoItemIngredientList(String soItemIngredientList) {
            this.soItemIngredientList = soItemIngredientList;
        }

        public int getAlreadyDeliveryNum() {
            return alreadyDeliveryNum;
        }

        public void setAlreadyDeliveryNum(int alreadyDeliveryNum) {
            this.alreadyDeliveryNum = alreadyDeliveryNum;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getGiftCardCode() {
            return giftCardCode;
        }

        public void setGiftCardCode(String giftCardCode) {
            this.giftCardCode = giftCardCode;
        }

        public String getItemStatusStr() {
            return itemStatusStr;
        }

        public void setItemStatusStr(String itemStatusStr) {
            this.itemStatusStr = itemStatusStr;
        }

        public String getDeliveryNum() {
            return deliveryNum;
        }

        public void setDeliveryNum(String deliveryNum) {
            this.deliveryNum = deliveryNum;
        }

        public String getOutOrderCode() {
            return outOrderCode;
        }

        public void setOutOrderCode(String outOrderCode) {
            this.outOrderCode = outOrderCode;
        }

        public String getIsInnerSupplier() {
            return isInnerSupplier;
        }

        public void setIsInnerSupplier(String isInnerSupplier) {
            this.isInnerSupplier = isInnerSupplier;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getStockNum() {
            return stockNum;
        }

        public void setStockNum(String stockNum) {
            this.stockNum = stockNum;
        }

        public String getExpiryTime() {
            return expiryTime;
        }

        public void setExpiryTime(String expiryTime) {
            this.expiryTime = expiryTime;
        }

        /**
         * Returns the fee as text, possibly null or empty, with no parsing.
         */
        public String getPackagingFee() {
            return packagingFee;
        }

        public void setPackagingFee(String packagingFee) {
            this.packagingFee = packagingFee;
        }

        public int getAutoRefund() {
            return autoRefund;
        }

        public void setAutoRefund(int autoRefund) {
            this.autoRefund = autoRefund;
        }

        public String getSeriesProductCode() {
            return seriesProductCode;
        }

        public void setSeriesProductCode(String seriesProductCode) {
            this.seriesProductCode = seriesProductCode;
        }

        public String getSendCoupon() {
            return sendCoupon;
        }

        public void setSendCoupon(String sendCoupon) {
            this.sendCoupon = sendCoupon;
        }

        public String getPickupAddressId() {
            return pickupAddressId;
        }

        public void setPickupAddressId(String pickupAddressId) {
            this.pickupAddressId = pickupAddressId;
        }

        public String getSoShareAmount() {
            return soShareAmount;
        }

        public void setSoShareAmount(String soShareAmount) {
            this.soShareAmount = soShareAmount;
        }

        public String getReturnInfoList() {
            return returnInfoList;
        }

        public void setReturnInfoList(String returnInfoList) {
            this.returnInfoList = returnInfoList;
        }

        public String getExtInfoStr() {
            return extInfoStr;
        }

        public void setExtInfoStr(String extInfoStr) {
            this.extInfoStr = extInfoStr;
        }

        public String getProductItemOutNum() {
            return productItemOutNum;
        }

        public void setProductItemOutNum(String productItemOutNum) {
            this.productItemOutNum = productItemOutNum;
        }

        public String getReturnedApplyReturnAmount() {
            return returnedApplyReturnAmount;
        }

        public void setReturnedApplyReturnAmount(String returnedApplyReturnAmount) {
            this.returnedApplyReturnAmount = returnedApplyReturnAmount;
        }

        public String getReturnedReturnProductItemNum() {
            return returnedReturnProductItemNum;
        }

        public void setReturnedReturnProductItemNum(String returnedReturnProductItemNum) {
            this.returnedReturnProductItemNum = returnedReturnProductItemNum;
        }

        public String getAvailableReturnProductItemNum() {
            return availableReturnProductItemNum;
        }

        public void setAvailableReturnProductItemNum(String availableReturnProductItemNum) {
            this.availableReturnProductItemNum = availableReturnProductItemNum;
        }

        /**
         * Returns text. BigDecimal("12.30").compareTo(BigDecimal("12.3")) is 0 while equals is
         * false, so amounts parsed from these Strings should be compared with compareTo.
         */
        public String getAvailableReturnProductAmount() {
            return availableReturnProductAmount;
        }

        public void setAvailableReturnProductAmount(String availableReturnProductAmount) {
            this.availableReturnProductAmount = availableReturnProductAmount;
        }

        public String getExcipientRemarks() {
            return excipientRemarks;
        }

        public void setExcipientRemarks(String excipientRemarks) {
            this.excipientRemarks = excipientRemarks;
        }

        public String getSetmealSeqNo() {
            return setmealSeqNo;
        }

        public void setSetmealSeqNo(String setmealSeqNo) {
            this.setmealSeqNo = setmealSeqNo;
        }

        public String getReturnedGrossWeight() {
            return returnedGrossWeight;
        }

        public void setReturnedGrossWeight(String returnedGrossWeight) {
            this.returnedGrossWeight = returnedGrossWeight;
        }

        public String getAvailableReturnGrossWeight() {
            return availableReturnGrossWeight;
        }

        public void setAvailableReturnGrossWeight(String availableReturnGrossWeight) {
            this.availableReturnGrossWeight = availableReturnGrossWeight;
        }

        public String getStandardStr() {
            return standardStr;
        }

        public void setStandardStr(String standardStr) {
            this.standardStr = standardStr;
        }
    }

    /**
     * Describes one payment-flow entry of the order. It is a static nested class created without
     * an outer instance, and it has the same implicit no-argument constructor and identity
     * equality as its siblings.
     */
    public static class SoOrderpayFllowListBean {

        private long id;
        /**
         * Object-typed here, unlike the String on the outer order and the long on the item bean,
         * so no shared code can read creator ids from all three without per-class handling.
         */
        private Object createUserid;
        private String createTime;
        private Object updateUserid;
        private Object updateTime;
        private Object createUsername;
        private Object updateUsername;
        private int companyId;
        private int isDeleted;
        private String orderCode;
        /**
         * An int channel code with a separate paymentChannelStr text at the end of this class. The
         * two are set independently.
         */
        private int paymentChannel;
        private String paymentNo;
        /**
         * Amount and promotion amount are doubles, subject to binary rounding. Summing entries,
         * for example 0.1 and 0.2, gives 0.30000000000000004, so totals need a tolerance or
         * BigDecimal.
         */
        private double amount;
        private double promotionAmount;
        /**
         * An untyped installment reference. Null is the default and gives no sign of whether
         * installments apply.
         */
        private Object installmentId;
        /**
         * type and fllowType are two separate int codes with no range checks. Neither setter
         * touches the other.
         */
        private int type;
        private String fllowRemark;
        private int fllowType;
        private Object remitName;
        private Object remark;
        private Object versionNo;
        private Object createUsermac;
        private Object updateUsermac;
        private Object clientVersionno;
        private Object collectionAccount;
        private Object photoPath;
        /**
         * Object here, where the order and item beans keep isAvailable as int. A caller checking
         * availability across beans must handle this one as a possibly null, possibly non-numeric
         * reference.
         */
        private Object isAvailable;
        /**
         * Pay time is untyped, while createTime is a String in this same class, so the two
         * timestamps need different handling when read.
         */
        private Object payTime;
        private Object accountId;
        private int orderPaymentSource;
        private Object outPaymentNo;
        /**
         * The original amount is Object, unlike amount, which is a double. Reading it as a number
         * needs an instanceof Number check.
         */
        private Object originalAmount;
        /**
         * An untyped currency code, while the outer order types its currency as String.
         */
        private Object currencyCode;
        private String paymentChannelStr;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public Object getCreateUserid() {
            return createUserid;
        }

        public void setCreateUserid(Object createUserid) {
            this.createUserid = createUserid;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateUserid() {
            return updateUserid;
        }

        public void setUpdateUserid(Object updateUserid) {
            this.updateUserid = updateUserid;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getCreateUsername() {
            return createUsername;
        }

        public void setCreateUsername(Object createUsername) {
            this.createUsername = createUsername;
        }

        public Object getUpdateUsername() {
            return updateUsername;
        }

        public void setUpdateUsername(Object updateUsername) {
            this.updateUsername = updateUsername;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        /**
         * Returns only the code. The display text comes from getPaymentChannelStr and may be stale
         * if only one was set.
         */
        public int getPaymentChannel() {
            return paymentChannel;
        }

        public void setPaymentChannel(int paymentChannel) {
            this.paymentChannel = paymentChannel;
        }

        public String getPaymentNo() {
            return paymentNo;
        }

        public void setPaymentNo(String paymentNo) {
            this.paymentNo = paymentNo;
        }

        /**
         * Returns the stored double even if never set, in which case it reads 0.0. An unset amount
         * and a zero payment look the same.
         */
        public double getAmount() {
            return amount;
        }

        public void setAmount(double amount) {
            this.amount = amount;
        }

        public double getPromotionAmount() {
            return promotionAmount;
        }

        public void setPromotionAmount(double promotionAmount) {
            this.promotionAmount = promotionAmount;
        }

        public Object getInstallmentId() {
            return installmentId;
        }

        public void setInstallmentId(Object installmentId) {
            this.installmentId = installmentId;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getFllowRemark() {
            return fllowRemark;
        }

        public void setFllowRemark(String fllowRemark) {
            this.fllowRemark = fllowRemark;
        }

        public int getFllowType() {
            return fllowType;
        }

        public void setFllowType(int fllowType) {
            this.fllowType = fllowType;
        }

        public Object getRemitName() {
            return remitName;
        }

        public void setRemitName(Object remitName) {
            this.remitName = remitName;
        }

        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getVersionNo() {
            return versionNo;
        }

        public void setVersionNo(Object versionNo) {
            this.versionNo = versionNo;
        }

        public Object getCreateUsermac() {
            return createUsermac;
        }

        public void setCreateUsermac(Object createUsermac) {
            this.createUsermac = createUsermac;
        }

        public Object getUpdateUsermac() {
            return updateUsermac;
        }

        public void setUpdateUsermac(Object updateUsermac) {
            this.updateUsermac = updateUsermac;
        }

        public Object getClientVersionno() {
            return clientVersionno;
        }

        public void setClientVersionno(Object clientVersionno) {
            this.clientVersionno = clientVersionno;
        }

        public Object getCollectionAccount() {
            return collectionAccount;
        }

        public void setCollectionAccount(Object collectionAccount) {
            this.collectionAccount = collectionAccount;
        }

        public Object getPhotoPath() {
            return photoPath;
        }

        public void setPhotoPath(Object photoPath) {
            this.photoPath = photoPath;
        }

        /**
         * Returns the Object as stored. Unboxing it with a cast to Integer throws
         * NullPointerException when null and ClassCastException when it holds another type.
         */
        public Object getIsAvailable() {
            return isAvailable;
        }

        public void setIsAvailable(Object isAvailable) {
            this.isAvailable = isAvailable;
        }

        public Object getPayTime() {
            return payTime;
        }

        public void setPayTime(Object payTime) {
            this.payTime = payTime;
        }

        public Object getAccountId() {
            return accountId;
        }

        public void setAccountId(Object accountId) {
            this.accountId = accountId;
        }

        public int getOrderPaymentSource() {
            return orderPaymentSource;
        }

        public void setOrderPaymentSource(int orderPaymentSource) {
            this.orderPaymentSource = orderPaymentSource;
        }

        public Object getOutPaymentNo() {
            return outPaymentNo;
        }

        public void setOutPaymentNo(Object outPaymentNo) {
            this.outPaymentNo = outPaymentNo;
        }

        public Object getOriginalAmount() {
            return originalAmount;
        }

        public void setOriginalAmount(Object originalAmount) {
            this.originalAmount = originalAmount;
        }

        public Object getCurrencyCode() {
            return currencyCode;
        }

        public void setCurrencyCode(Object currencyCode) {
            this.currencyCode = currencyCode;
        }

        public String getPaymentChannelStr() {
            return paymentChannelStr;
        }

        public void setPaymentChannelStr(String paymentChannelStr) {
            this.paymentChannelStr = paymentChannelStr;
        }
    }

    /**
     * Describes one verification-code entry of the order. It is a static nested class with an
     * implicit public no-argument constructor and identity equality like the others.
     */
    public static class SoVerificationCodeListBean {

        private long id;
        private Object createUserid;
        private String createTime;
        private Object updateUserid;
        private Object updateTime;
        private Object createUsername;
        private Object updateUsername;
        private int companyId;
        private int isDeleted;
        /**
         * The code is a plain String, returned exactly as stored, with no trimming, case change or
         * format check.
         */
        private String verificationCode;
        /**
         * businessType is a String while businessId below is a long. Nothing here checks that the
         * two refer to the same thing.
         */
        private String businessType;
        private String orderCode;
        /**
         * An untyped package reference, null until set.
         */
        private Object packageCode;
        private long businessId;
        /**
         * The item count and the verify, verified, refunding and refunded counts that follow are
         * all Strings. For arithmetic, Integer.parseInt("3") - Integer.parseInt("1") gives 2, but
         * parseInt throws NumberFormatException on null or on text like "1.0".
         */
        private String productItemNum;
        private String canVerifyNum;
        private String verifiedNum;
        private String refundingNum;
        private String refundedNum;
        /**
         * Object here, while SoItemListBean keeps expiryTime as String. A shared expiry check must
         * cast or convert per class.
         */
        private Object expiryTime;
        /**
         * An int flag, 0 until set, with no range check.
         */
        private int isAvailable;
        private String productName;
        private String productPicPath;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public Object getCreateUserid() {
            return createUserid;
        }

        public void setCreateUserid(Object createUserid) {
            this.createUserid = createUserid;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public Object getUpdateUserid() {
            return updateUserid;
        }

        public void setUpdateUserid(Object updateUserid) {
            this.updateUserid = updateUserid;
        }

        public Object getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(Object updateTime) {
            this.updateTime = updateTime;
        }

        public Object getCreateUsername() {
            return createUsername;
        }

        public void setCreateUsername(Object createUsername) {
            this.createUsername = createUsername;
        }

        public Object getUpdateUsername() {
            return updateUsername;
        }

        public void setUpdateUsername(Object updateUsername) {
            this.updateUsername = updateUsername;
        }

        public int getCompanyId() {
            return companyId;
        }

        public void setCompanyId(int companyId) {
            this.companyId = companyId;
        }

        public int getIsDeleted() {
            return isDeleted;
        }

        public void setIsDeleted(int isDeleted) {
            this.isDeleted = isDeleted;
        }

        /**
         * Returns the stored text, possibly null. Callers comparing codes should call equals on a
         * known non-null value to avoid a NullPointerException.
         */
        public String getVerificationCode() {
            return verificationCode;
        }

        public void setVerificationCode(String verificationCode) {
            this.verificationCode = verificationCode;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public Object getPackageCode() {
            return packageCode;
        }

        public void setPackageCode(Object packageCode) {
            this.packageCode = packageCode;
        }

        public long getBusinessId() {
            return businessId;
        }

        public void setBusinessId(long businessId) {
            this.businessId = businessId;
        }

        public String getProductItemNum() {
            return productItemNum;
        }

        /**
         * Stores the text as given with no numeric check, so "" or "abc" is accepted here and
         * fails only when parsed later.
         */
        public void setProductItemNum(String productItemNum) {
            this.productItemNum = productItemNum;
        }

        public String getCanVerifyNum() {
            return canVerifyNum;
        }

        /**
         * Like the other count setters, this one does not relate the value to verifiedNum or
         * refundedNum. Any consistency among them is up to the caller.
         */
        public void setCanVerifyNum(String canVerifyNum) {
            this.canVerifyNum = canVerifyNum;
        }

        public String getVerifiedNum() {
            return verifiedNum;
        }

        public void setVerifiedNum(String verifiedNum) {
            this.verifiedNum = verifiedNum;
        }

        public String getRefundingNum() {
            return refundingNum;
        }

        public void setRefundingNum(String refundingNum) {
            this.refundingNum = refundingNum;
        }

        public String getRefundedNum() {
            return refundedNum;
        }

        public void setRefundedNum(String refundedNum) {
            this.refundedNum = refundedNum;
        }

        /**
         * Returns the Object as stored, with no parsing or date conversion.
         */
        public Object getExpiryTime() {
            return expiryTime;
        }

        public void setExpiryTime(Object expiryTime) {
            this.expiryTime = expiryTime;
        }

        public int getIsAvailable() {
            return isAvailable;
        }

        public void setIsAvailable(int isAvailable) {
            this.isAvailable = isAvailable;
        }

        /**
         * Returns the product name kept on this entry. It is not looked up from soItemList, so it
         * can differ from the matching item's productCname.
         */
        public String getProductName() {
            return productName;
        }

        public void setProductName(String productName) {
            this.productName = productName;
        }

        public Object getProductPicPath() {
            return productPicPath;
        }

        public void setProductPicPath(String productPicPath) {
            this.productPicPath = productPicPath;
        }
    }
}
