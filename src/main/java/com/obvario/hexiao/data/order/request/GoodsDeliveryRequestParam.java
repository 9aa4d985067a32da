/*
 * Mutable request body describing a goods shipment. It carries the order code; the receiver's
 * name, mobile and postcode; the address as province, city and area codes and also as their names;
 * a remark and delivery mode; the courier company id, name and tracking number; deliverName and
 * deliverMobile; and a list of ItemVOListBean lines tying products to warehouses and quantities.
 * Every value stays at its Java default until a setter runs, so strings and the item list are null
 * and numeric fields are zero.
 */
package com.obvario.hexiao.data.order.request;

import java.util.List;

public class GoodsDeliveryRequestParam {
    private String orderCode;
    private String goodReceiverName;
    private String goodReceiverMobile;
    private String goodReceiverPostcode;
    /**
     * The three code fields sit alongside goodReceiverProvince, goodReceiverCity and
     * goodReceiverArea further down; nothing here keeps codes and names in step, so callers must
     * set both.
     */
    private String goodReceiverProvinceCode;
    private String goodReceiverCityCode;
    private String goodReceiverAreaCode;
    private String goodReceiverAddress;
    private String remark;
    /**
     * Primitive, so an unset mode reads 0 rather than null.
     */
    private int deliveryMode;
    /**
     * The company id and deliveryCompanyName are set separately and are not checked against each
     * other.
     */
    private String deliveryCompanyId;
    private String deliveryExpressNbr;
    private String deliverName;
    private String deliverMobile;
    private String deliveryCompanyName;
    private String goodReceiverProvince;
    private String goodReceiverCity;
    private String goodReceiverArea;
    /**
     * Null until setItemVOList is called; the setter stores the list it is given, not a copy, so
     * later changes to that list show through.
     */
    private List<ItemVOListBean> itemVOList;

    public String getOrderCode() {
        return orderCode;
    }

    public void setOrderCode(String orderCode) {
        this.orderCode = orderCode;
    }

    public String getGoodReceiverName() {
        return goodReceiverName;
    }

    public void setGoodReceiverName(String goodReceiverName) {
        this.goodReceiverName = goodReceiverName;
    }

    public String getGoodReceiverMobile() {
        return goodReceiverMobile;
    }

    public void setGoodReceiverMobile(String goodReceiverMobile) {
        this.goodReceiverMobile = goodReceiverMobile;
    }

    /**
     * Declared to return Object although the field is a String, so callers need a cast to use it
     * as text; the setter still takes a String.
     */
    public Object getGoodReceiverPostcode() {
        return goodReceiverPostcode;
    }

    public void setGoodReceiverPostcode(String goodReceiverPostcode) {
        this.goodReceiverPostcode = goodReceiverPostcode;
    }

    public String getGoodReceiverProvinceCode() {
        return goodReceiverProvinceCode;
    }

    public void setGoodReceiverProvinceCode(String goodReceiverProvinceCode) {
        this.goodReceiverProvinceCode = goodReceiverProvinceCode;
    }

    public String getGoodReceiverCityCode() {
        return goodReceiverCityCode;
    }

    public void setGoodReceiverCityCode(String goodReceiverCityCode) {
        this.goodReceiverCityCode = goodReceiverCityCode;
    }

    public String getGoodReceiverAreaCode() {
        return goodReceiverAreaCode;
    }

    public void setGoodReceiverAreaCode(String goodReceiverAreaCode) {
        this.goodReceiverAreaCode = goodReceiverAreaCode;
    }

    public String getGoodReceiverAddress() {
        return goodReceiverAddress;
    }

