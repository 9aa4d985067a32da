/*
 * Converts between Date objects and fixed text patterns, and does simple calendar arithmetic. Each
 * pattern is held in one static SimpleDateFormat that all callers share, using the default locale
 * and time zone. Parsing methods catch ParseException, print the stack trace and then return null,
 * the original text, an empty string or 0, depending on the method, so callers must check which
 * one applies. The calendar helpers build on Calendar.getInstance() and its day, month and year
 * fields.
 */
package com.obvario.hexiao.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class DateUtils {
    private static final SimpleDateFormat sdf2d = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * 年 and 月 are literal characters in the pattern, so output looks like 2018年07月.
     */
    private static final SimpleDateFormat sdf2m = new SimpleDateFormat("yyyy年MM月");
    private static final SimpleDateFormat sdf2md = new SimpleDateFormat("yyyy年MM月dd日");
    //MM-dd HH:mm
    private static final SimpleDateFormat MMdd_HHmm = new SimpleDateFormat("MM-dd HH:mm");
    //MM-dd
    private static final SimpleDateFormat MMdd = new SimpleDateFormat("MM-dd");
    private static final SimpleDateFormat HHmm = new SimpleDateFormat("HH:mm");
    private static final SimpleDateFormat HHmmss = new SimpleDateFormat("HH:mm:ss");
    private static final SimpleDateFormat MMdd2 = new SimpleDateFormat("MM月dd日");
    private static final SimpleDateFormat sdf2dhm = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    //==========================================================================================Date->String start

    //Date->HH:mm:ss
    public static String getFormatHHmmss(Date date) {
        return HHmmss.format(date);
    }

    //Date->yyyy-MM-dd HH:mm:ss
    public static String getFormatyyMMddHHmmss(Date date) {
        return sdf2dhm.format(date);
    }

    //Date->yyyy-MM-dd
    public static String getFormatDate2D(Date date) {
        return sdf2d.format(date);
    }


    //==========================================================================================Date->String end


    //==========================================================================================String->Date start

    //yyyy-MM-dd->Date
    public static Date getFormatD2Date(String date) {
        Date d = null;
        try {
            // Returns null on failure; DateFormat.parse reads only a leading match, so "2018-07-26
            // 10:00" still parses to midnight of that day.
            d = sdf2d.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    //HH:mm:ss->HH:mm
    public static String getFormatHHmmss2HHmm(String date) {
        Date d = null;
        try {
            d = HHmmss.parse(date);
            // For example, "09:05:30" becomes "09:05"; text that does not parse is returned
            // unchanged instead of null.
            return HHmm.format(d);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        return date;
    }

    //HH:mm->HH:mm:ss
    public static String getFormatHHmm2HHmmss(String date) {
        Date d = null;
        try {
            d = HHmm.parse(date);
            // For example, "09:05" becomes "09:05:00", with seconds defaulting to zero.
            return HHmmss.format(d);
        } catch (ParseException e) {
            e.printStackTrace();

        }
        return date;
    }

    //yyyy-MM-dd HH:mm:ss->Date
    public static Date getFormatD2HMDate(String date) {
        Date d = null;
        try {
            // Needs the full date and time; "2018-07-26" alone fails and yields null.
            d = sdf2dhm.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    public static String getFormatDate2M(Date date) {
        return sdf2m.format(date);
    }

    public static Date getFormatMD2Date(String date) {
        Date d = null;
        try {
            // Parses the 2018年07月26日 form back to a Date at midnight, or gives null on failure.
            d = sdf2md.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return d;
    }

    //2018年07月26日
    public static String getFormatDate2MD(Date date) {
        return sdf2md.format(date);
    }

    //"MM-dd HH:mm"
    public static String getFormatMMdd_HHmm(Date date) {
        return MMdd_HHmm.format(date);
    }

    //2018-07-26->07-26
    public static String getFormMMDD(String date) {
        // Returns an empty string, not null, when parsing fails. Own formatters: the bill lists
        // call this on two threads at once.
        Date d = null;
        try {
            d = new SimpleDateFormat("yyyy-MM-dd").parse(date);
            return new SimpleDateFormat("MM-dd").format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getFormYMD(String date) {
        Date d = null;
        try {
            // Parsing and reformatting with the same pattern normalizes the text: the default
            // lenient parsing turns "2018-7-6" into "2018-07-06". Unparsable input gives an empty
            // string.
            d = sdf2d.parse(date);
            return sdf2d.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }

    //Date->"07-26"
    public static String getFormMMdd(Date date) {
        return MMdd.format(date);
    }

    //Date->"HH:mm"
    public static String getFormHHmm(Date date) {
        return HHmm.format(date);
    }

    //"MM月dd日"
    public static String getFormMMDD2(Date date) {
        return MMdd2.format(date);
    }

    //==========================================================================================String->Date end

    //当前年月日
    public static String currentDate() {
        // Today's date in the default time zone, for example 2018-07-26.
        return sdf2d.format(new Date());
    }

    /**
     * @描述 获取两个时间之间的时间列表
     */
    public static List<Date> getTimeList(Date dateStart, Date dateEnd) {
        // Returns one Date per day from dateStart up to and including the day of dateEnd; each
        // entry keeps dateStart's time of day.
        List<Date> times = new ArrayList<Date>();
        //时间段
        Calendar calendar = Calendar.getInstance();
        Calendar cal = Calendar.getInstance();
        calendar.setTime(dateStart);
        calendar.add(Calendar.DATE, 0);
        cal.setTime(dateEnd);
        // Moving the bound one day forward makes the loop include the end day. For example, start
        // 07-26 10:00 and end 07-28 08:00 give a bound of 07-29 08:00, so the list holds 07-26,
        // 07-27 and 07-28, each at 10:00.
        cal.add(Calendar.DATE, 1);
        // If dateStart is not before dateEnd plus one day, the list comes back empty.
        while (calendar.before(cal)) {
            times.add(calendar.getTime());
            calendar.add(Calendar.DATE, 1);
        }
        return times;
    }


    //获得指定日期的前一天
    public static Date getBeforeDay(Date date) {
        Calendar calendar = Calendar.getInstance(); //得到日历
        calendar.setTime(date);//把指定时间赋给日历
        // Calendar rolls across month and year boundaries, so 2018-03-01 gives 2018-02-28, with
        // the time of day kept.
        calendar.add(Calendar.DAY_OF_MONTH, -1);  //设置为前一天
        Date dBefore = calendar.getTime();   //得到前一天的时间
        return dBefore;
    }

    /*
     * 获取以前或以后  加n表示往后，减n表示往前
     */
    public static String getMonthAgo(Date Date, int month) {

        Calendar c = Calendar.getInstance();
        c.setTime(Date);
        // Month addition clamps the day to the target month's length: 2018-03-31 minus one month
        // gives 2018-02-28.
        c.add(Calendar.MONTH, month);
        // Only the date part is returned, as yyyy-MM-dd.
        String date = sdf2d.format(c.getTime());

        return date;

    }

    //获取指定日期的前一天
    public static String getDaysAgo(Date Date) {
        Calendar c = Calendar.getInstance();
        c.setTime(Date);
        c.add(Calendar.DAY_OF_MONTH, -1);
        // Unlike getBeforeDay, this returns text and keeps the time, as yyyy-MM-dd HH:mm:ss.
        String date = sdf2dhm.format(c.getTime());
        return date;
    }

    public static String getDateFromString(String timeStamp) {
        // timeStamp must be epoch milliseconds; null or non-numeric text throws
        // NumberFormatException.
        long s = Long.parseLong(timeStamp);
        Date mDate = new Date(s);
        return DateUtils.getFormatDate2D(mDate);
    }

    public static Date getSDF2DHMDate(String date) {
        try {
            // Same parse as getFormatD2HMDate; failure returns null.
            return sdf2dhm.parse(date);
        } catch (ParseException e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Date formatDateTimeDate(long time) {
        // time is taken as epoch milliseconds.
        return new Date(time);
    }

    /**
     * Counts calendar-day boundaries from date1 to date2 using day-of-year numbers, so the time of
     * day is ignored.
     */
    public static int differentDays(Date date1, Date date2) {
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        int day1 = cal1.get(Calendar.DAY_OF_YEAR);
        int day2 = cal2.get(Calendar.DAY_OF_YEAR);

        int year1 = cal1.get(Calendar.YEAR);
        int year2 = cal2.get(Calendar.YEAR);
        if (year1 != year2) //不同年
        {
            int timeDistance = 0;
            // Adds the full length of each year from year1 up to but not including year2.
            for (int i = year1; i < year2; i++) {
                // Gregorian leap-year rule: 2000 and 2020 count 366 days, while 1900 counts 365.
                if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) //闰年
                {
                    timeDistance += 366;
                } else //不是闰年
                {
                    timeDistance += 365;
                }
            }
            // For example, 2019-12-31 (day 365) to 2020-01-02 (day 2): 2019 adds 365, plus 2 -
            // 365, which gives 2.
            return timeDistance + (day2 - day1);
        } else //同一年
        {
            System.out.println("判断day2 - day1 : " + (day2 - day1));
            return day2 - day1;
        }
    }


    public static String getCurDate() {
        // Gives the same result as currentDate.
        String curTime = sdf2d.format(new Date());
        return curTime;
    }


    /**
     * Returns 1, -1 or 0 as date1 is later than, earlier than or equal to date2, both given as
     * yyyy-MM-dd HH:mm:ss text; unparsable input also gives 0.
     */
    public static int compare(String date1, String date2) {
        long diff = 0;
        try {
            diff = sdf2dhm.parse(date1).getTime() - sdf2dhm.parse(date2).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
        if (diff > 0) {
            return 1;
        } else if (diff < 0) {
            return -1;
        }
        return 0;
    }

}
