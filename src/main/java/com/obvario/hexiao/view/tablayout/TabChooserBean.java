/*
 * Holds a tab's label, image resource id and login-check flag, with two constants for that flag.
 */
package com.obvario.hexiao.view.tablayout;

/**
 * Describe: tab 实体类
 */
public class TabChooserBean {

    public static int UN_CHECKLOGIN = 0;
    public static int NEED_CHECKLOGIN = 1;

    public String tabcontent;
    public int imagesrc;

    /**
     * 是否需要登录验证
     */
    public int checkLogin;

}
