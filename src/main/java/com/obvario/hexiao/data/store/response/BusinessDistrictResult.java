/*
 * Response item for one business district that maps its numeric id and its display name; an absent
 * id reads as 0.
 */
package com.obvario.hexiao.data.store.response;

/**
 * 商圈
 */
public class BusinessDistrictResult {

    private long id;
    private String name;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
