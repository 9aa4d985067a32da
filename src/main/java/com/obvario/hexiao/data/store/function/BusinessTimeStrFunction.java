/*
 * Builds a one-line text summary of a store's business hours from the server's business-time
 * records and emits it as a single String. Records whose timeType is not 1 are skipped. A type 2
 * record throws away the text built so far, writes 每天 followed by its ranges and ends the loop,
 * while each type 1 record appends a weekday label and that day's ranges. Records of any other
 * type add nothing, so those days do not appear.
 */
package com.obvario.hexiao.data.store.function;

import com.base.library.util.TextUtil;
import com.obvario.hexiao.data.store.response.StoreBusinessTimeResult;
import com.obvario.hexiao.util.DateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusinessTimeStrFunction implements Function<List<StoreBusinessTimeResult>, ObservableSource<String>> {
    @Override
    public ObservableSource<String> apply(List<StoreBusinessTimeResult> list) throws Exception {
        // An empty list, or one with no records that add text, gives an empty string.
        StringBuilder stringBuilder = new StringBuilder("");
        for (StoreBusinessTimeResult storeBusinessTimeResult :list
                ) {
            if(storeBusinessTimeResult.getTimeType() == 1){//营业时间
                if(storeBusinessTimeResult.getType() == 2){
                    // Starting a new builder drops text from earlier per-day records, so the
                    // all-day summary is not mixed with weekday labels.
                    stringBuilder = new StringBuilder("");
                    stringBuilder.append("每天");
                    if(!TextUtil.isEmpty(storeBusinessTimeResult.getEffectiveTime())){
                        try {
                            JSONArray jsonArray = new JSONArray(storeBusinessTimeResult.getEffectiveTime());
                            for(int i = 0;i<jsonArray.length();i++){
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                // Ranges are separated by one space and each is written as
                                // begin-end, so two ranges give 每天, then begin1-end1, a space,
                                // then begin2-end2.
                                if(i!=0){
                                    stringBuilder.append(" ");
                                }
                                stringBuilder.append(DateUtils.getFormatHHmmss2HHmm(jsonObject.get("beginTime").toString()));
                                stringBuilder.append("-"+DateUtils.getFormatHHmmss2HHmm(jsonObject.get("endTime").toString()));
                            }
                        } catch (JSONException e) {
                            // On malformed JSON, ranges appended before the error stay in the
                            // text.
                            e.printStackTrace();
                        }
                    }
                    break;
                }else {
                    if(storeBusinessTimeResult.getType() == 1){
                        // Week codes "1" to "7" map to the labels 周一 to 周日; any other code gets no
                        // label, but its ranges are still appended.
                        switch (storeBusinessTimeResult.getWeek()){
                            case "1":
                                stringBuilder.append("周一");
                                break;
                            case "2":
                                stringBuilder.append("周二");
                                break;
                            case "3":
                                stringBuilder.append("周三");
                                break;
                            case "4":
                                stringBuilder.append("周四");
                                break;
                            case "5":
                                stringBuilder.append("周五");
                                break;
                            case "6":
                                stringBuilder.append("周六");
                                break;
                            case "7":
                                stringBuilder.append("周日");
                                break;
                        }

                        // Days are appended back to back with no separator, so two open days
                        // produce label1, ranges1, label2, ranges2 in record order.
                        if(!TextUtil.isEmpty(storeBusinessTimeResult.getEffectiveTime())){
                            try {
                                JSONArray jsonArray = new JSONArray(storeBusinessTimeResult.getEffectiveTime());
                                for(int i = 0;i<jsonArray.length();i++){
                                    JSONObject jsonObject = jsonArray.getJSONObject(i);
                                    if(i!=0){
                                        stringBuilder.append(" ");
                                    }
                                    stringBuilder.append(DateUtils.getFormatHHmmss2HHmm(jsonObject.get("beginTime").toString()));
                                    stringBuilder.append("-"+DateUtils.getFormatHHmmss2HHmm(jsonObject.get("endTime").toString()));
                                }
                            } catch (JSONException e) {
                                // As in the all-day branch, a parse error keeps the label and any
                                // ranges already appended.
                                e.printStackTrace();
                            }
                        }
                    }
                }

            }

        }
        return Observable.just(stringBuilder.toString());
    }
}
