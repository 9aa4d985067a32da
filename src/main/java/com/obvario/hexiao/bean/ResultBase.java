/*
 * Result code and message fields inherited by the response beans.
 */
package com.obvario.hexiao.bean;

public class ResultBase {
    public String resultCode;
    public String resultMsg;
}
