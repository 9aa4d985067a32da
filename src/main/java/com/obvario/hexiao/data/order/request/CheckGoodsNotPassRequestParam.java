/*
 * Request holding the id whose goods inspection failed; serviceReturnReason starts as a fixed
 * Chinese text saying the merchant's inspection did not pass, and its setter can replace it.
 */
package com.obvario.hexiao.data.order.request;

public class CheckGoodsNotPassRequestParam {
    private Long id;
    private String serviceReturnReason = "商家验货不通过";

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getServiceReturnReason() {
        return serviceReturnReason;
    }

    public void setServiceReturnReason(String serviceReturnReason) {
        this.serviceReturnReason = serviceReturnReason;
    }
}
