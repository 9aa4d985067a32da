/*
 * Request to verify one order. It is built from an order code and, optionally, a verification
 * code. verifyNum is set only through its setter, and both setters return the same object so calls
 * can be chained.
 */
package com.obvario.hexiao.data.order.request;

public class VerifyOrderRequestParam {
    private String orderCode;
    private String verifyNum;
    private String verificationCode;

    public VerifyOrderRequestParam(String orderCode, String verificationCode) {
        this.orderCode = orderCode;
        this.verificationCode = verificationCode;
    }

    /**
     * verificationCode and verifyNum stay null until their setters are called.
     */
    public VerifyOrderRequestParam(String orderCode) {
        this.orderCode = orderCode;
    }


    public VerifyOrderRequestParam setVerifyNum(String verifyNum) {
        this.verifyNum = verifyNum;
        return this;
    }

    public VerifyOrderRequestParam setVerificationCode(String verificationCode) {
        this.verificationCode = verificationCode;
        return this;
    }
}
