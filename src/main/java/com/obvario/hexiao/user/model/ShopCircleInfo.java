/*
 * Id and display-name pair describing one shop circle entry.
 */
package com.obvario.hexiao.user.model;

import org.json.JSONObject;

public class ShopCircleInfo {

    public String id;

    public String name;

    public ShopCircleInfo() {
    }

    public ShopCircleInfo(JSONObject object) {
    }
}
