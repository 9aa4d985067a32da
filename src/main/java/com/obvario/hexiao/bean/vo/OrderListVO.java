/*
 * Holds one page of OrderVO results plus a count that is stored separately from the list.
 */
package com.obvario.hexiao.bean.vo;

import java.util.List;

public class OrderListVO {

    private List<OrderVO> tradeList;

    /**
     * Set on its own; nothing here ties it to tradeList.size().
     */
    private int count;

    public List<OrderVO> getTradeList() {
        return tradeList;
    }

    public void setTradeList(List<OrderVO> tradeList) {
        this.tradeList = tradeList;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
