/*
 * Carries a response that extends LibraryBaseResponse and adds two int counters, a success flag
 * and a list of DataBean records. Each DataBean holds many product attributes, most of them as
 * text, and can turn itself into a GoodsBean. Values go in through the setters and come out
 * through the getters. convertGoodsBean is the only method that does more than get or set: it
 * makes ten setter calls on a fresh GoodsBean and picks one of two price strings by typeOfProduct.
 * No order of calls is required, but anything read before its setter runs holds the Java default:
 * null for String, List and Integer, 0 for int, long and double, and false for boolean.
 */
package com.obvario.hexiao.data.goods.response;

import com.base.library.data.LibraryBaseResponse;
import com.obvario.hexiao.bean.GoodsBean;

import java.util.List;

/**
 * Adds four fields to what LibraryBaseResponse supplies. No method here reads or overrides an
 * inherited member, so everything this class adds is plain storage.
 */
public class GetMerchantGoodsResult extends LibraryBaseResponse {

    /**
     * total and totalPages are stored separately. Nothing here checks that they agree with each
     * other or with data.size(). For example, total 25 and totalPages 3 with a data list of 10
     * records are accepted exactly as set.
     */
    private int total;
    private int totalPages;
    /**
     * This success flag is declared here and read through isSuccess. It is a primitive, so it
     * stays false until setSuccess(true) is called.
     */
    private boolean success;
    /**
     * This is null until setData is called. A null list and an empty list are different states, so
     * callers that iterate it must check for null first.
     */
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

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
     * Returns false in two cases, when the flag was set to false and when it was never set, and
     * callers cannot tell these apart.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * Returns the stored list reference itself, so any change a caller makes through it is also
     * seen by this response.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later edits to that list also show
     * up through getData.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * Being static and nested, a record can be created without any outer GetMerchantGoodsResult
     * instance. The Java type of each attribute decides what an unset record reports: null for
     * String and Integer, 0 for int and long, 0.0 for double, and false for boolean.
     */
    public static class DataBean {
        /**
         * The five ext fields are plain text slots with simple accessors. convertGoodsBean does
         * not copy them, so any value placed here stays on this record only.
         */
        private String extField1;
        private String extField2;
        private String extField3;
        private String extField4;
        private String extField5;

        public String getExtField1() {
            return extField1;
        }

        public void setExtField1(String extField1) {
            this.extField1 = extField1;
        }

        public String getExtField2() {
            return extField2;
        }

        public void setExtField2(String extField2) {
            this.extField2 = extField2;
        }

        public String getExtField3() {
            return extField3;
        }

        public void setExtField3(String extField3) {
            this.extField3 = extField3;
        }

        public String getExtField4() {
            return extField4;
        }

        public void setExtField4(String extField4) {
            this.extField4 = extField4;
        }

        public String getExtField5() {
            return extField5;
        }

        public void setExtField5(String extField5) {
            this.extField5 = extField5;
        }

