/*
 * Carries the detail record of one store as a mutable bean: a new instance starts with every field
 * at its Java default, callers fill it through setters and read it back through getters, and no
 * method computes, validates or links one field to another. Each accessor pair touches only its
 * own field, so calls may come in any order and repeat freely, with the last set winning. Fields
 * are a mix of primitives, boxed Integers, Strings and raw Objects, and that type decides what an
 * unset value looks like.
 */
package com.obvario.hexiao.data.store.response;

import java.io.Serializable;

/**
 * Implements java.io.Serializable with no serialVersionUID of its own, so Java serialization
 * writes every field below and computes the version id from the class shape; adding, removing or
 * retyping a field changes that id, and bytes written before the change then fail to read back
 * with an InvalidClassException. Since equals and hashCode are not overridden, two instances
 * holding identical values are still unequal and hash by identity, so sets and map keys compare
 * references.
 */
public class StoreDetailResult implements Serializable {

    /**
     * Primitive long, so an unset id reads back as 0 rather than null; a record whose id was never
     * set looks the same as one whose id is 0, and the same holds for storeId, departmentId,
     * merchantId and orgId.
     */
    private long id;
    /**
     * Kept apart from id: setStoreId and setId write different fields and nothing keeps them
     * equal, so code must read whichever one it means.
     */
    private long storeId;
    private long departmentId;
    private String departmentName;
    private long merchantId;
    private String merchantName;
    /**
     * Declared as Object, like many fields here, so any value type is accepted and the getter
     * hands back whatever was stored; a caller must test with instanceof before casting, since
     * casting a stored Long to String throws ClassCastException. Unset Object fields read null.
     */
    private Object companyId;
    private Object orgType;
    /**
     * Plain int with no checked range; setPricingMode(-1) stores -1 as is, and an unset value
     * reads 0, the same as an explicit 0.
     */
    private int pricingMode;
    private int favoriteNum;
    private Object regionCode;
    private Object regionName;
    private Object channelMode;
    private Object channelCode;
    private Object channelName;
    /**
     * Typed String while other id fields here are long or Object, so a numeric id must be turned
     * into text by the caller, e.g. 42L into "42", before setDeliveryCompanyId; the class does no
     * conversion.
     */
    private String deliveryCompanyId;
    private int autoDeliveryCalc;
    private long orgId;
    private String orgCode;
    private String orgName;
    /**
     * A separate String from orgName; neither setter copies into the other, so updating orgName
     * leaves this value unchanged.
     */
    private String orgNameLan2;
    /**
     * Object-typed id, unlike the long orgId: an unset warehouseId reads null while an unset orgId
     * reads 0, so a presence check differs between them.
     */
    private Object warehouseId;
    private Object warehouseName;
    private String storeOnlineType;
    private Object provinceCode;
    private Object provinceName;
    private Object cityCode;
    private Object cityName;
    private Object countryCode;
    private Object countryName;
    private Object parentOrgName;
    /**
     * String, while descLan2, detailAddressLan2 and shortDescLan2 are Object; reading one of those
     * as text needs a cast or toString, and toString on an unset, null value throws
     * NullPointerException.
     */
    private String desc;
    private Object descLan2;
    private Object detailAddressLan2;
    private String logoUrl;
    private String signUrl;
    /**
     * businessArea and businessAreaUnits, like storageCapacity and storageCapacityUnits, are two
     * separate Objects; nothing pairs a value with its unit, so a caller reading one has to read
     * the other itself.
     */
    private Object businessArea;
    private Object businessAreaUnits;
    private Object storageCapacity;
    private Object storageCapacityUnits;
    /**
     * Double with no range or NaN check in setLatitude; a never-set record returns 0.0 here and
     * from getLongitude, the same as an explicit point at 0.0, 0.0.
     */
    private double latitude;
    private double longitude;
    /**
     * Held as double, so amounts carry binary floating-point rounding: 0.1 plus 0.2 in caller code
     * gives 0.30000000000000004, not 0.3; merchantRate is stored the same way.
     */
    private double consumptionPerPerson;
    private Object maxReceiveOrderCount;
    private Object rent;
    private Object triggerAfterMinutes;
    private Object status;
    private Object inventoryType;
    /**
     * Stored as int, not boolean, and no value set is enforced; 2 or -1 is kept exactly as given,
     * and an unset flag reads 0. isAvailable, isPeriod, isInvoice and merchantIsSelf follow the
     * same rule.
     */
    private int isSelf;
    /**
     * storeStatus and storeStatusStr are independent Strings; setting one never updates the other,
     * so a caller that changes one must set both if both are read later.
     */
    private String storeStatus;
    private String storeStatusStr;
    private Object storeType;
    private Object weightNo;
    /**
     * The phone fields are four separate Strings, not a list, stored as given with no format
     * check; an empty string and null stay distinct.
     */
    private String mobileNo;
    private String telPhone1;
    private String telPhone2;
    private String telPhone3;
    private String detailAddress;
    private String locationPositionAddress;
    /**
     * Primitive int while clientVersionno is Object; the class neither compares nor increments
     * either, it only holds what a setter last stored.
     */
    private int versionNo;
    private Object clientVersionno;
    private Object createUserid;
    private Object createUsername;
    private Object createDate;
    /**
     * Primitive long, unlike the Object-typed updateTime, createDate and createTimeDb; an unset
     * createTime reads 0 while an unset updateTime reads null, so a check for a missing timestamp
     * has to test the two differently.
     */
    private long createTime;
    private Object createTimeDb;
    private Object createUserIp;
    private Object createUserMac;
    private Object updateUserid;
    private Object updateUsername;
    private Object updateTime;
    private Object updateTimeDb;
    private Object updateUserIp;
    private Object updateUserMac;
    private String shortDesc;
    private Object shortDescLan2;

