package com.obvario.hexiao.fragment;

import com.obvario.hexiao.utils.ItemListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Tap on a day of {@link CalendarFragment}: a day of the shown month up to today goes to the
 * fragment's listener; filler cells and later days are ignored.
 */
class DateSelectCallback implements ItemListener {

    private final CalendarFragment fragment;

    DateSelectCallback(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void click(int position) {
        Date day = fragment.dates.get(position);
        if (day == null || fragment.listener == null) {
            return;
        }
        Calendar endOfToday = Calendar.getInstance();
        endOfToday.set(Calendar.HOUR_OF_DAY, 23);
        endOfToday.set(Calendar.MINUTE, 59);
        endOfToday.set(Calendar.SECOND, 59);
        endOfToday.set(Calendar.MILLISECOND, 999);
        if (!day.after(endOfToday.getTime())) {
            fragment.listener.onDateSelected(day);
        }
    }
}
