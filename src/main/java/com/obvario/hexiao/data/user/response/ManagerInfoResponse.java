/*
 * Models the reply that carries one manager's merchant or organisation profile, with Gson matching
 * JSON keys to field names in this class and its nested DataBean. The top level holds envelope
 * values (success, trace details, ut, total and a value under the key new), while data holds the
 * profile itself. Nearly every value is typed Object, so whatever JSON type arrives is kept as
 * Gson produced it and callers must check the runtime type before casting. Only the two business
 * manager fields in DataBean are String. Every accessor is a plain read or write of one field,
 * with no conversion or validation.
 */
package com.obvario.hexiao.data.user.response;

import com.base.library.data.LibraryBaseResponse;
import com.google.gson.annotations.SerializedName;

/**
 * Fields below are matched to JSON keys by their own names; newX is the one exception and carries
 * an explicit name.
 */
public class ManagerInfoResponse extends LibraryBaseResponse {


    /**
     * data : {"accountingUnitId":"","auditStatus":"","businessLicenceName":"","businessLicenceNo":"","businessLicencePeriodBegin":"","businessLicencePeriodEnd":"","businessLicenceUrl":"","businessManager":"","businessManagerMobileNo":"","businessPeriodBegin":"","businessPeriodEnd":"","businessScope":"","businessStatus":"","contactCityCode":"","contactDetailAddress":"","contactName":"","contactProvinceCode":"","contactRegionCode":"","deliveryType":"","departmentName":"","email":"","enterpriseName":"","enterpriseStaffNums":"","enterpriseType":"","entryTermsId":"","id":"","innerOrgId":"","isInnerMerchant":"","isSelf":"","legalRepresentativeCertificateNo":"","legalRepresentativeCertificateType":"","legalRepresentativeName":"","merchantType":"","mobileNo":"","offlineSwitch":"","operateType":"","orgCode":"","orgId":"","orgLevelCode":"","orgName":"","orgType":"","parentOrgId":"","priceStrategy":"","registeredCapital":"","registeredCityCode":"","registeredCityName":"","registeredCountryCode":"","registeredCountryName":"","registeredDeposit":"","registeredDetailAddress":"","registeredProvinceCode":"","registeredProvinceName":"","registeredRegionCode":"","registeredRegionName":"","registeredStatus":"","sendType":"","typeOfOperation":""}
     * fullStackTrace :
     * new :
     * success : true
     * total :
     * trace :
     * ut :
     */

    private DataBean data;
    /**
     * fullStackTrace, total and trace are Object, so a JSON string, number, object or array each
     * fits, while an absent key leaves null.
     */
    private Object fullStackTrace;
    /**
     * new is a reserved word in Java and cannot name a field, so the annotation binds the JSON key
     * new to newX.
     */
    @SerializedName("new")
    private Object newX;
    /**
     * As a primitive boolean, this stays false when the key is missing or null, so a reply without
     * the flag reads as unsuccessful.
     */
    private boolean success;
    private Object total;
    private Object trace;
    /**
     * ut stays raw: under Gson's default Object handling it may be a String, Double, map or list,
     * so callers needing text must check before casting.
     */
    private Object ut;

    /**
     * Returns null when the reply had no data key or a JSON null, so callers must check before
     * reading any DataBean field.
     */
    public DataBean getData() {
        return data;
    }

    /**
     * Stores the reference without copying, so later changes to the passed DataBean show through
     * this response.
     */
    public void setData(DataBean data) {
        this.data = data;
    }

    public Object getFullStackTrace() {
        return fullStackTrace;
    }

    public void setFullStackTrace(Object fullStackTrace) {
        this.fullStackTrace = fullStackTrace;
    }

    /**
     * Returns the value that arrived under the JSON key new; only the Java name differs.
     */
    public Object getNewX() {
        return newX;
    }

    public void setNewX(Object newX) {
        this.newX = newX;
    }

