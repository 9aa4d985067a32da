/*
 * Pairs one store code with the district ids to bind to it in a single batch save.
 */
package com.obvario.hexiao.data.store.request;

import java.util.List;

/**
 * 门店绑定商圈（batchSaveDistrictStoreRef）
 */
public class BindBusinessDistrictRequestParam {

    /**
     * Ids are strings, and their order and any duplicates are passed on as given.
     */
    private List<String> districtIds;
    private String storeCode;

    public List<String> getDistrictIds() {
        return districtIds;
    }

    public void setDistrictIds(List<String> districtIds) {
        this.districtIds = districtIds;
    }

    public String getStoreCode() {
        return storeCode;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }
}
