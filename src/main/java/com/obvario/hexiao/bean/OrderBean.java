/*
 * Holds one order's data so it can be shown as a row in a multi-type list: the constructor fixes a
 * view type that getItemType hands to the list adapter, and every other field is a plain value
 * written through a setter and read back through a getter, with no checks and no derived logic
 * apart from isBuyOrder. The nested Goods, Fee, Pay, VerificationCode and ReturnProgress objects
 * hang off the order in lists. Goods and Pay are reused for both the purchase side and the return
 * side of an order. Some setters return this so that calls can be chained while an instance is
 * filled in, while others return void and must be separate statements. The class and its nested
 * types implement Serializable, so an order and its lists can be written with java.io
 * serialization as long as every object stored in its fields is serializable at that moment.
 */
package com.obvario.hexiao.bean;

import com.amap.api.maps.model.LatLng;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Fields are declared in scattered groups, some after the accessors that read them; Java resolves
 * fields wherever they sit in the class body, so moving a declaration does not change behaviour.
 * Writing an instance with java.io serialization also writes every non-transient field, so storing
 * a non-serializable object in any field makes that write throw NotSerializableException.
 */
public class OrderBean implements Serializable, MultiItemEntity {
    //类型
    private final int type;

    /**
     * The view type is the only value taken at construction and it is final, so an order cannot
     * switch row layout later; showing the same data under another type needs a new instance with
     * its fields set again.
     */
    public OrderBean(int type) {
        this.type = type;
    }

    /**
     * Part of the MultiItemEntity contract from the BRVAH adapter library, which reads this value
     * to decide which layout a row uses; it just returns the constructor argument, e.g. new
     * OrderBean(2).getItemType() returns 2.
     */
    @Override
    public int getItemType() {
        return type;
    }

    //是否自提
    private String isPickUp;

    //用户姓名
    private String realName;
    //身份证号
    private String identityCardNumber;
    //身份证图片1
    private String identityCardImg1;
    //身份证图片2
    private String identityCardImg2;

    //订单ID
    private long orderId;
    //序号
    private String no;
    //订单号
    private String orderCode;
    //提交时间
    private String submitOrderTime;
    //订单状态
    private int orderStatus;
    //订单状态描述
    private String orderStatusStr;
    //配送方式
    private String orderDeliveryMethodId;
    //预计送达
    private String arrivalTime;
    //期望配送时间
    private String expectDeliverDate;
    //买家姓名
    private String buyerName;
    //买家手机号
    private String buyerPhone;
    //买家隐藏手机号
    private String buyerPhoneStr;
    //买家地址
    private String buyerAddress;
    //买家备注
    private String buyerRemark;

    /**
     * Holds the caller's list itself, because setVerificationCodes assigns it without copying, so
     * later edits to that list show through getVerificationCodes; it is null until set.
     */
    private List<VerificationCode> verificationCodes;//核销码
    /**
     * Kept as text and never parsed here, so its format is whatever the caller supplies.
     */
    private String verificationCodesDate;//核销码有效日期

    /**
     * Amounts are doubles, so sums built from them can carry binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004; round before display or before comparing two totals.
     */
    private double actualReturnAmount;//已退商品金额
    private double actualReturnPackagingFee;//已退餐盒费

    /**
     * View state kept next to order data: it is false on a new instance and changes only through
     * setOpen, which returns this so that it can sit in a chain of calls.
     */
    private boolean isOpen;//是否展开

    public boolean isOpen() {
        return isOpen;
    }

    public OrderBean setOpen(boolean open) {
        isOpen = open;
        return this;
    }

    /**
     * As with isOpen, the field keeps the is prefix while its accessors are isPreOrder and
     * setPreOrder; the setter returns this, but the two setters that follow return void.
     */
    private boolean isPreOrder;//是否是预约订单
    /**
     * Neither deliveryTime nor deliveryRemark is checked against isPreOrder, so they can hold
     * values on an order whose flag is false.
     */
    private String deliveryTime;//预约订单配送时间
    private String deliveryRemark;//预约订单配送备注
    /**
     * Held as a String, so any unit or rounding is already part of the text and numeric comparison
     * needs parsing first.
     */
    private String distance;