    private String storeSign;
    private int isAvailable;
    private int businessState;
    private Object businessLicenseUrl;
    private Object isDeleted;
    private Object auditStatus;
    private int isPeriod;
    private Object minPrice;
    private Object showDeliveryPeriod;
    private Object selfDelivery;
    private int isInvoice;
    private int deliveryPeriod;
    private double merchantRate;
    /**
     * A distinct field from shortDesc with its own accessors; writing shortDesc leaves shotDesc
     * untouched and the reverse, so the two can hold different values at once.
     */
    private Object shotDesc;
    private String contactName;
    private Object accountingUnitId;
    private String deliveryType;
    private int limitOrderStatus;
    private Object csTekGroupId;
    private String email;
    /**
     * Boxed Integer, so unlike the int fields it reads null until set; assigning getOperateType()
     * to an int when nothing was set throws NullPointerException during unboxing. typeOfOperation
     * is declared the same way and kept separately.
     */
    private Integer operateType;
    private Object distributionPrice;
    private Object serviceType;
    private int offlineSwitch;
    private Object offlineRuleDesc;
    private int merchantIsSelf;
    private Object supportInvoice;
    private Object entryTermsId;
    private Object distributionInfo;
    private Object distributionInfoArray;
    private Object fileUrls;
    private Object staffNums;
    private Integer typeOfOperation;
    /**
     * Typed Object, so a caller that stores a List must cast it back on read; under Java
     * serialization the stored value must itself be Serializable, otherwise writeObject on this
     * result throws NotSerializableException. The same holds for every other Object field.
     */
    private Object storeCalendarVOList;
    private Object serverIp;
    private Object promTitle;
    private Object promTag;
    private Object weChatQrCodeUrl;

    /**
     * Getters return the stored reference itself, not a copy; for an Object field holding a
     * mutable value, changes made through the returned reference are seen by every later reader of
     * this result.
     */
    public Object getAccountingUnitId() {
        return accountingUnitId;
    }

    /**
     * Setters store the argument with no null check or validation, so passing null clears the
     * field and the matching getter then returns null.
     */
    public void setAccountingUnitId(Object accountingUnitId) {
        this.accountingUnitId = accountingUnitId;
    }

    public Object getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(Object auditStatus) {
        this.auditStatus = auditStatus;
    }

    public int getAutoDeliveryCalc() {
        return autoDeliveryCalc;
    }

    public void setAutoDeliveryCalc(int autoDeliveryCalc) {
        this.autoDeliveryCalc = autoDeliveryCalc;
    }

    public Object getBusinessArea() {
        return businessArea;
    }

    public void setBusinessArea(Object businessArea) {
        this.businessArea = businessArea;
    }

    public Object getBusinessAreaUnits() {
        return businessAreaUnits;
    }

    public void setBusinessAreaUnits(Object businessAreaUnits) {
        this.businessAreaUnits = businessAreaUnits;
    }

