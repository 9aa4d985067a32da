/*
 * Request holding the return id to approve; auditReason starts as a fixed Chinese text saying the
 * merchant agreed to the application, and setAuditReason can replace it.
 */
package com.obvario.hexiao.data.order.request;

public class AuditReturnApplyPassRequestParam {
    private Long returnId;
    private String auditReason = "商家同意申请";

    public Long getReturnId() {
        return returnId;
    }

    public void setReturnId(Long returnId) {
        this.returnId = returnId;
    }

    public String getAuditReason() {
        return auditReason;
    }

    public void setAuditReason(String auditReason) {
        this.auditReason = auditReason;
    }
}
