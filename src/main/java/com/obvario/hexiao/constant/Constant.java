/*
 * Static holder for an app-wide string constant used with the WeChat open platform.
 */
package com.obvario.hexiao.constant;

public class Constant {
    public static final String wxAppID="YOUR_WX_APP_ID";//微信开放平台下的移动应用appid

}
