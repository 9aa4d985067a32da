/*
 * Wraps one page of write-off records together with paging totals, using chained setters like
 * WriteOffBean.
 */
package com.obvario.hexiao.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 核销记录 result
 */
public class WriteOffBeanResult implements Serializable {
    //核销记录集合
    private List<WriteOffBean> writeOffBeanList;

    /**
     * Nothing here derives total or totalPages from the list or from each other; each value is
     * exactly what was set.
     */
    private int total;

    private int totalPages;

    public List<WriteOffBean> getWriteOffBeanList() {
        return writeOffBeanList;
    }

    public WriteOffBeanResult setWriteOffBeanList(List<WriteOffBean> writeOffBeanList) {
        this.writeOffBeanList = writeOffBeanList;
        return this;
    }

    public int getTotal() {
        return total;
    }

    public WriteOffBeanResult setTotal(int total) {
        this.total = total;
        return this;
    }

    public int getTotalPages() {
        return totalPages;
    }

    public WriteOffBeanResult setTotalPages(int totalPages) {
        this.totalPages = totalPages;
        return this;
    }
}