        /**
         * Primitive long, so an unset record reports 0, and that cannot be told apart from a real
         * id of zero. convertGoodsBean copies this value, not merchantProductId or productInfoId,
         * into the bean's mp id.
         */
        private long id;
        /**
         * From here on, volumes, dimensions, weights and day counts are Strings, so no numeric
         * form or unit is enforced. A value such as "12.5" stays text, and a caller must parse it
         * and handle null or non-numeric input before doing any arithmetic with it.
         */
        private String merchantProdVolume;
        private String shelflifeDays;
        private String returnDays;
        private String englishName;
        private String merchantCategoryId;
        private String grossWeight;
        private String subtitle;
        private String artNo;
        private String replacementDays;
        private String netWeight;
        private String netWeightStart;
        private String remark;
        private String merchantProdLength;
        private String merchantProdHeight;
        /**
         * type is an int, and typeStr further down is an independent String. Each has its own
         * setter, and nothing here keeps the two consistent.
         */
        private int type;
        private String chineseName;
        private String guaranteeDays;
        private String merchantProdWidth;
        private String saleCalcUnitId;
        /**
         * categoryId is a long, while merchantCategoryId and categoryFullIdPath are Strings.
         * Comparing any of them with categoryId therefore needs an explicit conversion.
         */
        private long categoryId;
        private String brandId;
        private int warehouseType;
        private String subtitleLan2;
        private int useType;
        private String machiningType;
        private String combineType;
        private String placeOriginName;
        private String fastCode;
        private String mpModel;
        private String categoryFullIdPath;
        private String mainUnitId;
        private String mainUnitName;
        private String mainUnitCode;
        /**
         * conversionRate and conversionValue are kept as text. To multiply a quantity by a rate of
         * "12", a caller must first turn "12" into a number and deal with a null rate.
         */
        private String conversionRate;
        private String conversionValue;
        private String createTime;
        /**
         * createTime is text, while updateTime is a long with its own text counterpart,
         * updateTimeStr. Setting one of these never updates the others.
         */
        private long updateTime;
        /**
         * isInvoice, isForceInvoice and isVatInvoice are Strings, not booleans. Any test on them
         * compares text, and null means the value was never set.
         */
        private String isInvoice;
        private String isForceInvoice;
        private String isVatInvoice;
        /**
         * The four expiry fields are separate Strings. Nothing in this class combines the type,
         * value and unit into expiryDateTime or checks them against it.
         */
        private String expiryDateType;
        private String expiryDateValue;
        private String expiryDateUnit;
        private String expiryDateTime;
        private String faceValue;
        private String isInnerSupplier;
        private String supplierCode;
        private String supplierId;
        private String supplierName;
        private String taxCode;
        private String batchStrategyId;
        private String outboundStrategy;
        private String isMedicalRx;
        private String autoRefund;
        /**
         * Unlike the String fields above whose names start with "is", this one is an int and
         * defaults to 0.
         */
        private int isSupportedBatchStrategy;
        private String weekDayTemp;
        private String weekDayTempStr;
        /**
         * saleTimeStart, saleTimeEnd and saleTime are stored independently. No check here ensures
         * that the start comes before the end or that saleTime matches either of them.
         */
        private String saleTimeStart;
        private String saleTimeEnd;
        private String saleTime;
        private String timeLimit;
        private String timeSlot;
        private String operateType;
        private String timeSlotTemp;
        private String timeSlotTempArrayStr;
        private String code;
        /**
         * This is a second long identifier next to id. convertGoodsBean does not read it, so a
         * GoodsBean built from this record carries id, not this value.
         */
        private long merchantProductId;
        private String brandName;
        private String categoryFullNamePath;
        private String pictureUrl;
        /**
         * All price values are text. convertGoodsBean passes exactly one of salePriceWithTax and
         * minSalePriceWithTax to the bean unchanged, without parsing, rounding or formatting it.
         * The market, group and max prices are not carried over.
         */
        private String salePriceWithTax;
        private String minSalePriceWithTax;
        private String maxSalePriceWithTax;
        private String marketPrice;
        private String groupPrice;
        private String minGroupPrice;
        private String maxGroupPrice;
        /**
         * This value drives the price choice in convertGoodsBean. Only the value 3 selects
         * minSalePriceWithTax. Every other value, including the default 0, selects
         * salePriceWithTax. The value is also copied into the bean as is.
         */
        private int typeOfProduct;
        private String typeOfProductStr;
        private long productInfoId;
        /**
         * The bar codes and the unit list are each held as a single String, and this class does no
         * splitting. Any structure inside them is left for callers to parse.
         */
        private String merchantProductBarCodes;
        private String unitList;
        private int dataType;
        private String auditMessage;
        /**
         * canSale is the int that convertGoodsBean copies, defaulting to 0. canSaleType is a
         * separate String that is not copied.
         */
        private int canSale;
        private String canSaleType;
        private long merchantId;
        private int sourceType;
        /**
         * status is a boxed Integer, so it is null when never set, unlike the primitive int
         * sourceType just above it. convertGoodsBean forwards it without a null check or a
         * default.
         */
        private Integer status;
        private String channelCode;
        /**
         * storeId and refId are primitive longs that read 0 when unset, while supplierId, brandId
         * and parentId are Strings that read null.
         */
        private long storeId;
        private long refId;
        private String merchantName;
        private String storeName;
        private String sourceTypeStr;
        private String warehouseTypeStr;
        private String statusStr;
        /**
         * stockNum is the only double field, so fractional stock such as 2.5 is kept exactly as
         * set. An unset record reports 0.0, the same as a record with genuinely empty stock.
         */
        private double stockNum;
        private String parentId;
        private String typeStr;
        /**
         * priceLevel is boxed like status and is null when unset. priceLevelStr further down is an
         * independent text field that is not derived from it.
         */
        private Integer priceLevel;
        private String merchantProductSaleAreas;
        private String categoryName;
        private String updateTimeStr;
        private String channelName;
        private String priceLevelStr;
        /**
         * point, minPoint and maxPoint are text stored alongside the boolean hasPoint. Nothing
         * ties them together, so hasPoint can be false while point holds a value, and the reverse.
         */
        private String point;
        private String minPoint;
        private String maxPoint;
        private boolean hasPoint;
        /**
         * pricingMode plays no part in convertGoodsBean's price choice, which looks only at
         * typeOfProduct.
         */
        private int pricingMode;
        private String amount;
        private String thirdMerchantProductCode;
        /**
         * noCategory is copied straight into the GoodsBean and reads 0 when never set.
         */
        private int noCategory;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getMerchantProdVolume() {
            return merchantProdVolume;
        }