    public Object getBusinessLicenseUrl() {
        return businessLicenseUrl;
    }

    public void setBusinessLicenseUrl(Object businessLicenseUrl) {
        this.businessLicenseUrl = businessLicenseUrl;
    }

    public int getBusinessState() {
        return businessState;
    }

    public void setBusinessState(int businessState) {
        this.businessState = businessState;
    }

    public Object getChannelCode() {
        return channelCode;
    }

    public void setChannelCode(Object channelCode) {
        this.channelCode = channelCode;
    }

    public Object getChannelMode() {
        return channelMode;
    }

    public void setChannelMode(Object channelMode) {
        this.channelMode = channelMode;
    }

    public Object getChannelName() {
        return channelName;
    }

    public void setChannelName(Object channelName) {
        this.channelName = channelName;
    }

    public Object getCityCode() {
        return cityCode;
    }

    public void setCityCode(Object cityCode) {
        this.cityCode = cityCode;
    }

    public Object getCityName() {
        return cityName;
    }

    public void setCityName(Object cityName) {
        this.cityName = cityName;
    }

    public Object getClientVersionno() {
        return clientVersionno;
    }

    public void setClientVersionno(Object clientVersionno) {
        this.clientVersionno = clientVersionno;
    }

    public Object getCompanyId() {
        return companyId;
    }

    public void setCompanyId(Object companyId) {
        this.companyId = companyId;
    }

    public double getConsumptionPerPerson() {
        return consumptionPerPerson;
    }

    public void setConsumptionPerPerson(double consumptionPerPerson) {
        this.consumptionPerPerson = consumptionPerPerson;
    }

    public String getContactName() {
        return contactName;
    }

    public void setContactName(String contactName) {
        this.contactName = contactName;
    }

    public Object getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(Object countryCode) {
        this.countryCode = countryCode;
    }

    public Object getCountryName() {
        return countryName;
    }

    public void setCountryName(Object countryName) {
        this.countryName = countryName;
    }

