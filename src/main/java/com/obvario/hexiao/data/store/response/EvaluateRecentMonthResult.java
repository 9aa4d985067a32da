/*
 * Holds three review counts for the last month.
 */
package com.obvario.hexiao.data.store.response;

public class EvaluateRecentMonthResult {



    /**
     * 好评数
     */
    private Integer positive;
    /**
     * 中评数
     */
    private Integer moderate;
    /**
     * 差评数
     */
    private Integer negative;

    public Integer getPositive() {
        return positive;
    }

    public void setPositive(Integer positive) {
        this.positive = positive;
    }

    public Integer getModerate() {
        return moderate;
    }

    public void setModerate(Integer moderate) {
        this.moderate = moderate;
    }

    public Integer getNegative() {
        return negative;
    }

    public void setNegative(Integer negative) {
        this.negative = negative;
    }
}
