package com.obvario.hexiao.bean;

/**
 * No retention or target is declared, so the default CLASS retention applies and it cannot be read
 * by reflection at run time.
 */
public @interface JsonFormat {

    /**
     * date format string
     */
    String pattern();


    String timezone();
}
