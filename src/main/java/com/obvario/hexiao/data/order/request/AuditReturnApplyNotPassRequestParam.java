/*
 * Request holding the return id to reject; auditReason starts as a fixed Chinese text saying the
 * merchant rejected the application, and setAuditReason can replace it.
 */
package com.obvario.hexiao.data.order.request;

public class AuditReturnApplyNotPassRequestParam {
    private Long returnId;
    private String auditReason = "商家拒绝申请";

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
