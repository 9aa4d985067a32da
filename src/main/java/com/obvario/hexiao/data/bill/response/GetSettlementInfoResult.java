/*
 * Holds a settlement-info result as plain mutable data, with getters and setters and no logic of
 * its own. It has three parts: a page of settlement rows (PageDetailBean with its ListBean
 * entries), three summary blocks with identical fields (OrderDetailBean, ReturnDetailBean,
 * SettlementDetailBean), and a count block whose type comes from BillDetailBean. Each setter
 * assigns its argument and each getter returns the stored value or reference, so callers must work
 * out any derived number themselves. Fields never set keep Java defaults: null for object and
 * wrapper types, 0 or 0.0 for primitives. No call order is required, and nothing is synchronized.
 */
package com.obvario.hexiao.data.bill.response;

import com.obvario.hexiao.bean.BillDetailBean;

import java.util.List;

/**
 * Nothing ties the five top-level parts together: any of them may be null on its own, so a reader
 * must null-check each getter before going into it. Nothing in this class derives one part from
 * another; for example, orderDetail's settlementAmount is not computed from the rows in
 * pageDetail.
 */
public class GetSettlementInfoResult {

    /**
     * Holds the paged row list and its counters; stays null until setPageDetail is called.
     */
    private PageDetailBean pageDetail;
    /**
     * OrderDetailBean, ReturnDetailBean and SettlementDetailBean declare the same eleven fields
     * but share no supertype, so code that treats them alike must handle each class separately or
     * copy fields by hand.
     */
    private OrderDetailBean orderDetail;
    private ReturnDetailBean returnDetail;
    private SettlementDetailBean settlementDetail;
    /**
     * Typed as the nested OrderTypeNumVO of BillDetailBean, a separate type from the inner
     * OrderTypeNumVO declared further down in this class, so an instance of that inner class
     * cannot be passed to setOrderTypeNumVO.
     */
    private BillDetailBean.OrderTypeNumVO orderTypeNumVO;

    /**
     * Returns whatever was last set, or null; its members are those of BillDetailBean's class, not
     * of the inner class below.
     */
    public BillDetailBean.OrderTypeNumVO getOrderTypeNumVO() {
        return orderTypeNumVO;
    }

    public void setOrderTypeNumVO(BillDetailBean.OrderTypeNumVO orderTypeNumVO) {
        this.orderTypeNumVO = orderTypeNumVO;
    }

    public PageDetailBean getPageDetail() {
        return pageDetail;
    }

    public void setPageDetail(PageDetailBean pageDetail) {
        this.pageDetail = pageDetail;
    }

    public OrderDetailBean getOrderDetail() {
        return orderDetail;
    }

    public void setOrderDetail(OrderDetailBean orderDetail) {
        this.orderDetail = orderDetail;
    }

    public ReturnDetailBean getReturnDetail() {
        return returnDetail;
    }

    public void setReturnDetail(ReturnDetailBean returnDetail) {
        this.returnDetail = returnDetail;
    }

    public SettlementDetailBean getSettlementDetail() {
        return settlementDetail;
    }

    public void setSettlementDetail(SettlementDetailBean settlementDetail) {
        this.settlementDetail = settlementDetail;
    }

    /**
     * Not static, so each instance is bound to an enclosing GetSettlementInfoResult and needs an
     * existing one to be created, as in result.new OrderTypeNumVO(); a bare new works only inside
     * an instance method of the outer class. Its three int counters start at 0 and accept any int,
     * including negatives, because the setters check nothing.
     */
    public class OrderTypeNumVO {
        private int adjustNum;
        private int orderNum;
        private int afterSaleNum;

        public int getOrderNum() {
            return orderNum;
        }

        public void setOrderNum(int orderNum) {
            this.orderNum = orderNum;
        }

        public int getAfterSaleNum() {
            return afterSaleNum;
        }

        public void setAfterSaleNum(int afterSaleNum) {
            this.afterSaleNum = afterSaleNum;
        }

        public int getAdjustNum() {
            return adjustNum;
        }

        public void setAdjustNum(int adjustNum) {
            this.adjustNum = adjustNum;
        }
    }

    /**
     * Static, so it can be built without an outer instance. The four counters are independent
     * fields with no checks, so totalPage need not match totalCount and pageSize. A caller that
     * wants a page count from totalCount 45 and pageSize 20 must compute ceil(45 / 20.0) = 3
     * itself, and must guard pageSize 0, where integer division throws ArithmeticException.
     */
    public static class PageDetailBean {