    public void setGoodReceiverAddress(String goodReceiverAddress) {
        this.goodReceiverAddress = goodReceiverAddress;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getDeliveryMode() {
        return deliveryMode;
    }

    public void setDeliveryMode(int deliveryMode) {
        this.deliveryMode = deliveryMode;
    }

    public String getDeliveryCompanyId() {
        return deliveryCompanyId;
    }

    public void setDeliveryCompanyId(String deliveryCompanyId) {
        this.deliveryCompanyId = deliveryCompanyId;
    }

    public String getDeliveryExpressNbr() {
        return deliveryExpressNbr;
    }

    public void setDeliveryExpressNbr(String deliveryExpressNbr) {
        this.deliveryExpressNbr = deliveryExpressNbr;
    }

    /**
     * Like getGoodReceiverPostcode, this getter and getDeliverMobile return the String field typed
     * as Object.
     */
    public Object getDeliverName() {
        return deliverName;
    }

    public void setDeliverName(String deliverName) {
        this.deliverName = deliverName;
    }

    public Object getDeliverMobile() {
        return deliverMobile;
    }

    public void setDeliverMobile(String deliverMobile) {
        this.deliverMobile = deliverMobile;
    }

    public String getDeliveryCompanyName() {
        return deliveryCompanyName;
    }

    public void setDeliveryCompanyName(String deliveryCompanyName) {
        this.deliveryCompanyName = deliveryCompanyName;
    }

    public String getGoodReceiverProvince() {
        return goodReceiverProvince;
    }

    public void setGoodReceiverProvince(String goodReceiverProvince) {
        this.goodReceiverProvince = goodReceiverProvince;
    }

    public String getGoodReceiverCity() {
        return goodReceiverCity;
    }

    public void setGoodReceiverCity(String goodReceiverCity) {
        this.goodReceiverCity = goodReceiverCity;
    }

    public String getGoodReceiverArea() {
        return goodReceiverArea;
    }

    public void setGoodReceiverArea(String goodReceiverArea) {
        this.goodReceiverArea = goodReceiverArea;
    }

    public List<ItemVOListBean> getItemVOList() {
        return itemVOList;
    }

    public void setItemVOList(List<ItemVOListBean> itemVOList) {
        this.itemVOList = itemVOList;
    }

    /**
     * One shipment line: item id, warehouse id, code, name and count, product code, name, barcode
     * and extra info, and two quantities, deliveryNum and sendNum.
     */
    public static class ItemVOListBean {

        /**
         * Primitive long, so an unset id reads 0 rather than null.
         */
        private long id;
        private String unit;
        private String warehouseId;
        /**
         * Boxed Double, so it may be null and can hold fractional amounts, while sendNum below is
         * a whole-number int that defaults to 0.
         */
        private Double deliveryNum;

        public long getId() {
            return id;
        }

        public void setId(long id) {
            this.id = id;
        }

        private String warehouseCode;
        private String warehouseName;
        private int warehouseNum;
        /**
         * artNo and barCode are typed Object, so any value can be stored and callers must check
         * its type before use.
         */
        private Object artNo;

        private String productCname;
        private String code;
        private Object barCode;
        private String extInfoStr;

        /**
         * 发货数量
         */
        private int sendNum;

        public String getWarehouseCode() {
            return warehouseCode;
        }

        public void setWarehouseCode(String warehouseCode) {
            this.warehouseCode = warehouseCode;
        }

        public String getWarehouseName() {
            return warehouseName;
        }

        public void setWarehouseName(String warehouseName) {
            this.warehouseName = warehouseName;
        }

        public int getWarehouseNum() {
            return warehouseNum;
        }

        public void setWarehouseNum(int warehouseNum) {
            this.warehouseNum = warehouseNum;
        }

        public Object getArtNo() {
            return artNo;
        }

        public void setArtNo(Object artNo) {
            this.artNo = artNo;
        }

        public String getUnit() {
            return unit;
        }

        public void setUnit(String unit) {
            this.unit = unit;
        }

        public String getWarehouseId() {
            return warehouseId;
        }

        public void setWarehouseId(String warehouseId) {
            this.warehouseId = warehouseId;
        }

        /**
         * Returns the boxed value; unboxing it to double when it is null throws
         * NullPointerException.
         */
        public Double getDeliveryNum() {
            return deliveryNum;
        }

        public void setDeliveryNum(Double deliveryNum) {
            this.deliveryNum = deliveryNum;
        }

        public String getProductCname() {
            return productCname;
        }

        public void setProductCname(String productCname) {
            this.productCname = productCname;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public Object getBarCode() {
            return barCode;
        }

        public void setBarCode(Object barCode) {
            this.barCode = barCode;
        }

        public String getExtInfoStr() {
            return extInfoStr;
        }

        public void setExtInfoStr(String extInfoStr) {
            this.extInfoStr = extInfoStr;
        }

        /**
         * Whole-number count, unlike the fractional deliveryNum above; the two are stored
         * independently and nothing here relates them.
         */
        public int getSendNum() {
            return sendNum;
        }

        public void setSendNum(int sendNum) {
            this.sendNum = sendNum;
        }
    }
}
