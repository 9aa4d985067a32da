/*
 * Wraps a list of measurement units, each a nested bean holding a numeric id, a name and a code;
 * the class has no logic beyond its accessors.
 */
package com.obvario.hexiao.data.goods.response;

import java.util.List;

/**
 * 计量单位列表（LibraryBaseResult 的 data）
 */
public class GetUnitResult {

    /**
     * Stays null until it is set, so an absent list and an empty list look different to callers.
     * The getter hands back this same list object, not a copy.
     */
    private List<ListObjBean> listObj;

    public List<ListObjBean> getListObj() {
        return listObj;
    }

    public void setListObj(List<ListObjBean> listObj) {
        this.listObj = listObj;
    }

    /**
     * Describes one unit. The id is a primitive long and reads 0 when absent, while name and code
     * are strings that stay null.
     */
    public static class ListObjBean {

        private long id;
        /** 单位名称 */
        private String calculationUnitName;
        /** 单位编码 */
        private String calculationUnitCode;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        public String getCalculationUnitName() {
            return calculationUnitName;
        }

        public void setCalculationUnitName(String calculationUnitName) {
            this.calculationUnitName = calculationUnitName;
        }

        public String getCalculationUnitCode() {
            return calculationUnitCode;
        }

        public void setCalculationUnitCode(String calculationUnitCode) {
            this.calculationUnitCode = calculationUnitCode;
        }
    }
}
