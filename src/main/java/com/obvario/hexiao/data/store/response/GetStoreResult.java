/*
 * Maps one page of the store list and converts each entry into the app's Store model. Each
 * ListObjBean mirrors one store record from the response. convertStoreBean moves its org-prefixed
 * fields into the store-prefixed setters of Store, so the list screen never works with the
 * response layout.
 */
package com.obvario.hexiao.data.store.response;

import com.obvario.hexiao.model.Store;
import java.util.List;

/**
 * 门店列表（LibraryBaseResult 的 data）；超过最后一页时 listObj 为空。
 */
public class GetStoreResult {

    /** 当前页门店 */
    private List<ListObjBean> listObj;

    /**
     * Can be null as well as empty, so check both before iterating; an empty page is where paging
     * stops.
     */
    public List<ListObjBean> getListObj() {
        return listObj;
    }

    public void setListObj(List<ListObjBean> listObj) {
        this.listObj = listObj;
    }

    /**
     * One store row from the response; convertStoreBean copies every field as it is, with no
     * defaults applied.
     */
    public static class ListObjBean {

        /** 门店 id */
        private long orgId;
        /** 门店编码 */
        private String orgCode;
        private String orgName;
        private String logoUrl;
        private String detailAddress;
        /**
         * Coordinates default to 0.0 when missing, which cannot be told apart from a real point at
         * 0,0.
         */
        private double latitude;
        private double longitude;
        /** "1" 营业，"2" 休息 */
        private String storeStatus;
        /**
         * Display text that goes with storeStatus and is passed to Store unchanged.
         */
        private String storeStatusStr;

        public long getOrgId() {
            return orgId;
        }

        public void setOrgId(long orgId) {
            this.orgId = orgId;
        }

        public String getOrgCode() {
            return orgCode;
        }

        public void setOrgCode(String orgCode) {
            this.orgCode = orgCode;
        }

        public String getOrgName() {
            return orgName;
        }

        public void setOrgName(String orgName) {
            this.orgName = orgName;
        }

        public String getLogoUrl() {
            return logoUrl;
        }

        public void setLogoUrl(String logoUrl) {
            this.logoUrl = logoUrl;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public double getLatitude() {
            return latitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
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

        /**
         * 转成门店列表使用的 Store
         */
        public Store convertStoreBean() {
            // Store's setters return the Store, which is what allows this chained build; orgId
            // becomes storeId and orgCode becomes storeCode.
            return new Store()
                    .setStoreId(orgId)
                    .setStoreName(orgName)
                    .setStoreCode(orgCode)
                    .setStoreLogo(logoUrl)
                    .setStoreAddress(detailAddress)
                    .setStoreStatus(storeStatus)
                    .setStoreStatusStr(storeStatusStr)
                    .setLatitude(latitude)
                    .setLongitude(longitude);
        }
    }
}