    /**
     * Reports only the parsed success value; a true flag can still arrive together with a null
     * data.
     */
    public boolean isSuccess() {
        return success;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    /**
     * total is untyped, so a JSON count of 3 comes back as Double 3.0; compare it numerically
     * rather than with equals against Integer 3, which gives false.
     */
    public Object getTotal() {
        return total;
    }

    public void setTotal(Object total) {
        this.total = total;
    }

    /**
     * Returns the trace value as parsed, which may be a string, number, map or list.
     */
    public Object getTrace() {
        return trace;
    }

    public void setTrace(Object trace) {
        this.trace = trace;
    }

    /**
     * Returns ut exactly as parsed, with no conversion to text.
     */
    public Object getUt() {
        return ut;
    }

    public void setUt(Object ut) {
        this.ut = ut;
    }

    /**
     * Profile held under data. Being static, it can be created on its own without an enclosing
     * ManagerInfoResponse, which lets Gson build it directly.
     */
    public static class DataBean {

        /**
         * accountingUnitId :
         * auditStatus :
         * businessLicenceName :
         * businessLicenceNo :
         * businessLicencePeriodBegin :
         * businessLicencePeriodEnd :
         * businessLicenceUrl :
         * businessManager :
         * businessManagerMobileNo :
         * businessPeriodBegin :
         * businessPeriodEnd :
         * businessScope :
         * businessStatus :
         * contactCityCode :
         * contactDetailAddress :
         * contactName :
         * contactProvinceCode :
         * contactRegionCode :
         * deliveryType :
         * departmentName :
         * email :
         * enterpriseName :
         * enterpriseStaffNums :
         * enterpriseType :
         * entryTermsId :
         * id :
         * innerOrgId :
         * isInnerMerchant :
         * isSelf :
         * legalRepresentativeCertificateNo :
         * legalRepresentativeCertificateType :
         * legalRepresentativeName :
         * merchantType :
         * mobileNo :
         * offlineSwitch :
         * operateType :
         * orgCode :
         * orgId :
         * orgLevelCode :
         * orgName :
         * orgType :
         * parentOrgId :
         * priceStrategy :
         * registeredCapital :
         * registeredCityCode :
         * registeredCityName :
         * registeredCountryCode :
         * registeredCountryName :
         * registeredDeposit :
         * registeredDetailAddress :
         * registeredProvinceCode :
         * registeredProvinceName :
         * registeredRegionCode :
         * registeredRegionName :
         * registeredStatus :
         * sendType :
         * typeOfOperation :
         */

        private Object accountingUnitId;
        /**
         * Like every Object field here, this keeps whatever JSON type arrives: a status sent as 1
         * becomes Double 1.0, while "1" stays a String, and the two are not equal.
         */
        private Object auditStatus;
        /**
         * The businessLicence values (name, number, period begin and end, URL) are stored raw,
         * with no date or link parsing, so each stays as sent.
         */
        private Object businessLicenceName;
        private Object businessLicenceNo;
        private Object businessLicencePeriodBegin;
        private Object businessLicencePeriodEnd;
        private Object businessLicenceUrl;
        /**
         * businessManager and businessManagerMobileNo are the only String fields, so callers get
         * text without casting; a JSON object or array under these keys cannot be read as a String
         * and fails the parse.
         */
        private String businessManager;
        private String businessManagerMobileNo;
        /**
         * These business period values are separate from the licence period above and are likewise
         * kept as sent.
         */
        private Object businessPeriodBegin;
        private Object businessPeriodEnd;
        private Object businessScope;
        private Object businessStatus;
        /**
         * The contact values (city, province and region codes, address, name) are raw; nothing
         * here turns a code into a place name.
         */
        private Object contactCityCode;
        private Object contactDetailAddress;
        private Object contactName;
        private Object contactProvinceCode;
        private Object contactRegionCode;
        private Object deliveryType;
        private Object departmentName;
        /**
         * email gets no format check, and any JSON value is accepted.
         */
        private Object email;
        private Object enterpriseName;
        private Object enterpriseStaffNums;
        private Object enterpriseType;
        private Object entryTermsId;
        /**
         * A numeric id arrives as Double and can lose precision past 2^53, e.g. 9007199254740993
         * reads as 9007199254740992.0, while a string id stays exact.
         */
        private Object id;
        private Object innerOrgId;
        /**
         * isInnerMerchant and isSelf are Object despite their names: JSON true becomes Boolean,
         * but "1" or 1 become String or Double, so test the runtime type before treating either as
         * a flag.
         */
        private Object isInnerMerchant;
        private Object isSelf;
        /**
         * The three legal representative values are raw, and the certificate type is not decoded
         * here.
         */
        private Object legalRepresentativeCertificateNo;
        private Object legalRepresentativeCertificateType;
        private Object legalRepresentativeName;
        private Object merchantType;
        private Object mobileNo;
        /**
         * offlineSwitch may be a Boolean, String or Double depending on what the reply sent.
         */
        private Object offlineSwitch;
        private Object operateType;
        private Object orgCode;
        /**
         * orgId, parentOrgId and innerOrgId are stored independently; nothing here links one
         * DataBean to another.
         */
        private Object orgId;
        private Object orgLevelCode;
        private Object orgName;
        private Object orgType;
        private Object parentOrgId;
        private Object priceStrategy;
        /**
         * registeredCapital and registeredDeposit are untyped, so amounts sent as numbers come
         * back as Double and can carry binary rounding.
         */
        private Object registeredCapital;
        /**
         * The registered location values come as code and name pairs, each stored on its own with
         * no check that a code matches its name.
         */
        private Object registeredCityCode;
        private Object registeredCityName;
        private Object registeredCountryCode;
        private Object registeredCountryName;
        private Object registeredDeposit;
        private Object registeredDetailAddress;
        private Object registeredProvinceCode;
        private Object registeredProvinceName;
        private Object registeredRegionCode;
        private Object registeredRegionName;
        private Object registeredStatus;
        private Object sendType;
        /**
         * typeOfOperation and operateType are distinct keys, each kept as sent and never merged.
         */
        private Object typeOfOperation;

        /**
         * Every DataBean getter returns the stored reference as is, and every setter overwrites it
         * without checks, so null is always accepted.
         */
        public Object getAccountingUnitId() {
            return accountingUnitId;
        }

        public void setAccountingUnitId(Object accountingUnitId) {
            this.accountingUnitId = accountingUnitId;
        }

        public Object getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(Object auditStatus) {
            this.auditStatus = auditStatus;
        }

        public Object getBusinessLicenceName() {
            return businessLicenceName;
        }

        public void setBusinessLicenceName(Object businessLicenceName) {
            this.businessLicenceName = businessLicenceName;
        }

        public Object getBusinessLicenceNo() {
            return businessLicenceNo;
        }

        public void setBusinessLicenceNo(Object businessLicenceNo) {
            this.businessLicenceNo = businessLicenceNo;
        }

        /**
         * Period values are returned exactly as sent; no date type is produced, so callers must
         * parse them themselves.
         */
        public Object getBusinessLicencePeriodBegin() {
            return businessLicencePeriodBegin;
        }

        public void setBusinessLicencePeriodBegin(Object businessLicencePeriodBegin) {
            this.businessLicencePeriodBegin = businessLicencePeriodBegin;
        }

        public Object getBusinessLicencePeriodEnd() {
            return businessLicencePeriodEnd;
        }

        public void setBusinessLicencePeriodEnd(Object businessLicencePeriodEnd) {
            this.businessLicencePeriodEnd = businessLicencePeriodEnd;
        }

        public Object getBusinessLicenceUrl() {
            return businessLicenceUrl;
        }

        public void setBusinessLicenceUrl(Object businessLicenceUrl) {
            this.businessLicenceUrl = businessLicenceUrl;
        }

        /**
         * Returns null if the key was missing or null in the reply, and otherwise the text as
         * sent.
         */
        public String getBusinessManager() {
            return businessManager;
        }

        public void setBusinessManager(String businessManager) {
            this.businessManager = businessManager;
        }

        /**
         * As a String this keeps every character as sent, such as a leading zero or plus sign.
         */
        public String getBusinessManagerMobileNo() {
            return businessManagerMobileNo;
        }

        public void setBusinessManagerMobileNo(String businessManagerMobileNo) {
            this.businessManagerMobileNo = businessManagerMobileNo;
        }

        public Object getBusinessPeriodBegin() {
            return businessPeriodBegin;
        }

        public void setBusinessPeriodBegin(Object businessPeriodBegin) {
            this.businessPeriodBegin = businessPeriodBegin;
        }

        public Object getBusinessPeriodEnd() {
            return businessPeriodEnd;
        }

        public void setBusinessPeriodEnd(Object businessPeriodEnd) {
            this.businessPeriodEnd = businessPeriodEnd;
        }

        public Object getBusinessScope() {
            return businessScope;
        }

        public void setBusinessScope(Object businessScope) {
            this.businessScope = businessScope;
        }

        public Object getBusinessStatus() {
            return businessStatus;
        }

        public void setBusinessStatus(Object businessStatus) {
            this.businessStatus = businessStatus;
        }

        /**
         * Returns the raw code; a code sent as a number, such as 110000, reads back as Double
         * 110000.0.
         */
        public Object getContactCityCode() {
            return contactCityCode;
        }

        public void setContactCityCode(Object contactCityCode) {
            this.contactCityCode = contactCityCode;
        }

        public Object getContactDetailAddress() {
            return contactDetailAddress;
        }

        public void setContactDetailAddress(Object contactDetailAddress) {
            this.contactDetailAddress = contactDetailAddress;
        }

        public Object getContactName() {
            return contactName;
        }

        public void setContactName(Object contactName) {
            this.contactName = contactName;
        }

        public Object getContactProvinceCode() {
            return contactProvinceCode;
        }

        public void setContactProvinceCode(Object contactProvinceCode) {
            this.contactProvinceCode = contactProvinceCode;
        }

        public Object getContactRegionCode() {
            return contactRegionCode;
        }

        public void setContactRegionCode(Object contactRegionCode) {
            this.contactRegionCode = contactRegionCode;
        }

        public Object getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(Object deliveryType) {
            this.deliveryType = deliveryType;
        }

        public Object getDepartmentName() {
            return departmentName;
        }

        public void setDepartmentName(Object departmentName) {
            this.departmentName = departmentName;
        }

        public Object getEmail() {
            return email;
        }

        public void setEmail(Object email) {
            this.email = email;
        }

        public Object getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(Object enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        public Object getEnterpriseStaffNums() {
            return enterpriseStaffNums;
        }

        public void setEnterpriseStaffNums(Object enterpriseStaffNums) {
            this.enterpriseStaffNums = enterpriseStaffNums;
        }

        public Object getEnterpriseType() {
            return enterpriseType;
        }

        public void setEnterpriseType(Object enterpriseType) {
            this.enterpriseType = enterpriseType;
        }

        public Object getEntryTermsId() {
            return entryTermsId;
        }

        public void setEntryTermsId(Object entryTermsId) {
            this.entryTermsId = entryTermsId;
        }

        /**
         * Normalise before comparing ids, since 42 and "42" parse to different types and equals
         * between them is false.
         */
        public Object getId() {
            return id;
        }

        public void setId(Object id) {
            this.id = id;
        }

        public Object getInnerOrgId() {
            return innerOrgId;
        }

        public void setInnerOrgId(Object innerOrgId) {
            this.innerOrgId = innerOrgId;
        }

        /**
         * The getter keeps the field's is prefix inside its name, so this is getIsInnerMerchant
         * rather than a boolean-style isInnerMerchant.
         */
        public Object getIsInnerMerchant() {
            return isInnerMerchant;
        }

        public void setIsInnerMerchant(Object isInnerMerchant) {
            this.isInnerMerchant = isInnerMerchant;
        }

        public Object getIsSelf() {
            return isSelf;
        }

        public void setIsSelf(Object isSelf) {
            this.isSelf = isSelf;
        }

        public Object getLegalRepresentativeCertificateNo() {
            return legalRepresentativeCertificateNo;
        }

        public void setLegalRepresentativeCertificateNo(Object legalRepresentativeCertificateNo) {
            this.legalRepresentativeCertificateNo = legalRepresentativeCertificateNo;
        }

        public Object getLegalRepresentativeCertificateType() {
            return legalRepresentativeCertificateType;
        }

        public void setLegalRepresentativeCertificateType(Object legalRepresentativeCertificateType) {
            this.legalRepresentativeCertificateType = legalRepresentativeCertificateType;
        }

        public Object getLegalRepresentativeName() {
            return legalRepresentativeName;
        }

        public void setLegalRepresentativeName(Object legalRepresentativeName) {
            this.legalRepresentativeName = legalRepresentativeName;
        }

        public Object getMerchantType() {
            return merchantType;
        }

        public void setMerchantType(Object merchantType) {
            this.merchantType = merchantType;
        }

        /**
         * Unlike getBusinessManagerMobileNo this returns Object, so a number sent without quotes
         * comes back as Double; 13800000000 then prints as 1.38E10.
         */
        public Object getMobileNo() {
            return mobileNo;
        }

        public void setMobileNo(Object mobileNo) {
            this.mobileNo = mobileNo;
        }

        /**
         * Check for Boolean, String or Double before treating the result as on or off.
         */
        public Object getOfflineSwitch() {
            return offlineSwitch;
        }

        public void setOfflineSwitch(Object offlineSwitch) {
            this.offlineSwitch = offlineSwitch;
        }

        public Object getOperateType() {
            return operateType;
        }

        public void setOperateType(Object operateType) {
            this.operateType = operateType;
        }

        public Object getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(Object orgCode) {
            this.orgCode = orgCode;
        }

        /**
         * The returned id keeps its parsed type; a caller passing it back to a request as text
         * should convert it explicitly.
         */
        public Object getOrgId() {
            return orgId;
        }

        public void setOrgId(Object orgId) {
            this.orgId = orgId;
        }

        public Object getOrgLevelCode() {
            return orgLevelCode;
        }

        public void setOrgLevelCode(Object orgLevelCode) {
            this.orgLevelCode = orgLevelCode;
        }

        public Object getOrgName() {
            return orgName;
        }

        public void setOrgName(Object orgName) {
            this.orgName = orgName;
        }

        public Object getOrgType() {
            return orgType;
        }

        public void setOrgType(Object orgType) {
            this.orgType = orgType;
        }

        public Object getParentOrgId() {
            return parentOrgId;
        }

        public void setParentOrgId(Object parentOrgId) {
            this.parentOrgId = parentOrgId;
        }

        public Object getPriceStrategy() {
            return priceStrategy;
        }

        public void setPriceStrategy(Object priceStrategy) {
            this.priceStrategy = priceStrategy;
        }

        /**
         * Returns the amount as parsed; 1000000 sent as a number prints as 1000000.0, not 1000000.
         */
        public Object getRegisteredCapital() {
            return registeredCapital;
        }

        public void setRegisteredCapital(Object registeredCapital) {
            this.registeredCapital = registeredCapital;
        }

        /**
         * Codes and names in this group come back unpaired, so a caller showing a name should read
         * the matching name getter rather than map the code.
         */
        public Object getRegisteredCityCode() {
            return registeredCityCode;
        }

        public void setRegisteredCityCode(Object registeredCityCode) {
            this.registeredCityCode = registeredCityCode;
        }

        public Object getRegisteredCityName() {
            return registeredCityName;
        }

        public void setRegisteredCityName(Object registeredCityName) {
            this.registeredCityName = registeredCityName;
        }

        public Object getRegisteredCountryCode() {
            return registeredCountryCode;
        }

        public void setRegisteredCountryCode(Object registeredCountryCode) {
            this.registeredCountryCode = registeredCountryCode;
        }

        public Object getRegisteredCountryName() {
            return registeredCountryName;
        }

        public void setRegisteredCountryName(Object registeredCountryName) {
            this.registeredCountryName = registeredCountryName;
        }

        public Object getRegisteredDeposit() {
            return registeredDeposit;
        }

        public void setRegisteredDeposit(Object registeredDeposit) {
            this.registeredDeposit = registeredDeposit;
        }

        public Object getRegisteredDetailAddress() {
            return registeredDetailAddress;
        }

        public void setRegisteredDetailAddress(Object registeredDetailAddress) {
            this.registeredDetailAddress = registeredDetailAddress;
        }

        public Object getRegisteredProvinceCode() {
            return registeredProvinceCode;
        }

        public void setRegisteredProvinceCode(Object registeredProvinceCode) {
            this.registeredProvinceCode = registeredProvinceCode;
        }

        public Object getRegisteredProvinceName() {
            return registeredProvinceName;
        }

        public void setRegisteredProvinceName(Object registeredProvinceName) {
            this.registeredProvinceName = registeredProvinceName;
        }

        public Object getRegisteredRegionCode() {
            return registeredRegionCode;
        }

        public void setRegisteredRegionCode(Object registeredRegionCode) {
            this.registeredRegionCode = registeredRegionCode;
        }

        public Object getRegisteredRegionName() {
            return registeredRegionName;
        }

        public void setRegisteredRegionName(Object registeredRegionName) {
            this.registeredRegionName = registeredRegionName;
        }

        /**
         * Returns the status in whatever type arrived, so compare it the same way as the audit
         * status.
         */
        public Object getRegisteredStatus() {
            return registeredStatus;
        }

        public void setRegisteredStatus(Object registeredStatus) {
            this.registeredStatus = registeredStatus;
        }

        public Object getSendType() {
            return sendType;
        }

        public void setSendType(Object sendType) {
            this.sendType = sendType;
        }

        public Object getTypeOfOperation() {
            return typeOfOperation;
        }

        /**
         * As with every setter in DataBean, this stores the reference without copying or checking.
         */
        public void setTypeOfOperation(Object typeOfOperation) {
            this.typeOfOperation = typeOfOperation;
        }
    }
}