    public boolean isPreOrder() {
        return isPreOrder;
    }

    public OrderBean setPreOrder(boolean preOrder) {
        isPreOrder = preOrder;
        return this;
    }

    public String getDeliveryTime() {
        return deliveryTime;
    }

    /**
     * Returns void, unlike setPreOrder just above, so it cannot be chained.
     */
    public void setDeliveryTime(String deliveryTime) {
        this.deliveryTime = deliveryTime;
    }

    public String getDeliveryRemark() {
        return deliveryRemark;
    }

    public void setDeliveryRemark(String deliveryRemark) {
        this.deliveryRemark = deliveryRemark;
    }

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public long getOrderId() {
        return orderId;
    }

    public void setOrderId(long orderId) {
        // Returns void even though several other order setters return this; the id defaults to 0
        // until set.
        this.orderId = orderId;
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

    public String getOrderConfirmTime() {
        return orderConfirmTime;
    }

    public void setOrderConfirmTime(String orderConfirmTime) {
        this.orderConfirmTime = orderConfirmTime;
    }

    /**
     * Region names and their matching codes are ten separate strings; no setter keeps a name in
     * step with its code, so changing one leaves the other as it was.
     */
    private String goodReceiverCountry;
    private String goodReceiverProvince;
    private String goodReceiverCity;
    private String goodReceiverCounty;
    private String goodReceiverArea;
    private String goodReceiverCountryCode;
    private String goodReceiverProvinceCode;
    private String goodReceiverCityCode;
    private String goodReceiverCountyCode;
    private String goodReceiverAreaCode;
    //获取订单物流状态时间
    private String orderLogisticsTime;
    /**
     * Stored as text with no parsing, like the other date and time fields in this class.
     */
    private String orderReceiveDate;
    /**
     * Defaults to 0 when never set, so a zero here cannot be told apart from an unset value.
     */
    private int dispatchStatus;
    //派单时间
    private String dispatchTime;
    //确认揽件时的时间
    private String orderConfirmTime;
    //是否可以去核销
    private boolean writeOffPageUse;

    /**
     * The flag starts false and is returned unchanged; nothing in this class computes it from the
     * order status or the verification codes.
     */
    public boolean isWriteOffPageUse() {
        return writeOffPageUse;
    }

    public void setWriteOffPageUse(boolean writeOffPageUse) {
        this.writeOffPageUse = writeOffPageUse;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    /**
     * The identity fields are plain strings that are null until set; the class does not check
     * their format.
     */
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

    /**
     * One verification code of the order, with display text, a used flag and three quantity
     * counters, all set independently.
     */
    public static class VerificationCode implements Serializable {

        /**
         * Display text kept apart from the used flag; neither is derived from the other, so both
         * must be set to keep them consistent.
         */
        private String statusStr;
        private String code;
        private boolean used;//是否核销
        /**
         * The three counts start at 0 and are separate doubles; no setter relates them, e.g.
         * calling setVerifiedNum(3) leaves canVerifyNum and productItemNum unchanged.
         */
        private double productItemNum = 0;//商品数量
        private double canVerifyNum = 0;//可核销数量
        private double verifiedNum = 0;//已核销数量

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public boolean isUsed() {
            return used;
        }

        public void setUsed(boolean used) {
            this.used = used;
        }

        public double getProductItemNum() {
            return productItemNum;
        }

        public void setProductItemNum(double productItemNum) {
            this.productItemNum = productItemNum;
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
    }

    /**
     * Its getter sits above the field and its setter further down; both just read and write
     * invoiceStr, which is null until set.
     */
    public String getInvoiceStr() {
        return invoiceStr;
    }

    private String invoiceStr;//发票信息

    /**
     * Stored by reference and null until set; LogisticsBean is also held singly inside
     * ReturnProgress.
     */
    private List<LogisticsBean> logisticsBeans;

    public List<LogisticsBean> getLogisticsBeans() {
        return logisticsBeans;
    }

    public void setLogisticsBeans(List<LogisticsBean> logisticsBeans) {
        this.logisticsBeans = logisticsBeans;
    }

    //买家位置
    private LatLng buyerLatLng;//地址

    /**
     * Returns null until setBuyerLatLng is called; LatLng is the coordinate type of the AMap SDK,
     * and this class never reads its contents.
     */
    public LatLng getBuyerLatLng() {
        return buyerLatLng;
    }

    public void setBuyerLatLng(LatLng buyerLatLng) {
        this.buyerLatLng = buyerLatLng;
    }

    public void setInvoiceStr(String invoiceStr) {
        this.invoiceStr = invoiceStr;
    }

    //预约时间描述
    private String hmspreTimeStr;

    public String getHmspreTimeStr() {
        return hmspreTimeStr;
    }

    public void setHmspreTimeStr(String hmspreTimeStr) {
        this.hmspreTimeStr = hmspreTimeStr;
    }

    //备货状态
    private int prepareStatus;

    /**
     * A long that defaults to 0; it is stored and returned untouched, and no clock is read
     * anywhere in this class.
     */
    private long prepareCurTimeMills;

    public long getPrepareCurTimeMills() {
        return prepareCurTimeMills;
    }

    public void setPrepareCurTimeMills(long prepareCurTimeMills) {
        this.prepareCurTimeMills = prepareCurTimeMills;
    }

    public int getPrepareStatus() {
        return prepareStatus;
    }

    public void setPrepareStatus(int prepareStatus) {
        this.prepareStatus = prepareStatus;
    }

    /**
     * Text only; it is not tied to prepareStatus or prepareCurTimeMills by any code here.
     */
    private String prepareTime;

    public String getPrepareTime() {
        return prepareTime;
    }

    public void setPrepareTime(String prepareTime) {
        this.prepareTime = prepareTime;
    }

    //商品列表
    private List<Goods> goods;
    //餐盒费
    private double packingFee;
    //奖励积分
    private double bonusPoints;
    //预计收入
    private double estimatedIncome;
    //买家实付
    private double buyerRealPay;
    //费用明细列表
    private List<Fee> feeList;
    //支付明细列表
    private List<Pay> payList;
    /**
     * The getter and setter for this field come after canStartPickUp's accessors; the value is
     * stored as given.
     */
    private String orderDeliveryStartTime;//配送开始时间

    public int getCanStartPickUp() {
        return canStartPickUp;
    }

    public void setCanStartPickUp(int canStartPickUp) {
        this.canStartPickUp = canStartPickUp;
    }

    /**
     * Held as an int rather than a boolean and 0 when never set, so the accessors pass through any
     * number the caller stores.
     */
    private int canStartPickUp;

    public String getOrderDeliveryStartTime() {
        return orderDeliveryStartTime;
    }

    public void setOrderDeliveryStartTime(String orderDeliveryStartTime) {
        this.orderDeliveryStartTime = orderDeliveryStartTime;
    }

    /**
     * One product line of an order. The setters for the basic fields return this for chaining,
     * while the quantity, selection and original-price setters return void. The same type fills
     * both goods and returnGoods on the order.
     */
    public static class Goods implements Serializable {
        /**
         * Primitive long, so an unset id reads as 0 rather than null.
         */
        private long id;
        private String name;
        private String picUrl;
        /**
         * An int count, whereas unDoNum, deliveryNum and unDeliveryNum are decimal; moving a
         * decimal count into it needs a cast, which truncates, e.g. (int) 2.7 gives 2.
         */
        private int num;
        private double price;
        private double itemPrice;
        /**
         * isDiscount and discountPrice are set separately; discountPrice is not computed from
         * price, and it is returned even when the flag is false.
         */
        private boolean isDiscount;
        private double discountPrice;
        private String specifications;
        private String articleNumber;
        private String barCode;
        /**
         * Stored as given and not compared with price or itemPrice anywhere in this class.
         */
        private double productPriceOriginal;//满减前的价格

        /**
         * A primitive double, so it reads 0 until set.
         */
        private double unDoNum;//退换货数量

        /**
         * Boxed Doubles, so both stay null until set, unlike the primitive counts above;
         * getDeliveryNum passes that null on to the caller.
         */
        private Double deliveryNum;//配货数量
        private Double unDeliveryNum;//未配货数量

        /**
         * UI selection state kept on the item; false on a new Goods.
         */
        private boolean selected;//是否选中
        /**
         * Starts at 0 rather than null, but setCheckGoodsNum accepts null, after which
         * getCheckGoodsNum returns null and unboxing it into an int throws NullPointerException.
         */
        private Integer checkGoodsNum = 0;// 退换货数量


        public long getId() {
            return id;
        }

        public Goods setId(long id) {
            this.id = id;
            return this;
        }

        public String getName() {
            return name;
        }

        public Goods setName(String name) {
            this.name = name;
            return this;
        }

        public String getPicUrl() {
            return picUrl;
        }

        public Goods setPicUrl(String picUrl) {
            this.picUrl = picUrl;
            return this;
        }

        public int getNum() {
            return num;
        }

        public Goods setNum(int num) {
            this.num = num;
            return this;
        }

        public double getPrice() {
            return price;
        }

        public Goods setPrice(double price) {
            this.price = price;
            return this;
        }

        public double getItemPrice() {
            return itemPrice;
        }

        public Goods setItemPrice(double itemPrice) {
            this.itemPrice = itemPrice;
            return this;
        }

        public boolean isDiscount() {
            return isDiscount;
        }

        public Goods setDiscount(boolean discount) {
            isDiscount = discount;
            return this;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        public Goods setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
            return this;
        }

        public String getSpecifications() {
            return specifications;
        }

        public Goods setSpecifications(String specifications) {
            this.specifications = specifications;
            return this;
        }

        public String getArticleNumber() {
            return articleNumber;
        }

        public Goods setArticleNumber(String articleNumber) {
            this.articleNumber = articleNumber;
            return this;
        }

        public String getBarCode() {
            return barCode;
        }

        public Goods setBarCode(String barCode) {
            this.barCode = barCode;
            return this;
        }

        public Double getDeliveryNum() {
            return deliveryNum;
        }

        public void setDeliveryNum(Double deliveryNum) {
            this.deliveryNum = deliveryNum;
        }

        /**
         * The return type is primitive double, so the Double field is unboxed here; calling this
         * while unDeliveryNum is null throws NullPointerException, so it needs setUnDeliveryNum to
         * have run with a non-null value first.
         */
        public double getUnDeliveryNum() {
            return unDeliveryNum;
        }

        public void setUnDeliveryNum(Double unDeliveryNum) {
            this.unDeliveryNum = unDeliveryNum;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        public Integer getCheckGoodsNum() {
            return checkGoodsNum;
        }

        public void setCheckGoodsNum(Integer checkGoodsNum) {
            this.checkGoodsNum = checkGoodsNum;
        }

        public double getProductPriceOriginal() {
            return productPriceOriginal;
        }

        public void setProductPriceOriginal(double productPriceOriginal) {
            this.productPriceOriginal = productPriceOriginal;
        }

        public double getUnDoNum() {
            return unDoNum;
        }

        public void setUnDoNum(double unDoNum) {
            this.unDoNum = unDoNum;
        }
    }

    /**
     * One line in the order's fee breakdown, with an optional nested breakdown in detail.
     */
    public static class Fee implements Serializable {
        private String feeName;
        private double money;
        /**
         * Stored beside money and never combined with it here, so money keeps exactly the value
         * passed to setMoney.
         */
        private String symbol;
        /**
         * False on a new Fee; setNeedTips returns this like the other Fee setters.
         */
        private boolean needTips;
        /**
         * Null until setDetail is called; setDetail returns void, unlike the other Fee setters.
         */
        private List<KVBean> detail;

        public List<KVBean> getDetail() {
            return detail;
        }

        public void setDetail(List<KVBean> detail) {
            this.detail = detail;
        }

        public String getFeeName() {
            return feeName;
        }

        public Fee setFeeName(String feeName) {
            this.feeName = feeName;
            return this;
        }

        public double getMoney() {
            return money;
        }

        public Fee setMoney(double money) {
            this.money = money;
            return this;
        }

        public String getSymbol() {
            return symbol;
        }

        public Fee setSymbol(String symbol) {
            this.symbol = symbol;
            return this;
        }

        public boolean isNeedTips() {
            return needTips;
        }

        public Fee setNeedTips(boolean needTips) {
            this.needTips = needTips;
            return this;
        }
    }

    //支付明细
    public static class Pay implements Serializable {
        /**
         * Pay is shared by payList, returnPays and each ReturnProgress's pays, so a change to this
         * type affects all three uses.
         */
        private String payName;
        private double payMoney;

        public String getPayName() {
            return payName;
        }

        public Pay setPayName(String payName) {
            this.payName = payName;
            return this;
        }

        public double getPayMoney() {
            return payMoney;
        }

        public Pay setPayMoney(double payMoney) {
            this.payMoney = payMoney;
            return this;
        }
    }

    /**
     * isPickUp is a String, not a boolean, so there is no false default: it reads null until set.
     */
    public String getIsPickUp() {
        return isPickUp;
    }

    public void setIsPickUp(String isPickUp) {
        this.isPickUp = isPickUp;
    }

    //订单修改
    private boolean rw;//是否可以拒单
    private boolean rpart;//是否可以部分退货
    private boolean rall;//是否可以整单退货
    /**
     * Each permission flag has its own int type: rwType here, rpartType and rallType further down.
     * Flags and types are set by separate calls and nothing here keeps them consistent, and each
     * type reads 0 when never set.
     */
    private int rwType;//拒单类型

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

    public int getRwType() {
        return rwType;
    }

    public void setRwType(int rwType) {
        this.rwType = rwType;
    }

    public int getRpartType() {
        return rpartType;
    }

    public void setRpartType(int rpartType) {
        this.rpartType = rpartType;
    }

    public int getRallType() {
        return rallType;
    }

    public void setRallType(int rallType) {
        this.rallType = rallType;
    }

    /**
     * Declared after its accessors; Java allows this, and the value is 0 until setRpartType runs.
     */
    private int rpartType;//部分退货类型
    private int rallType;//整单退货类型

    //订单源
    private Integer orderSource;

    public double getActualReturnAmount() {
        return actualReturnAmount;
    }

    public void setActualReturnAmount(double actualReturnAmount) {
        this.actualReturnAmount = actualReturnAmount;
    }

    public double getActualReturnPackagingFee() {
        return actualReturnPackagingFee;
    }

    public void setActualReturnPackagingFee(double actualReturnPackagingFee) {
        this.actualReturnPackagingFee = actualReturnPackagingFee;
    }

    public List<VerificationCode> getVerificationCodes() {
        return verificationCodes;
    }

    public void setVerificationCodes(List<VerificationCode> verificationCodes) {
        this.verificationCodes = verificationCodes;
    }

    public String getVerificationCodesDate() {
        return verificationCodesDate;
    }

    public void setVerificationCodesDate(String verificationCodesDate) {
        this.verificationCodesDate = verificationCodesDate;
    }

    public String getNo() {
        return no;
    }

    public OrderBean setNo(String no) {
        this.no = no;
        return this;
    }

    public String getSubmitOrderTime() {
        return submitOrderTime;
    }

    public OrderBean setSubmitOrderTime(String submitOrderTime) {
        this.submitOrderTime = submitOrderTime;
        return this;
    }

    public String getOrderCode() {
        return orderCode;
    }

    public OrderBean setOrderCode(String orderCode) {
        this.orderCode = orderCode;
        return this;
    }

    public int getOrderStatus() {
        return orderStatus;
    }

    public OrderBean setOrderStatus(int orderStatus) {
        this.orderStatus = orderStatus;
        return this;
    }

    public String getOrderDeliveryMethodId() {
        return orderDeliveryMethodId;
    }

    public OrderBean setOrderDeliveryMethodId(String orderDeliveryMethodId) {
        this.orderDeliveryMethodId = orderDeliveryMethodId;
        return this;
    }

    public String getOrderStatusStr() {
        return orderStatusStr;
    }

    public OrderBean setOrderStatusStr(String orderStatusStr) {
        this.orderStatusStr = orderStatusStr;
        return this;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public OrderBean setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
        return this;
    }

    public String getExpectDeliverDate() {
        return expectDeliverDate;
    }

    /**
     * Returns void, unlike the neighbouring buyer setters, so it cannot sit in their chain of
     * calls.
     */
    public void setExpectDeliverDate(String expectDeliverDate) {
        this.expectDeliverDate = expectDeliverDate;
    }

    public String getBuyerName() {
        return buyerName;
    }

    public OrderBean setBuyerName(String buyerName) {
        this.buyerName = buyerName;
        return this;
    }

    public String getBuyerPhone() {
        return buyerPhone;
    }

    public OrderBean setBuyerPhone(String buyerPhone) {
        this.buyerPhone = buyerPhone;
        return this;
    }

    public String getBuyerPhoneStr() {
        return buyerPhoneStr;
    }

    public OrderBean setBuyerPhoneStr(String buyerPhoneStr) {
        this.buyerPhoneStr = buyerPhoneStr;
        return this;
    }

    public String getBuyerAddress() {
        return buyerAddress;
    }

    public OrderBean setBuyerAddress(String buyerAddress) {
        this.buyerAddress = buyerAddress;
        return this;
    }

    public String getBuyerRemark() {
        return buyerRemark;
    }

    public OrderBean setBuyerRemark(String buyerRemark) {
        this.buyerRemark = buyerRemark;
        return this;
    }

    /**
     * Order-level return pictures; ReturnProgress has its own returnPics list, and setting one
     * does not change the other.
     */
    private List<String> returnPics;

    public List<String> getReturnPics() {
        return returnPics;
    }

    public OrderBean setReturnPics(List<String> returnPics) {
        this.returnPics = returnPics;
        return this;
    }

    //订单金额
    private double orderAmount;
    //商品总金额
    private double productAmount;
    //订单支付状态
    private int orderPaymentStatus;
    //订单支付状态描述
    private String orderPaymentStatusStr;
    //订单支付确认时间
    private String orderPaymentConfirmDate;
    //运费
    private double orderDeliveryFee;
    //优惠券优惠
    private double orderPaidByCoupon;
    //满减优惠
    private double orderPromotionDiscount;
    //赠送积分
    private double orderGivePoints;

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

    public int getOrderPaymentStatus() {
        return orderPaymentStatus;
    }

    public void setOrderPaymentStatus(int orderPaymentStatus) {
        this.orderPaymentStatus = orderPaymentStatus;
    }

    public String getOrderPaymentStatusStr() {
        return orderPaymentStatusStr;
    }

    public void setOrderPaymentStatusStr(String orderPaymentStatusStr) {
        this.orderPaymentStatusStr = orderPaymentStatusStr;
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

    public List<Goods> getGoods() {
        return goods;
    }

    /**
     * Assigns the caller's list without copying, so adding or removing items in that list later
     * also changes what getGoods returns.
     */
    public OrderBean setGoods(List<Goods> goods) {
        this.goods = goods;
        return this;
    }

    public double getPackingFee() {
        return packingFee;
    }

    public OrderBean setPackingFee(double packingFee) {
        this.packingFee = packingFee;
        return this;
    }

    public double getBonusPoints() {
        return bonusPoints;
    }

    public OrderBean setBonusPoints(double bonusPoints) {
        this.bonusPoints = bonusPoints;
        return this;
    }

    public double getEstimatedIncome() {
        return estimatedIncome;
    }

    public OrderBean setEstimatedIncome(double estimatedIncome) {
        this.estimatedIncome = estimatedIncome;
        return this;
    }

    public double getBuyerRealPay() {
        return buyerRealPay;
    }

    public OrderBean setBuyerRealPay(double buyerRealPay) {
        this.buyerRealPay = buyerRealPay;
        return this;
    }

    public List<Fee> getFeeList() {
        return feeList;
    }

    public OrderBean setFeeList(List<Fee> feeList) {
        this.feeList = feeList;
        return this;
    }

    public List<Pay> getPayList() {
        return payList;
    }

    public OrderBean setPayList(List<Pay> payList) {
        this.payList = payList;
        return this;
    }

    /**
     * Reads the flag only; setting it with setReturnOrder does not fill or clear any of the return
     * fields below.
     */
    public boolean isReturnOrder() {
        return isReturnOrder;
    }

    public OrderBean setReturnOrder(boolean returnOrder) {
        isReturnOrder = returnOrder;
        return this;
    }

    /**
     * The return fields keep whatever was last set, or their defaults of null for objects and 0
     * for numbers, whatever this flag holds.
     */
    private boolean isReturnOrder;//是否是退单订单
    /**
     * Primitive long, so an unset id reads as 0.
     */
    private long returnId;//退货单ID
    private String auditReason;//审核信息
    private String serviceReturnReason;//介入原因


    public long getReturnId() {
        return returnId;
    }

    public void setReturnId(long returnId) {
        this.returnId = returnId;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }

    public String getServiceReturnReason() {
        return serviceReturnReason;
    }

    public void setServiceReturnReason(String serviceReturnReason) {
        this.serviceReturnReason = serviceReturnReason;
    }

    /**
     * setReturnCode returns this, while setReturnTypeStr returns void.
     */
    private String returnCode;//退货单号
    private String returnTypeStr;//退款类型字符

    public String getReturnCode() {
        return returnCode;
    }

    public OrderBean setReturnCode(String returnCode) {
        this.returnCode = returnCode;
        return this;
    }

    public String getReturnTypeStr() {
        return returnTypeStr;
    }

    public void setReturnTypeStr(String returnTypeStr) {
        this.returnTypeStr = returnTypeStr;
    }

    /**
     * Defaults to 0 when never set, like the other int status fields here.
     */
    private int returnStatus;//退单状态

    public int getReturnStatus() {
        return returnStatus;
    }

    public void setReturnStatus(int returnStatus) {
        this.returnStatus = returnStatus;
    }

    /**
     * Null until setReturnProgressList runs; the setter stores the caller's list itself and
     * returns this.
     */
    public List<ReturnProgress> getReturnProgressList() {
        return returnProgressList;
    }

    public OrderBean setReturnProgressList(List<ReturnProgress> returnProgressList) {
        this.returnProgressList = returnProgressList;
        return this;
    }

    //退单进度列表
    private List<ReturnProgress> returnProgressList;


    /**
     * returnMoney is stored as given and never summed from returnPays, e.g. pays of 10.0 and 5.0
     * with returnMoney set to 12.0 all stay as they are.
     */
    private double returnMoney;
    private List<Pay> returnPays;
    private String returnReason;
    private String returnTime;
    /**
     * Uses the same Goods type as the order's goods list, but as a separate reference; filling one
     * list does not fill the other.
     */
    private List<Goods> returnGoods;
    private String returnTips;

    public double getReturnMoney() {
        return returnMoney;
    }

    public OrderBean setReturnMoney(double returnMoney) {
        this.returnMoney = returnMoney;
        return this;
    }

    public List<Pay> getReturnPays() {
        return returnPays;
    }

    public OrderBean setReturnPays(List<Pay> returnPays) {
        this.returnPays = returnPays;
        return this;
    }

    public String getReturnReason() {
        return returnReason;
    }

    public OrderBean setReturnReason(String returnReason) {
        this.returnReason = returnReason;
        return this;
    }

    public String getReturnTime() {
        return returnTime;
    }

    public OrderBean setReturnTime(String returnTime) {
        this.returnTime = returnTime;
        return this;
    }

    public List<Goods> getReturnGoods() {
        return returnGoods;
    }

    public OrderBean setReturnGoods(List<Goods> returnGoods) {
        this.returnGoods = returnGoods;
        return this;
    }

    public String getReturnTips() {
        return returnTips;
    }

    public OrderBean setReturnTips(String returnTips) {
        this.returnTips = returnTips;
        return this;
    }


    /**
     * The null check must run first, because comparing a null Integer with 7 unboxes it and throws
     * NullPointerException; && skips the comparison when the left side is false. The comparison
     * unboxes orderSource, so it compares values, not object identity. Traced: null gives false, 7
     * gives true, 3 gives false.
     */
    public boolean isBuyOrder() {
        return orderSource != null && orderSource == 7;
    }



    /**
     * May return null, because orderSource is a boxed Integer with no initial value; isBuyOrder
     * handles that case, but unboxing the result directly does not.
     */
    public Integer getOrderSource() {
        return orderSource;
    }

    public void setOrderSource(Integer orderSource) {
        this.orderSource = orderSource;
    }

    /**
     * One step in an order's return progress. Besides name, time and tips, a step can carry the
     * refund payments, their total, proof pictures and a logistics object. setProgressName,
     * setProgressTime, setProgressTips and setNeedLeftIcon return this, while the other setters
     * return void.
     */
    public static class ReturnProgress implements Serializable {
        private String logicsNumber;
        private String progressName;
        private String progressTime;
        private String progressTips;
        /**
         * Starts true, unlike every other boolean field in this file, so it reads true until
         * setNeedLeftIcon(false) is called.
         */
        private boolean needLeftIcon = true;//是否需要左侧图标

        private String autoAcceptTips;//提示
        private List<Pay> pays;//实际退款
        /**
         * Boxed and null until set; it is not summed from pays, so the total and the payment list
         * can differ if set that way.
         */
        private Double returnAmount;//实际退款总金额
        private List<String> returnPics;//实际退货凭证
        /**
         * Null until setLogisticsBean runs; the order itself keeps a separate logisticsBeans list
         * that this field does not touch.
         */
        private LogisticsBean logisticsBean;//物流信息

        public LogisticsBean getLogisticsBean() {
            return logisticsBean;
        }

        public void setLogisticsBean(LogisticsBean logisticsBean) {
            this.logisticsBean = logisticsBean;
        }

        public String getAutoAcceptTips() {
            return autoAcceptTips;
        }

        public void setAutoAcceptTips(String autoAcceptTips) {
            this.autoAcceptTips = autoAcceptTips;
        }

        public List<Pay> getPays() {
            return pays;
        }

        public void setPays(List<Pay> pays) {
            this.pays = pays;
        }

        public Double getReturnAmount() {
            return returnAmount;
        }

        public void setReturnAmount(Double returnAmount) {
            this.returnAmount = returnAmount;
        }

        public List<String> getReturnPics() {
            return returnPics;
        }

        public void setReturnPics(List<String> returnPics) {
            this.returnPics = returnPics;
        }

        public String getLogicsNumber() {
            return logicsNumber;
        }

        public void setLogicsNumber(String logicsNumber) {
            this.logicsNumber = logicsNumber;
        }

        public String getProgressName() {
            return progressName;
        }

        public ReturnProgress setProgressName(String progressName) {
            this.progressName = progressName;
            return this;
        }

        public String getProgressTime() {
            return progressTime;
        }

        public ReturnProgress setProgressTime(String progressTime) {
            this.progressTime = progressTime;
            return this;
        }

        public String getProgressTips() {
            return progressTips;
        }

        public ReturnProgress setProgressTips(String progressTips) {
            this.progressTips = progressTips;
            return this;
        }

        public boolean isNeedLeftIcon() {
            return needLeftIcon;
        }

        public ReturnProgress setNeedLeftIcon(boolean needLeftIcon) {
            this.needLeftIcon = needLeftIcon;
            return this;
        }
    }


}
