/*
 * Holds a list of package records on top of the LibraryBaseResponse base type. Each DataBean
 * carries ids, audit fields, the order code, delivery company details, an express number, a
 * package code and a logistics time. All members are plain accessors, so no field is checked,
 * converted or derived from another.
 */
package com.obvario.hexiao.data.order.response;

import com.base.library.data.LibraryBaseResponse;

import java.util.List;

public class PackageResult extends LibraryBaseResponse {

    /**
     * Null until setData is called, so loops over getData() need a null check; a null list and an
     * empty list are different states here.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id, userId and merchantId are longs, while companyId, isDeleted and type are ints; all
         * of them read 0 until set.
         */
        private long id;
        /**
         * The audit fields mix types: createTime is a String, but createUserid, updateUserid,
         * updateTime and both user names are Object, so each Object field needs an instanceof
         * check before it is cast.
         */
        private Object createUserid;
        private String createTime;
        private Object updateUserid;
        private Object updateTime;
        private Object createUsername;
        private Object updateUsername;
        private int companyId;
        /**
         * An int flag rather than a boolean, so callers test it against a number.
         */
        private int isDeleted;
        private long userId;
        private long merchantId;
        private int type;
        private String orderCode;
        /**
         * deliveryCompanyId is a String, although the other ids in this record are numeric.
         */
        private String deliveryCompanyId;
        /**
         * Stored as a String, so leading zeros and letters are kept unchanged.
         */
        private String deliveryExpressNbr;
        private String remark;
        /**
         * deliveryType, deliveryRemark and deliveryTypeStr are all Object, so their runtime type
         * is whatever was assigned.
         */
        private Object deliveryType;
        private Object deliveryRemark;
        /**
         * isAvailable is Object, unlike isDeleted, which is an int.
         */
        private Object isAvailable;
        /**
         * versionNo and clientVersionno are also Object; nothing in this class compares or
         * increments them.
         */
        private Object versionNo;
        /**
         * createUsermac and updateUsermac follow the create and update pairs above and are
         * likewise untyped.
         */
        private Object createUsermac;
        private Object updateUsermac;
        private Object clientVersionno;
        /**
         * packageCode is a String and is separate from the Object code field below; no code in
         * this class links the two.
         */
        private String packageCode;
        private Object syncFlag;
        private Object code;
        private String deliveryCompanyName;
        /**
         * thirdCancelCode and thirdCancelReason are both Object and stay null until they are set.
         */
        private Object thirdCancelCode;
        private Object thirdCancelReason;
        /**
         * logisticsTime is a String, like createTime, so sorting by it compares text and depends
         * on how the text is formatted.
         */
        private String logisticsTime;
        private Object deliveryTypeStr;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        /**
         * Returns the stored value exactly as assigned, or null if it was never set.
         */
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getDeliveryCompanyId() {
            return deliveryCompanyId;
        }

        public void setDeliveryCompanyId(String deliveryCompanyId) {
            this.deliveryCompanyId = deliveryCompanyId;
        }

        public String getDeliveryExpressNbr() {
            return deliveryExpressNbr;
        }

        public void setDeliveryExpressNbr(String deliveryExpressNbr) {
            this.deliveryExpressNbr = deliveryExpressNbr;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public Object getDeliveryType() {
            return deliveryType;
        }

        public void setDeliveryType(Object deliveryType) {
            this.deliveryType = deliveryType;
        }

        public Object getDeliveryRemark() {
            return deliveryRemark;
        }

        public void setDeliveryRemark(Object deliveryRemark) {
            this.deliveryRemark = deliveryRemark;
        }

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

        public String getPackageCode() {
            return packageCode;
        }

        public void setPackageCode(String packageCode) {
            this.packageCode = packageCode;
        }

        public Object getSyncFlag() {
            return syncFlag;
        }

        public void setSyncFlag(Object syncFlag) {
            this.syncFlag = syncFlag;
        }

        public Object getCode() {
            return code;
        }

        public void setCode(Object code) {
            this.code = code;
        }

        public String getDeliveryCompanyName() {
            return deliveryCompanyName;
        }

        public void setDeliveryCompanyName(String deliveryCompanyName) {
            this.deliveryCompanyName = deliveryCompanyName;
        }

        public Object getThirdCancelCode() {
            return thirdCancelCode;
        }

        public void setThirdCancelCode(Object thirdCancelCode) {
            this.thirdCancelCode = thirdCancelCode;
        }

        public Object getThirdCancelReason() {
            return thirdCancelReason;
        }

        public void setThirdCancelReason(Object thirdCancelReason) {
            this.thirdCancelReason = thirdCancelReason;
        }

        public String getLogisticsTime() {
            return logisticsTime;
        }

        public void setLogisticsTime(String logisticsTime) {
            this.logisticsTime = logisticsTime;
        }

        public Object getDeliveryTypeStr() {
            return deliveryTypeStr;
        }

        public void setDeliveryTypeStr(Object deliveryTypeStr) {
            this.deliveryTypeStr = deliveryTypeStr;
        }
    }
}
