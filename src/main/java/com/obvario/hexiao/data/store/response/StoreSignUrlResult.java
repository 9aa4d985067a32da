/*
 * Holds one private String field; no declared method reads or sets it.
 */
package com.obvario.hexiao.data.store.response;

public class StoreSignUrlResult {
    private String code;
}
