package com.obvario.hexiao.data.goods.request;

/**
 * 查询计量单位（queryCalculationUnitByPage.do）；请求体为空对象 {}。
 */
public class GetUnitRequestParam {
}
