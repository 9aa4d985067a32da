/*
 * Public-field request for an after-sale application: order-level fields plus a returnItems list
 * of ReturnItemsDTO lines. applyReturnAmount uses BigDecimal for exact decimals while weights and
 * counts are doubles; source is the only boxed number, so it alone among the ints can be null.
 */
package com.obvario.hexiao.data.order.request;

import java.math.BigDecimal;
import java.util.List;

public class AfterSaleAddRequestParam {
    public String orderCode;
    public String sysSource;
    public int platformId;
    public Integer source;
    public int type;
    public String returnReason;
    public String returnRemark;
    public String goodsReturnType;
    public int isReturnFreight;
    public List<ReturnItemsDTO> returnItems;

    public static class ReturnItemsDTO {
        public long soItemId;
        public double productGrossWeight;
        public double returnProductItemNum;
        public double returnedGrossWeight;
        public BigDecimal applyReturnAmount;
    }
}
