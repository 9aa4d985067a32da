/*
 * Holds a long id and an int listSort value, each a primitive that reads as 0 until its setter
 * runs.
 */
package com.obvario.hexiao.data.goods.request;

public class SortStoreCategoryRequestParam {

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
