/*
 * Declares an empty bean with no fields or methods, so it carries no data.
 */
package com.obvario.hexiao.bean;

public class SaleAttributeBean {
}
