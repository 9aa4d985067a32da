/*
 * Holds one page of return records as passive data. The outer object keeps total, totalPages and a
 * list of DataBean records. Each record nests its return item lines, pictures, refund entries, an
 * invoice and a linked SoBean, which in turn nests item lines, pay flow lines, verification codes
 * and identity details. No method computes, validates or converts anything: getters hand back the
 * stored field, and setters overwrite it, keeping lists and the Date by reference rather than
 * copying them. Unset primitives read 0, 0.0 or false and unset references read null, so callers
 * walking nested objects must null-check each level.
 */
package com.obvario.hexiao.data.order.response;

import com.base.library.data.LibraryBaseResponse;
import com.obvario.hexiao.bean.KVBean;

import java.util.Date;
import java.util.List;

/**
 * Adds a page of DataBean records and two counters on top of whatever LibraryBaseResponse carries.
 * There is no explicit constructor, so the implicit no-argument one runs and calls the base
 * class's no-argument constructor. Every field here starts at 0 or null until its setter is
 * called.
 */
public class ReturnOrderListSoResult extends LibraryBaseResponse {

    /**
     * An int, so it holds at most 2147483647; a larger value cannot be stored without wrapping.
     * Nothing compares it with the size of data: total 45 alongside a data list of 20 entries is
     * kept exactly as given.
     */
    private int total;
    /**
     * Stored as given and never derived from total or from data. With total 45 and totalPages 1,
     * both values come back unchanged, so any page arithmetic is left to the caller.
     */
    private int totalPages;
    /**
     * Null until setData runs. A for-each loop over getData() on an instance that was never filled
     * throws NullPointerException, so check for null before iterating.
     */
    private List<DataBean> data;

    /**
     * Returns the field as stored. Because it is a primitive int, an instance whose total was
     * never set and one set to 0 both return 0, and the two cases cannot be told apart from here.
     */
    public int getTotal() {
        return total;
    }

    /**
     * Overwrites any earlier value with no range check, so a negative count such as -1 is stored
     * and returned as-is.
     */
    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * Same primitive behaviour as getTotal: an unset value reads 0, and no relation to total is
     * enforced.
     */
    public int getTotalPages() {
        return totalPages;
    }

    public void setTotalPages(int totalPages) {
        this.totalPages = totalPages;
    }

    /**
     * Returns the very list object held in the field, not a copy. Adding or removing elements
     * through the returned reference changes what later calls to getData see on this same
     * instance.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference. If the caller later clears the list it passed in, getData
     * on this object returns that now-empty list. Passing null sets the field back to null.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * A two-field holder that DataBean keeps in its soReturnPicList. It is a static nested class,
     * so it can be built on its own with new ReturnOrderListSoResult.SoReturnPicListBean() without
     * any outer instance.
     */
    public static class SoReturnPicListBean {

        /**
         * Kept as plain text with no format check. Null when unset, so callers that load it as an
         * image address must handle the null case themselves.
         */
        private String picUrl;
        /**
         * An int code with no listed values in this class. It defaults to 0, so a picture entry
         * whose type was never set is indistinguishable from one explicitly set to 0.
         */
        private int type;

