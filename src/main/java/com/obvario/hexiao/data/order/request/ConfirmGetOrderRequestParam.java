/*
 * Request pairing an order code with verificationCodeList, each entry giving a businessId and an
 * int verifyNum count.
 */
package com.obvario.hexiao.data.order.request;

import java.util.List;

public class ConfirmGetOrderRequestParam {
    public String orderCode;
    public List<VerificationCodeListDTO> verificationCodeList;

    public static class VerificationCodeListDTO {
        public long businessId;
        public int verifyNum;
    }
}
