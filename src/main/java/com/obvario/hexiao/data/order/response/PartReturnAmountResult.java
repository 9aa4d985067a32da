/*
 * Carries a single money value as a BigDecimal, which keeps exact decimal digits.
 */
package com.obvario.hexiao.data.order.response;

import java.math.BigDecimal;

/**
 * 部分退款金额试算（oms-web/soReturn/getReturnAmount）
 */
public class PartReturnAmountResult {

    /** 可退金额，不能为 null */
    private BigDecimal returnAmount;

    public BigDecimal getReturnAmount() {
        return returnAmount;
    }

    /**
     * No null check here, so callers must keep the non-null rule themselves.
     */
    public void setReturnAmount(BigDecimal returnAmount) {
        this.returnAmount = returnAmount;
    }
}
