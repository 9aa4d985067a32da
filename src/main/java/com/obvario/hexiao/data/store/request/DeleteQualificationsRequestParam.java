/*
 * Wraps the numeric certificate id to delete; it is boxed, so it stays null until set.
 */
package com.obvario.hexiao.data.store.request;

/**
 * 删除门店资质（deleteMerchantOrgCertificateById.do）
 */
public class DeleteQualificationsRequestParam {

    /** 资质 id（请求体直接是这个数字） */
    private Long id;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }
}