        public String getPicUrl() {
            return picUrl;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One record in the page. It holds flat header fields plus five nested links: soInvoice,
     * soReturnItemList, so, refundmentList and soReturnPicList. The member classes Refundment,
     * RealNameAuthDTO, SoBean, SoReturnItemListBean and SoInvoice are all static, so any of them
     * can be created alone, for example new ReturnOrderListSoResult.DataBean.SoInvoice(). Fields
     * are declared in one block, but soReturnPicList and actualReturnPackagingFee sit lower down
     * among the accessors.
     */
    public static class DataBean {

        /**
         * A 64-bit long, so ids above 2147483647 fit without loss. Like the other primitive ids in
         * this bean it reads 0 when never set.
         */
        private long id;
        /**
         * Typed Object, so it may hold a String, a Number or any other reference. Reading it as a
         * number needs an instanceof check first: casting a Long value to Integer throws
         * ClassCastException.
         */
        private Object createUserid;
        /**
         * A String here. The field with the same name in Refundment, SoBean and the item beans is
         * also a String, but updateTime differs across classes, so check types before copying
         * timestamp fields between levels.
         */
        private String createTime;
        /**
         * Object here and in the nested beans, so any reference fits. A caller must inspect the
         * runtime type before treating it as an id.
         */
        private Object updateUserid;
        /**
         * A String in DataBean, but Object in Refundment, SoBean and both item line beans. Copying
         * a value from those into this field therefore needs a cast or toString call, and that
         * cast can fail at run time.
         */
        private String updateTime;
        /**
         * A String in DataBean and in Refundment and SoReturnItemListBean, but Object in SoBean,
         * SoItemListBean and the share bean. Assigning from SoBean.getCreateUsername() here needs
         * a cast.
         */
        private String createUsername;
        private Object updateUsername;
        /**
         * An int, unlike the long ids around it. Values beyond 2147483647 cannot be represented,
         * and an unset field reads 0.
         */
        private int companyId;
        /**
         * An int flag whose values this class does not list. It defaults to 0, so a record that
         * never received a value and one given 0 look identical.
         */
        private int isDeleted;
        /**
         * The first four ext fields are Object and extField5 is a String here. In SoItemListBean
         * and SoReturnItemListBean extField2 is the String and extField5 is Object, so same-named
         * ext fields cannot be copied across beans without conversion.
         */
        private Object extField1;
        private Object extField2;
        private Object extField3;
        private Object extField4;
        /**
         * The only ext field in DataBean typed String, so it can be read without a cast. It is
         * null when unset.
         */
        private String extField5;
        /**
         * A String in DataBean, Refundment and SoBean, but Object in SoItemListBean. Reading it
         * from an item line therefore needs a cast back to String.
         */
        private String parentOrderCode;
        /**
         * Plain text with no format check. The same name also appears in Refundment, SoBean,
         * SoItemListBean, SoReturnItemListBean, the pay flow bean, the verification code bean and
         * both share beans. Nothing here checks that these copies agree with each other.
         */
        private String orderCode;
        /**
         * Both are longs and read 0 when unset. customerId, by contrast, is Object and reads null.
         */
        private long userId;
        private long merchantId;
        /**
         * Object-typed, so unset reads null rather than 0. Any numeric use needs an instanceof
         * check before casting.
         */
        private Object customerId;
        /**
         * Held as int with a separate String companion, returnStatusStr. The two are set
         * independently: calling setReturnStatus(3) leaves returnStatusStr unchanged, so code that
         * shows one and filters on the other can disagree.
         */
        private int returnStatus;
        /**
         * An int code that defaults to 0. Nothing in the bean ties it to refundmentList or to any
         * Refundment's refundmentStatus.
         */
        private int refundStatus;
        /**
         * Stored as binary double, so decimal amounts are approximations: 0.1 + 0.2 evaluates to
         * 0.30000000000000004. Sums of such fields should be compared with a tolerance or
         * converted with BigDecimal.valueOf before exact checks.
         */
        private double actualReturnAmount;
        /**
         * Also a double, kept apart from actualReturnAmount. Nothing here requires
         * actualReturnAmount to be at most applyReturnAmount: 50.0 applied and 80.0 actual is
         * stored unchanged.
         */
        private double applyReturnAmount;
        /**
         * Free text, null when unset. No length limit or trimming is applied.
         */
        private String returnRemark;
        private Object serviceUserId;
        private Object serviceDesc;
        /**
         * A String here, with serviceReturnReasonStr as a separate String. Like the other paired
         * fields, neither updates the other.
         */
        private String serviceReturnReason;
        /**
         * Times are kept as raw text and never parsed in this class. Sorting them with
         * String.compareTo is lexicographic, so ordering by time is correct only if every value
         * shares one fixed-width format.
         */
        private String applyTime;
        /**
         * A String reason paired with returnReasonStr at the text field further down. Both are
         * stored separately, and either may be null on its own.
         */
        private String returnReason;
        private String refundTime;
        /**
         * The consignee fields are all Object and read null when unset. Displaying one through
         * toString() without a null check throws NullPointerException.
         */
        private Object consigneeWarehouseId;
        private Object consigneeAddress;
        private Object consigneeName;
        private Object consigneeMobile;
        private Object consigneeCreateTime;
        /**
         * A String in DataBean but Object in SoBean, so copying from the order to the record
         * requires a cast or String.valueOf.
         */
        private String packageCode;
        private String logisticsCompany;
        /**
         * Held as a String even though its name reads like an id, so no numeric parsing happens
         * here. Integer.parseInt on a null or non-digit value throws NumberFormatException.
         */
        private String logisticsCompanyId;
        /**
         * The refund confirm, refund number and audit user fields are Object and default to null.
         * Their real types depend on whatever set them.
         */
        private Object refundConfirmUserId;
        private Object refundNo;
        /**
         * A String reason that defaults to null. auditTime, further down, is also a String, and
         * nothing checks that the two are set together.
         */
        private String auditReason;
        private Object auditUserId;
        private Object auditUserName;
        /**
         * A double amount with the same rounding behaviour as the other doubles. An unset freight
         * reads 0.0, the same as an explicit zero.
         */
        private double freight;
        /**
         * An int in DataBean, SoBean, SoItemListBean, SoReturnItemListBean and the verification
         * code bean, but Object in Refundment and the pay flow bean. Comparing availability across
         * those levels needs a type check first.
         */
        private int isAvailable;
        private String auditTime;
        /**
         * An int here with typeStr as its text companion. SoBean.type, by contrast, is Object, and
         * the same name does not share a type across levels.
         */
        private int type;
        /**
         * Plain text, also carried by each Refundment. Nothing here checks that a Refundment's
         * returnCode matches its parent record's.
         */
        private String returnCode;
        /**
         * The user courier and user logistics fields are Object, while courierNumber further down
         * is a String. They are separate fields, so setting one never fills the other.
         */
        private Object userCourierNumber;
        private Object userLogisticsCompanyId;
        private Object userLogisticsCompany;
        /**
         * A String flag, not a boolean. Test it with equals on a literal placed first, for example
         * "1".equals(x), because x == "1" compares references and x.equals(...) throws
         * NullPointerException when it is unset.
         */
        private String isReturnFreight;
        private Object distributorId;
        /**
         * Object-typed, unlike the double amounts around it. It reads null when unset, and summing
         * it with the others needs an instanceof Number check and doubleValue().
         */
        private Object compensatoryAmount;
        /**
         * The take goods address, contact and region code fields are all Object. None of them is
         * checked against the goodReceiver fields below.
         */
        private Object takeGoodsAddress;
        private Object takeGoodsName;
        private Object takeGoodsMobile;
        private Object takeGoodsProvinceCode;
        private Object takeGoodsCityCode;
        private Object takeGoodsCountyCode;
        private Object takeGoodsAreaCode;
        /**
         * Object-typed external codes that read null when unset. SoBean and SoItemListBean each
         * keep their own outOrderCode, also Object.
         */
        private Object outOrderCode;
        private Object outReturnCode;
        private Object userGoodOtherContactPhone;
        /**
         * The inspection result and description are Object, while inspectionDate is a String. Each
         * is set independently, so a date may be present with no result.
         */
        private Object inspectionResult;
        private Object inspectionDesc;
        private String inspectionDate;
        /**
         * Another timestamp kept as text, separate from updateTime. Nothing here compares or syncs
         * the two.
         */
        private String updateTimeDb;
        private Object operatorId;
        private String merchantName;
        /**
         * A long store id paired with a String storeName. SoBean and SoItemListBean carry their
         * own storeId, which may differ from this one.
         */
        private long storeId;
        private String storeName;
        private String sysSource;
        /**
         * Both sendBackStatus and sendBackStatusStr are Object, unlike the other Str companions,
         * which are Strings. Displaying the text form therefore needs a null check and toString.
         */
        private Object sendBackStatus;
        /**
         * Timestamps are kept as text: completionTime is a String, while deadlineTime just below
         * is Object, so the two need different handling before any comparison.
         */
        private String completionTime;
        private Object deadlineTime;
        /**
         * A String name kept apart from buyerName and createUsername. Nothing here chooses between
         * them.
         */
        private String userName;
        private Object exchangeOrderCode;
        /**
         * Numeric by name but stored as a String. Converting "30" with Integer.parseInt gives 30,
         * while null or "30m" throws NumberFormatException.
         */
        private String triggerAfterMinutes;
        /**
         * A String companion to triggerAfterMinutes. Its setter is the one in this class that
         * returns the bean instead of void.
         */
        private String triggerAfterMinutesTime;
        /**
         * All goodReceiver fields in DataBean are Object. In SoBean the address, name, mobile,
         * province, city, area and three of the codes are Strings. Reading from the order and
         * writing here compiles directly, but the reverse direction needs casts.
         */
        private Object goodReceiverAddress;
        private Object goodReceiverPostcode;
        private Object goodReceiverName;
        private Object goodReceiverMobile;
        private Object goodReceiverCountry;
        private Object goodReceiverProvince;
        private Object goodReceiverCity;
        private Object goodReceiverCounty;
        private Object goodReceiverArea;
        private Object goodReceiverCountryCode;
        private Object goodReceiverProvinceCode;
        private Object goodReceiverCityCode;
        private Object goodReceiverAreaCode;
        /**
         * Object-typed, so it reads null when unset. SoBean keeps its own customerName, also
         * Object.
         */
        private Object customerName;
        private Object allowModificationType;
        /**
         * A String that reads null when unset. sysSource just above is a separate String field.
         */
        private String source;
        /**
         * buyerName and buyerId are both Strings, so ids are text here even though userId is a
         * long. SoBean keeps its own buyerName and buyerId.
         */
        private String buyerName;
        /**
         * Text companions of returnReason, serviceReturnReason, type and returnStatus. Each is set
         * by its own setter and is never derived from its coded field.
         */
        private String returnReasonStr;
        private String serviceReturnReasonStr;
        private String typeStr;
        private String returnStatusStr;
        /**
         * A String id, unlike the long userId, so it must be parsed before any numeric comparison.
         */
        private String buyerId;
        private Object sendBackStatusStr;
        /**
         * goodsReturnType, isPickUp and isAutoAudit are Strings, so test them with equals against
         * a literal rather than ==. The goodsReturnTypeStr companion is Object instead.
         */
        private String goodsReturnType;
        private String isPickUp;
        /**
         * A String distinct from the Object userCourierNumber. Either may be null while the other
         * is set.
         */
        private String courierNumber;
        private Object goodsReturnTypeStr;
        private String isAutoAudit;
        /**
         * These three doubles sit beside applyReturnAmount and actualReturnAmount, but no code
         * here derives one from another. Setting showReturnAmount leaves returnTotalAmount as it
         * was.
         */
        private double returnTotalAmount;
        private double showReturnAmount;
        private double showPackagingFee;
        /**
         * Null until set. Calling getSoInvoice().getInvoiceType() on a record without an invoice
         * throws NullPointerException.
         */
        private SoInvoice soInvoice;
        /**
         * Holds the record's return lines as SoReturnItemListBean entries, or null. Nothing here
         * checks that the line amounts add up to applyReturnAmount.
         */
        private List<SoReturnItemListBean> soReturnItemList;
        /**
         * The linked order, or null. It is a single object, not a list.
         */
        private SoBean so;
        /**
         * Refund entries held by reference and null until set. The list may contain several
         * entries, and nothing here totals their amounts.
         */
        private List<Refundment> refundmentList;

        /**
         * Returns a String even though the name starts with Is. Callers must compare its contents,
         * not treat it as a boolean.
         */
        public String getIsAutoAudit() {
            return isAutoAudit;
        }

        public void setIsAutoAudit(String isAutoAudit) {
            this.isAutoAudit = isAutoAudit;
        }

        public String getSource() {
            return source;
        }

        public void setSource(String source) {
            this.source = source;
        }

        /**
         * Returns the stored String or null, unchanged. No normalisation such as trimming or case
         * folding happens.
         */
        public String getIsPickUp() {
            return isPickUp;
        }

        public void setIsPickUp(String isPickUp) {
            this.isPickUp = isPickUp;
        }

        public String getGoodsReturnType() {
            return goodsReturnType;
        }

        public void setGoodsReturnType(String goodsReturnType) {
            this.goodsReturnType = goodsReturnType;
        }

        public String getCourierNumber() {
            return courierNumber;
        }

        public void setCourierNumber(String courierNumber) {
            this.courierNumber = courierNumber;
        }

        /**
         * Declared above its field, which appears a few lines below. Java resolves members
         * regardless of declaration order, so the position has no effect.
         */
        public List<SoReturnPicListBean> getSoReturnPicList() {
            return soReturnPicList;
        }

        /**
         * Stores the given list reference directly. Later edits to that list by the caller show up
         * through getSoReturnPicList.
         */
        public void setSoReturnPicList(List<SoReturnPicListBean> soReturnPicList) {
            this.soReturnPicList = soReturnPicList;
        }

        /**
         * Null until set. A record with no pictures may hold null or an empty list depending on
         * the caller, so handle both.
         */
        private List<SoReturnPicListBean> soReturnPicList;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        /**
         * Returns Object. Callers must check instanceof before casting, since the stored type is
         * not fixed by this class.
         */
        public Object getCreateUserid() {
            return createUserid;
        }

        public void setCreateUserid(Object createUserid) {
            this.createUserid = createUserid;
        }

        /**
         * Returns the raw text with no parsing. A null here means the value was never set.
         */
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

        public Object getUpdateUsername() {
            return updateUsername;
        }

        public void setUpdateUsername(Object updateUsername) {
            this.updateUsername = updateUsername;
        }

        /**
         * Returns a primitive int, so an unset company id reads 0.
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

        /**
         * Returns whatever was stored, which may be any reference type or null.
         */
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

        public String getExtField5() {
            return extField5;
        }

        public void setExtField5(String extField5) {
            this.extField5 = extField5;
        }

        public String getParentOrderCode() {
            return parentOrderCode;
        }

        public void setParentOrderCode(String parentOrderCode) {
            this.parentOrderCode = parentOrderCode;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        /**
         * Returns a long, so an unset user id reads 0L, not null.
         */
        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public long getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(long merchantId) {
            this.merchantId = merchantId;
        }

        /**
         * Returns Object, unlike getUserId and getMerchantId, which return primitives. The result
         * may be null.
         */
        public Object getCustomerId() {
            return customerId;
        }

        public void setCustomerId(Object customerId) {
            this.customerId = customerId;
        }

        /**
         * Returns the coded status without consulting returnStatusStr, so the two may differ if
         * they were set separately.
         */
        public int getReturnStatus() {
            return returnStatus;
        }

        public void setReturnStatus(int returnStatus) {
            this.returnStatus = returnStatus;
        }

        public int getRefundStatus() {
            return refundStatus;
        }

        public void setRefundStatus(int refundStatus) {
            this.refundStatus = refundStatus;
        }

        /**
         * Returns the exact double that was stored, with no rounding. Format it with a scale
         * before display, since 0.1 + 0.2 prints as 0.30000000000000004.
         */
        public double getActualReturnAmount() {
            return actualReturnAmount;
        }

        public void setActualReturnAmount(double actualReturnAmount) {
            this.actualReturnAmount = actualReturnAmount;
        }

        /**
         * The matching setter is placed further down after the show accessors. The split has no
         * effect at run time, but keep it in mind when searching for the pair.
         */
        public double getApplyReturnAmount() {
            return applyReturnAmount;
        }

        /**
         * Returns the stored double directly. It is not computed from the other amounts on the
         * record.
         */
        public double getShowReturnAmount() {
            return showReturnAmount;
        }

        public void setShowReturnAmount(double showReturnAmount) {
            this.showReturnAmount = showReturnAmount;
        }

        public double getReturnTotalAmount() {
            return returnTotalAmount;
        }

        public void setReturnTotalAmount(double returnTotalAmount) {
            this.returnTotalAmount = returnTotalAmount;
        }

        /**
         * Returns a double that is independent of SoBean.packagingFee and of
         * actualReturnPackagingFee.
         */
        public double getShowPackagingFee() {
            return showPackagingFee;
        }

        public void setShowPackagingFee(double showPackagingFee) {
            this.showPackagingFee = showPackagingFee;
        }

        /**
         * Paired with getApplyReturnAmount above. It accepts any double, including negatives and
         * NaN, without checks.
         */
        public void setApplyReturnAmount(double applyReturnAmount) {
            this.applyReturnAmount = applyReturnAmount;
        }

        public String getReturnRemark() {
            return returnRemark;
        }

        public void setReturnRemark(String returnRemark) {
            this.returnRemark = returnRemark;
        }

        public Object getServiceUserId() {
            return serviceUserId;
        }

        public void setServiceUserId(Object serviceUserId) {
            this.serviceUserId = serviceUserId;
        }

        public Object getServiceDesc() {
            return serviceDesc;
        }

        public void setServiceDesc(Object serviceDesc) {
            this.serviceDesc = serviceDesc;
        }

        public String getServiceReturnReason() {
            return serviceReturnReason;
        }

        public void setServiceReturnReason(String serviceReturnReason) {
            this.serviceReturnReason = serviceReturnReason;
        }

        public String getApplyTime() {
            return applyTime;
        }

        public void setApplyTime(String applyTime) {
            this.applyTime = applyTime;
        }

        public String getReturnReason() {
            return returnReason;
        }

        public void setReturnReason(String returnReason) {
            this.returnReason = returnReason;
        }

        public String getRefundTime() {
            return refundTime;
        }

        public void setRefundTime(String refundTime) {
            this.refundTime = refundTime;
        }

        /**
         * Returns Object, or null when never set. Any id comparison needs a type check first.
         */
        public Object getConsigneeWarehouseId() {
            return consigneeWarehouseId;
        }

        public void setConsigneeWarehouseId(Object consigneeWarehouseId) {
            this.consigneeWarehouseId = consigneeWarehouseId;
        }

        public Object getConsigneeAddress() {
            return consigneeAddress;
        }

        public void setConsigneeAddress(Object consigneeAddress) {
            this.consigneeAddress = consigneeAddress;
        }

        public Object getConsigneeName() {
            return consigneeName;
        }

        public void setConsigneeName(Object consigneeName) {
            this.consigneeName = consigneeName;
        }

        public Object getConsigneeMobile() {
            return consigneeMobile;
        }

        public void setConsigneeMobile(Object consigneeMobile) {
            this.consigneeMobile = consigneeMobile;
        }

        public Object getConsigneeCreateTime() {
            return consigneeCreateTime;
        }

        public void setConsigneeCreateTime(Object consigneeCreateTime) {
            this.consigneeCreateTime = consigneeCreateTime;
        }

        /**
         * Returns a String here, whereas SoBean.getPackageCode returns Object.
         */
        public String getPackageCode() {
            return packageCode;
        }

        public void setPackageCode(String packageCode) {
            this.packageCode = packageCode;
        }

        public String getLogisticsCompany() {
            return logisticsCompany;
        }

        public void setLogisticsCompany(String logisticsCompany) {
            this.logisticsCompany = logisticsCompany;
        }

        /**
         * Returns a String, so numeric comparison requires parsing first.
         */
        public String getLogisticsCompanyId() {
            return logisticsCompanyId;
        }

        public void setLogisticsCompanyId(String logisticsCompanyId) {
            this.logisticsCompanyId = logisticsCompanyId;
        }

        public Object getRefundConfirmUserId() {
            return refundConfirmUserId;
        }

        public void setRefundConfirmUserId(Object refundConfirmUserId) {
            this.refundConfirmUserId = refundConfirmUserId;
        }

        public Object getRefundNo() {
            return refundNo;
        }

        public void setRefundNo(Object refundNo) {
            this.refundNo = refundNo;
        }

        public String getAuditReason() {
            return auditReason;
        }

        public void setAuditReason(String auditReason) {
            this.auditReason = auditReason;
        }

        public Object getAuditUserId() {
            return auditUserId;
        }

        public void setAuditUserId(Object auditUserId) {
            this.auditUserId = auditUserId;
        }

        public Object getAuditUserName() {
            return auditUserName;
        }

        public void setAuditUserName(Object auditUserName) {
            this.auditUserName = auditUserName;
        }

        /**
         * Returns a double that defaults to 0.0 when never set.
         */
        public double getFreight() {
            return freight;
        }

        public void setFreight(double freight) {
            this.freight = freight;
        }

        /**
         * Returns an int here, whereas Refundment.getIsAvailable returns Object.
         */
        public int getIsAvailable() {
            return isAvailable;
        }

        public void setIsAvailable(int isAvailable) {
            this.isAvailable = isAvailable;
        }

        public String getAuditTime() {
            return auditTime;
        }

        public void setAuditTime(String auditTime) {
            this.auditTime = auditTime;
        }

        /**
         * Returns an int. The textual form comes from getTypeStr and is stored separately.
         */
        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getReturnCode() {
            return returnCode;
        }

        public void setReturnCode(String returnCode) {
            this.returnCode = returnCode;
        }

        public Object getUserCourierNumber() {
            return userCourierNumber;
        }

        public void setUserCourierNumber(Object userCourierNumber) {
            this.userCourierNumber = userCourierNumber;
        }

        public Object getUserLogisticsCompanyId() {
            return userLogisticsCompanyId;
        }

        public void setUserLogisticsCompanyId(Object userLogisticsCompanyId) {
            this.userLogisticsCompanyId = userLogisticsCompanyId;
        }

        public Object getUserLogisticsCompany() {
            return userLogisticsCompany;
        }

        public void setUserLogisticsCompany(Object userLogisticsCompany) {
            this.userLogisticsCompany = userLogisticsCompany;
        }

        /**
         * Returns a String that may be null. Compare it with equals on a literal placed first to
         * avoid NullPointerException.
         */
        public String getIsReturnFreight() {
            return isReturnFreight;
        }

        public void setIsReturnFreight(String isReturnFreight) {
            this.isReturnFreight = isReturnFreight;
        }

        public Object getDistributorId() {
            return distributorId;
        }

        public void setDistributorId(Object distributorId) {
            this.distributorId = distributorId;
        }

        /**
         * Returns Object, so summing it with double amounts needs an instanceof Number check and
         * doubleValue().
         */
        public Object getCompensatoryAmount() {
            return compensatoryAmount;
        }

        public void setCompensatoryAmount(Object compensatoryAmount) {
            this.compensatoryAmount = compensatoryAmount;
        }

        /**
         * Returns Object, or null when never set.
         */
        public Object getTakeGoodsAddress() {
            return takeGoodsAddress;
        }

        public void setTakeGoodsAddress(Object takeGoodsAddress) {
            this.takeGoodsAddress = takeGoodsAddress;
        }

        public Object getTakeGoodsName() {
            return takeGoodsName;
        }

        public void setTakeGoodsName(Object takeGoodsName) {
            this.takeGoodsName = takeGoodsName;
        }

        public Object getTakeGoodsMobile() {
            return takeGoodsMobile;
        }

        public void setTakeGoodsMobile(Object takeGoodsMobile) {
            this.takeGoodsMobile = takeGoodsMobile;
        }

        public Object getTakeGoodsProvinceCode() {
            return takeGoodsProvinceCode;
        }

        public void setTakeGoodsProvinceCode(Object takeGoodsProvinceCode) {
            this.takeGoodsProvinceCode = takeGoodsProvinceCode;
        }

        public Object getTakeGoodsCityCode() {
            return takeGoodsCityCode;
        }

        public void setTakeGoodsCityCode(Object takeGoodsCityCode) {
            this.takeGoodsCityCode = takeGoodsCityCode;
        }

        public Object getTakeGoodsCountyCode() {
            return takeGoodsCountyCode;
        }

        public void setTakeGoodsCountyCode(Object takeGoodsCountyCode) {
            this.takeGoodsCountyCode = takeGoodsCountyCode;
        }

        public Object getTakeGoodsAreaCode() {
            return takeGoodsAreaCode;
        }

        public void setTakeGoodsAreaCode(Object takeGoodsAreaCode) {
            this.takeGoodsAreaCode = takeGoodsAreaCode;
        }

        public Object getOutOrderCode() {
            return outOrderCode;
        }

        public void setOutOrderCode(Object outOrderCode) {
            this.outOrderCode = outOrderCode;
        }

        public Object getOutReturnCode() {
            return outReturnCode;
        }

        public void setOutReturnCode(Object outReturnCode) {
            this.outReturnCode = outReturnCode;
        }

        public Object getUserGoodOtherContactPhone() {
            return userGoodOtherContactPhone;
        }

        public void setUserGoodOtherContactPhone(Object userGoodOtherContactPhone) {
            this.userGoodOtherContactPhone = userGoodOtherContactPhone;
        }

        public Object getInspectionResult() {
            return inspectionResult;
        }

        public void setInspectionResult(Object inspectionResult) {
            this.inspectionResult = inspectionResult;
        }

        public Object getInspectionDesc() {
            return inspectionDesc;
        }

        public void setInspectionDesc(Object inspectionDesc) {
            this.inspectionDesc = inspectionDesc;
        }

        /**
         * Returns raw text. No date parsing happens in this class.
         */
        public String getInspectionDate() {
            return inspectionDate;
        }

        public void setInspectionDate(String inspectionDate) {
            this.inspectionDate = inspectionDate;
        }

        public String getUpdateTimeDb() {
            return updateTimeDb;
        }

        public void setUpdateTimeDb(String updateTimeDb) {
            this.updateTimeDb = updateTimeDb;
        }

        public Object getOperatorId() {
            return operatorId;
        }

        public void setOperatorId(Object operatorId) {
            this.operatorId = operatorId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        /**
         * Returns a long that reads 0L when never set.
         */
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

        public String getSysSource() {
            return sysSource;
        }

        public void setSysSource(String sysSource) {
            this.sysSource = sysSource;
        }

        /**
         * Returns Object, and the text form from getSendBackStatusStr is also Object.
         */
        public Object getSendBackStatus() {
            return sendBackStatus;
        }

        public void setSendBackStatus(Object sendBackStatus) {
            this.sendBackStatus = sendBackStatus;
        }

        public String getCompletionTime() {
            return completionTime;
        }

        public void setCompletionTime(String completionTime) {
            this.completionTime = completionTime;
        }

        public Object getDeadlineTime() {
            return deadlineTime;
        }

        public void setDeadlineTime(Object deadlineTime) {
            this.deadlineTime = deadlineTime;
        }

        public String getUserName() {
            return userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        public Object getExchangeOrderCode() {
            return exchangeOrderCode;
        }

        public void setExchangeOrderCode(Object exchangeOrderCode) {
            this.exchangeOrderCode = exchangeOrderCode;
        }

        /**
         * Returns the stored String unchanged, so any numeric use needs parsing by the caller.
         */
        public String getTriggerAfterMinutes() {
            return triggerAfterMinutes;
        }

        public void setTriggerAfterMinutes(String triggerAfterMinutes) {
            this.triggerAfterMinutes = triggerAfterMinutes;
        }

        public String getTriggerAfterMinutesTime() {
            return triggerAfterMinutesTime;
        }

        /**
         * Unlike the setters around it, this one returns this, so calls can chain, for example
         * bean.setTriggerAfterMinutesTime(t).getId(). Because the return type is not void, it does
         * not match the setter signature that java.beans.Introspector recognises.
         */
        public DataBean setTriggerAfterMinutesTime(String triggerAfterMinutesTime) {
            this.triggerAfterMinutesTime = triggerAfterMinutesTime;
            return this;
        }

        /**
         * Returns Object here, whereas SoBean.getGoodReceiverAddress returns a String.
         */
        public Object getGoodReceiverAddress() {
            return goodReceiverAddress;
        }

        public void setGoodReceiverAddress(Object goodReceiverAddress) {
            this.goodReceiverAddress = goodReceiverAddress;
        }

        public Object getGoodReceiverPostcode() {
            return goodReceiverPostcode;
        }

        public void setGoodReceiverPostcode(Object goodReceiverPostcode) {
            this.goodReceiverPostcode = goodReceiverPostcode;
        }

        public Object getGoodReceiverName() {
            return goodReceiverName;
        }

        public void setGoodReceiverName(Object goodReceiverName) {
            this.goodReceiverName = goodReceiverName;
        }

        public Object getGoodReceiverMobile() {
            return goodReceiverMobile;
        }

        public void setGoodReceiverMobile(Object goodReceiverMobile) {
            this.goodReceiverMobile = goodReceiverMobile;
        }

        public Object getGoodReceiverCountry() {
            return goodReceiverCountry;
        }

        public void setGoodReceiverCountry(Object goodReceiverCountry) {
            this.goodReceiverCountry = goodReceiverCountry;
        }

        public Object getGoodReceiverProvince() {
            return goodReceiverProvince;
        }

        public void setGoodReceiverProvince(Object goodReceiverProvince) {
            this.goodReceiverProvince = goodReceiverProvince;
        }

        public Object getGoodReceiverCity() {
            return goodReceiverCity;
        }

        public void setGoodReceiverCity(Object goodReceiverCity) {
            this.goodReceiverCity = goodReceiverCity;
        }

        public Object getGoodReceiverCounty() {
            return goodReceiverCounty;
        }

        public void setGoodReceiverCounty(Object goodReceiverCounty) {
            this.goodReceiverCounty = goodReceiverCounty;
        }

        public Object getGoodReceiverArea() {
            return goodReceiverArea;
        }

        public void setGoodReceiverArea(Object goodReceiverArea) {
            this.goodReceiverArea = goodReceiverArea;
        }

        /**
         * Returns Object. The SoBean counterpart returns Object too, but the province, city and
         * area codes there are Strings.
         */
        public Object getGoodReceiverCountryCode() {
            return goodReceiverCountryCode;
        }

        public void setGoodReceiverCountryCode(Object goodReceiverCountryCode) {
            this.goodReceiverCountryCode = goodReceiverCountryCode;
        }

        public Object getGoodReceiverProvinceCode() {
            return goodReceiverProvinceCode;
        }

        public void setGoodReceiverProvinceCode(Object goodReceiverProvinceCode) {
            this.goodReceiverProvinceCode = goodReceiverProvinceCode;
        }

        public Object getGoodReceiverCityCode() {
            return goodReceiverCityCode;
        }

        public void setGoodReceiverCityCode(Object goodReceiverCityCode) {
            this.goodReceiverCityCode = goodReceiverCityCode;
        }

        public Object getGoodReceiverAreaCode() {
            return goodReceiverAreaCode;
        }

        public void setGoodReceiverAreaCode(Object goodReceiverAreaCode) {
            this.goodReceiverAreaCode = goodReceiverAreaCode;
        }

        public Object getCustomerName() {
            return customerName;
        }

        public void setCustomerName(Object customerName) {
            this.customerName = customerName;
        }

        /**
         * Returns Object, or null when never set.
         */
        public Object getAllowModificationType() {
            return allowModificationType;
        }

        public void setAllowModificationType(Object allowModificationType) {
            this.allowModificationType = allowModificationType;
        }

        /**
         * Placed before its field, which is declared just below. Returns a double here, whereas
         * SoReturnItemListBean.getActualReturnPackagingFee returns Object.
         */
        public double getActualReturnPackagingFee() {
            return actualReturnPackagingFee;
        }

        public void setActualReturnPackagingFee(double actualReturnPackagingFee) {
            this.actualReturnPackagingFee = actualReturnPackagingFee;
        }

        /**
         * Declared among the accessors instead of in the field block above. Position does not
         * matter to Java, so the field still defaults to 0.0 when unset.
         */
        private double actualReturnPackagingFee;

        /**
         * Returns the nested order or null. Chained calls such as getSo().getSoItemList() throw
         * NullPointerException when no order was set.
         */
        public SoBean getSo() {
            return so;
        }

        public void setSo(SoBean so) {
            this.so = so;
        }

        /**
         * Returns the stored list reference, or null when never set.
         */
        public List<Refundment> getRefundmentList() {
            return refundmentList;
        }

        public void setRefundmentList(List<Refundment> refundmentList) {
            this.refundmentList = refundmentList;
        }

        /**
         * Returns a String that is independent of SoBean.getBuyerName. The two may hold different
         * values.
         */
        public String getBuyerName() {
            return buyerName;
        }

        public void setBuyerName(String buyerName) {
            this.buyerName = buyerName;
        }

        public String getReturnReasonStr() {
            return returnReasonStr;
        }

        public void setReturnReasonStr(String returnReasonStr) {
            this.returnReasonStr = returnReasonStr;
        }

        public String getServiceReturnReasonStr() {
            return serviceReturnReasonStr;
        }

        public void setServiceReturnReasonStr(String serviceReturnReasonStr) {
            this.serviceReturnReasonStr = serviceReturnReasonStr;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public void setTypeStr(String typeStr) {
            this.typeStr = typeStr;
        }

        /**
         * Returns the text stored by setReturnStatusStr. It is never derived from returnStatus.
         */
        public String getReturnStatusStr() {
            return returnStatusStr;
        }

        public void setReturnStatusStr(String returnStatusStr) {
            this.returnStatusStr = returnStatusStr;
        }

        public String getBuyerId() {
            return buyerId;
        }

        public void setBuyerId(String buyerId) {
            this.buyerId = buyerId;
        }

        /**
         * Returns Object, unlike most Str getters in this bean, which return String.
         */
        public Object getSendBackStatusStr() {
            return sendBackStatusStr;
        }

        public void setSendBackStatusStr(Object sendBackStatusStr) {
            this.sendBackStatusStr = sendBackStatusStr;
        }

        public Object getGoodsReturnTypeStr() {
            return goodsReturnTypeStr;
        }

        public void setGoodsReturnTypeStr(Object goodsReturnTypeStr) {
            this.goodsReturnTypeStr = goodsReturnTypeStr;
        }

        /**
         * Returns the stored list reference, so changes made through it affect this record.
         */
        public List<SoReturnItemListBean> getSoReturnItemList() {
            return soReturnItemList;
        }

        public void setSoReturnItemList(List<SoReturnItemListBean> soReturnItemList) {
            this.soReturnItemList = soReturnItemList;
        }

        /**
         * Returns the invoice holder, or null when none was set.
         */
        public SoInvoice getSoInvoice() {
            return soInvoice;
        }

        public void setSoInvoice(SoInvoice soInvoice) {
            this.soInvoice = soInvoice;
        }

        /**
         * One refund entry, collected in DataBean.refundmentList. Several fields that are Strings
         * or ints elsewhere are Object here: updateTime, isAvailable, versionNo and both usermac
         * fields. Its orderCode, returnCode and parentOrderCode are not checked against the parent
         * record's values.
         */
        public static class Refundment {

            /**
             * A long id that reads 0L when unset.
             */
            private long id;
            private Object createUserid;
            private String createTime;
            private Object updateUserid;
            /**
             * Object here, whereas DataBean.updateTime is a String. Copying between the two needs
             * conversion.
             */
            private Object updateTime;
            private String createUsername;
            private Object updateUsername;
            /**
             * An int company id that defaults to 0.
             */
            private int companyId;
            private int isDeleted;
            private String orderCode;
            private String returnCode;
            /**
             * A String code with no format check. It is null when unset.
             */
            private String refundmentCode;
            /**
             * Both amounts are doubles with binary rounding, and nothing ties amount to
             * originalAmount: 30.0 and 25.0 are stored as given. Sum several entries with
             * BigDecimal.valueOf if an exact total is needed.
             */
            private double amount;
            private double originalAmount;
            /**
             * An int code with a String companion, channelStr, at the end of the field list.
             * Setting one leaves the other untouched.
             */
            private int channel;
            /**
             * applyTime and refundmentTime are Strings that are never parsed here. Compare them as
             * dates only after converting them.
             */
            private String applyTime;
            private String refundmentTime;
            /**
             * Object-typed, so it reads null when unset and may hold any reference.
             */
            private Object voucher;
            /**
             * Two int codes that default to 0. Neither is explained or validated in this class.
             */
            private int refundmentStatus;
            private int refundmentType;
            /**
             * Object here, whereas DataBean.isAvailable is an int. A test that works for one level
             * will not compile as-is for the other.
             */
            private Object isAvailable;
            /**
             * versionNo, the two usermac fields and clientVersionno are Object and read null when
             * unset.
             */
            private Object versionNo;
            private Object createUsermac;
            private Object updateUsermac;
            private Object clientVersionno;
            /**
             * A String in both this bean and the pay flow bean, while outPaymentNo there is
             * Object.
             */
            private String paymentNo;
            /**
             * accountId, equipCode and currencyCode are Object. Any numeric use needs instanceof
             * checks.
             */
            private Object accountId;
            /**
             * A String copy kept on each entry. Nothing here matches it with
             * DataBean.parentOrderCode.
             */
            private String parentOrderCode;
            private Object equipCode;
            private Object currencyCode;
            /**
             * Text companion to channel. It is never derived from the int.
             */
            private String channelStr;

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

            /**
             * Returns Object, unlike DataBean.getUpdateTime.
             */
            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public String getCreateUsername() {
                return createUsername;
            }

            public void setCreateUsername(String createUsername) {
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

            public String getReturnCode() {
                return returnCode;
            }

            public void setReturnCode(String returnCode) {
                this.returnCode = returnCode;
            }

            public String getRefundmentCode() {
                return refundmentCode;
            }

            public void setRefundmentCode(String refundmentCode) {
                this.refundmentCode = refundmentCode;
            }

            /**
             * Returns the stored double unchanged and unrounded.
             */
            public double getAmount() {
                return amount;
            }

            public void setAmount(double amount) {
                this.amount = amount;
            }

            public double getOriginalAmount() {
                return originalAmount;
            }

            public void setOriginalAmount(double originalAmount) {
                this.originalAmount = originalAmount;
            }

            /**
             * Returns the int code. The text form comes separately from getChannelStr.
             */
            public int getChannel() {
                return channel;
            }

            public void setChannel(int channel) {
                this.channel = channel;
            }

            public String getApplyTime() {
                return applyTime;
            }

            public void setApplyTime(String applyTime) {
                this.applyTime = applyTime;
            }

            public String getRefundmentTime() {
                return refundmentTime;
            }

            public void setRefundmentTime(String refundmentTime) {
                this.refundmentTime = refundmentTime;
            }

            public Object getVoucher() {
                return voucher;
            }

            public void setVoucher(Object voucher) {
                this.voucher = voucher;
            }

            public int getRefundmentStatus() {
                return refundmentStatus;
            }

            public void setRefundmentStatus(int refundmentStatus) {
                this.refundmentStatus = refundmentStatus;
            }

            public int getRefundmentType() {
                return refundmentType;
            }

            public void setRefundmentType(int refundmentType) {
                this.refundmentType = refundmentType;
            }

            /**
             * Returns Object, so an availability check needs an instanceof test first.
             */
            public Object getIsAvailable() {
                return isAvailable;
            }

            public void setIsAvailable(Object isAvailable) {
                this.isAvailable = isAvailable;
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

            public String getPaymentNo() {
                return paymentNo;
            }

            public void setPaymentNo(String paymentNo) {
                this.paymentNo = paymentNo;
            }

            public Object getAccountId() {
                return accountId;
            }

            public void setAccountId(Object accountId) {
                this.accountId = accountId;
            }

            public String getParentOrderCode() {
                return parentOrderCode;
            }

            public void setParentOrderCode(String parentOrderCode) {
                this.parentOrderCode = parentOrderCode;
            }

            public Object getEquipCode() {
                return equipCode;
            }

            public void setEquipCode(Object equipCode) {
                this.equipCode = equipCode;
            }

            public Object getCurrencyCode() {
                return currencyCode;
            }

            public void setCurrencyCode(Object currencyCode) {
                this.currencyCode = currencyCode;
            }

            public String getChannelStr() {
                return channelStr;
            }

            public void setChannelStr(String channelStr) {
                this.channelStr = channelStr;
            }
        }

        /**
         * Identity details reached through SoBean.realNameAuthDTO. All values are stored and
         * returned unchanged, including identityCardNumber and both image strings. Whoever
         * displays or logs them controls how much is shown.
         */
        public static class RealNameAuthDTO {

            /**
             * Both ids are longs that read 0L when unset. userId here is separate from
             * SoBean.userId and from DataBean.userId.
             */
            private long id;
            private long userId;
            /**
             * Plain text with no format check. The two image fields below are also plain Strings.
             */
            private String realName;
            /**
             * A String here, whereas SoBean.identityCardNumber is Object. Copying between them
             * needs conversion.
             */
            private String identityCardNumber;
            private String identityCardImg1;
            private String identityCardImg2;
            /**
             * Kept as text and never parsed in this class.
             */
            private String authTime;

            public long getId() {
                return id;
            }

            /**
             * Overwrites the id without checks. Negative values are accepted.
             */
            public void setId(long id) {
                this.id = id;
            }

            public long getUserId() {
                return userId;
            }

            public void setUserId(long userId) {
                this.userId = userId;
            }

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

            public String getAuthTime() {
                return authTime;
            }

            /**
             * Stores the text as given, with no format validation.
             */
            public void setAuthTime(String authTime) {
                this.authTime = authTime;
            }
        }

        /**
         * The order linked from DataBean.so. It carries three typed lists (soItemList,
         * soOrderpayFllowList, soVerificationCodeList), many double amounts each paired with a
         * List<KVBean>, and realNameAuthDTO. Several list-like fields such as soReturnList,
         * soGiveList and childOrderList are plain Object. Field types often differ from same-named
         * fields in DataBean, so check each one before copying values across.
         */
        public static class SoBean {

            /**
             * A long id, separate from DataBean.id.
             */
            private long id;
            private Object createUserid;
            private String createTime;
            private Object updateUserid;
            /**
             * Object here, like the nested list beans, but a String in DataBean.
             */
            private Object updateTime;
            /**
             * Object here, whereas DataBean.createUsername is a String.
             */
            private Object createUsername;
            private Object updateUsername;
            private int companyId;
            private int isDeleted;
            private Object extField1;
            private Object extField2;
            private Object extField3;
            private Object extField4;
            /**
             * extField5 is a String, as in DataBean, while extField1 to extField4 above are
             * Object.
             */
            private String extField5;
            /**
             * Object-typed, unlike the String orderCode and parentOrderCode just below.
             */
            private Object copyOrderCode;
            private String orderCode;
            private String parentOrderCode;
            /**
             * An int that defaults to 0. Its values are not listed in this class.
             */
            private int isLeaf;
            private long userId;
            /**
             * A String name alongside the long userId. Both are stored independently.
             */
            private String userName;
            private long merchantId;
            /**
             * customerId, customerName and customerType are Object, with customerTypeStr also
             * Object further down.
             */
            private Object customerId;
            private Object customerName;
            private Object customerType;
            /**
             * Order amounts are doubles, each stored as given. Nothing checks that productAmount
             * plus orderDeliveryFee equals orderAmount: 100.0, 10.0 and 105.0 are all kept.
             */
            private double orderAmount;
            private double productAmount;
            /**
             * currency, currencyName and currencySymbol are Strings, and currencyRate is a double.
             * No method applies the rate to any amount, so every amount comes back exactly as
             * stored.
             */
            private String currency;
            private String currencyName;
            private double currencyRate;
            private String currencySymbol;
            /**
             * A double that defaults to 0.0 and is not computed from any rate in this class.
             */
            private double taxAmount;
            /**
             * Three int codes, each with a String companion further down (orderStatusStr,
             * orderPaymentTypeStr, orderPaymentStatusStr). Companions are never derived from the
             * codes.
             */
            private int orderStatus;
            private int orderPaymentType;
            private int orderPaymentStatus;
            /**
             * Text timestamp with no parsing.
             */
            private String orderPaymentConfirmDate;
            /**
             * orderDeliveryFee, orderPaidByCoupon, orderPromotionDiscount and orderGivePoints are
             * all doubles. orderGivePoints is a double even though its name suggests a count.
             */
            private double orderDeliveryFee;
            private double orderPaidByCoupon;
            private double orderPromotionDiscount;
            private double orderGivePoints;
            /**
             * The cancel fields are all Object and read null when unset. orderCancelReasonStr
             * further down is Object too.
             */
            private Object orderCancelReasonId;
            private Object orderCancelDate;
            private Object orderCsCancelReason;
            private Object orderCanceOperateType;
            private Object orderCanceOperateId;
            /**
             * A String, not a number, even though it is named as an id.
             */
            private String orderDeliveryMethodId;
            /**
             * orderRemarkUser is a String, while the merchant remark fields after it are Object.
             */
            private String orderRemarkUser;
            private Object orderRemarkMerchant2user;
            private Object orderRemarkMerchant;
            /**
             * Three int codes that read 0 when unset. orderSourceStr and orderChannelStr are
             * separate Strings.
             */
            private int orderSource;
            private int orderChannel;
            private int orderPromotionStatus;
            /**
             * Unlike DataBean, most goodReceiver fields here are Strings: address, name, mobile,
             * province, city and area. Postcode, country and county stay Object.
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
             * Object-typed here, whereas RealNameAuthDTO.identityCardNumber is a String.
             */
            private Object identityCardNumber;
            /**
             * orderLogisticsTime and orderReceiveDate are Object and read null when unset.
             */
            private Object orderLogisticsTime;
            private Object orderReceiveDate;
            /**
             * orderDeleteStatus and isAvailable are ints that default to 0.
             */
            private int orderDeleteStatus;
            private int isAvailable;
            /**
             * Two more doubles stored separately from orderAmount and orderDeliveryFee. They are
             * never recomputed here.
             */
            private double orderBeforeAmount;
            private double orderBeforeDeliveryFee;
            /**
             * A String, as in DataBean. sysSourceStr further down is Object.
             */
            private String sysSource;
            private Object outOrderCode;
            /**
             * An int that defaults to 0. SoItemListBean keeps its own commentStatus per line.
             */
            private int commentStatus;
            private String merchantName;
            private Object orderRemarkCompany;
            /**
             * Object-typed completion time, unlike DataBean.completionTime, which is a String.
             */
            private Object orderCompleteDate;
            /**
             * An int code with orderTypeStr as its separate String companion.
             */
            private int orderType;
            /**
             * The country code is Object, while the province, city and area codes are Strings.
             */
            private Object goodReceiverCountryCode;
            private String goodReceiverProvinceCode;
            private String goodReceiverCityCode;
            private String goodReceiverAreaCode;
            /**
             * A long, with the String storeName below. DataBean and SoItemListBean keep their own
             * copies.
             */
            private long storeId;
            private String storeName;
            /**
             * orderLabel and cashier are Object, while expectDeliverDate and orderCreateTime are
             * Strings.
             */
            private Object orderLabel;
            private String expectDeliverDate;
            private Object cashier;
            private String orderCreateTime;
            /**
             * The two typed lists of this order, null until set. Their entries are stored by
             * reference.
             */
            private List<SoItemListBean> soItemList;
            private List<SoOrderpayFllowListBean> soOrderpayFllowList;
            /**
             * Separate from hmspreTimeStr further down. Both are Strings and are set
             * independently.
             */
            private String advanceHMSPreTimeStr;
            /**
             * artNo, barCode and brandName are Object here, though artNo and barCode are Strings
             * in SoItemListBean and SoReturnItemListBean.
             */
            private Object artNo;
            private Object barCode;
            private Object brandName;
            /**
             * A String id, not a long, and separate from DataBean.buyerId.
             */
            private String buyerId;
            private String buyerName;
            /**
             * An int flag that defaults to 0.
             */
            private int canStartPickUp;
            /**
             * The first of several amount and List<KVBean> pairs. Nothing checks that the list
             * entries add up to the double, so the two can disagree.
             */
            private double captainCommissionValue;
            private List<KVBean> captainCommissionValueDetailList;
            private Object categoryName;
            /**
             * Object-typed, so it may hold any reference or null.
             */
            private Object change;
            /**
             * Declared as Object rather than a List, so a caller must check instanceof
             * java.util.List before iterating.
             */
            private Object childOrderList;
            /**
             * Object here, whereas SoItemListBean.code is a String.
             */
            private Object code;
            /**
             * Another double with its own detail list. Neither is derived from the other.
             */
            private double consumePointDeduction;
            private List<KVBean> consumePointDeductionDetailList;
            /**
             * A double with a List<KVBean> detail. Unset reads 0.0 and null respectively.
             */
            private double currencyCardDeduction;
            private List<KVBean> currencyCardDeductionDetailList;
            private Object customerTypeStr;
            /**
             * deductAmount is a double and deductType is a String. Neither is validated against
             * the other.
             */
            private double deductAmount;
            private String deductType;
            /**
             * deliveredNum, undeliveredNum and productNum are Object, so quantity arithmetic needs
             * type checks first.
             */
            private Object deliveredNum;
            private Object deliveryCompanyId;
            /**
             * A double with its own detail list, kept independent of orderDeliveryFee and
             * freightDiscountAmount.
             */
            private double deliveryFeeDeduction;
            private List<KVBean> deliveryFeeDeductionDetailList;
            private Object deviceAlias;
            /**
             * A double that is never recomputed here.
             */
            private double discountedAllPrice;
            private Object doCode;
            /**
             * Delivery window fields are Object here, while expectArrivalStartTime and
             * expectArrivalEndTime are Strings.
             */
            private Object endDeliverGoodTime;
            private Object equipCode;
            private Object errorRemark;
            private String expectArrivalEndTime;
            private String expectArrivalStartTime;
            /**
             * Raw text that this class never parses.
             */
            private String extInfo;
            /**
             * A double that is independent of orderDeliveryFee and deliveryFeeDeduction.
             */
            private double freightDiscountAmount;
            private Object freightTemplateId;
            private String hmspreTimeStr;
            private Object identityCardName;
            /**
             * An int flag that defaults to 0.
             */
            private int isAdvanceOrder;
            /**
             * Object rather than a typed list, so callers must check its runtime type before use.
             */
            private Object itemIdList;
            /**
             * mealType, mealTypeStr and mealsNum are all Object.
             */
            private Object mealType;
            private Object mealTypeStr;
            private Object mealsNum;
            /**
             * A double with its detail list. Both read 0.0 or null when unset.
             */
            private double merchantActivityExpense;
            private List<KVBean> merchantActivityExpenseDetailList;
            /**
             * orderAuditTime, orderConfirmTime and orderPickupTime are Object, not Strings.
             */
            private Object orderAuditTime;
            private Object orderCancelReasonStr;
            /**
             * orderChannelStr, orderPaymentStatusStr, orderPaymentTypeStr, orderSourceStr and
             * orderStatusStr are Strings, while orderCancelReasonStr and orderDeliveryMethodStr
             * are Object.
             */
            private String orderChannelStr;
            private Object orderConfirmTime;
            private Object orderDeliveryMethodStr;
            private String orderPaymentStatusStr;
            private String orderPaymentTypeStr;
            private Object orderPickupTime;
            private String orderSourceStr;
            private String orderStatusStr;
            /**
             * A double kept apart from orderAmount, paymentAmount and subTotal. None of them is
             * derived from another here.
             */
            private double orderTotalAmount;
            private String orderTypeStr;
            /**
             * outSendCode and packageCode are Object here. DataBean.packageCode is a String.
             */
            private Object outSendCode;
            private Object packageCode;
            /**
             * A double here, but Object in SoItemListBean, so per-line values need a type check
             * before they can be summed to compare with this.
             */
            private double packagingFee;
            private List<KVBean> packagingFeeDetailList;
            /**
             * packingFeeDeduction has no detail list, while payAmountDeductionDetailList stands
             * alone. Each is stored independently.
             */
            private double packingFeeDeduction;
            private List<KVBean> payAmountDeductionDetailList;
            /**
             * Three payment fields, two doubles and a String. Nothing ties them to the pay flow
             * list.
             */
            private double paymentAmount;
            private double paymentChannelAmount;
            private String paymentChannelStr;
            /**
             * The pickup fields are Object and read null when unset.
             */
            private Object pickupAddressId;
            private Object pickupAddressName;
            private Object pickupDistribution;
            /**
             * An int prepareStatus and a String prepareTime, set independently.
             */
            private int prepareStatus;
            private String prepareTime;
            /**
             * productCname, productItemAmount and productNum are Object here, while productItemNum
             * is a double. In SoItemListBean these are String and double.
             */
            private Object productCname;
            private Object productItemAmount;
            private double productItemNum;
            private Object productNum;
            private Object realItemPrice;
            /**
             * Null until set. Reading getRealNameAuthDTO().getRealName() on an order without it
             * throws NullPointerException.
             */
            private RealNameAuthDTO realNameAuthDTO;
            /**
             * A double with its detail list, stored separately.
             */
            private double rebateCouponsDeduction;
            private List<KVBean> rebateCouponsDeductionDetailList;
            /**
             * A double with its detail list. The getters for these lists return the stored
             * references.
             */
            private double salesDeduction;
            private List<KVBean> salesDeductionDetailList;
            /**
             * salesmanId and salesmanName are Object.
             */
            private Object salesmanId;
            private Object salesmanName;
            /**
             * A double with its detail list. Unset reads 0.0 and null.
             */
            private double sendPointsDeduction;
            private List<KVBean> sendPointsDeductionDetailList;
            /**
             * A String, not a number, so any ordering by it is lexicographic.
             */
            private String seqNo;
            /**
             * The service fields are all Object.
             */
            private Object serviceCode;
            private Object serviceDate;
            private Object serviceDateTime;
            private Object serviceTimeEnd;
            private Object serviceTimeStart;
            /**
             * A double that is not computed from the deductions.
             */
            private double settlementAmount;
            /**
             * A double with its detail list. Neither is validated against the other.
             */
            private double shoppingCardDeduction;
            private List<KVBean> shoppingCardDeductionDetailList;
            /**
             * soGiveList, soPackageList and soReturnList are declared as Object rather than List,
             * and soShareAmountVO is Object too. Their runtime types are whatever was stored.
             */
            private Object soGiveList;
            private Object soPackageList;
            private Object soReturnList;
            private Object soShareAmountVO;
            /**
             * The one typed nested list among the so* fields declared here. Its entries are
             * SoVerificationCodeListBean objects.
             */
            private List<SoVerificationCodeListBean> soVerificationCodeList;
            /**
             * The source codes are Object and read null when unset.
             */
            private Object sourceCode;
            private Object sourceOrderCode;
            private Object sourceReturnCode;
            private Object startDeliverGoodTime;
            /**
             * A double that is independent of orderAmount and orderTotalAmount.
             */
            private double subTotal;
            /**
             * sysSourceStr is Object, while sysSource above is a String.
             */
            private Object sysSourceStr;
            /**
             * tableName and tableNo are Object.
             */
            private Object tableName;
            private Object tableNo;
            private Object thirdMerchantProductCode;
            /**
             * thirdPayAmountDeduction has no detail list of its own.
             */
            private double thirdPayAmountDeduction;
            /**
             * Object here, whereas DataBean.type and SoItemListBean.type are ints.
             */
            private Object type;
            private Object undeliveredNum;
            private Object unit;
            /**
             * The warehouse fields are Object at this level, but warehouseType is an int in
             * SoItemListBean.
             */
            private Object warehouseId;
            private Object warehouseName;
            private Object warehouseType;
            private Object wholeCategoryName;

            /**
             * Declared before the id accessors, out of field order. Position has no effect.
             */
            public List<SoOrderpayFllowListBean> getSoOrderpayFllowList() {
                return soOrderpayFllowList;
            }

            /**
             * Stores the list reference as given, so the caller's later changes show through.
             */
            public void setSoOrderpayFllowList(List<SoOrderpayFllowListBean> soOrderpayFllowList) {
                this.soOrderpayFllowList = soOrderpayFllowList;
            }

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

            /**
             * Returns raw text.
             */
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

            /**
             * Returns Object, unlike DataBean.getUpdateTime.
             */
            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            /**
             * Returns Object, whereas DataBean.getCreateUsername returns a String.
             */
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

            public String getExtField5() {
                return extField5;
            }

            public void setExtField5(String extField5) {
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

            /**
             * Returns an int that defaults to 0.
             */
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
             * Returns the double exactly as stored.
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
             * Returns the stored rate. No amount getter multiplies by it.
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
             * Returns the int code. getOrderStatusStr gives the separate text.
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

            /**
             * Returns Object, or null when never set.
             */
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

            /**
             * Returns a String even though the name ends in Id.
             */
            public String getOrderDeliveryMethodId() {
                return orderDeliveryMethodId;
            }

            public void setOrderDeliveryMethodId(String orderDeliveryMethodId) {
                this.orderDeliveryMethodId = orderDeliveryMethodId;
            }

            public String getOrderRemarkUser() {
                return orderRemarkUser;
            }

            public void setOrderRemarkUser(String orderRemarkUser) {
                this.orderRemarkUser = orderRemarkUser;
            }

            public Object getOrderRemarkMerchant2user() {
                return orderRemarkMerchant2user;
            }

            public void setOrderRemarkMerchant2user(Object orderRemarkMerchant2user) {
                this.orderRemarkMerchant2user = orderRemarkMerchant2user;
            }

            public Object getOrderRemarkMerchant() {
                return orderRemarkMerchant;
            }

            public void setOrderRemarkMerchant(Object orderRemarkMerchant) {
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

            /**
             * Returns a String here, but Object in DataBean.
             */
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

            /**
             * Returns Object, unlike RealNameAuthDTO.getIdentityCardNumber.
             */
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

            /**
             * Returns an int that defaults to 0.
             */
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

            /**
             * Returns Object rather than a String.
             */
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

            /**
             * Returns a String. The country code getter returns Object.
             */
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

            /**
             * Returns the stored list or null. Check for null before iterating.
             */
            public List<SoItemListBean> getSoItemList() {
                return soItemList;
            }

            public void setSoItemList(List<SoItemListBean> soItemList) {
                this.soItemList = soItemList;
            }

            /**
             * Returns the double as stored. It is not checked against the pay flow amounts.
             */
            public double getPaymentAmount() {
                return paymentAmount;
            }

            public void setPaymentAmount(double paymentAmount) {
                this.paymentAmount = paymentAmount;
            }

            /**
             * Each detail list getter returns its stored reference, so edits affect this order.
             */
            public List<KVBean> getSalesDeductionDetailList() {
                return salesDeductionDetailList;
            }

            public void setSalesDeductionDetailList(List<KVBean> salesDeductionDetailList) {
                this.salesDeductionDetailList = salesDeductionDetailList;
            }

            public List<KVBean> getMerchantActivityExpenseDetailList() {
                return merchantActivityExpenseDetailList;
            }

            public void setMerchantActivityExpenseDetailList(List<KVBean> merchantActivityExpenseDetailList) {
                this.merchantActivityExpenseDetailList = merchantActivityExpenseDetailList;
            }

            public List<KVBean> getSendPointsDeductionDetailList() {
                return sendPointsDeductionDetailList;
            }

            public void setSendPointsDeductionDetailList(List<KVBean> sendPointsDeductionDetailList) {
                this.sendPointsDeductionDetailList = sendPointsDeductionDetailList;
            }

            public List<KVBean> getPackagingFeeDetailList() {
                return packagingFeeDetailList;
            }

            public void setPackagingFeeDetailList(List<KVBean> packagingFeeDetailList) {
                this.packagingFeeDetailList = packagingFeeDetailList;
            }

            public List<KVBean> getDeliveryFeeDeductionDetailList() {
                return deliveryFeeDeductionDetailList;
            }

            public void setDeliveryFeeDeductionDetailList(List<KVBean> deliveryFeeDeductionDetailList) {
                this.deliveryFeeDeductionDetailList = deliveryFeeDeductionDetailList;
            }

            public List<KVBean> getPayAmountDeductionDetailList() {
                return payAmountDeductionDetailList;
            }

            public void setPayAmountDeductionDetailList(List<KVBean> payAmountDeductionDetailList) {
                this.payAmountDeductionDetailList = payAmountDeductionDetailList;
            }

            public List<KVBean> getShoppingCardDeductionDetailList() {
                return shoppingCardDeductionDetailList;
            }

            public void setShoppingCardDeductionDetailList(List<KVBean> shoppingCardDeductionDetailList) {
                this.shoppingCardDeductionDetailList = shoppingCardDeductionDetailList;
            }

            public List<KVBean> getRebateCouponsDeductionDetailList() {
                return rebateCouponsDeductionDetailList;
            }

            public void setRebateCouponsDeductionDetailList(List<KVBean> rebateCouponsDeductionDetailList) {
                this.rebateCouponsDeductionDetailList = rebateCouponsDeductionDetailList;
            }

            public List<KVBean> getCurrencyCardDeductionDetailList() {
                return currencyCardDeductionDetailList;
            }

            public void setCurrencyCardDeductionDetailList(List<KVBean> currencyCardDeductionDetailList) {
                this.currencyCardDeductionDetailList = currencyCardDeductionDetailList;
            }

            public List<KVBean> getConsumePointDeductionDetailList() {
                return consumePointDeductionDetailList;
            }

            public void setConsumePointDeductionDetailList(List<KVBean> consumePointDeductionDetailList) {
                this.consumePointDeductionDetailList = consumePointDeductionDetailList;
            }

            public List<KVBean> getCaptainCommissionValueDetailList() {
                return captainCommissionValueDetailList;
            }

            public void setCaptainCommissionValueDetailList(List<KVBean> captainCommissionValueDetailList) {
                this.captainCommissionValueDetailList = captainCommissionValueDetailList;
            }

            /**
             * Returns null when never set.
             */
            public RealNameAuthDTO getRealNameAuthDTO() {
                return realNameAuthDTO;
            }

            public void setRealNameAuthDTO(RealNameAuthDTO realNameAuthDTO) {
                this.realNameAuthDTO = realNameAuthDTO;
            }

            /**
             * Returns the double as stored.
             */
            public double getSettlementAmount() {
                return settlementAmount;
            }

            public void setSettlementAmount(double settlementAmount) {
                this.settlementAmount = settlementAmount;
            }

            public double getSubTotal() {
                return subTotal;
            }

            public void setSubTotal(double subTotal) {
                this.subTotal = subTotal;
            }

            /**
             * Returns the total independently of getSalesDeductionDetailList.
             */
            public double getSalesDeduction() {
                return salesDeduction;
            }

            public void setSalesDeduction(double salesDeduction) {
                this.salesDeduction = salesDeduction;
            }

            public double getMerchantActivityExpense() {
                return merchantActivityExpense;
            }

            public void setMerchantActivityExpense(double merchantActivityExpense) {
                this.merchantActivityExpense = merchantActivityExpense;
            }

            public double getSendPointsDeduction() {
                return sendPointsDeduction;
            }

            public void setSendPointsDeduction(double sendPointsDeduction) {
                this.sendPointsDeduction = sendPointsDeduction;
            }

            public double getPackingFeeDeduction() {
                return packingFeeDeduction;
            }

            public void setPackingFeeDeduction(double packingFeeDeduction) {
                this.packingFeeDeduction = packingFeeDeduction;
            }

            public double getDeliveryFeeDeduction() {
                return deliveryFeeDeduction;
            }

            public void setDeliveryFeeDeduction(double deliveryFeeDeduction) {
                this.deliveryFeeDeduction = deliveryFeeDeduction;
            }

            /**
             * Returns a double that has no matching detail list.
             */
            public double getThirdPayAmountDeduction() {
                return thirdPayAmountDeduction;
            }

            public void setThirdPayAmountDeduction(double thirdPayAmountDeduction) {
                this.thirdPayAmountDeduction = thirdPayAmountDeduction;
            }

            public double getShoppingCardDeduction() {
                return shoppingCardDeduction;
            }

            public void setShoppingCardDeduction(double shoppingCardDeduction) {
                this.shoppingCardDeduction = shoppingCardDeduction;
            }

            public double getRebateCouponsDeduction() {
                return rebateCouponsDeduction;
            }

            public void setRebateCouponsDeduction(double rebateCouponsDeduction) {
                this.rebateCouponsDeduction = rebateCouponsDeduction;
            }

            public double getCurrencyCardDeduction() {
                return currencyCardDeduction;
            }

            public void setCurrencyCardDeduction(double currencyCardDeduction) {
                this.currencyCardDeduction = currencyCardDeduction;
            }

            public double getConsumePointDeduction() {
                return consumePointDeduction;
            }

            public void setConsumePointDeduction(double consumePointDeduction) {
                this.consumePointDeduction = consumePointDeduction;
            }

            public double getCaptainCommissionValue() {
                return captainCommissionValue;
            }

            public void setCaptainCommissionValue(double captainCommissionValue) {
                this.captainCommissionValue = captainCommissionValue;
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

            /**
             * Returns a String, which compares lexicographically.
             */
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
             * Returns Object. Check for java.util.List before iterating.
             */
            public Object getChildOrderList() {
                return childOrderList;
            }

            public void setChildOrderList(Object childOrderList) {
                this.childOrderList = childOrderList;
            }

            /**
             * Returns Object, not int.
             */
            public Object getType() {
                return type;
            }

            public void setType(Object type) {
                this.type = type;
            }

            /**
             * Returns Object, distinct from the typed share beans used on item lines.
             */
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

            /**
             * Returns a double here, while item lines return Object.
             */
            public double getPackagingFee() {
                return packagingFee;
            }

            public void setPackagingFee(double packagingFee) {
                this.packagingFee = packagingFee;
            }

            /**
             * Returns an int that defaults to 0.
             */
            public int getIsAdvanceOrder() {
                return isAdvanceOrder;
            }

            public void setIsAdvanceOrder(int isAdvanceOrder) {
                this.isAdvanceOrder = isAdvanceOrder;
            }

            /**
             * Returns Object rather than a list.
             */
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

            /**
             * Returns the typed list reference, or null.
             */
            public List<SoVerificationCodeListBean> getSoVerificationCodeList() {
                return soVerificationCodeList;
            }

            public void setSoVerificationCodeList(List<SoVerificationCodeListBean> soVerificationCodeList) {
                this.soVerificationCodeList = soVerificationCodeList;
            }

            public String getOrderStatusStr() {
                return orderStatusStr;
            }

            public void setOrderStatusStr(String orderStatusStr) {
                this.orderStatusStr = orderStatusStr;
            }

            /**
             * Returns an int that defaults to 0.
             */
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

            public Object getDeviceAlias() {
                return deviceAlias;
            }

            public void setDeviceAlias(Object deviceAlias) {
                this.deviceAlias = deviceAlias;
            }

            public String getDeductType() {
                return deductType;
            }

            public void setDeductType(String deductType) {
                this.deductType = deductType;
            }

            /**
             * Returns the stored double.
             */
            public double getDeductAmount() {
                return deductAmount;
            }

            public void setDeductAmount(double deductAmount) {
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

            public Object getStartDeliverGoodTime() {
                return startDeliverGoodTime;
            }

            public void setStartDeliverGoodTime(Object startDeliverGoodTime) {
                this.startDeliverGoodTime = startDeliverGoodTime;
            }

            public Object getEndDeliverGoodTime() {
                return endDeliverGoodTime;
            }

            public void setEndDeliverGoodTime(Object endDeliverGoodTime) {
                this.endDeliverGoodTime = endDeliverGoodTime;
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
             * Returns a double count at the order level, stored as given.
             */
            public double getProductItemNum() {
                return productItemNum;
            }

            public void setProductItemNum(double productItemNum) {
                this.productItemNum = productItemNum;
            }

            /**
             * Returns Object, whereas SoItemListBean.getProductItemAmount returns a double.
             */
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

            /**
             * Returns Object, unlike DataBean.getPackageCode, which returns a String.
             */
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

            /**
             * Returns raw text.
             */
            public String getExpectArrivalStartTime() {
                return expectArrivalStartTime;
            }

            public void setExpectArrivalStartTime(String expectArrivalStartTime) {
                this.expectArrivalStartTime = expectArrivalStartTime;
            }

            public String getExpectArrivalEndTime() {
                return expectArrivalEndTime;
            }

            public void setExpectArrivalEndTime(String expectArrivalEndTime) {
                this.expectArrivalEndTime = expectArrivalEndTime;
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

            public Object getChange() {
                return change;
            }

            public void setChange(Object change) {
                this.change = change;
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

            /**
             * Returns the stored double.
             */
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

            public String getOrderTypeStr() {
                return orderTypeStr;
            }

            public void setOrderTypeStr(String orderTypeStr) {
                this.orderTypeStr = orderTypeStr;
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

            /**
             * Returns a double that is not derived from other amounts.
             */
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

            public String getBuyerId() {
                return buyerId;
            }

            public void setBuyerId(String buyerId) {
                this.buyerId = buyerId;
            }

            /**
             * Returns a String separate from getAdvanceHMSPreTimeStr.
             */
            public String getHmspreTimeStr() {
                return hmspreTimeStr;
            }

            public void setHmspreTimeStr(String hmspreTimeStr) {
                this.hmspreTimeStr = hmspreTimeStr;
            }

            /**
             * Returns a String separate from getHmspreTimeStr.
             */
            public String getAdvanceHMSPreTimeStr() {
                return advanceHMSPreTimeStr;
            }

            public void setAdvanceHMSPreTimeStr(String advanceHMSPreTimeStr) {
                this.advanceHMSPreTimeStr = advanceHMSPreTimeStr;
            }

            /**
             * so_verification_code_list(订单核销码表)
             */
            public static class SoVerificationCodeListBean {
                /**
                 * Entries of SoBean.soVerificationCodeList. The id is a long and companyId an int,
                 * both reading 0 when unset.
                 */
                private long id;
                private int companyId;

                /**
                 * businessId is a long and businessType a String. Nothing here resolves them to
                 * another object.
                 */
                private long businessId;
                private String businessType;
                /**
                 * The create and update user fields are Object, createTime is a String and
                 * updateTime is Object.
                 */
                private Object createUserid;
                private String createTime;
                private Object updateUserid;
                private Object updateTime;
                private Object createUsername;
                private Object updateUsername;
                /**
                 * An int that defaults to 0.
                 */
                private int isDeleted;
                /**
                 * orderCode is a String and packageCode is Object. Neither is checked against the
                 * owning SoBean.
                 */
                private String orderCode;
                private Object packageCode;
                /**
                 * Five double quantities with no constraints between them: canVerifyNum 2 with
                 * verifiedNum 3 is stored as given. Because they are doubles, fractional values
                 * such as 1.5 are accepted.
                 */
                private double productItemNum;
                private double canVerifyNum;
                private double verifiedNum;
                private double refundingNum;
                private double refundedNum;
                /**
                 * A java.util.Date, whereas SoItemListBean.expiryTime is a String. Date is
                 * mutable, and the getter returns the stored instance itself, so calling setTime
                 * on it changes this bean.
                 */
                private Date expiryTime;
                /**
                 * A String code stored unchanged. Null when unset.
                 */
                private String verificationCode;
                /**
                 * An int that defaults to 0.
                 */
                private int isAvailable;
                /**
                 * productName and productPicPath are Object here, but Strings in SoItemListBean.
                 */
                private Object productName;
                private Object productPicPath;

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
                 * Returns the stored code as text.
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

                public double getProductItemNum() {
                    return productItemNum;
                }

                public void setProductItemNum(double productItemNum) {
                    this.productItemNum = productItemNum;
                }

                /**
                 * Returns the stored double, which is not computed from the other quantities.
                 */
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

                public double getRefundingNum() {
                    return refundingNum;
                }

                public void setRefundingNum(double refundingNum) {
                    this.refundingNum = refundingNum;
                }

                public double getRefundedNum() {
                    return refundedNum;
                }

                public void setRefundedNum(double refundedNum) {
                    this.refundedNum = refundedNum;
                }

                /**
                 * Returns the same Date object that was stored, not a copy. A caller that needs an
                 * independent value should clone it or copy getTime() into a new Date.
                 */
                public Date getExpiryTime() {
                    return expiryTime;
                }

                /**
                 * Keeps the caller's Date reference, so later changes the caller makes to that
                 * Date show up here.
                 */
                public void setExpiryTime(Date expiryTime) {
                    this.expiryTime = expiryTime;
                }

                public int getIsAvailable() {
                    return isAvailable;
                }

                public void setIsAvailable(int isAvailable) {
                    this.isAvailable = isAvailable;
                }

                public Object getProductName() {
                    return productName;
                }

                public void setProductName(Object productName) {
                    this.productName = productName;
                }

                public Object getProductPicPath() {
                    return productPicPath;
                }

                public void setProductPicPath(Object productPicPath) {
                    this.productPicPath = productPicPath;
                }

            }

            /**
             * Entries of SoBean.soOrderpayFllowList. Money fields are doubles, except
             * originalAmount, which is Object. isAvailable and payTime are Object too.
             */
            public static class SoOrderpayFllowListBean {

                /**
                 * Declared first here, unlike the other beans. Order has no effect; it defaults to
                 * 0.
                 */
                private int isDeleted;
                private long id;
                private Object createUserid;
                private String createTime;
                private Object updateUserid;
                private Object updateTime;
                private Object createUsername;
                private Object updateUsername;
                private int companyId;
                /**
                 * A String with no check against the owning order's orderCode.
                 */
                private String orderCode;
                /**
                 * An int code with paymentChannelStr as its separate String companion.
                 */
                private int paymentChannel;
                private String paymentChannelStr;
                /**
                 * paymentNo is a String here, while outPaymentNo further down is Object.
                 */
                private String paymentNo;
                /**
                 * Two doubles stored as given. Nothing checks that the amounts on all entries sum
                 * to SoBean.paymentAmount.
                 */
                private double amount;
                private double promotionAmount;
                /**
                 * Object-typed, so it reads null when unset.
                 */
                private Object installmentId;
                /**
                 * type and fllowType are ints, and fllowRemark is a String.
                 */
                private int type;
                private String fllowRemark;
                private int fllowType;
                /**
                 * The remit, remark, version, usermac and collection fields are Object.
                 */
                private Object remitName;
                private Object remark;
                private Object versionNo;
                private Object createUsermac;
                private Object updateUsermac;
                private Object clientVersionno;
                private Object collectionAccount;
                /**
                 * Object-typed, so its contents may be any reference.
                 */
                private Object photoPath;
                /**
                 * Object here, but an int in SoBean.
                 */
                private Object isAvailable;
                /**
                 * Object rather than text, unlike createTime.
                 */
                private Object payTime;
                private Object accountId;
                /**
                 * An int that defaults to 0.
                 */
                private int orderPaymentSource;
                private Object outPaymentNo;
                /**
                 * Object here, but a double in Refundment. Summing it needs an instanceof Number
                 * check.
                 */
                private Object originalAmount;
                private Object currencyCode;

                public int getIsDeleted() {
                    return isDeleted;
                }

                public void setIsDeleted(int isDeleted) {
                    this.isDeleted = isDeleted;
                }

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

                public String getOrderCode() {
                    return orderCode;
                }

                public void setOrderCode(String orderCode) {
                    this.orderCode = orderCode;
                }

                /**
                 * Returns the int code without consulting paymentChannelStr.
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
                 * Returns the stored double.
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

                /**
                 * Returns Object, so callers must check for Number before using the value.
                 */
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
             * One line of SoBean.soItemList. Most fields are primitives or Strings, with many
             * Object fields left loosely typed. Two fields take their types from OrderListSoResult
             * in the same package rather than from the classes nested below. Quantities are stored
             * as double, Double and int in different fields, so mixed arithmetic needs care with
             * nulls.
             */
            public static class SoItemListBean {

                /**
                 * A long id, separate from SoReturnItemListBean.soItemId, which is not checked to
                 * match it.
                 */
                private long id;
                private Object createUserid;
                private String createTime;
                private Object updateUserid;
                private Object updateTime;
                private Object createUsername;
                private Object updateUsername;
                private int companyId;
                private int isDeleted;
                private Object extField1;
                /**
                 * The one String ext field in this bean. The other ext fields are Object.
                 */
                private String extField2;
                private Object extField3;
                private Object extField4;
                private Object extField5;
                /**
                 * A String here, while parentOrderCode below is Object.
                 */
                private String orderCode;
                private long userId;
                /**
                 * A String, with standardStr at the end of the field list kept separately.
                 */
                private String standard;
                private long merchantId;
                /**
                 * productId is Object and mpId is a long. Neither is resolved to another object
                 * here.
                 */
                private Object productId;
                private long mpId;
                /**
                 * An int code with itemStatusStr as its separate text.
                 */
                private int itemStatus;
                /**
                 * warehouseId, warehouseCode and warehouseName are Object, while warehouseType is
                 * an int.
                 */
                private Object warehouseId;
                private Object warehouseCode;
                private long storeId;
                private Object warehouseName;
                /**
                 * Object-typed, so it reads null when unset.
                 */
                private Object settleMethod;
                /**
                 * Doubles that are never recomputed from price and quantity, and binary rounding
                 * means decimal products may not be exact. For example, 0.1 + 0.2 gives
                 * 0.30000000000000004.
                 */
                private double productItemAmount;// 小计
                private double productItemNum;//数量
                /**
                 * Strings here, whereas SoBean.productCname is Object.
                 */
                private String productCname;// 商品名称
                private String productPicPath;// 商品图片
                /**
                 * Object-typed and unvalidated.
                 */
                private Object productSaleType;
                /**
                 * Three prices stored independently. No ordering is enforced, so productPriceSale
                 * may exceed productPriceOriginal.
                 */
                private double productPriceOriginal;// 原价
                private double productPriceMarket;
                private double productPriceSale;// 售价
                /**
                 * Object-typed values that read null when unset.
                 */
                private Object productPricePoint;
                private Object productTaxAmount;
                /**
                 * A double that defaults to 0.0.
                 */
                private double purchasePrice;
                /**
                 * An int code that defaults to 0.
                 */
                private int buyType;
                private double frozenVirtalStockNum;//虚拟库存(封存库存)
                /**
                 * Object here, as in ReturnInfoListBean and SoReturnItemListBean.
                 */
                private Object productGrossWeight;
                private int isAvailable;// 是否有效
                /**
                 * Object here, whereas DataBean and SoBean hold it as a String.
                 */
                private Object parentOrderCode;
                private double productItemBeforeAmount; //已下单前的小计
                /**
                 * A String here, but Object in SoBean.
                 */
                private String code;//商品编码
                private Object thirdMerchantProductCode; //第三方商家 商家编码
                /**
                 * unit is a String here, while saleUnit and SoBean.unit are Object.
                 */
                private String unit; //单位
                private Object saleUnit; //销售单位
                private Object placeOfOrigin; //产地
                /**
                 * A String separate from extInfoStr further down. Neither is parsed here.
                 */
                private String extInfo; //规格的数组
                private Object material;//材料
                /**
                 * Object-typed value with no relation enforced to the double prices.
                 */
                private Object productPriceBeforeFinal;
                private int commentStatus;
                /**
                 * A long that reads 0L when unset.
                 */
                private long seriesParentId;
                /**
                 * brandId and brandName are Object.
                 */
                private Object brandId;//品牌id
                private Object brandName;//品牌名称
                /**
                 * categoryId is a long and categoryName a String here, while SoBean.categoryName
                 * is Object.
                 */
                private long categoryId;
                private String categoryName;
                /**
                 * wholeCategoryId, wholeCategoryName and relationMpId are Object.
                 */
                private Object wholeCategoryId;
                private Object wholeCategoryName;
                private Object relationMpId;
                /**
                 * An int here, but Object in SoBean and ReturnInfoListBean.
                 */
                private int type;
                /**
                 * Strings here, but Object in SoBean.
                 */
                private String barCode;
                private String artNo;
                /**
                 * unDoNum is a primitive double, while unDeliveryNum is a Double wrapper that can
                 * be null. Assigning double x = line.getUnDeliveryNum() throws
                 * NullPointerException when it was never set.
                 */
                private double unDoNum;
                private Double unDeliveryNum;
                /**
                 * An int that defaults to 0.
                 */
                private int lineNum;
                private Object freightTemplateId;
                /**
                 * An int here, but Object in SoBean.
                 */
                private int warehouseType;
                /**
                 * Object here, whereas SoBean.orderPaymentType is an int.
                 */
                private Object orderPaymentType;
                /**
                 * Both are longs that read 0L when unset.
                 */
                private long storeMpId;
                private long virtalWarehouseId;
                /**
                 * The contract and setmeal fields are Object.
                 */
                private Object contractCode;
                private Object setmealCode;
                private Object setmealName;
                private Object setmealNum;
                /**
                 * An int flag that defaults to 0.
                 */
                private int supportInvoice;
                /**
                 * A double rate that this class never applies to any amount.
                 */
                private double taxRate;
                /**
                 * A String code, null when unset.
                 */
                private String taxGroupCode;
                /**
                 * Object rather than a typed list.
                 */
                private Object soItemIngredientList;
                /**
                 * Held as int while deliveryNum is a Double. A fractional count must be cast
                 * before setting, and (int) 2.5 stores 2.
                 */
                private int alreadyDeliveryNum;// 已配送数量
                /**
                 * remark and giftCardCode are Object.
                 */
                private Object remark;
                private Object giftCardCode;
                private String itemStatusStr;
                /**
                 * A Double wrapper that can be null. Unboxing it into a primitive without a null
                 * check throws NullPointerException.
                 */
                private Double deliveryNum;// 当前配送数量
                /**
                 * A String, null when unset.
                 */
                private String excipientRemarks;
                /**
                 * The out-order and supplier fields are Object.
                 */
                private Object outOrderCode;
                private Object isInnerSupplier;
                private Object supplierName;
                private Object supplierId;
                private Object stockNum;

                /**
                 * A String here, whereas SoVerificationCodeListBean.expiryTime is a Date.
                 */
                private String expiryTime;
                /**
                 * A String here, but Object in SoReturnItemListBean.
                 */
                private String seriesProductCode;
                /**
                 * Object here, whereas SoBean.packagingFee is a double.
                 */
                private Object packagingFee;

                /**
                 * An int flag that defaults to 0.
                 */
                private int autoRefund;
                /**
                 * sendCoupon and pickupAddressId are Object.
                 */
                private Object sendCoupon;
                private Object pickupAddressId;
                /**
                 * Typed with the class nested in OrderListSoResult, found without an import
                 * because it is in the same package. That is a different type from the
                 * SoShareAmountVOBean declared inside this bean, so an instance of the local class
                 * cannot be assigned here.
                 */
                private OrderListSoResult.DataBean.SoItemListBean.SoShareAmountVOBean soShareAmountVO;

                /**
                 * A String kept separately from extInfo.
                 */
                private String extInfoStr;

                /**
                 * Four Object fields for return quantities and amounts. Arithmetic on them needs
                 * instanceof Number checks.
                 */
                private Object availableReturnProductItemNum;
                private Object availableReturnProductAmount;
                private Object returnedApplyReturnAmount;
                private Object returnedReturnProductItemNum;

                /**
                 * The out-number, setmeal sequence and gross weight fields are Object.
                 */
                private Object productItemOutNum;
                private Object setmealSeqNo;
                private Object availableReturnGrossWeight;
                private Object returnedGrossWeight;
                /**
                 * A String kept separately from standard.
                 */
                private String standardStr;

                /**
                 * A list of ReturnInfoListBean from OrderListSoResult, not the ReturnInfoListBean
                 * declared further down in this class. Entries of the local type cannot be added
                 * to it.
                 */
                private List<OrderListSoResult.DataBean.SoItemListBean.ReturnInfoListBean> returnInfoList;

                /**
                 * Returns the OrderListSoResult share type, or null.
                 */
                public OrderListSoResult.DataBean.SoItemListBean.SoShareAmountVOBean getSoShareAmountVO() {
                    return soShareAmountVO;
                }

                public void setSoShareAmountVO(OrderListSoResult.DataBean.SoItemListBean.SoShareAmountVOBean soShareAmountVO) {
                    this.soShareAmountVO = soShareAmountVO;
                }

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

                public Object getExtField1() {
                    return extField1;
                }

                public void setExtField1(Object extField1) {
                    this.extField1 = extField1;
                }

                public String getExtField2() {
                    return extField2;
                }

                public void setExtField2(String extField2) {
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

                public Object getProductId() {
                    return productId;
                }

                public void setProductId(Object productId) {
                    this.productId = productId;
                }

                /**
                 * Returns a long that reads 0L when unset.
                 */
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

                public Object getWarehouseId() {
                    return warehouseId;
                }

                public void setWarehouseId(Object warehouseId) {
                    this.warehouseId = warehouseId;
                }

                public Object getWarehouseCode() {
                    return warehouseCode;
                }

                public void setWarehouseCode(Object warehouseCode) {
                    this.warehouseCode = warehouseCode;
                }

                public long getStoreId() {
                    return storeId;
                }

                public void setStoreId(long storeId) {
                    this.storeId = storeId;
                }

                public Object getWarehouseName() {
                    return warehouseName;
                }

                public void setWarehouseName(Object warehouseName) {
                    this.warehouseName = warehouseName;
                }

                public Object getSettleMethod() {
                    return settleMethod;
                }

                public void setSettleMethod(Object settleMethod) {
                    this.settleMethod = settleMethod;
                }

                /**
                 * Returns the stored double, not price multiplied by quantity.
                 */
                public double getProductItemAmount() {
                    return productItemAmount;
                }

                public void setProductItemAmount(double productItemAmount) {
                    this.productItemAmount = productItemAmount;
                }

                public double getProductItemNum() {
                    return productItemNum;
                }

                public void setProductItemNum(double productItemNum) {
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

                public Object getProductSaleType() {
                    return productSaleType;
                }

                public void setProductSaleType(Object productSaleType) {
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

                /**
                 * Returns the stored sale price, unrounded.
                 */
                public double getProductPriceSale() {
                    return productPriceSale;
                }

                public void setProductPriceSale(double productPriceSale) {
                    this.productPriceSale = productPriceSale;
                }

                public Object getProductPricePoint() {
                    return productPricePoint;
                }

                public void setProductPricePoint(Object productPricePoint) {
                    this.productPricePoint = productPricePoint;
                }

                public Object getProductTaxAmount() {
                    return productTaxAmount;
                }

                public void setProductTaxAmount(Object productTaxAmount) {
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

                public Object getProductGrossWeight() {
                    return productGrossWeight;
                }

                public void setProductGrossWeight(Object productGrossWeight) {
                    this.productGrossWeight = productGrossWeight;
                }

                public int getIsAvailable() {
                    return isAvailable;
                }

                public void setIsAvailable(int isAvailable) {
                    this.isAvailable = isAvailable;
                }

                public Object getParentOrderCode() {
                    return parentOrderCode;
                }

                public void setParentOrderCode(Object parentOrderCode) {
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

                public Object getThirdMerchantProductCode() {
                    return thirdMerchantProductCode;
                }

                public void setThirdMerchantProductCode(Object thirdMerchantProductCode) {
                    this.thirdMerchantProductCode = thirdMerchantProductCode;
                }

                public String getUnit() {
                    return unit;
                }

                public void setUnit(String unit) {
                    this.unit = unit;
                }

                public Object getSaleUnit() {
                    return saleUnit;
                }

                public void setSaleUnit(Object saleUnit) {
                    this.saleUnit = saleUnit;
                }

                public Object getPlaceOfOrigin() {
                    return placeOfOrigin;
                }

                public void setPlaceOfOrigin(Object placeOfOrigin) {
                    this.placeOfOrigin = placeOfOrigin;
                }

                public String getExtInfo() {
                    return extInfo;
                }

                public void setExtInfo(String extInfo) {
                    this.extInfo = extInfo;
                }

                public Object getMaterial() {
                    return material;
                }

                public void setMaterial(Object material) {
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

                public Object getBrandId() {
                    return brandId;
                }

                public void setBrandId(Object brandId) {
                    this.brandId = brandId;
                }

                public Object getBrandName() {
                    return brandName;
                }

                public void setBrandName(Object brandName) {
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

                public Object getWholeCategoryId() {
                    return wholeCategoryId;
                }

                public void setWholeCategoryId(Object wholeCategoryId) {
                    this.wholeCategoryId = wholeCategoryId;
                }

                public Object getWholeCategoryName() {
                    return wholeCategoryName;
                }

                public void setWholeCategoryName(Object wholeCategoryName) {
                    this.wholeCategoryName = wholeCategoryName;
                }

                public Object getRelationMpId() {
                    return relationMpId;
                }

                public void setRelationMpId(Object relationMpId) {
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
                 * Returns a primitive double that reads 0.0 when unset.
                 */
                public double getUnDoNum() {
                    return unDoNum;
                }

                public void setUnDoNum(double unDoNum) {
                    this.unDoNum = unDoNum;
                }

                /**
                 * Returns a Double that may be null, so unbox it only after a null check.
                 */
                public Double getUnDeliveryNum() {
                    return unDeliveryNum;
                }

                public void setUnDeliveryNum(Double unDeliveryNum) {
                    this.unDeliveryNum = unDeliveryNum;
                }

                public int getLineNum() {
                    return lineNum;
                }

                public void setLineNum(int lineNum) {
                    this.lineNum = lineNum;
                }

                public Object getFreightTemplateId() {
                    return freightTemplateId;
                }

                public void setFreightTemplateId(Object freightTemplateId) {
                    this.freightTemplateId = freightTemplateId;
                }

                public int getWarehouseType() {
                    return warehouseType;
                }

                public void setWarehouseType(int warehouseType) {
                    this.warehouseType = warehouseType;
                }

                public Object getOrderPaymentType() {
                    return orderPaymentType;
                }

                public void setOrderPaymentType(Object orderPaymentType) {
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

                public Object getContractCode() {
                    return contractCode;
                }

                public void setContractCode(Object contractCode) {
                    this.contractCode = contractCode;
                }

                public Object getSetmealCode() {
                    return setmealCode;
                }

                public void setSetmealCode(Object setmealCode) {
                    this.setmealCode = setmealCode;
                }

                public Object getSetmealName() {
                    return setmealName;
                }

                public void setSetmealName(Object setmealName) {
                    this.setmealName = setmealName;
                }

                public Object getSetmealNum() {
                    return setmealNum;
                }

                public void setSetmealNum(Object setmealNum) {
                    this.setmealNum = setmealNum;
                }

                public int getSupportInvoice() {
                    return supportInvoice;
                }

                public void setSupportInvoice(int supportInvoice) {
                    this.supportInvoice = supportInvoice;
                }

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

                public Object getSoItemIngredientList() {
                    return soItemIngredientList;
                }

                public void setSoItemIngredientList(Object soItemIngredientList) {
                    this.soItemIngredientList = soItemIngredientList;
                }

                /**
                 * Returns an int count, which drops any fraction the caller had.
                 */
                public int getAlreadyDeliveryNum() {
                    return alreadyDeliveryNum;
                }

                public void setAlreadyDeliveryNum(int alreadyDeliveryNum) {
                    this.alreadyDeliveryNum = alreadyDeliveryNum;
                }

                public Object getRemark() {
                    return remark;
                }

                public void setRemark(Object remark) {
                    this.remark = remark;
                }

                public Object getGiftCardCode() {
                    return giftCardCode;
                }

                public void setGiftCardCode(Object giftCardCode) {
                    this.giftCardCode = giftCardCode;
                }

                public String getItemStatusStr() {
                    return itemStatusStr;
                }

                public void setItemStatusStr(String itemStatusStr) {
                    this.itemStatusStr = itemStatusStr;
                }

                /**
                 * Returns a Double that may be null.
                 */
                public Double getDeliveryNum() {
                    return deliveryNum;
                }

                public void setDeliveryNum(Double deliveryNum) {
                    this.deliveryNum = deliveryNum;
                }

                public String getExcipientRemarks() {
                    return excipientRemarks;
                }

                public void setExcipientRemarks(String excipientRemarks) {
                    this.excipientRemarks = excipientRemarks;
                }

                public Object getOutOrderCode() {
                    return outOrderCode;
                }

                public void setOutOrderCode(Object outOrderCode) {
                    this.outOrderCode = outOrderCode;
                }

                public Object getIsInnerSupplier() {
                    return isInnerSupplier;
                }

                public void setIsInnerSupplier(Object isInnerSupplier) {
                    this.isInnerSupplier = isInnerSupplier;
                }

                public Object getSupplierName() {
                    return supplierName;
                }

                public void setSupplierName(Object supplierName) {
                    this.supplierName = supplierName;
                }

                public Object getSupplierId() {
                    return supplierId;
                }

                public void setSupplierId(Object supplierId) {
                    this.supplierId = supplierId;
                }

                public Object getStockNum() {
                    return stockNum;
                }

                public void setStockNum(Object stockNum) {
                    this.stockNum = stockNum;
                }

                /**
                 * Returns text, whereas the verification code bean returns a Date.
                 */
                public String getExpiryTime() {
                    return expiryTime;
                }

                public void setExpiryTime(String expiryTime) {
                    this.expiryTime = expiryTime;
                }

                /**
                 * Returns Object, unlike SoBean.getPackagingFee, which returns a double.
                 */
                public Object getPackagingFee() {
                    return packagingFee;
                }

                public void setPackagingFee(Object packagingFee) {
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

                public Object getSendCoupon() {
                    return sendCoupon;
                }

                public void setSendCoupon(Object sendCoupon) {
                    this.sendCoupon = sendCoupon;
                }

                public Object getPickupAddressId() {
                    return pickupAddressId;
                }

                public void setPickupAddressId(Object pickupAddressId) {
                    this.pickupAddressId = pickupAddressId;
                }

                public String getExtInfoStr() {
                    return extInfoStr;
                }

                public void setExtInfoStr(String extInfoStr) {
                    this.extInfoStr = extInfoStr;
                }

                /**
                 * Returns Object, so a type check is needed before any arithmetic.
                 */
                public Object getAvailableReturnProductItemNum() {
                    return availableReturnProductItemNum;
                }

                public void setAvailableReturnProductItemNum(Object availableReturnProductItemNum) {
                    this.availableReturnProductItemNum = availableReturnProductItemNum;
                }

                public Object getAvailableReturnProductAmount() {
                    return availableReturnProductAmount;
                }

                public void setAvailableReturnProductAmount(Object availableReturnProductAmount) {
                    this.availableReturnProductAmount = availableReturnProductAmount;
                }

                public Object getReturnedApplyReturnAmount() {
                    return returnedApplyReturnAmount;
                }

                public void setReturnedApplyReturnAmount(Object returnedApplyReturnAmount) {
                    this.returnedApplyReturnAmount = returnedApplyReturnAmount;
                }

                public Object getReturnedReturnProductItemNum() {
                    return returnedReturnProductItemNum;
                }

                public void setReturnedReturnProductItemNum(Object returnedReturnProductItemNum) {
                    this.returnedReturnProductItemNum = returnedReturnProductItemNum;
                }

                public Object getProductItemOutNum() {
                    return productItemOutNum;
                }

                public void setProductItemOutNum(Object productItemOutNum) {
                    this.productItemOutNum = productItemOutNum;
                }

                public Object getSetmealSeqNo() {
                    return setmealSeqNo;
                }

                public void setSetmealSeqNo(Object setmealSeqNo) {
                    this.setmealSeqNo = setmealSeqNo;
                }

                public Object getAvailableReturnGrossWeight() {
                    return availableReturnGrossWeight;
                }

                public void setAvailableReturnGrossWeight(Object availableReturnGrossWeight) {
                    this.availableReturnGrossWeight = availableReturnGrossWeight;
                }

                public Object getReturnedGrossWeight() {
                    return returnedGrossWeight;
                }

                public void setReturnedGrossWeight(Object returnedGrossWeight) {
                    this.returnedGrossWeight = returnedGrossWeight;
                }

                public String getStandardStr() {
                    return standardStr;
                }

                public void setStandardStr(String standardStr) {
                    this.standardStr = standardStr;
                }

                /**
                 * Returns the list typed with OrderListSoResult's nested class.
                 */
                public List<OrderListSoResult.DataBean.SoItemListBean.ReturnInfoListBean> getReturnInfoList() {
                    return returnInfoList;
                }

                public void setReturnInfoList(List<OrderListSoResult.DataBean.SoItemListBean.ReturnInfoListBean> returnInfoList) {
                    this.returnInfoList = returnInfoList;
                }

                /**
                 * Its full name ends in SoBean.SoItemListBean.SoShareAmountVOBean. It is a
                 * different type from the same-named class inside SoReturnItemListBean even though
                 * the fields match, so values move between them only by copying each field.
                 */
                public static class SoShareAmountVOBean {

                    /**
                     * A long id that reads 0L when unset.
                     */
                    private long id;
                    private Object createUserid;
                    private String createTime;
                    private Object updateUserid;
                    private Object updateTime;
                    private Object createUsername;
                    private Object updateUsername;
                    private int companyId;
                    private int isDeleted;
                    private Object extField1;
                    private Object extField2;
                    private Object extField3;
                    private Object extField4;
                    private Object extField5;
                    /**
                     * A long that is not checked against any SoItemListBean id.
                     */
                    private long soItemId;
                    /**
                     * A String with no check against the owning line's orderCode.
                     */
                    private String orderCode;

                    /**
                     * Declared before its field, which sits just below. Order has no effect at run
                     * time.
                     */
                    public double getAmount() {
                        return amount;
                    }

                    public void setAmount(double amount) {
                        this.amount = amount;
                    }

                    /**
                     * The first of several doubles in this block. None is derived from another,
                     * and binary rounding applies to each.
                     */
                    private double amount;
                    private double amountSharePromotion;
                    private double amountShareCoupon;
                    private double orderReferralAmount;
                    /**
                     * An int here, while the other pm amounts are doubles, so a fractional value
                     * cannot be stored.
                     */
                    private int pmUsedPoints;
                    private double pmUsedMoney;
                    private double pmPaidByAccount;
                    private double pmGiftCardAmount;
                    private double amountShareDeliveryFee;
                    /**
                     * Object, unlike the double share fields above.
                     */
                    private Object amountSharePackaging;
                    /**
                     * giftCard, coupon and generalCard are Object and read null when unset.
                     */
                    private Object giftCard;
                    private Object coupon;
                    private Object generalCard;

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
                     * Returns a long that reads 0L when unset.
                     */
                    public long getSoItemId() {
                        return soItemId;
                    }

                    public void setSoItemId(long soItemId) {
                        this.soItemId = soItemId;
                    }

                    public String getOrderCode() {
                        return orderCode;
                    }

                    public void setOrderCode(String orderCode) {
                        this.orderCode = orderCode;
                    }

                    public double getAmountSharePromotion() {
                        return amountSharePromotion;
                    }

                    public void setAmountSharePromotion(double amountSharePromotion) {
                        this.amountSharePromotion = amountSharePromotion;
                    }

                    public double getAmountShareCoupon() {
                        return amountShareCoupon;
                    }

                    public void setAmountShareCoupon(double amountShareCoupon) {
                        this.amountShareCoupon = amountShareCoupon;
                    }

                    public double getOrderReferralAmount() {
                        return orderReferralAmount;
                    }

                    public void setOrderReferralAmount(double orderReferralAmount) {
                        this.orderReferralAmount = orderReferralAmount;
                    }

                    /**
                     * Returns an int, unlike its double neighbours.
                     */
                    public int getPmUsedPoints() {
                        return pmUsedPoints;
                    }

                    public void setPmUsedPoints(int pmUsedPoints) {
                        this.pmUsedPoints = pmUsedPoints;
                    }

                    public double getPmUsedMoney() {
                        return pmUsedMoney;
                    }

                    public void setPmUsedMoney(double pmUsedMoney) {
                        this.pmUsedMoney = pmUsedMoney;
                    }

                    public double getPmPaidByAccount() {
                        return pmPaidByAccount;
                    }

                    public void setPmPaidByAccount(double pmPaidByAccount) {
                        this.pmPaidByAccount = pmPaidByAccount;
                    }

                    public double getPmGiftCardAmount() {
                        return pmGiftCardAmount;
                    }

                    public void setPmGiftCardAmount(double pmGiftCardAmount) {
                        this.pmGiftCardAmount = pmGiftCardAmount;
                    }

                    public double getAmountShareDeliveryFee() {
                        return amountShareDeliveryFee;
                    }

                    public void setAmountShareDeliveryFee(double amountShareDeliveryFee) {
                        this.amountShareDeliveryFee = amountShareDeliveryFee;
                    }

                    /**
                     * Returns Object, so a type check is needed before any arithmetic.
                     */
                    public Object getAmountSharePackaging() {
                        return amountSharePackaging;
                    }

                    public void setAmountSharePackaging(Object amountSharePackaging) {
                        this.amountSharePackaging = amountSharePackaging;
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

                    public Object getGiftCard() {
                        return giftCard;
                    }

                    public void setGiftCard(Object giftCard) {
                        this.giftCard = giftCard;
                    }

                    public Object getCoupon() {
                        return coupon;
                    }

                    public void setCoupon(Object coupon) {
                        this.coupon = coupon;
                    }

                    public Object getGeneralCard() {
                        return generalCard;
                    }

                    public void setGeneralCard(Object generalCard) {
                        this.generalCard = generalCard;
                    }
                }

                /**
                 * Declared inside SoItemListBean but distinct from the OrderListSoResult type that
                 * returnInfoList uses. Its fields are split between the top and the bottom of the
                 * class.
                 */
                public static class ReturnInfoListBean {

                    /**
                     * type and name are Object, while reason is a String.
                     */
                    private Object type;
                    private Object name;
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

                    /**
                     * A boolean getter named with an extra Is. Its field reads false when unset.
                     */
                    public boolean isIsItemReason() {
                        return isItemReason;
                    }

                    public void setIsItemReason(boolean isItemReason) {
                        this.isItemReason = isItemReason;
                    }

                    /**
                     * A primitive boolean declared mid-class. It defaults to false.
                     */
                    private boolean isItemReason;

                    /**
                     * Declared above its field, which appears at the end of the class.
                     */
                    public long getId() {
                        return id;
                    }

                    public void setId(long id) {
                        this.id = id;
                    }

                    /**
                     * Returns a primitive double that reads 0.0 when unset.
                     */
                    public double getProductItemNum() {
                        return productItemNum;
                    }

                    public void setProductItemNum(double productItemNum) {
                        this.productItemNum = productItemNum;
                    }

                    public double getProductItemAmount() {
                        return productItemAmount;
                    }

                    public void setProductItemAmount(double productItemAmount) {
                        this.productItemAmount = productItemAmount;
                    }

                    /**
                     * Returns Object, so check instanceof Number before using it as a count.
                     */
                    public Object getReturnedReturnProductItemNum() {
                        return returnedReturnProductItemNum;
                    }

                    public void setReturnedReturnProductItemNum(Object returnedReturnProductItemNum) {
                        this.returnedReturnProductItemNum = returnedReturnProductItemNum;
                    }

                    public Object getReturnedApplyReturnAmount() {
                        return returnedApplyReturnAmount;
                    }

                    public void setReturnedApplyReturnAmount(Object returnedApplyReturnAmount) {
                        this.returnedApplyReturnAmount = returnedApplyReturnAmount;
                    }

                    public Object getAvailableReturnProductItemNum() {
                        return availableReturnProductItemNum;
                    }

                    public void setAvailableReturnProductItemNum(Object availableReturnProductItemNum) {
                        this.availableReturnProductItemNum = availableReturnProductItemNum;
                    }

                    public Object getAvailableReturnProductAmount() {
                        return availableReturnProductAmount;
                    }

                    public void setAvailableReturnProductAmount(Object availableReturnProductAmount) {
                        this.availableReturnProductAmount = availableReturnProductAmount;
                    }

                    public Object getProductGrossWeight() {
                        return productGrossWeight;
                    }

                    public void setProductGrossWeight(Object productGrossWeight) {
                        this.productGrossWeight = productGrossWeight;
                    }

                    public Object getReturnedGrossWeight() {
                        return returnedGrossWeight;
                    }

                    public void setReturnedGrossWeight(Object returnedGrossWeight) {
                        this.returnedGrossWeight = returnedGrossWeight;
                    }

                    public Object getAvailableReturnGrossWeight() {
                        return availableReturnGrossWeight;
                    }

                    public void setAvailableReturnGrossWeight(Object availableReturnGrossWeight) {
                        this.availableReturnGrossWeight = availableReturnGrossWeight;
                    }

                    public Object getPackagingFee() {
                        return packagingFee;
                    }

                    public void setPackagingFee(Object packagingFee) {
                        this.packagingFee = packagingFee;
                    }

                    /**
                     * The long id and two doubles are primitives. The Object fields after them
                     * read null when unset.
                     */
                    private long id;
                    private double productItemNum;
                    private double productItemAmount;
                    /**
                     * These Object fields match the same-named fields in SoItemListBean, which are
                     * also Object.
                     */
                    private Object returnedReturnProductItemNum;
                    private Object returnedApplyReturnAmount;
                    private Object availableReturnProductItemNum;
                    private Object availableReturnProductAmount;
                    private Object productGrossWeight;
                    private Object returnedGrossWeight;
                    private Object availableReturnGrossWeight;

                    /**
                     * Object here, as in SoItemListBean.
                     */
                    private Object packagingFee;

                }
            }
        }

        /**
         * One return line in DataBean.soReturnItemList. It points to its return and to an order
         * line through the long ids returnId and soItemId, but nothing here resolves or checks
         * those links. Its soShareAmountVO uses the class nested inside it.
         */
        public static class SoReturnItemListBean {

            /**
             * A long id that reads 0L when unset.
             */
            private long id;
            private Object createUserid;
            private String createTime;
            private Object updateUserid;
            private Object updateTime;
            /**
             * A String here, but Object in SoItemListBean.
             */
            private String createUsername;
            private Object updateUsername;
            private int companyId;
            private int isDeleted;
            private Object extField1;
            /**
             * The one String ext field here. The rest are Object.
             */
            private String extField2;
            private Object extField3;
            private Object extField4;
            private Object extField5;
            /**
             * A long link id that is never checked against DataBean.id.
             */
            private long returnId;
            private String orderCode;
            /**
             * merchantId, mpId and storeMpId are longs that read 0L when unset.
             */
            private long merchantId;
            private long mpId;
            private long storeMpId;
            /**
             * Object, unlike the double sale and original prices below.
             */
            private Object productPriceFinal;
            /**
             * Four double quantities with no ordering enforced: returnProductItemNum 5 with
             * productItemNum 3 is stored as given.
             */
            private double productItemNum;
            /**
             * A String, null when unset.
             */
            private String pieceworkUnit;
            /**
             * A double stored independently of price times quantity.
             */
            private double productTotalAmount;
            private double returnProductItemNum;
            private double originalReturnProductItemNum;
            /**
             * A double that is not checked against applyReturnAmount or actualReturnAmount.
             */
            private double amountShareActualReturn;
            private String productCname;
            /**
             * An int that defaults to 0.
             */
            private int isAvailable;
            private String productPicPath;
            /**
             * A long that is not checked against any SoItemListBean id.
             */
            private long soItemId;
            /**
             * Doubles stored as given, with no ordering enforced between them.
             */
            private double productPriceSale;
            private double productPriceOriginal;
            /**
             * An int code that defaults to 0.
             */
            private int buyType;
            /**
             * Object-typed, unlike the double prices.
             */
            private Object productPriceSettle;
            /**
             * code, extInfo and the other product texts are Strings, while brandName and brandId
             * are Object.
             */
            private String code;
            private String extInfo;
            private Object brandName;
            private Object brandId;
            /**
             * Three doubles with no relation enforced. Their sum across lines is not checked
             * against DataBean.applyReturnAmount.
             */
            private double applyReturnAmount;
            private double originalApplyReturnAmount;
            private double actualReturnAmount;
            /**
             * The third-party code and setmeal fields are Object.
             */
            private Object thirdMerchantProductCode;
            private Object setmealCode;
            private Object setmealName;
            private Object setmealNum;
            /**
             * Point price and weight fields are Object, so any arithmetic needs type checks.
             */
            private Object productPricePoint;
            private Object productGrossWeight;
            private Object remainGrossWeight;
            private Object returnGrossWeight;
            /**
             * Object rather than a typed list.
             */
            private Object soItemIngredientList;
            /**
             * Object here, but a double in DataBean.
             */
            private Object actualReturnPackagingFee;
            /**
             * artNo, standard, extInfoStr, excipientRemarks and barCode are Strings, while
             * seriesProductCode is Object.
             */
            private String artNo;
            private String standard;
            private Object seriesProductCode;
            private String extInfoStr;
            private String excipientRemarks;
            private String barCode;
            /**
             * Inside this class the simple name resolves to the SoShareAmountVOBean declared
             * within it, not to the order line's share type.
             */
            private SoShareAmountVOBean soShareAmountVO;

            /**
             * Returns this bean's own share type, or null.
             */
            public SoShareAmountVOBean getSoShareAmountVO() {
                return soShareAmountVO;
            }

            public void setSoShareAmountVO(SoShareAmountVOBean soShareAmountVO) {
                this.soShareAmountVO = soShareAmountVO;
            }

            public String getBarCode() {
                return barCode;
            }

            public void setBarCode(String barCode) {
                this.barCode = barCode;
            }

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

            public String getCreateUsername() {
                return createUsername;
            }

            public void setCreateUsername(String createUsername) {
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

            public Object getExtField1() {
                return extField1;
            }

            public void setExtField1(Object extField1) {
                this.extField1 = extField1;
            }

            public String getExtField2() {
                return extField2;
            }

            public void setExtField2(String extField2) {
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

            /**
             * Returns a long link id that reads 0L when unset.
             */
            public long getReturnId() {
                return returnId;
            }

            public void setReturnId(long returnId) {
                this.returnId = returnId;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public long getMerchantId() {
                return merchantId;
            }

            public void setMerchantId(long merchantId) {
                this.merchantId = merchantId;
            }

            public long getMpId() {
                return mpId;
            }

            public void setMpId(long mpId) {
                this.mpId = mpId;
            }

            public long getStoreMpId() {
                return storeMpId;
            }

            public void setStoreMpId(long storeMpId) {
                this.storeMpId = storeMpId;
            }

            public Object getProductPriceFinal() {
                return productPriceFinal;
            }

            public void setProductPriceFinal(Object productPriceFinal) {
                this.productPriceFinal = productPriceFinal;
            }

            public double getProductItemNum() {
                return productItemNum;
            }

            public void setProductItemNum(double productItemNum) {
                this.productItemNum = productItemNum;
            }

            public String getPieceworkUnit() {
                return pieceworkUnit;
            }

            public void setPieceworkUnit(String pieceworkUnit) {
                this.pieceworkUnit = pieceworkUnit;
            }

            public double getProductTotalAmount() {
                return productTotalAmount;
            }

            public void setProductTotalAmount(double productTotalAmount) {
                this.productTotalAmount = productTotalAmount;
            }

            /**
             * Returns the stored double with no comparison to productItemNum.
             */
            public double getReturnProductItemNum() {
                return returnProductItemNum;
            }

            public void setReturnProductItemNum(double returnProductItemNum) {
                this.returnProductItemNum = returnProductItemNum;
            }

            public double getOriginalReturnProductItemNum() {
                return originalReturnProductItemNum;
            }

            public void setOriginalReturnProductItemNum(double originalReturnProductItemNum) {
                this.originalReturnProductItemNum = originalReturnProductItemNum;
            }

            public double getAmountShareActualReturn() {
                return amountShareActualReturn;
            }

            public void setAmountShareActualReturn(double amountShareActualReturn) {
                this.amountShareActualReturn = amountShareActualReturn;
            }

            public String getProductCname() {
                return productCname;
            }

            public void setProductCname(String productCname) {
                this.productCname = productCname;
            }

            public int getIsAvailable() {
                return isAvailable;
            }

            public void setIsAvailable(int isAvailable) {
                this.isAvailable = isAvailable;
            }

            public String getProductPicPath() {
                return productPicPath;
            }

            public void setProductPicPath(String productPicPath) {
                this.productPicPath = productPicPath;
            }

            public long getSoItemId() {
                return soItemId;
            }

            public void setSoItemId(long soItemId) {
                this.soItemId = soItemId;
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

            public int getBuyType() {
                return buyType;
            }

            public void setBuyType(int buyType) {
                this.buyType = buyType;
            }

            public Object getProductPriceSettle() {
                return productPriceSettle;
            }

            public void setProductPriceSettle(Object productPriceSettle) {
                this.productPriceSettle = productPriceSettle;
            }

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getExtInfo() {
                return extInfo;
            }

            public void setExtInfo(String extInfo) {
                this.extInfo = extInfo;
            }

            public Object getBrandName() {
                return brandName;
            }

            public void setBrandName(Object brandName) {
                this.brandName = brandName;
            }

            public Object getBrandId() {
                return brandId;
            }

            public void setBrandId(Object brandId) {
                this.brandId = brandId;
            }

            /**
             * Returns the line's double amount as stored.
             */
            public double getApplyReturnAmount() {
                return applyReturnAmount;
            }

            public void setApplyReturnAmount(double applyReturnAmount) {
                this.applyReturnAmount = applyReturnAmount;
            }

            public double getOriginalApplyReturnAmount() {
                return originalApplyReturnAmount;
            }

            public void setOriginalApplyReturnAmount(double originalApplyReturnAmount) {
                this.originalApplyReturnAmount = originalApplyReturnAmount;
            }

            public double getActualReturnAmount() {
                return actualReturnAmount;
            }

            public void setActualReturnAmount(double actualReturnAmount) {
                this.actualReturnAmount = actualReturnAmount;
            }

            public Object getThirdMerchantProductCode() {
                return thirdMerchantProductCode;
            }

            public void setThirdMerchantProductCode(Object thirdMerchantProductCode) {
                this.thirdMerchantProductCode = thirdMerchantProductCode;
            }

            public Object getSetmealCode() {
                return setmealCode;
            }

            public void setSetmealCode(Object setmealCode) {
                this.setmealCode = setmealCode;
            }

            public Object getSetmealName() {
                return setmealName;
            }

            public void setSetmealName(Object setmealName) {
                this.setmealName = setmealName;
            }

            public Object getSetmealNum() {
                return setmealNum;
            }

            public void setSetmealNum(Object setmealNum) {
                this.setmealNum = setmealNum;
            }

            public Object getProductPricePoint() {
                return productPricePoint;
            }

            public void setProductPricePoint(Object productPricePoint) {
                this.productPricePoint = productPricePoint;
            }

            public Object getProductGrossWeight() {
                return productGrossWeight;
            }

            public void setProductGrossWeight(Object productGrossWeight) {
                this.productGrossWeight = productGrossWeight;
            }

            public Object getRemainGrossWeight() {
                return remainGrossWeight;
            }

            public void setRemainGrossWeight(Object remainGrossWeight) {
                this.remainGrossWeight = remainGrossWeight;
            }

            public Object getReturnGrossWeight() {
                return returnGrossWeight;
            }

            public void setReturnGrossWeight(Object returnGrossWeight) {
                this.returnGrossWeight = returnGrossWeight;
            }

            public Object getSoItemIngredientList() {
                return soItemIngredientList;
            }

            public void setSoItemIngredientList(Object soItemIngredientList) {
                this.soItemIngredientList = soItemIngredientList;
            }

            /**
             * Returns Object, unlike DataBean.getActualReturnPackagingFee.
             */
            public Object getActualReturnPackagingFee() {
                return actualReturnPackagingFee;
            }

            public void setActualReturnPackagingFee(Object actualReturnPackagingFee) {
                this.actualReturnPackagingFee = actualReturnPackagingFee;
            }

            public String getArtNo() {
                return artNo;
            }

            public void setArtNo(String artNo) {
                this.artNo = artNo;
            }

            public String getStandard() {
                return standard;
            }

            public void setStandard(String standard) {
                this.standard = standard;
            }

            public Object getSeriesProductCode() {
                return seriesProductCode;
            }

            public void setSeriesProductCode(Object seriesProductCode) {
                this.seriesProductCode = seriesProductCode;
            }

            public String getExtInfoStr() {
                return extInfoStr;
            }

            public void setExtInfoStr(String extInfoStr) {
                this.extInfoStr = extInfoStr;
            }

            public String getExcipientRemarks() {
                return excipientRemarks;
            }

            public void setExcipientRemarks(String excipientRemarks) {
                this.excipientRemarks = excipientRemarks;
            }

            /**
             * Field-for-field the same as the share class inside SoItemListBean, but a separate
             * type, so values cannot be assigned between them.
             */
            public static class SoShareAmountVOBean {

                /**
                 * A long id that reads 0L when unset.
                 */
                private long id;
                private Object createUserid;
                private String createTime;
                private Object updateUserid;
                private Object updateTime;
                private Object createUsername;
                private Object updateUsername;
                private int companyId;
                private int isDeleted;
                private Object extField1;
                private Object extField2;
                private Object extField3;
                private Object extField4;
                private Object extField5;
                /**
                 * A long that is not linked to any item line here.
                 */
                private long soItemId;
                private String orderCode;
                /**
                 * Doubles stored independently, with binary rounding.
                 */
                private double amount;
                private double amountSharePromotion;
                private double amountShareCoupon;
                private double orderReferralAmount;
                /**
                 * An int, so a fractional value cannot be stored.
                 */
                private int pmUsedPoints;
                private double pmUsedMoney;
                private double pmPaidByAccount;
                private double pmGiftCardAmount;
                private double amountShareDeliveryFee;
                /**
                 * Object, unlike the doubles above.
                 */
                private Object amountSharePackaging;
                /**
                 * giftCard, coupon and generalCard are Object.
                 */
                private Object giftCard;
                private Object coupon;
                private Object generalCard;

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

                public long getSoItemId() {
                    return soItemId;
                }

                public void setSoItemId(long soItemId) {
                    this.soItemId = soItemId;
                }

                public String getOrderCode() {
                    return orderCode;
                }

                public void setOrderCode(String orderCode) {
                    this.orderCode = orderCode;
                }

                /**
                 * Returns the stored double.
                 */
                public double getAmount() {
                    return amount;
                }

                public void setAmount(double amount) {
                    this.amount = amount;
                }

                public double getAmountSharePromotion() {
                    return amountSharePromotion;
                }

                public void setAmountSharePromotion(double amountSharePromotion) {
                    this.amountSharePromotion = amountSharePromotion;
                }

                public double getAmountShareCoupon() {
                    return amountShareCoupon;
                }

                public void setAmountShareCoupon(double amountShareCoupon) {
                    this.amountShareCoupon = amountShareCoupon;
                }

                public double getOrderReferralAmount() {
                    return orderReferralAmount;
                }

                public void setOrderReferralAmount(double orderReferralAmount) {
                    this.orderReferralAmount = orderReferralAmount;
                }

                /**
                 * Returns an int that reads 0 when unset.
                 */
                public int getPmUsedPoints() {
                    return pmUsedPoints;
                }

                public void setPmUsedPoints(int pmUsedPoints) {
                    this.pmUsedPoints = pmUsedPoints;
                }

                public double getPmUsedMoney() {
                    return pmUsedMoney;
                }

                public void setPmUsedMoney(double pmUsedMoney) {
                    this.pmUsedMoney = pmUsedMoney;
                }

                public double getPmPaidByAccount() {
                    return pmPaidByAccount;
                }

                public void setPmPaidByAccount(double pmPaidByAccount) {
                    this.pmPaidByAccount = pmPaidByAccount;
                }

                public double getPmGiftCardAmount() {
                    return pmGiftCardAmount;
                }

                public void setPmGiftCardAmount(double pmGiftCardAmount) {
                    this.pmGiftCardAmount = pmGiftCardAmount;
                }

                public double getAmountShareDeliveryFee() {
                    return amountShareDeliveryFee;
                }

                public void setAmountShareDeliveryFee(double amountShareDeliveryFee) {
                    this.amountShareDeliveryFee = amountShareDeliveryFee;
                }

                public Object getAmountSharePackaging() {
                    return amountSharePackaging;
                }

                public void setAmountSharePackaging(Object amountSharePackaging) {
                    this.amountSharePackaging = amountSharePackaging;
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

                public Object getGiftCard() {
                    return giftCard;
                }

                public void setGiftCard(Object giftCard) {
                    this.giftCard = giftCard;
                }

                public Object getCoupon() {
                    return coupon;
                }

                public void setCoupon(Object coupon) {
                    this.coupon = coupon;
                }

                public Object getGeneralCard() {
                    return generalCard;
                }

                public void setGeneralCard(Object generalCard) {
                    this.generalCard = generalCard;
                }
            }
        }

        /**
         * The invoice attached to a DataBean through soInvoice. Four int codes and one String,
         * none validated.
         */
        public static class SoInvoice {

            /**
             * invoiceType and invoiceTitleType are ints that read 0 when unset, so an unset value
             * and an explicit 0 look the same.
             */
            private int invoiceType;
            private int invoiceTitleType;
            /**
             * A String, null when unset.
             */
            private String invoiceTitleContent;
            /**
             * isNeedDetails and invoiceMode are ints that default to 0.
             */
            private int isNeedDetails;
            private int invoiceMode;

            public int getInvoiceType() {
                return invoiceType;
            }

            public void setInvoiceType(int invoiceType) {
                this.invoiceType = invoiceType;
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

            public int getIsNeedDetails() {
                return isNeedDetails;
            }

            public void setIsNeedDetails(int isNeedDetails) {
                this.isNeedDetails = isNeedDetails;
            }

            /**
             * Returns the stored int code unchanged.
             */
            public int getInvoiceMode() {
                return invoiceMode;
            }

            public void setInvoiceMode(int invoiceMode) {
                this.invoiceMode = invoiceMode;
            }
        }
    }

}
