/*
 * Request body that names, by numeric id, the store whose payment QR code is fetched; an unset id
 * stays 0.
 */
package com.obvario.hexiao.data.store.request;

/**
 * 门店收款码（ouser-web/api/qrcode/getStoreQrCode）
 */
public class GetStoreQrCodeRequestParam {

    private long orgId;

    public long getOrgId() {
        return orgId;
    }

    public void setOrgId(long orgId) {
        this.orgId = orgId;
    }
}
