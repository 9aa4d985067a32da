/*
 * Pairs a long id with an int listSort value; both are primitives and read as 0 until set.
 */
package com.obvario.hexiao.data.goods.request;

public class SortCategoryRequestParam {

    private long id;
    private int listSort;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public int getListSort() {
        return listSort;
    }

    public void setListSort(int listSort) {
        this.listSort = listSort;
    }
}
