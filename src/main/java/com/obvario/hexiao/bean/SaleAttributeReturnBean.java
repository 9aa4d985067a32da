/*
 * Carries two lists of edit objects nested in GoodsDetailBean: sale attributes and barcode-price
 * entries. Neither has a default, so both stay null until set.
 */
package com.obvario.hexiao.bean;

import java.util.List;

public class SaleAttributeReturnBean {

   /**
    * Package-private, so classes in this package can read and replace both lists directly, not
    * only through the getters.
    */
   List<GoodsDetailBean.MpAttributeEditVO> saleAttributes;

    List<GoodsDetailBean.MpBarcodePriceEditVO> barcodePriceEditVOS;

    public List<GoodsDetailBean.MpAttributeEditVO> getSaleAttributes() {
        return saleAttributes;
    }

    public void setSaleAttributes(List<GoodsDetailBean.MpAttributeEditVO> saleAttributes) {
        this.saleAttributes = saleAttributes;
    }

    public List<GoodsDetailBean.MpBarcodePriceEditVO> getBarcodePriceEditVOS() {
        return barcodePriceEditVOS;
    }

    public void setBarcodePriceEditVOS(List<GoodsDetailBean.MpBarcodePriceEditVO> barcodePriceEditVOS) {
        this.barcodePriceEditVOS = barcodePriceEditVOS;
    }
}
