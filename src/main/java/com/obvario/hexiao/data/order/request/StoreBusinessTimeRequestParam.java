/*
 * Request naming a store by a string id plus a list of integer time types to query; both start as
 * null.
 */
package com.obvario.hexiao.data.order.request;

import java.util.List;

/**
 * 门店营业时间信息（ouser-web/storeCalendarAction/queryStoreBusinessTimeInfo.do）
 */
public class StoreBusinessTimeRequestParam {

    /** 门店 id（字符串） */
    private String orgId;
    /** 时间类型，5 为预订单提醒时间 */
    private List<Integer> timeTypeList;

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    /**
     * Returns the list object itself, so adding to it afterwards changes what this request
     * carries.
     */
    public List<Integer> getTimeTypeList() {
        return timeTypeList;
    }

    public void setTimeTypeList(List<Integer> timeTypeList) {
        this.timeTypeList = timeTypeList;
    }
}
