/*
 * Wraps every server answer: an error code, a message, and a typed payload.
 */
package com.obvario.hexiao.bean;

/**
 * Envelope of every topapi answer: {@code errorcode} 0 means success, {@code msg} says what went
 * wrong otherwise, and {@code data} holds the answer itself. Field names follow the JSON keys.
 */
public class Result<T> {

    /**
     * The errorcode of a request whose auth is no longer valid.
     */
    public static final int CODE_TOKEN_INVALID = 20001;

    private int errorcode;
    private String msg;
    private T data;

    /**
     * Only errorcode decides success; msg and data are not examined, so a successful result can
     * still carry null data. Because errorcode is a primitive, an answer without that key stays 0
     * and so reads as success.
     */
    public boolean isSuccessful() {
        return errorcode == 0;
    }

    public int getErrorcode() {
        return errorcode;
    }

    public void setErrorcode(int errorcode) {
        this.errorcode = errorcode;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
