package com.obvario.hexiao.bean;

/**
 * 商品规格属性
 */

public class GoodsAttributeBean {
}
