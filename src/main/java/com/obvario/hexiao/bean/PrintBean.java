/*
 * Bundles what a print job needs: the print settings, the order to print and the store name. It
 * does no printing and no checks, and any field left unset reads as null.
 */
package com.obvario.hexiao.bean;

import com.obvario.hexiao.model.PrintSettingModel;

public class PrintBean {
    private PrintSettingModel printSettingModel;
    private OrderBean orderBean;
    private String storeName;

    public OrderBean getOrderBean() {
        return orderBean;
    }

    public void setOrderBean(OrderBean orderBean) {
        this.orderBean = orderBean;
    }

    public PrintSettingModel getPrintSettingModel() {
        return printSettingModel;
    }

    public void setPrintSettingModel(PrintSettingModel printSettingModel) {
        this.printSettingModel = printSettingModel;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }
}
