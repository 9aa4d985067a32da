/*
 * Holds a goods id and name read from a JSON object, where a missing key gives an empty string.
 */
package com.obvario.hexiao.goods.model;

import org.json.JSONObject;

public class GoodsInfo {

	public String goodsName;
	public String goodsId;

	public GoodsInfo(JSONObject object) {

		goodsId = object.optString("item_id");
		goodsName = object.optString("good_name");
	}
}
