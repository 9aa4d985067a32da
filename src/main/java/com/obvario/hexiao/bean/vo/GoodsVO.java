package com.obvario.hexiao.bean.vo;

/**
 * A goods line of an order or an after-sale request. No built class reads its fields, so it holds
 * none.
 */
public class GoodsVO {
}