        /**
         * All four counters default to 0 when never set, and that looks the same as a real zero;
         * an unset currPage therefore reads as page 0.
         */
        private int totalCount;
        private int pageSize;
        private int totalPage;
        private int currPage;
        /**
         * Stays null, not empty, until setList is called, so iterating getList() without a null
         * check throws NullPointerException on a page that never received rows.
         */
        private List<ListBean> list;

        public int getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(int totalCount) {
            this.totalCount = totalCount;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotalPage() {
            return totalPage;
        }

        public void setTotalPage(int totalPage) {
            this.totalPage = totalPage;
        }

        public int getCurrPage() {
            return currPage;
        }

        public void setCurrPage(int currPage) {
            this.currPage = currPage;
        }

        /**
         * Returns the stored list itself, not a copy, so adding or removing through the result
         * changes this page's rows.
         */
        public List<ListBean> getList() {
            return list;
        }

        /**
         * Stores the given reference, so later changes the caller makes to that list show through
         * getList, and passing null clears the rows. The list length is not checked against
         * pageSize or totalCount.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One settlement row. Every field is an independent value; nothing recomputes one field
         * from another, so changing orderAmount, for example, leaves settlementMoney and
         * soSettlementMoney as they were. Three setters at the end return this for chaining, while
         * the rest return void.
         */
        public static class ListBean {

            private int id;
            private int companyId;
            private int isDeleted;
            /**
             * A long, unlike the Object-typed updateUserid below, so the two ids cannot be
             * compared directly without first checking what updateUserid holds.
             */
            private long createUserid;
            /**
             * Typed Object, as are updateUserid, updateUsername and updateTime: the getter returns
             * whatever was set, possibly null, and a caller must test the runtime type with
             * instanceof before casting.
             */
            private Object createUsername;
            /**
             * Held as String and never parsed here. Comparing two such values with compareTo
             * compares text, so "9:00" sorts after "10:00" unless the format pads digits.
             */
            private String createTime;
            private Object updateUserid;
            private Object updateUsername;
            private Object updateTime;
            /**
             * Plain text with no format check; any string, including null, is accepted.
             */
            private String serverIp;
            private String settlementCode;
            private String orderCode;
            /**
             * settlementType and settlementSoStatus are raw ints with no constants or range check
             * here; any int is accepted, and an unset value reads 0.
             */
            private int settlementType;
            private int settlementSoStatus;
            /**
             * Amounts are doubles, so sums carry binary rounding: 0.1 + 0.2 yields
             * 0.30000000000000004. Totals built from these fields need rounding before display or
             * equality tests.
             */
            private double orderAmount;
            private double deliveryFee;
            private double packagingFee;
            private double sellPoint;
            /**
             * Most …Point amounts below have a paired int …Sign field, and deliveryFee has this
             * one. The signs are stored and returned unchanged, and nothing here applies them to
             * the amounts. sellPoint, payPoint, packagingFee and orderAmount have no paired sign.
             */
            private int deliveryFeeSign;
            private double merchantActivePoint;
            private int merchantActivePointSign;
            private double platformActivePoint;
            private int platformActivePointSign;
            /**
             * The …Point doubles default to 0.0 when unset, so an absent value and a real zero
             * look the same, unlike the nullable Double fields in the detail beans below.
             */
            private double giveIntegralPoint;
            private int giveIntegralPointSign;
            private double deliveryFeePoint;
            private int deliveryFeePointSign;
            private double packagingFeePoint;
            private int packagingFeePointSign;
            private double thirdPayPoint;
            /**
             * Sits between thirdPayPoint and its sign but has no sign of its own; by name,
             * thirdPayPointSign pairs with thirdPayPoint.
             */
            private double payPoint;
            private int thirdPayPointSign;
            private double shoppingCardPoint;
            private int shoppingCardPointSign;
            private double currencyCardPoint;
            private int currencyCardPointSign;
            private double rebateCouponPoint;
            private int rebateCouponPointSign;
            private double integralPayPoint;
            private int integralPayPointSign;
            /**
             * soSettlementMoney and settlementMoney are Strings, unlike the double amounts, so
             * they need parsing, for example new BigDecimal(s), before arithmetic. A null value
             * then throws NullPointerException and a non-numeric one NumberFormatException, at
             * that point rather than here.
             */
            private String soSettlementMoney;
            /**
             * Stored and returned unchanged; no method here increments or compares it.
             */
            private int versionNo;
            /**
             * The …Db time strings sit beside createTime and updateTime, but no code here keeps
             * them in step, so setting one leaves its counterpart unchanged.
             */
            private String createTimeDb;
            private String updateTimeDb;
            private String orderbyTime;
            /**
             * Each …Detail string stands beside the amount with the same prefix; it is kept as
             * plain text and never parsed or checked against that amount here.
             */
            private String merchantActiveDetail;
            private String platformActiveDetail;
            private String giveIntegralDetail;
            private String deliveryFeeDetail;
            private String packagingFeeDetail;
            private String thirdPayDetail;
            private String shoppingCardDetail;
            private String currencyCardDetail;
            private String rebateCouponDetail;
            private String integralPayDetail;
            private String orderStartTime;
            private String orderFinishTime;
            /**
             * orderSource and orderDeliveryMethodId are unchecked ints; 0 is both the default and
             * a possible real value.
             */
            private int orderSource;
            private int orderDeliveryMethodId;
            private String settlementTime;
            private String settlementMoney;
            private String orderFlag;
            private String seqNo;
            private String dateStr;

            /**
             * The accessors come first although the field is declared near the end.
             * settlementMoney is independent of soSettlementMoney, so setting either leaves the
             * other unchanged.
             */
            public String getSettlementMoney() {
                return settlementMoney;
            }

            public void setSettlementMoney(String settlementMoney) {
                this.settlementMoney = settlementMoney;
            }

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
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

            public long getCreateUserid() {
                return createUserid;
            }

            public void setCreateUserid(long createUserid) {
                this.createUserid = createUserid;
            }

            public Object getCreateUsername() {
                return createUsername;
            }

            public void setCreateUsername(Object createUsername) {
                this.createUsername = createUsername;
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

            public Object getUpdateUsername() {
                return updateUsername;
            }

            public void setUpdateUsername(Object updateUsername) {
                this.updateUsername = updateUsername;
            }

            public Object getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(Object updateTime) {
                this.updateTime = updateTime;
            }

            public String getServerIp() {
                return serverIp;
            }

            public void setServerIp(String serverIp) {
                this.serverIp = serverIp;
            }

            public String getSettlementCode() {
                return settlementCode;
            }

            public void setSettlementCode(String settlementCode) {
                this.settlementCode = settlementCode;
            }

            public String getOrderCode() {
                return orderCode;
            }

            public void setOrderCode(String orderCode) {
                this.orderCode = orderCode;
            }

            public int getSettlementType() {
                return settlementType;
            }

            public void setSettlementType(int settlementType) {
                this.settlementType = settlementType;
            }

            public int getSettlementSoStatus() {
                return settlementSoStatus;
            }

            public void setSettlementSoStatus(int settlementSoStatus) {
                this.settlementSoStatus = settlementSoStatus;
            }

            public double getOrderAmount() {
                return orderAmount;
            }

            public void setOrderAmount(double orderAmount) {
                this.orderAmount = orderAmount;
            }

            public double getDeliveryFee() {
                return deliveryFee;
            }

            public void setDeliveryFee(double deliveryFee) {
                this.deliveryFee = deliveryFee;
            }

            public double getPackagingFee() {
                return packagingFee;
            }

            public void setPackagingFee(double packagingFee) {
                this.packagingFee = packagingFee;
            }

            public double getSellPoint() {
                return sellPoint;
            }

            public void setSellPoint(double sellPoint) {
                this.sellPoint = sellPoint;
            }

            public int getDeliveryFeeSign() {
                return deliveryFeeSign;
            }

            public void setDeliveryFeeSign(int deliveryFeeSign) {
                this.deliveryFeeSign = deliveryFeeSign;
            }

            public double getMerchantActivePoint() {
                return merchantActivePoint;
            }

            public void setMerchantActivePoint(double merchantActivePoint) {
                this.merchantActivePoint = merchantActivePoint;
            }

            public int getMerchantActivePointSign() {
                return merchantActivePointSign;
            }

            public void setMerchantActivePointSign(int merchantActivePointSign) {
                this.merchantActivePointSign = merchantActivePointSign;
            }

            public double getPlatformActivePoint() {
                return platformActivePoint;
            }

            public void setPlatformActivePoint(double platformActivePoint) {
                this.platformActivePoint = platformActivePoint;
            }

            public int getPlatformActivePointSign() {
                return platformActivePointSign;
            }

            public void setPlatformActivePointSign(int platformActivePointSign) {
                this.platformActivePointSign = platformActivePointSign;
            }

            public double getGiveIntegralPoint() {
                return giveIntegralPoint;
            }

            public void setGiveIntegralPoint(double giveIntegralPoint) {
                this.giveIntegralPoint = giveIntegralPoint;
            }

            public int getGiveIntegralPointSign() {
                return giveIntegralPointSign;
            }

            public void setGiveIntegralPointSign(int giveIntegralPointSign) {
                this.giveIntegralPointSign = giveIntegralPointSign;
            }

            public double getDeliveryFeePoint() {
                return deliveryFeePoint;
            }

            public void setDeliveryFeePoint(double deliveryFeePoint) {
                this.deliveryFeePoint = deliveryFeePoint;
            }

            public int getDeliveryFeePointSign() {
                return deliveryFeePointSign;
            }

            public void setDeliveryFeePointSign(int deliveryFeePointSign) {
                this.deliveryFeePointSign = deliveryFeePointSign;
            }

            public double getPackagingFeePoint() {
                return packagingFeePoint;
            }

            public void setPackagingFeePoint(double packagingFeePoint) {
                this.packagingFeePoint = packagingFeePoint;
            }

            public int getPackagingFeePointSign() {
                return packagingFeePointSign;
            }

            public void setPackagingFeePointSign(int packagingFeePointSign) {
                this.packagingFeePointSign = packagingFeePointSign;
            }

            public double getThirdPayPoint() {
                return thirdPayPoint;
            }

            public void setThirdPayPoint(double thirdPayPoint) {
                this.thirdPayPoint = thirdPayPoint;
            }

            public double getPayPoint() {
                return payPoint;
            }

            public void setPayPoint(double payPoint) {
                this.payPoint = payPoint;
            }

            public int getThirdPayPointSign() {
                return thirdPayPointSign;
            }

            public void setThirdPayPointSign(int thirdPayPointSign) {
                this.thirdPayPointSign = thirdPayPointSign;
            }

            public double getShoppingCardPoint() {
                return shoppingCardPoint;
            }

            public void setShoppingCardPoint(double shoppingCardPoint) {
                this.shoppingCardPoint = shoppingCardPoint;
            }

            public int getShoppingCardPointSign() {
                return shoppingCardPointSign;
            }

            public void setShoppingCardPointSign(int shoppingCardPointSign) {
                this.shoppingCardPointSign = shoppingCardPointSign;
            }

            public double getCurrencyCardPoint() {
                return currencyCardPoint;
            }

            public void setCurrencyCardPoint(double currencyCardPoint) {
                this.currencyCardPoint = currencyCardPoint;
            }

            public int getCurrencyCardPointSign() {
                return currencyCardPointSign;
            }

            public void setCurrencyCardPointSign(int currencyCardPointSign) {
                this.currencyCardPointSign = currencyCardPointSign;
            }

            public double getRebateCouponPoint() {
                return rebateCouponPoint;
            }

            public void setRebateCouponPoint(double rebateCouponPoint) {
                this.rebateCouponPoint = rebateCouponPoint;
            }

            public int getRebateCouponPointSign() {
                return rebateCouponPointSign;
            }

            public void setRebateCouponPointSign(int rebateCouponPointSign) {
                this.rebateCouponPointSign = rebateCouponPointSign;
            }

            public double getIntegralPayPoint() {
                return integralPayPoint;
            }

            public void setIntegralPayPoint(double integralPayPoint) {
                this.integralPayPoint = integralPayPoint;
            }

            public int getIntegralPayPointSign() {
                return integralPayPointSign;
            }

            public void setIntegralPayPointSign(int integralPayPointSign) {
                this.integralPayPointSign = integralPayPointSign;
            }

            public String getSoSettlementMoney() {
                return soSettlementMoney;
            }

            public void setSoSettlementMoney(String soSettlementMoney) {
                this.soSettlementMoney = soSettlementMoney;
            }

            public int getVersionNo() {
                return versionNo;
            }

            public void setVersionNo(int versionNo) {
                this.versionNo = versionNo;
            }

            public String getCreateTimeDb() {
                return createTimeDb;
            }

            public void setCreateTimeDb(String createTimeDb) {
                this.createTimeDb = createTimeDb;
            }

            public String getUpdateTimeDb() {
                return updateTimeDb;
            }

            public void setUpdateTimeDb(String updateTimeDb) {
                this.updateTimeDb = updateTimeDb;
            }

            public String getOrderbyTime() {
                return orderbyTime;
            }

            public void setOrderbyTime(String orderbyTime) {
                this.orderbyTime = orderbyTime;
            }

            public String getMerchantActiveDetail() {
                return merchantActiveDetail;
            }

            public void setMerchantActiveDetail(String merchantActiveDetail) {
                this.merchantActiveDetail = merchantActiveDetail;
            }

            public String getPlatformActiveDetail() {
                return platformActiveDetail;
            }

            public void setPlatformActiveDetail(String platformActiveDetail) {
                this.platformActiveDetail = platformActiveDetail;
            }

            public String getGiveIntegralDetail() {
                return giveIntegralDetail;
            }

            public void setGiveIntegralDetail(String giveIntegralDetail) {
                this.giveIntegralDetail = giveIntegralDetail;
            }

            public String getDeliveryFeeDetail() {
                return deliveryFeeDetail;
            }

            public void setDeliveryFeeDetail(String deliveryFeeDetail) {
                this.deliveryFeeDetail = deliveryFeeDetail;
            }

            public String getPackagingFeeDetail() {
                return packagingFeeDetail;
            }

            public void setPackagingFeeDetail(String packagingFeeDetail) {
                this.packagingFeeDetail = packagingFeeDetail;
            }

            public String getThirdPayDetail() {
                return thirdPayDetail;
            }

            public void setThirdPayDetail(String thirdPayDetail) {
                this.thirdPayDetail = thirdPayDetail;
            }

            public String getShoppingCardDetail() {
                return shoppingCardDetail;
            }

            public void setShoppingCardDetail(String shoppingCardDetail) {
                this.shoppingCardDetail = shoppingCardDetail;
            }

            public String getCurrencyCardDetail() {
                return currencyCardDetail;
            }

            public void setCurrencyCardDetail(String currencyCardDetail) {
                this.currencyCardDetail = currencyCardDetail;
            }

            public String getRebateCouponDetail() {
                return rebateCouponDetail;
            }

            public void setRebateCouponDetail(String rebateCouponDetail) {
                this.rebateCouponDetail = rebateCouponDetail;
            }

            public String getIntegralPayDetail() {
                return integralPayDetail;
            }

            public void setIntegralPayDetail(String integralPayDetail) {
                this.integralPayDetail = integralPayDetail;
            }

            public String getOrderStartTime() {
                return orderStartTime;
            }

            public void setOrderStartTime(String orderStartTime) {
                this.orderStartTime = orderStartTime;
            }

            public String getOrderFinishTime() {
                return orderFinishTime;
            }

            public void setOrderFinishTime(String orderFinishTime) {
                this.orderFinishTime = orderFinishTime;
            }

            public int getOrderSource() {
                return orderSource;
            }

            public void setOrderSource(int orderSource) {
                this.orderSource = orderSource;
            }

            public int getOrderDeliveryMethodId() {
                return orderDeliveryMethodId;
            }

            public void setOrderDeliveryMethodId(int orderDeliveryMethodId) {
                this.orderDeliveryMethodId = orderDeliveryMethodId;
            }

            public String getSettlementTime() {
                return settlementTime;
            }

            public void setSettlementTime(String settlementTime) {
                this.settlementTime = settlementTime;
            }

            public String getOrderFlag() {
                return orderFlag;
            }

            /**
             * Returns this so calls can chain, as in
             * row.setOrderFlag(f).setSeqNo(n).setDateStr(d). The void setters in ListBean can only
             * end such a chain, never continue it.
             */
            public ListBean setOrderFlag(String orderFlag) {
                this.orderFlag = orderFlag;
                return this;
            }

            public String getSeqNo() {
                return seqNo;
            }

            /**
             * Also returns this. seqNo is a free-form String with no uniqueness or format check
             * here, so duplicates are accepted.
             */
            public ListBean setSeqNo(String seqNo) {
                this.seqNo = seqNo;
                return this;
            }

            public String getDateStr() {
                return dateStr;
            }

            /**
             * Returns this like the two setters above. Nothing in this class parses dateStr or
             * relates it to the other time fields.
             */
            public ListBean setDateStr(String dateStr) {
                this.dateStr = dateStr;
                return this;
            }
        }
    }

    /**
     * Totals block using wrapper types: unset fields are null rather than 0, which lets a caller
     * tell missing from zero. Unboxing a null, as in double d = bean.getSettlementAmount(), throws
     * NullPointerException.
     */
    public static class OrderDetailBean {

        /**
         * An Integer count, null when absent. Compare counts with equals, not ==, because == on
         * two Integer objects compares references and can be false for equal values above 127.
         */
        private Integer orderNums;
        /**
         * Typed Object with no type rule here; a caller must expect null and check what it holds
         * with instanceof before casting.
         */
        private Object plusMinus;
        /**
         * Being boxed, two Double getters compared with == test object identity; use equals, or
         * unbox after a null check.
         */
        private Double settlementAmount;
        private Double originPrice;
        private Double packagingFee;
        private Double deliveryFee;
        private Double merchantActivePoint;
        private Double platformActivePoint;
        private Double packagingFeePoint;
        private Double payPoint;
        private Double integralPayPoint;

        public Integer getOrderNums() {
            return orderNums;
        }

        public void setOrderNums(Integer orderNums) {
            this.orderNums = orderNums;
        }

        public Object getPlusMinus() {
            return plusMinus;
        }

        public void setPlusMinus(Object plusMinus) {
            this.plusMinus = plusMinus;
        }

        public Double getSettlementAmount() {
            return settlementAmount;
        }

        public void setSettlementAmount(Double settlementAmount) {
            this.settlementAmount = settlementAmount;
        }

        public Double getOriginPrice() {
            return originPrice;
        }

        public void setOriginPrice(Double originPrice) {
            this.originPrice = originPrice;
        }

        public Double getPackagingFee() {
            return packagingFee;
        }

        public void setPackagingFee(Double packagingFee) {
            this.packagingFee = packagingFee;
        }

        public Double getDeliveryFee() {
            return deliveryFee;
        }

        public void setDeliveryFee(Double deliveryFee) {
            this.deliveryFee = deliveryFee;
        }

        public Double getMerchantActivePoint() {
            return merchantActivePoint;
        }

        public void setMerchantActivePoint(Double merchantActivePoint) {
            this.merchantActivePoint = merchantActivePoint;
        }

        public Double getPlatformActivePoint() {
            return platformActivePoint;
        }

        public void setPlatformActivePoint(Double platformActivePoint) {
            this.platformActivePoint = platformActivePoint;
        }

        public Double getPackagingFeePoint() {
            return packagingFeePoint;
        }

        public void setPackagingFeePoint(Double packagingFeePoint) {
            this.packagingFeePoint = packagingFeePoint;
        }

        public Double getPayPoint() {
            return payPoint;
        }

        public void setPayPoint(Double payPoint) {
            this.payPoint = payPoint;
        }

        public Double getIntegralPayPoint() {
            return integralPayPoint;
        }

        public void setIntegralPayPoint(Double integralPayPoint) {
            this.integralPayPoint = integralPayPoint;
        }
    }

    /**
     * Same eleven fields and accessors as OrderDetailBean but declared separately, so a change to
     * one class's fields is not reflected in the other and must be made by hand if the two are to
     * stay identical.
     */
    public static class ReturnDetailBean {

        private Integer orderNums;
        /**
         * Like OrderDetailBean.plusMinus, nothing in the class restricts it, and it defaults to
         * null.
         */
        private Object plusMinus;
        private Double settlementAmount;
        private Double originPrice;
        private Double packagingFee;
        private Double deliveryFee;
        private Double merchantActivePoint;
        private Double platformActivePoint;
        private Double packagingFeePoint;
        private Double payPoint;
        private Double integralPayPoint;

        public Integer getOrderNums() {
            return orderNums;
        }

        public void setOrderNums(Integer orderNums) {
            this.orderNums = orderNums;
        }

        public Object getPlusMinus() {
            return plusMinus;
        }

        public void setPlusMinus(Object plusMinus) {
            this.plusMinus = plusMinus;
        }

        /**
         * Returns null when never set; unbox only after a null check.
         */
        public Double getSettlementAmount() {
            return settlementAmount;
        }

        public void setSettlementAmount(Double settlementAmount) {
            this.settlementAmount = settlementAmount;
        }

        public Double getOriginPrice() {
            return originPrice;
        }

        public void setOriginPrice(Double originPrice) {
            this.originPrice = originPrice;
        }

        public Double getPackagingFee() {
            return packagingFee;
        }

        public void setPackagingFee(Double packagingFee) {
            this.packagingFee = packagingFee;
        }

        public Double getDeliveryFee() {
            return deliveryFee;
        }

        public void setDeliveryFee(Double deliveryFee) {
            this.deliveryFee = deliveryFee;
        }

        public Double getMerchantActivePoint() {
            return merchantActivePoint;
        }

        public void setMerchantActivePoint(Double merchantActivePoint) {
            this.merchantActivePoint = merchantActivePoint;
        }

        public Double getPlatformActivePoint() {
            return platformActivePoint;
        }

        public void setPlatformActivePoint(Double platformActivePoint) {
            this.platformActivePoint = platformActivePoint;
        }

        public Double getPackagingFeePoint() {
            return packagingFeePoint;
        }

        public void setPackagingFeePoint(Double packagingFeePoint) {
            this.packagingFeePoint = packagingFeePoint;
        }

        public Double getPayPoint() {
            return payPoint;
        }

        public void setPayPoint(Double payPoint) {
            this.payPoint = payPoint;
        }

        public Double getIntegralPayPoint() {
            return integralPayPoint;
        }

        public void setIntegralPayPoint(Double integralPayPoint) {
            this.integralPayPoint = integralPayPoint;
        }
    }

    /**
     * Third copy of the same field set. As in the other two, every getter may return null, and
     * passing null to a setter resets that field to its unset state.
     */
    public static class SettlementDetailBean {

        /**
         * A null count differs from 0 here: the setter accepts either, and the getter returns
         * exactly what was stored.
         */
        private Integer orderNums;
        private Object plusMinus;
        private Double settlementAmount;
        private Double originPrice;
        private Double packagingFee;
        private Double deliveryFee;
        private Double merchantActivePoint;
        private Double platformActivePoint;
        private Double packagingFeePoint;
        private Double payPoint;
        private Double integralPayPoint;

        public Integer getOrderNums() {
            return orderNums;
        }

        public void setOrderNums(Integer orderNums) {
            this.orderNums = orderNums;
        }

        public Object getPlusMinus() {
            return plusMinus;
        }

        public void setPlusMinus(Object plusMinus) {
            this.plusMinus = plusMinus;
        }

        /**
         * Boxed settlement amount. Nothing in this class derives it from originPrice, the fees or
         * the …Point fields, so it holds whatever the caller set.
         */
        public Double getSettlementAmount() {
            return settlementAmount;
        }

        public void setSettlementAmount(Double settlementAmount) {
            this.settlementAmount = settlementAmount;
        }

        public Double getOriginPrice() {
            return originPrice;
        }

        public void setOriginPrice(Double originPrice) {
            this.originPrice = originPrice;
        }

        public Double getPackagingFee() {
            return packagingFee;
        }

        public void setPackagingFee(Double packagingFee) {
            this.packagingFee = packagingFee;
        }

        public Double getDeliveryFee() {
            return deliveryFee;
        }

        public void setDeliveryFee(Double deliveryFee) {
            this.deliveryFee = deliveryFee;
        }

        public Double getMerchantActivePoint() {
            return merchantActivePoint;
        }

        public void setMerchantActivePoint(Double merchantActivePoint) {
            this.merchantActivePoint = merchantActivePoint;
        }

        public Double getPlatformActivePoint() {
            return platformActivePoint;
        }

        public void setPlatformActivePoint(Double platformActivePoint) {
            this.platformActivePoint = platformActivePoint;
        }

        public Double getPackagingFeePoint() {
            return packagingFeePoint;
        }

        public void setPackagingFeePoint(Double packagingFeePoint) {
            this.packagingFeePoint = packagingFeePoint;
        }

        public Double getPayPoint() {
            return payPoint;
        }

        public void setPayPoint(Double payPoint) {
            this.payPoint = payPoint;
        }

        public Double getIntegralPayPoint() {
            return integralPayPoint;
        }

        /**
         * Like its two siblings, this class defines no equals, hashCode or toString of its own, so
         * two beans holding the same values are still unequal under equals, which falls back to
         * identity.
         */
        public void setIntegralPayPoint(Double integralPayPoint) {
            this.integralPayPoint = integralPayPoint;
        }
    }
}
