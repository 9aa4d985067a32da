/*
 * Maps the whole store-info response rather than only its payload. It extends LibraryBaseResponse
 * for the shared envelope fields, while data holds the store details: name, logo and sign images,
 * address, coordinates and the delivery methods, each method being a code plus a display name.
 */
package com.obvario.hexiao.data.store.response;

import com.base.library.data.LibraryBaseResponse;
import java.util.List;

/**
 * 门店信息（整个报文直接返回）
 */
public class QueryStoreInfoResult extends LibraryBaseResponse {

    /**
     * Null when the response carries no data, so check it before reading any store field.
     */
    private QueryStoreInfoResultData data;

    public QueryStoreInfoResultData getData() {
        return data;
    }

    public void setData(QueryStoreInfoResultData data) {
        this.data = data;
    }

    /**
     * Store details; fields left out of the response stay null, or 0.0 for the coordinates.
     */
    public static class QueryStoreInfoResultData {

        private String orgName;
        private String logoUrl;
        /** 店招 */
        private String signUrl;
        private String detailAddress;
        /**
         * Primitive doubles, so a missing coordinate reads as 0.0.
         */
        private double latitude;
        private double longitude;
        /** 配送方式 */
        private List<QueryStoreInfoResultDataDistru> distributionInfoArray;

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

        public String getSignUrl() {
            return signUrl;
        }

        public void setSignUrl(String signUrl) {
            this.signUrl = signUrl;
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

        /**
         * Can hold more than one method, so a store may offer both merchant and third-party
         * delivery; compare the codes as strings.
         */
        public List<QueryStoreInfoResultDataDistru> getDistributionInfoArray() {
            return distributionInfoArray;
        }

        public void setDistributionInfoArray(List<QueryStoreInfoResultDataDistru> distributionInfoArray) {
            this.distributionInfoArray = distributionInfoArray;
        }

        public static class QueryStoreInfoResultDataDistru {

            /** "22" 商家配送，"23" 第三方配送 */
            private String distributionCode;
            /**
             * Display name for the code, shown as delivered.
             */
            private String distributionName;

            public String getDistributionCode() {
                return distributionCode;
            }

            public void setDistributionCode(String distributionCode) {
                this.distributionCode = distributionCode;
            }

            public String getDistributionName() {
                return distributionName;
            }

            public void setDistributionName(String distributionName) {
                this.distributionName = distributionName;
            }
        }
    }
}