        public void setMerchantProdVolume(String merchantProdVolume) {
            this.merchantProdVolume = merchantProdVolume;
        }

        public String getShelflifeDays() {
            return shelflifeDays;
        }

        public void setShelflifeDays(String shelflifeDays) {
            this.shelflifeDays = shelflifeDays;
        }

        public String getReturnDays() {
            return returnDays;
        }

        public void setReturnDays(String returnDays) {
            this.returnDays = returnDays;
        }

        public String getEnglishName() {
            return englishName;
        }

        public void setEnglishName(String englishName) {
            this.englishName = englishName;
        }

        public String getMerchantCategoryId() {
            return merchantCategoryId;
        }

        public void setMerchantCategoryId(String merchantCategoryId) {
            this.merchantCategoryId = merchantCategoryId;
        }

        public String getGrossWeight() {
            return grossWeight;
        }

        public void setGrossWeight(String grossWeight) {
            this.grossWeight = grossWeight;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
        }

        public String getArtNo() {
            return artNo;
        }

        public void setArtNo(String artNo) {
            this.artNo = artNo;
        }

        public String getReplacementDays() {
            return replacementDays;
        }

        public void setReplacementDays(String replacementDays) {
            this.replacementDays = replacementDays;
        }

        public String getNetWeight() {
            return netWeight;
        }

        public void setNetWeight(String netWeight) {
            this.netWeight = netWeight;
        }

        public String getNetWeightStart() {
            return netWeightStart;
        }

