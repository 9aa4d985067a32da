/*
 * Maps the certificates held by a store, each with a name, a type, a file address and a validity
 * period in epoch milliseconds.
 */
package com.obvario.hexiao.data.store.response;

import java.util.List;

/**
 * 门店资质列表
 */
public class QualificationsResult {

    /**
     * Null when the response leaves the list out.
     */
    private List<ListObjBean> listObj;

    public List<ListObjBean> getListObj() {
        return listObj;
    }

    public void setListObj(List<ListObjBean> listObj) {
        this.listObj = listObj;
    }

    public static class ListObjBean {

        /**
         * id and certificateType are boxed, so a missing value stays null, while orgId and the
         * period fields fall back to 0.
         */
        private Long id;
        private long orgId;
        private String certificateName;
        private Integer certificateType;
        private String fileUrl;
        /** 毫秒 */
        private long periodBegin;
        /** 毫秒 */
        private long periodEnd;

        public Long getId() {
            return id;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public long getOrgId() {
            return orgId;
        }

        public void setOrgId(long orgId) {
            this.orgId = orgId;
        }

        public String getCertificateName() {
            return certificateName;
        }

        public void setCertificateName(String certificateName) {
            this.certificateName = certificateName;
        }

        public Integer getCertificateType() {
            return certificateType;
        }

        public void setCertificateType(Integer certificateType) {
            this.certificateType = certificateType;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }

        /**
         * The period bounds are epoch milliseconds and can go straight into new Date(long); a 0
         * means the field was absent, and it would display as the epoch itself.
         */
        public long getPeriodBegin() {
            return periodBegin;
        }

        public void setPeriodBegin(long periodBegin) {
            this.periodBegin = periodBegin;
        }

        public long getPeriodEnd() {
            return periodEnd;
        }

        public void setPeriodEnd(long periodEnd) {
            this.periodEnd = periodEnd;
        }
    }
}
