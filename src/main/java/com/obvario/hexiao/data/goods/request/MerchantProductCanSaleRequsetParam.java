/*
 * Pairs an int canSale value with a list of mpId values; the field holds the very list passed to
 * the setter and is null until set.
 */
package com.obvario.hexiao.data.goods.request;

import java.util.List;

public class MerchantProductCanSaleRequsetParam {

    private int canSale;
    private List<Long> mpIdList;

    public int getCanSale() {
        return canSale;
    }

    public void setCanSale(int canSale) {
        this.canSale = canSale;
    }

    public List<Long> getMpIdList() {
        return mpIdList;
    }

    public void setMpIdList(List<Long> mpIdList) {
        this.mpIdList = mpIdList;
    }
}