        public void setNetWeightStart(String netWeightStart) {
            this.netWeightStart = netWeightStart;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getMerchantProdLength() {
            return merchantProdLength;
        }

        public void setMerchantProdLength(String merchantProdLength) {
            this.merchantProdLength = merchantProdLength;
        }

        public String getMerchantProdHeight() {
            return merchantProdHeight;
        }

        public void setMerchantProdHeight(String merchantProdHeight) {
            this.merchantProdHeight = merchantProdHeight;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getChineseName() {
            return chineseName;
        }

        public void setChineseName(String chineseName) {
            this.chineseName = chineseName;
        }

        public String getGuaranteeDays() {
            return guaranteeDays;
        }

        public void setGuaranteeDays(String guaranteeDays) {
            this.guaranteeDays = guaranteeDays;
        }

        public String getMerchantProdWidth() {
            return merchantProdWidth;
        }

        public void setMerchantProdWidth(String merchantProdWidth) {
            this.merchantProdWidth = merchantProdWidth;
        }

        public String getSaleCalcUnitId() {
            return saleCalcUnitId;
        }

        public void setSaleCalcUnitId(String saleCalcUnitId) {
            this.saleCalcUnitId = saleCalcUnitId;
        }

        public long getCategoryId() {
            return categoryId;
        }

        public void setCategoryId(long categoryId) {
            this.categoryId = categoryId;
        }

        public String getBrandId() {
            return brandId;
        }

        public void setBrandId(String brandId) {
            this.brandId = brandId;
        }

        public int getWarehouseType() {
            return warehouseType;
        }

        public void setWarehouseType(int warehouseType) {
            this.warehouseType = warehouseType;
        }

        public String getSubtitleLan2() {
            return subtitleLan2;
        }

        public void setSubtitleLan2(String subtitleLan2) {
            this.subtitleLan2 = subtitleLan2;
        }

        public int getUseType() {
            return useType;
        }

        public void setUseType(int useType) {
            this.useType = useType;
        }

        public String getMachiningType() {
            return machiningType;
        }

        public void setMachiningType(String machiningType) {
            this.machiningType = machiningType;
        }

        public String getCombineType() {
            return combineType;
        }

        public void setCombineType(String combineType) {
            this.combineType = combineType;
        }

        public String getPlaceOriginName() {
            return placeOriginName;
        }

        public void setPlaceOriginName(String placeOriginName) {
            this.placeOriginName = placeOriginName;
        }

        public String getFastCode() {
            return fastCode;
        }

        public void setFastCode(String fastCode) {
            this.fastCode = fastCode;
        }

        public String getMpModel() {
            return mpModel;
        }

        public void setMpModel(String mpModel) {
            this.mpModel = mpModel;
        }

        public String getCategoryFullIdPath() {
            return categoryFullIdPath;
        }

        public void setCategoryFullIdPath(String categoryFullIdPath) {
            this.categoryFullIdPath = categoryFullIdPath;
        }

        public String getMainUnitId() {
            return mainUnitId;
        }

        public void setMainUnitId(String mainUnitId) {
            this.mainUnitId = mainUnitId;
        }

        public String getMainUnitName() {
            return mainUnitName;
        }

        public void setMainUnitName(String mainUnitName) {
            this.mainUnitName = mainUnitName;
        }

        public String getMainUnitCode() {
            return mainUnitCode;
        }

        public void setMainUnitCode(String mainUnitCode) {
            this.mainUnitCode = mainUnitCode;
        }

        public String getConversionRate() {
            return conversionRate;
        }

        public void setConversionRate(String conversionRate) {
            this.conversionRate = conversionRate;
        }

        public String getConversionValue() {
            return conversionValue;
        }

        public void setConversionValue(String conversionValue) {
            this.conversionValue = conversionValue;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        /**
         * Returns the numeric form. updateTimeStr is set and read separately and need not describe
         * the same moment.
         */
        public long getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public String getIsInvoice() {
            return isInvoice;
        }

        public void setIsInvoice(String isInvoice) {
            this.isInvoice = isInvoice;
        }

        public String getIsForceInvoice() {
            return isForceInvoice;
        }

        public void setIsForceInvoice(String isForceInvoice) {
            this.isForceInvoice = isForceInvoice;
        }

        public String getIsVatInvoice() {
            return isVatInvoice;
        }

        public void setIsVatInvoice(String isVatInvoice) {
            this.isVatInvoice = isVatInvoice;
        }

        public String getExpiryDateType() {
            return expiryDateType;
        }

        public void setExpiryDateType(String expiryDateType) {
            this.expiryDateType = expiryDateType;
        }

        public String getExpiryDateValue() {
            return expiryDateValue;
        }

        public void setExpiryDateValue(String expiryDateValue) {
            this.expiryDateValue = expiryDateValue;
        }

        public String getExpiryDateUnit() {
            return expiryDateUnit;
        }

        public void setExpiryDateUnit(String expiryDateUnit) {
            this.expiryDateUnit = expiryDateUnit;
        }

        public String getExpiryDateTime() {
            return expiryDateTime;
        }

        public void setExpiryDateTime(String expiryDateTime) {
            this.expiryDateTime = expiryDateTime;
        }

        public String getFaceValue() {
            return faceValue;
        }

        public void setFaceValue(String faceValue) {
            this.faceValue = faceValue;
        }

        public String getIsInnerSupplier() {
            return isInnerSupplier;
        }

        public void setIsInnerSupplier(String isInnerSupplier) {
            this.isInnerSupplier = isInnerSupplier;
        }

        public String getSupplierCode() {
            return supplierCode;
        }

        public void setSupplierCode(String supplierCode) {
            this.supplierCode = supplierCode;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getTaxCode() {
            return taxCode;
        }

        public void setTaxCode(String taxCode) {
            this.taxCode = taxCode;
        }

        public String getBatchStrategyId() {
            return batchStrategyId;
        }

        public void setBatchStrategyId(String batchStrategyId) {
            this.batchStrategyId = batchStrategyId;
        }

        public String getOutboundStrategy() {
            return outboundStrategy;
        }

        public void setOutboundStrategy(String outboundStrategy) {
            this.outboundStrategy = outboundStrategy;
        }

        public String getIsMedicalRx() {
            return isMedicalRx;
        }

        public void setIsMedicalRx(String isMedicalRx) {
            this.isMedicalRx = isMedicalRx;
        }

        public String getAutoRefund() {
            return autoRefund;
        }

        public void setAutoRefund(String autoRefund) {
            this.autoRefund = autoRefund;
        }

        public int getIsSupportedBatchStrategy() {
            return isSupportedBatchStrategy;
        }

        public void setIsSupportedBatchStrategy(int isSupportedBatchStrategy) {
            this.isSupportedBatchStrategy = isSupportedBatchStrategy;
        }

        public String getWeekDayTemp() {
            return weekDayTemp;
        }

        public void setWeekDayTemp(String weekDayTemp) {
            this.weekDayTemp = weekDayTemp;
        }

        public String getWeekDayTempStr() {
            return weekDayTempStr;
        }

        public void setWeekDayTempStr(String weekDayTempStr) {
            this.weekDayTempStr = weekDayTempStr;
        }

        public String getSaleTimeStart() {
            return saleTimeStart;
        }

        public void setSaleTimeStart(String saleTimeStart) {
            this.saleTimeStart = saleTimeStart;
        }

        public String getSaleTimeEnd() {
            return saleTimeEnd;
        }

        public void setSaleTimeEnd(String saleTimeEnd) {
            this.saleTimeEnd = saleTimeEnd;
        }

        public String getSaleTime() {
            return saleTime;
        }

        public void setSaleTime(String saleTime) {
            this.saleTime = saleTime;
        }

        public String getTimeLimit() {
            return timeLimit;
        }

        public void setTimeLimit(String timeLimit) {
            this.timeLimit = timeLimit;
        }

        public String getTimeSlot() {
            return timeSlot;
        }

        public void setTimeSlot(String timeSlot) {
            this.timeSlot = timeSlot;
        }

        public String getOperateType() {
            return operateType;
        }

        public void setOperateType(String operateType) {
            this.operateType = operateType;
        }

        public String getTimeSlotTemp() {
            return timeSlotTemp;
        }

        public void setTimeSlotTemp(String timeSlotTemp) {
            this.timeSlotTemp = timeSlotTemp;
        }

        public String getTimeSlotTempArrayStr() {
            return timeSlotTempArrayStr;
        }

        public void setTimeSlotTempArrayStr(String timeSlotTempArrayStr) {
            this.timeSlotTempArrayStr = timeSlotTempArrayStr;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public long getMerchantProductId() {
            return merchantProductId;
        }

        public void setMerchantProductId(long merchantProductId) {
            this.merchantProductId = merchantProductId;
        }

        public String getBrandName() {
            return brandName;
        }

        public void setBrandName(String brandName) {
            this.brandName = brandName;
        }

        public String getCategoryFullNamePath() {
            return categoryFullNamePath;
        }

        public void setCategoryFullNamePath(String categoryFullNamePath) {
            this.categoryFullNamePath = categoryFullNamePath;
        }

        public String getPictureUrl() {
            return pictureUrl;
        }

        public void setPictureUrl(String pictureUrl) {
            this.pictureUrl = pictureUrl;
        }

        public String getSalePriceWithTax() {
            return salePriceWithTax;
        }

        public void setSalePriceWithTax(String salePriceWithTax) {
            this.salePriceWithTax = salePriceWithTax;
        }

        public String getMinSalePriceWithTax() {
            return minSalePriceWithTax;
        }

        public void setMinSalePriceWithTax(String minSalePriceWithTax) {
            this.minSalePriceWithTax = minSalePriceWithTax;
        }

        public String getMaxSalePriceWithTax() {
            return maxSalePriceWithTax;
        }

        public void setMaxSalePriceWithTax(String maxSalePriceWithTax) {
            this.maxSalePriceWithTax = maxSalePriceWithTax;
        }

        public String getMarketPrice() {
            return marketPrice;
        }

        public void setMarketPrice(String marketPrice) {
            this.marketPrice = marketPrice;
        }

        public String getGroupPrice() {
            return groupPrice;
        }

        public void setGroupPrice(String groupPrice) {
            this.groupPrice = groupPrice;
        }

        public String getMinGroupPrice() {
            return minGroupPrice;
        }

        public void setMinGroupPrice(String minGroupPrice) {
            this.minGroupPrice = minGroupPrice;
        }

        public String getMaxGroupPrice() {
            return maxGroupPrice;
        }

        public void setMaxGroupPrice(String maxGroupPrice) {
            this.maxGroupPrice = maxGroupPrice;
        }

        public int getTypeOfProduct() {
            return typeOfProduct;
        }

        public void setTypeOfProduct(int typeOfProduct) {
            this.typeOfProduct = typeOfProduct;
        }

        public String getTypeOfProductStr() {
            return typeOfProductStr;
        }

        public void setTypeOfProductStr(String typeOfProductStr) {
            this.typeOfProductStr = typeOfProductStr;
        }

        public long getProductInfoId() {
            return productInfoId;
        }

        public void setProductInfoId(long productInfoId) {
            this.productInfoId = productInfoId;
        }

        public String getMerchantProductBarCodes() {
            return merchantProductBarCodes;
        }

        public void setMerchantProductBarCodes(String merchantProductBarCodes) {
            this.merchantProductBarCodes = merchantProductBarCodes;
        }

        public String getUnitList() {
            return unitList;
        }

        public void setUnitList(String unitList) {
            this.unitList = unitList;
        }

        public int getDataType() {
            return dataType;
        }

        public void setDataType(int dataType) {
            this.dataType = dataType;
        }

        public String getAuditMessage() {
            return auditMessage;
        }

        public void setAuditMessage(String auditMessage) {
            this.auditMessage = auditMessage;
        }

        public int getCanSale() {
            return canSale;
        }

        public void setCanSale(int canSale) {
            this.canSale = canSale;
        }

        public String getCanSaleType() {
            return canSaleType;
        }

        public void setCanSaleType(String canSaleType) {
            this.canSaleType = canSaleType;
        }

        public long getMerchantId() {
            return merchantId;
        }

        public void setMerchantId(long merchantId) {
            this.merchantId = merchantId;
        }

        public int getSourceType() {
            return sourceType;
        }

        public void setSourceType(int sourceType) {
            this.sourceType = sourceType;
        }

        /**
         * Can return null. Unboxing the result into an int throws a NullPointerException when
         * status was never set, so callers must check it or compare it as an Integer.
         */
        public Integer getStatus() {
            return status;
        }

        public void setStatus(Integer status) {
            this.status = status;
        }

        public String getChannelCode() {
            return channelCode;
        }

        public void setChannelCode(String channelCode) {
            this.channelCode = channelCode;
        }

        public long getStoreId() {
            return storeId;
        }

        public void setStoreId(long storeId) {
            this.storeId = storeId;
        }

        public long getRefId() {
            return refId;
        }

        public void setRefId(long refId) {
            this.refId = refId;
        }

        public String getMerchantName() {
            return merchantName;
        }

        public void setMerchantName(String merchantName) {
            this.merchantName = merchantName;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getSourceTypeStr() {
            return sourceTypeStr;
        }

        public void setSourceTypeStr(String sourceTypeStr) {
            this.sourceTypeStr = sourceTypeStr;
        }

        public String getWarehouseTypeStr() {
            return warehouseTypeStr;
        }

        public void setWarehouseTypeStr(String warehouseTypeStr) {
            this.warehouseTypeStr = warehouseTypeStr;
        }

        public String getStatusStr() {
            return statusStr;
        }

        public void setStatusStr(String statusStr) {
            this.statusStr = statusStr;
        }

        /**
         * Returns 0.0 both for a record whose stock was set to zero and for one that was never
         * set.
         */
        public double getStockNum() {
            return stockNum;
        }

        public void setStockNum(double stockNum) {
            this.stockNum = stockNum;
        }

        public String getParentId() {
            return parentId;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getTypeStr() {
            return typeStr;
        }

        public void setTypeStr(String typeStr) {
            this.typeStr = typeStr;
        }

        /**
         * Can return null for the same reason as getStatus. Assigning the result to an int unboxes
         * it and throws a NullPointerException when the value is unset.
         */
        public Integer getPriceLevel() {
            return priceLevel;
        }

        public void setPriceLevel(Integer priceLevel) {
            this.priceLevel = priceLevel;
        }

        public String getMerchantProductSaleAreas() {
            return merchantProductSaleAreas;
        }

        public void setMerchantProductSaleAreas(String merchantProductSaleAreas) {
            this.merchantProductSaleAreas = merchantProductSaleAreas;
        }

        public String getCategoryName() {
            return categoryName;
        }

        public void setCategoryName(String categoryName) {
            this.categoryName = categoryName;
        }

        public String getUpdateTimeStr() {
            return updateTimeStr;
        }

        public void setUpdateTimeStr(String updateTimeStr) {
            this.updateTimeStr = updateTimeStr;
        }

        public String getChannelName() {
            return channelName;
        }

        public void setChannelName(String channelName) {
            this.channelName = channelName;
        }

        public String getPriceLevelStr() {
            return priceLevelStr;
        }

        public void setPriceLevelStr(String priceLevelStr) {
            this.priceLevelStr = priceLevelStr;
        }

        public String getPoint() {
            return point;
        }

        public void setPoint(String point) {
            this.point = point;
        }

        public String getMinPoint() {
            return minPoint;
        }

        public void setMinPoint(String minPoint) {
            this.minPoint = minPoint;
        }

        public String getMaxPoint() {
            return maxPoint;
        }

        public void setMaxPoint(String maxPoint) {
            this.maxPoint = maxPoint;
        }

        /**
         * The getter uses the is prefix on a field that already starts with has, so bean-style
         * tools that follow JavaBeans naming see a property called hasPoint.
         */
        public boolean isHasPoint() {
            return hasPoint;
        }

        public void setHasPoint(boolean hasPoint) {
            this.hasPoint = hasPoint;
        }

        public int getPricingMode() {
            return pricingMode;
        }

        public void setPricingMode(int pricingMode) {
            this.pricingMode = pricingMode;
        }

        public String getAmount() {
            return amount;
        }

        public void setAmount(String amount) {
            this.amount = amount;
        }

        public String getThirdMerchantProductCode() {
            return thirdMerchantProductCode;
        }

        public void setThirdMerchantProductCode(String thirdMerchantProductCode) {
            this.thirdMerchantProductCode = thirdMerchantProductCode;
        }

        public int getNoCategory() {
            return noCategory;
        }

        public void setNoCategory(int noCategory) {
            this.noCategory = noCategory;
        }

        /**
         * Builds a new GoodsBean on every call, so repeated calls return separate objects, and
         * later changes to this record do not reach beans built earlier. It reads only this
         * record's own fields and changes none of them.
         */
        public GoodsBean convertGoodsBean() {
            GoodsBean bean = new GoodsBean();
            // The bean's mp id comes from id, which is 0 if setId was never called.
            bean.setMpId(id);
            // chineseName becomes the bean's name. englishName, subtitle and subtitleLan2 are not
            // carried over, so a null chineseName gives a null name even when those fields hold
            // text.
            bean.setName(chineseName);
            // Worked example: with typeOfProduct 3, minSalePriceWithTax "9.90" and
            // salePriceWithTax "12.00", the bean gets "9.90". With typeOfProduct 1 and the same
            // prices, it gets "12.00". If the chosen string is null, null is passed on even when
            // the other price field holds a value.
            if (typeOfProduct == 3) {
                bean.setPrice(minSalePriceWithTax);
            } else {
                bean.setPrice(salePriceWithTax);
            }
            // Only the int canSale is passed. Fields such as code and pictureUrl that follow are
            // copied as they stand, nulls included.
            bean.setCanSale(canSale);
            bean.setCode(code);
            bean.setNoCategory(noCategory);
            bean.setPicUrl(pictureUrl);
            bean.setTypeOfProduct(typeOfProduct);
            // priceLevel and status are Integer fields and may be null here. They are handed to
            // the bean without any default being substituted.
            bean.setPriceLevel(priceLevel);
            bean.setStatus(status);
            // Every GoodsBean property not set above keeps whatever value a freshly constructed
            // GoodsBean holds, because this method sets nothing else on it.
            return bean;
        }
    }
}
