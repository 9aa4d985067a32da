/*
 * Serialised once per certificate into the batch edit body; the boxed id and type may stay null,
 * while orgId and the validity bounds are primitives that read as 0 when not set.
 */
package com.obvario.hexiao.data.store.request;

/**
 * 批量新增 / 修改门店资质（batchEditMerchantOrgCertificate.do，请求体为数组）
 */
public class AddOrEditQualificationsRequestParam {

    /** 资质 id；新增时不传 */
    private Long id;
    /**
     * Primitive, so an org that is never set goes out as 0 rather than being absent.
     */
    private long orgId;
    private String certificateName;
    /**
     * Boxed, so it can stay null, unlike the primitive fields around it.
     */
    private Integer certificateType;
    private String fileUrl;
    /** 有效期开始（毫秒） */
    private long periodBegin;
    /** 有效期结束（毫秒） */
    private long periodEnd;

    /**
     * Null for a certificate that has not been saved yet; a set value makes the entry an edit.
     */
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

    public long getPeriodBegin() {
        return periodBegin;
    }

    public void setPeriodBegin(long periodBegin) {
        this.periodBegin = periodBegin;
    }

    /**
     * Nothing here checks that the end is at or after the begin, so callers keep that order.
     */
    public long getPeriodEnd() {
        return periodEnd;
    }

    public void setPeriodEnd(long periodEnd) {
        this.periodEnd = periodEnd;
    }
}
