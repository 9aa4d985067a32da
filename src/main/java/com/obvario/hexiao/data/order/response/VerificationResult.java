/*
 * One verification record that converts itself to a WriteOffBean. The order code, code list, time
 * and creator name carry across, and getGoodsList turns each product entry into a
 * WriteOffBean.Goods.
 */
package com.obvario.hexiao.data.order.response;

import com.obvario.hexiao.bean.WriteOffBean;

import java.util.ArrayList;
import java.util.List;

public class VerificationResult {

    public String orderCode;
    public String createTime;
    public long createUserid;
    public String createUsername;
    public List<String> verificationCodeList;
    public List<ProductListDTO> productList;

    public WriteOffBean convertToWriteOffBean() {
        WriteOffBean bean = new WriteOffBean();
        // The setter calls are chained, so each one returns an object that has the next setter;
        // the goods list is fully built before it is passed in.
        bean.setOrderCode(orderCode)
                .setTraceCodes(verificationCodeList)
                .setTime(createTime)
                .setGoods(getGoodsList())
                .setWrittenOffBy(createUsername);
        return bean;
    }

    private List<WriteOffBean.Goods> getGoodsList() {
        List<WriteOffBean.Goods> goodsList = new ArrayList<>();
        // A null productList gives an empty goods list instead of null; the goods keep the same
        // order as the products.
        if (null != productList) {
            for (ProductListDTO productDTO : productList) {
                WriteOffBean.Goods goods = productDTO.convertToGoods();
                goodsList.add(goods);
            }
        }
        return goodsList;
    }

    public static class ProductListDTO {
        public String productName;
        public String productPicPath;
        public int verifyNum;

        /**
         * Copies the product name, verifyNum and picture path onto a new Goods, with verifyNum
         * going into setNum.
         */
        public WriteOffBean.Goods convertToGoods() {
            WriteOffBean.Goods goods = new WriteOffBean.Goods();
            goods.setName(productName)
                    .setNum(verifyNum)
                    .setPicUrl(productPicPath);
            return goods;
        }
    }
}
