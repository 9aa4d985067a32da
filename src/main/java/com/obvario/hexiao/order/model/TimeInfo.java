/*
 * Turns a Date into a yyyy-MM-dd string and a title that combines the Chinese weekday name with
 * the month and day, all read through the default Calendar.
 */
package com.obvario.hexiao.order.model;

import com.melteno.library.util.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class TimeInfo {
    public String title;
    public String time; //yyyy-MM-dd

    public TimeInfo(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        this.time = DateUtil.formatDate(date, "yyyy-MM-dd");

        String week = "";
        // Calendar.DAY_OF_WEEK always returns one of these seven constants, so week is always
        // replaced.
        switch (calendar.get(Calendar.DAY_OF_WEEK)) {
            case Calendar.SUNDAY:
                week = "星期日";
                break;
            case Calendar.MONDAY:
                week = "星期一";
                break;
            case Calendar.TUESDAY:
                week = "星期二";
                break;
            case Calendar.WEDNESDAY:
                week = "星期三";
                break;
            case Calendar.THURSDAY:
                week = "星期四";
                break;
            case Calendar.FRIDAY:
                week = "星期五";
                break;
            case Calendar.SATURDAY:
                week = "星期六";
                break;
        }
        // Calendar.MONTH is zero-based, so 1 is added. For example, month index 2 and day 7 on a
        // Friday yield "星期五/3月7日".
        this.title = String.format(Locale.getDefault(), "%s/%d月%d日", week, calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));
    }
}
