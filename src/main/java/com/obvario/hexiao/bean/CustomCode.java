package com.obvario.hexiao.bean;

// 消费券
public class CustomCode {
    /**
     * Every field is a String, so callers parse the amount or validity themselves.
     */
    public String amount;             // 金额
    public String customCode;         // 条形码数字
    public String customState;        // 状态
    public String customStateDetail;  // 状态详细
    public String periodOfValidity;   // 有效时间
}
