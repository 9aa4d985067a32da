/*
 * Holds the log-in answer: a result code and message, plus the auth code and shop type that are
 * meaningful only on success.
 */
package com.obvario.hexiao.bean.vo;

/**
 * Answer of a log-in: resultCode 0 means the account is in, with its auth code and shop type
 * ("service" or another kind); otherwise resultMsg says why not.
 */
public class AccountVO {

    private int resultCode;
    private String resultMsg;
    private String auth;
    private String type;

    /**
     * resultCode is a primitive, so an answer without it stays 0, which is the success value.
     */
    public int getResultCode() {
        return resultCode;
    }

    public void setResultCode(int resultCode) {
        this.resultCode = resultCode;
    }

    public String getResultMsg() {
        return resultMsg;
    }

    public void setResultMsg(String resultMsg) {
        this.resultMsg = resultMsg;
    }

    public String getAuth() {
        return auth;
    }

    public void setAuth(String auth) {
        this.auth = auth;
    }

    /**
     * type is compared as a string; a null type matches no kind.
     */
    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
