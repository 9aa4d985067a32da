/*
 * Plain holder pairing a business category id with its display name.
 */
package com.obvario.hexiao.user.model;

public class BusinessCateInfo {

    public String id;

    public String name;
}
