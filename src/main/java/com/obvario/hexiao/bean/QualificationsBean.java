/*
 * Describes one shop qualification: the shop it belongs to, the certificate name and type, an
 * image address, and a validity window.
 */
package com.obvario.hexiao.bean;

import java.util.Date;

/**
 * 门店资质
 */
public class QualificationsBean {

    /** 资质 id；新增时为 null */
    private Long id;
    /** 门店 id */
    private long orgId;
    /**
     * certificateType is a boxed Integer, so it can stay null when unset, unlike the primitive
     * orgId, which reads 0.
     */
    private String certificateName;
    private Integer certificateType;
    /** 资质图片地址 */
    private String fileUrl;
    /** 有效期开始 */
    private Date periodBegin;
    /** 有效期结束 */
    private Date periodEnd;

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
     * Returns the stored Date object itself; Date is mutable, so a caller changing it also changes
     * the bean.
     */
    public Date getPeriodBegin() {
        return periodBegin;
    }

    public void setPeriodBegin(Date periodBegin) {
        this.periodBegin = periodBegin;
    }

    /**
     * Nothing here checks that the end is after the begin, and either date may be null.
     */
    public Date getPeriodEnd() {
        return periodEnd;
    }

    public void setPeriodEnd(Date periodEnd) {
        this.periodEnd = periodEnd;
    }
}
