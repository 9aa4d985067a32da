/*
 * Turns the server's list of business-time records into one BusinessTimeBean for an editing screen
 * and emits it as a single-item Observable. The bean starts with one empty all-day slot and seven
 * day entries for week codes "1" to "7", each closed with one empty slot, so rows exist even when
 * the server sends nothing usable. Only records with timeType 1 are read. A type 2 record switches
 * to all-day mode and ends the loop; any other type marks the matching weekday open or closed and
 * replaces its slots. Slots come from the record's effectiveTime, a JSON array of beginTime and
 * endTime objects.
 */
package com.obvario.hexiao.data.store.function;

import com.base.library.util.TextUtil;
import com.obvario.hexiao.bean.BusinessTimeBean;
import com.obvario.hexiao.data.store.response.StoreBusinessTimeResult;
import com.obvario.hexiao.util.DateUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BusinessTimeFunction implements Function<List<StoreBusinessTimeResult>, ObservableSource<BusinessTimeBean>> {
    @Override
    public ObservableSource<BusinessTimeBean> apply(List<StoreBusinessTimeResult> list) throws Exception {
        BusinessTimeBean business = new BusinessTimeBean();
        // Placeholder row for all-day mode; it is replaced only when a type 2 record carries a
        // non-empty effectiveTime that parses.
        business.getAllDayTimes().add(new BusinessTimeBean.TimeBean());
        business.getAppointTimes().addAll(initDayBeans());
        for (StoreBusinessTimeResult storeBusinessTimeResult :list
                ) {
            if(storeBusinessTimeResult.getTimeType() == 1){//营业时间
                // Type 2 sets one schedule for every day: the flags flip to all-day and the break
                // below ends the loop, so later records are ignored while day entries changed by
                // earlier records keep their values.
                if(storeBusinessTimeResult.getType() == 2){
                    business.setAllDay(true);
                    business.setAppointDay(false);
                    // An empty effectiveTime keeps the placeholder slot.
                    if(!TextUtil.isEmpty(storeBusinessTimeResult.getEffectiveTime())){
                        try {
                            JSONArray jsonArray = new JSONArray(storeBusinessTimeResult.getEffectiveTime());
                            List<BusinessTimeBean.TimeBean> allDayTimes = new ArrayList<>();
                            // For an effectiveTime holding two objects with beginTime and endTime,
                            // this builds two TimeBeans in array order, each bound passed through
                            // DateUtils.getFormatHHmmss2HHmm.
                            for(int i = 0;i<jsonArray.length();i++){
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                BusinessTimeBean.TimeBean timeBean = new BusinessTimeBean.TimeBean();
                                timeBean.setBeginTime(DateUtils.getFormatHHmmss2HHmm(jsonObject.get("beginTime").toString()));
                                timeBean.setEndTime(DateUtils.getFormatHHmmss2HHmm(jsonObject.get("endTime").toString()));
                                allDayTimes.add(timeBean);
                            }
                            business.setAllDayTimes(allDayTimes);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                }else {
                    // Every per-day record sets appointed mode again, so several records just
                    // repeat the same flag values.
                    business.setAllDay(false);
                    business.setAppointDay(true);
                    for(BusinessTimeBean.DayBean dayBean:business.getAppointTimes()){
                        // Week codes are compared as strings, so a record whose week is outside
                        // "1" to "7" matches no day and changes only the mode flags.
                        if(dayBean.getWeek().equals(storeBusinessTimeResult.getWeek())){
                            // Type 1 marks the day open and any other type marks it closed, yet
                            // its times are still replaced when effectiveTime is present.
                            if(storeBusinessTimeResult.getType() == 1){
                                dayBean.setSale(true);
                            }else {
                                dayBean.setSale(false);
                            }
                            if(!TextUtil.isEmpty(storeBusinessTimeResult.getEffectiveTime())){
                                try {
                                    JSONArray jsonArray = new JSONArray(storeBusinessTimeResult.getEffectiveTime());
                                    List<BusinessTimeBean.TimeBean> allDayTimes = new ArrayList<>();
                                    for(int i = 0;i<jsonArray.length();i++){
                                        JSONObject jsonObject = jsonArray.getJSONObject(i);
                                        BusinessTimeBean.TimeBean timeBean = new BusinessTimeBean.TimeBean();
                                        timeBean.setBeginTime(DateUtils.getFormatHHmmss2HHmm(jsonObject.get("beginTime").toString()));
                                        timeBean.setEndTime(DateUtils.getFormatHHmmss2HHmm(jsonObject.get("endTime").toString()));
                                        allDayTimes.add(timeBean);
                                    }
                                    dayBean.setTimes(allDayTimes);
                                } catch (JSONException e) {
                                    // Malformed JSON leaves the day's earlier slots in place.
                                    e.printStackTrace();
                                }
                            }
                        }
                    }
                }
            }

        }
        // An empty list, or one with no timeType 1 records, still emits the initial bean with its
        // placeholder rows.
        return Observable.just(business);
    }

    /**
     * Public and static so other code can build the seven default days; each call creates new
     * DayBean objects in week order "1" to "7".
     */
    public static List<BusinessTimeBean.DayBean> initDayBeans(){
      List<BusinessTimeBean.DayBean> dayBeans = new ArrayList<>();

      BusinessTimeBean.DayBean day1 = new BusinessTimeBean.DayBean();
      day1.setWeek("1");
      day1.setSale(false);
      day1.getTimes().add(new BusinessTimeBean.TimeBean());
      dayBeans.add(day1);

        BusinessTimeBean.DayBean day2 = new BusinessTimeBean.DayBean();
        day2.setWeek("2");
        day2.setSale(false);
        day2.getTimes().add(new BusinessTimeBean.TimeBean());
        dayBeans.add(day2);

        BusinessTimeBean.DayBean day3 = new BusinessTimeBean.DayBean();
        day3.setWeek("3");
        day3.setSale(false);
        day3.getTimes().add(new BusinessTimeBean.TimeBean());
        dayBeans.add(day3);

        BusinessTimeBean.DayBean day4 = new BusinessTimeBean.DayBean();
        day4.setWeek("4");
        day4.setSale(false);
        day4.getTimes().add(new BusinessTimeBean.TimeBean());
        dayBeans.add(day4);

        BusinessTimeBean.DayBean day5 = new BusinessTimeBean.DayBean();
        day5.setWeek("5");
        day5.setSale(false);
        day5.getTimes().add(new BusinessTimeBean.TimeBean());
        dayBeans.add(day5);

        BusinessTimeBean.DayBean day6 = new BusinessTimeBean.DayBean();
        day6.setWeek("6");
        day6.setSale(false);
        day6.getTimes().add(new BusinessTimeBean.TimeBean());
        dayBeans.add(day6);

        BusinessTimeBean.DayBean day7 = new BusinessTimeBean.DayBean();
        day7.setWeek("7");
        day7.setSale(false);
        day7.getTimes().add(new BusinessTimeBean.TimeBean());
        dayBeans.add(day7);

        return dayBeans;
    }
}