    public Object getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Object createDate) {
        this.createDate = createDate;
    }

    /**
     * Returns 0 when setCreateTime was never called.
     */
    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public Object getCreateTimeDb() {
        return createTimeDb;
    }

    public void setCreateTimeDb(Object createTimeDb) {
        this.createTimeDb = createTimeDb;
    }

    public Object getCreateUserIp() {
        return createUserIp;
    }

    public void setCreateUserIp(Object createUserIp) {
        this.createUserIp = createUserIp;
    }

    public Object getCreateUserMac() {
        return createUserMac;
    }

    public void setCreateUserMac(Object createUserMac) {
        this.createUserMac = createUserMac;
    }

    public Object getCreateUserid() {
        return createUserid;
    }

    public void setCreateUserid(Object createUserid) {
        this.createUserid = createUserid;
    }

    public Object getCreateUsername() {
        return createUsername;
    }

    public void setCreateUsername(Object createUsername) {
        this.createUsername = createUsername;
    }

    public Object getCsTekGroupId() {
        return csTekGroupId;
    }

    public void setCsTekGroupId(Object csTekGroupId) {
        this.csTekGroupId = csTekGroupId;
    }

    public String getDeliveryCompanyId() {
        return deliveryCompanyId;
    }

    public void setDeliveryCompanyId(String deliveryCompanyId) {
        this.deliveryCompanyId = deliveryCompanyId;
    }

    public int getDeliveryPeriod() {
        return deliveryPeriod;
    }

    public void setDeliveryPeriod(int deliveryPeriod) {
        this.deliveryPeriod = deliveryPeriod;
    }

    public String getDeliveryType() {
        return deliveryType;
    }

    public void setDeliveryType(String deliveryType) {
        this.deliveryType = deliveryType;
    }

    public long getDepartmentId() {
        return departmentId;
    }

    public void setDepartmentId(long departmentId) {
        this.departmentId = departmentId;
    }

    public String getDepartmentName() {
        return departmentName;
    }

    public void setDepartmentName(String departmentName) {
        this.departmentName = departmentName;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public Object getDescLan2() {
        return descLan2;
    }

    public void setDescLan2(Object descLan2) {
        this.descLan2 = descLan2;
    }

    public String getDetailAddress() {
        return detailAddress;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }

    public Object getDetailAddressLan2() {
        return detailAddressLan2;
    }

    public void setDetailAddressLan2(Object detailAddressLan2) {
        this.detailAddressLan2 = detailAddressLan2;
    }

    public Object getDistributionInfo() {
        return distributionInfo;
    }

    public void setDistributionInfo(Object distributionInfo) {
        this.distributionInfo = distributionInfo;
    }

    public Object getDistributionInfoArray() {
        return distributionInfoArray;
    }

    public void setDistributionInfoArray(Object distributionInfoArray) {
        this.distributionInfoArray = distributionInfoArray;
    }

    public Object getDistributionPrice() {
        return distributionPrice;
    }

    public void setDistributionPrice(Object distributionPrice) {
        this.distributionPrice = distributionPrice;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Object getEntryTermsId() {
        return entryTermsId;
    }

    public void setEntryTermsId(Object entryTermsId) {
        this.entryTermsId = entryTermsId;
    }

    public int getFavoriteNum() {
        return favoriteNum;
    }

    public void setFavoriteNum(int favoriteNum) {
        this.favoriteNum = favoriteNum;
    }

    public Object getFileUrls() {
        return fileUrls;
    }

    public void setFileUrls(Object fileUrls) {
        this.fileUrls = fileUrls;
    }

    /**
     * Cannot return null; a fresh instance gives 0, so code testing whether an id is present can
     * only test against 0.
     */
    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public Object getInventoryType() {
        return inventoryType;
    }

    public void setInventoryType(Object inventoryType) {
        this.inventoryType = inventoryType;
    }

    /**
     * Returns the raw int as stored; reading it as a yes or no is up to the caller, and the class
     * does not restrict it to 0 or 1.
     */
    public int getIsAvailable() {
        return isAvailable;
    }

    public void setIsAvailable(int isAvailable) {
        this.isAvailable = isAvailable;
    }

    public Object getIsDeleted() {
        return isDeleted;
    }

    public void setIsDeleted(Object isDeleted) {
        this.isDeleted = isDeleted;
    }

    public int getIsInvoice() {
        return isInvoice;
    }

    public void setIsInvoice(int isInvoice) {
        this.isInvoice = isInvoice;
    }

    public int getIsPeriod() {
        return isPeriod;
    }

    public void setIsPeriod(int isPeriod) {
        this.isPeriod = isPeriod;
    }

    public int getIsSelf() {
        return isSelf;
    }

    public void setIsSelf(int isSelf) {
        this.isSelf = isSelf;
    }

    public double getLatitude() {
        return latitude;
    }

    /**
     * Stores the double unchanged; 91.5 or Double.NaN is accepted just as 31.2 is.
     */
    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public int getLimitOrderStatus() {
        return limitOrderStatus;
    }

    public void setLimitOrderStatus(int limitOrderStatus) {
        this.limitOrderStatus = limitOrderStatus;
    }

    public String getLocationPositionAddress() {
        return locationPositionAddress;
    }

    public void setLocationPositionAddress(String locationPositionAddress) {
        this.locationPositionAddress = locationPositionAddress;
    }

    public String getLogoUrl() {
        return logoUrl;
    }

    public void setLogoUrl(String logoUrl) {
        this.logoUrl = logoUrl;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public Object getMaxReceiveOrderCount() {
        return maxReceiveOrderCount;
    }

    public void setMaxReceiveOrderCount(Object maxReceiveOrderCount) {
        this.maxReceiveOrderCount = maxReceiveOrderCount;
    }

    public long getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(long merchantId) {
        this.merchantId = merchantId;
    }

    public int getMerchantIsSelf() {
        return merchantIsSelf;
    }

    public void setMerchantIsSelf(int merchantIsSelf) {
        this.merchantIsSelf = merchantIsSelf;
    }

    public String getMerchantName() {
        return merchantName;
    }

    public void setMerchantName(String merchantName) {
        this.merchantName = merchantName;
    }

    public double getMerchantRate() {
        return merchantRate;
    }

    public void setMerchantRate(double merchantRate) {
        this.merchantRate = merchantRate;
    }

    public Object getMinPrice() {
        return minPrice;
    }

    public void setMinPrice(Object minPrice) {
        this.minPrice = minPrice;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public Object getOfflineRuleDesc() {
        return offlineRuleDesc;
    }

    public void setOfflineRuleDesc(Object offlineRuleDesc) {
        this.offlineRuleDesc = offlineRuleDesc;
    }

    public int getOfflineSwitch() {
        return offlineSwitch;
    }

    public void setOfflineSwitch(int offlineSwitch) {
        this.offlineSwitch = offlineSwitch;
    }

    /**
     * May return null; null-check or compare with equals before unboxing, since getOperateType()
     * == 1 with a null value throws NullPointerException.
     */
    public Integer getOperateType() {
        return operateType;
    }

    public void setOperateType(Integer operateType) {
        this.operateType = operateType;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getOrgNameLan2() {
        return orgNameLan2;
    }

    public void setOrgNameLan2(String orgNameLan2) {
        this.orgNameLan2 = orgNameLan2;
    }

    public Object getOrgType() {
        return orgType;
    }

    public void setOrgType(Object orgType) {
        this.orgType = orgType;
    }

    public Object getParentOrgName() {
        return parentOrgName;
    }

    public void setParentOrgName(Object parentOrgName) {
        this.parentOrgName = parentOrgName;
    }

    public int getPricingMode() {
        return pricingMode;
    }

    public void setPricingMode(int pricingMode) {
        this.pricingMode = pricingMode;
    }

    public Object getPromTag() {
        return promTag;
    }

    public void setPromTag(Object promTag) {
        this.promTag = promTag;
    }

    public Object getPromTitle() {
        return promTitle;
    }

    public void setPromTitle(Object promTitle) {
        this.promTitle = promTitle;
    }

    public Object getProvinceCode() {
        return provinceCode;
    }

    public void setProvinceCode(Object provinceCode) {
        this.provinceCode = provinceCode;
    }

    public Object getProvinceName() {
        return provinceName;
    }

    public void setProvinceName(Object provinceName) {
        this.provinceName = provinceName;
    }

    public Object getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(Object regionCode) {
        this.regionCode = regionCode;
    }

    public Object getRegionName() {
        return regionName;
    }

    public void setRegionName(Object regionName) {
        this.regionName = regionName;
    }

    public Object getRent() {
        return rent;
    }

    public void setRent(Object rent) {
        this.rent = rent;
    }

    public Object getSelfDelivery() {
        return selfDelivery;
    }

    public void setSelfDelivery(Object selfDelivery) {
        this.selfDelivery = selfDelivery;
    }

    public Object getServerIp() {
        return serverIp;
    }

    public void setServerIp(Object serverIp) {
        this.serverIp = serverIp;
    }

    public Object getServiceType() {
        return serviceType;
    }

    public void setServiceType(Object serviceType) {
        this.serviceType = serviceType;
    }

    public String getShortDesc() {
        return shortDesc;
    }

    public void setShortDesc(String shortDesc) {
        this.shortDesc = shortDesc;
    }

    public Object getShortDescLan2() {
        return shortDescLan2;
    }

    public void setShortDescLan2(Object shortDescLan2) {
        this.shortDescLan2 = shortDescLan2;
    }

    public Object getShotDesc() {
        return shotDesc;
    }

    public void setShotDesc(Object shotDesc) {
        this.shotDesc = shotDesc;
    }

    public Object getShowDeliveryPeriod() {
        return showDeliveryPeriod;
    }

    public void setShowDeliveryPeriod(Object showDeliveryPeriod) {
        this.showDeliveryPeriod = showDeliveryPeriod;
    }

    public String getSignUrl() {
        return signUrl;
    }

    public void setSignUrl(String signUrl) {
        this.signUrl = signUrl;
    }

    public Object getStaffNums() {
        return staffNums;
    }

    public void setStaffNums(Object staffNums) {
        this.staffNums = staffNums;
    }

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

    public Object getStorageCapacity() {
        return storageCapacity;
    }

    public void setStorageCapacity(Object storageCapacity) {
        this.storageCapacity = storageCapacity;
    }

    public Object getStorageCapacityUnits() {
        return storageCapacityUnits;
    }

    public void setStorageCapacityUnits(Object storageCapacityUnits) {
        this.storageCapacityUnits = storageCapacityUnits;
    }

    /**
     * Returns the raw Object; a caller expecting a list has to check instanceof List before
     * iterating.
     */
    public Object getStoreCalendarVOList() {
        return storeCalendarVOList;
    }

    public void setStoreCalendarVOList(Object storeCalendarVOList) {
        this.storeCalendarVOList = storeCalendarVOList;
    }

    public long getStoreId() {
        return storeId;
    }

    public void setStoreId(long storeId) {
        this.storeId = storeId;
    }

    public String getStoreOnlineType() {
        return storeOnlineType;
    }

    public void setStoreOnlineType(String storeOnlineType) {
        this.storeOnlineType = storeOnlineType;
    }

    public String getStoreSign() {
        return storeSign;
    }

    public void setStoreSign(String storeSign) {
        this.storeSign = storeSign;
    }

    public String getStoreStatus() {
        return storeStatus;
    }

    public void setStoreStatus(String storeStatus) {
        this.storeStatus = storeStatus;
    }

    public String getStoreStatusStr() {
        return storeStatusStr;
    }

    public void setStoreStatusStr(String storeStatusStr) {
        this.storeStatusStr = storeStatusStr;
    }

    public Object getStoreType() {
        return storeType;
    }

    public void setStoreType(Object storeType) {
        this.storeType = storeType;
    }

    public Object getSupportInvoice() {
        return supportInvoice;
    }

    public void setSupportInvoice(Object supportInvoice) {
        this.supportInvoice = supportInvoice;
    }

    public String getTelPhone1() {
        return telPhone1;
    }

    public void setTelPhone1(String telPhone1) {
        this.telPhone1 = telPhone1;
    }

    public String getTelPhone2() {
        return telPhone2;
    }

    public void setTelPhone2(String telPhone2) {
        this.telPhone2 = telPhone2;
    }

    public String getTelPhone3() {
        return telPhone3;
    }

    public void setTelPhone3(String telPhone3) {
        this.telPhone3 = telPhone3;
    }

    public Object getTriggerAfterMinutes() {
        return triggerAfterMinutes;
    }

    public void setTriggerAfterMinutes(Object triggerAfterMinutes) {
        this.triggerAfterMinutes = triggerAfterMinutes;
    }

    /**
     * Same null rule as getOperateType: a never-set value returns null, and the two getters read
     * separate fields that nothing keeps in step.
     */
    public Integer getTypeOfOperation() {
        return typeOfOperation;
    }

    public void setTypeOfOperation(Integer typeOfOperation) {
        this.typeOfOperation = typeOfOperation;
    }

    public Object getUpdateTime() {
        return updateTime;
    }

    public void setUpdateTime(Object updateTime) {
        this.updateTime = updateTime;
    }

    public Object getUpdateTimeDb() {
        return updateTimeDb;
    }

    public void setUpdateTimeDb(Object updateTimeDb) {
        this.updateTimeDb = updateTimeDb;
    }

    public Object getUpdateUserIp() {
        return updateUserIp;
    }

    public void setUpdateUserIp(Object updateUserIp) {
        this.updateUserIp = updateUserIp;
    }

    public Object getUpdateUserMac() {
        return updateUserMac;
    }

    public void setUpdateUserMac(Object updateUserMac) {
        this.updateUserMac = updateUserMac;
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

    /**
     * Returns whatever was last stored; the class never increments it, so setter calls on other
     * fields leave it unchanged.
     */
    public int getVersionNo() {
        return versionNo;
    }

    public void setVersionNo(int versionNo) {
        this.versionNo = versionNo;
    }

    public Object getWarehouseId() {
        return warehouseId;
    }

    public void setWarehouseId(Object warehouseId) {
        this.warehouseId = warehouseId;
    }

    public Object getWarehouseName() {
        return warehouseName;
    }

    public void setWarehouseName(Object warehouseName) {
        this.warehouseName = warehouseName;
    }

    /**
     * Object-typed, unlike the String logoUrl and signUrl, so a caller wanting a URL string must
     * cast or convert, after a null check since it reads null until set.
     */
    public Object getWeChatQrCodeUrl() {
        return weChatQrCodeUrl;
    }

    public void setWeChatQrCodeUrl(Object weChatQrCodeUrl) {
        this.weChatQrCodeUrl = weChatQrCodeUrl;
    }

    /**
     * Returns the Object as stored; no numeric conversion happens, so comparing two values
     * requires the caller to cast to a concrete number type first.
     */
    public Object getWeightNo() {
        return weightNo;
    }

    /**
     * Like every setter here it returns void and only overwrites its own field, so calls cannot be
     * chained and their order does not matter.
     */
    public void setWeightNo(Object weightNo) {
        this.weightNo = weightNo;
    }
}
