/*
 * Request body whose macId and shopId are set once in the constructor, while platform always stays
 * 2.
 */
package com.obvario.hexiao.data.user.request;

public class BaiduSNRequestParam {
    private String macId;
    private long shopId;
    private int platform = 2;

    public BaiduSNRequestParam(String macId, long shopId) {
        this.macId = macId;
        this.shopId = shopId;
    }
}
