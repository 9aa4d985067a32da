/*
 * Loads one page of orders filtered by date, goods and status, and splits the reply into three
 * lists for the subclass: the orders, per-goods entries and the status values listed in the reply.
 * onSuccess also updates the inherited paging flag, so later page loads can tell whether more
 * orders remain. Filters set through the setters are read only when getParams runs.
 */
package com.obvario.hexiao.api.order;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.melteno.library.http.HttpJsonAsyncTask;
import com.obvario.hexiao.api.HttpTask;
import com.obvario.hexiao.goods.model.GoodsInfo;
import com.obvario.hexiao.order.model.OrderInfo;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public abstract class OrderListTask extends HttpTask {
    String mTime;
    String mGoodsId;
    String mStatusId;

    public void setTime(String time) {
        mTime = time;
    }

    public void setGoodsId(String goodsId) {
        mGoodsId = goodsId;
    }

    public void setStatusId(String statusId) {
        mStatusId = statusId;
    }

    public OrderListTask(Context context) {
        super(context);
    }

    @Override
    public ContentValues getParams() {
        ContentValues params = super.getParams();
        params.put("method", "easytorun.orderList");
        params.put("auth", getAuthCode());
        // TextUtils.isEmpty treats null and empty strings alike, so an unset or blank filter is
        // omitted rather than sent empty.
        if (!TextUtils.isEmpty(mTime))
            params.put("order_date", mTime);
        if (!TextUtils.isEmpty(mGoodsId))
            params.put("item_id", mGoodsId);
        if (!TextUtils.isEmpty(mStatusId))
            params.put("status_id", mStatusId);
        return params;
    }

    @Override
    public void onSuccess(HttpJsonAsyncTask task, JSONObject jsonObject) {
        JSONArray list = jsonObject.optJSONArray("trade_list");
        ArrayList<OrderInfo> orderList = new ArrayList<OrderInfo>();
        if (list != null) {
            for (int i = 0; i < list.length(); i++) {
                orderList.add(new OrderInfo(list.optJSONObject(i)));
            }
        }
        // A full page means more may follow: with mPageSize 20, a page of 20 orders sets mHasMore
        // true, while a page of 7 sets it false.
        mHasMore = orderList.size() >= mPageSize;

        JSONArray countList = jsonObject.optJSONArray("trade_item_all");
        ArrayList<GoodsInfo> goodList = new ArrayList<GoodsInfo>();
        if (countList != null) {
            for (int i = 0; i < countList.length(); i++) {
                goodList.add(new GoodsInfo(countList.optJSONObject(i)));
            }
        }

        // Only the order_status integer of each trade_status entry is kept; optInt gives 0 when
        // that field is missing.
        ArrayList<Integer> orderStatusList = new ArrayList<Integer>();
        JSONArray statusList = jsonObject.optJSONArray("trade_status");
        if (statusList != null) {
            for (int i = 0; i < statusList.length(); i++) {
                orderStatusList.add(statusList.optJSONObject(i).optInt("order_status"));
            }
        }
        onComplete(this, orderList, goodList, orderStatusList);
    }

    public abstract void onComplete(HttpTask task, ArrayList<OrderInfo> orderList, ArrayList<GoodsInfo> goodList, ArrayList<Integer> orderStatusList);
}
