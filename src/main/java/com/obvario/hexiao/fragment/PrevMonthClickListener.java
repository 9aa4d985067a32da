/*
 * Moves the fragment's shared calendar back one month, then redraws. The add must come before
 * updateCalendar, and January rolls back to December of the year before.
 */
package com.obvario.hexiao.fragment;

import android.view.View;

import java.util.Calendar;

/**
 * Left arrow of {@link CalendarFragment}: shows the month before.
 */
class PrevMonthClickListener implements View.OnClickListener {

    private final CalendarFragment fragment;

    PrevMonthClickListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.calendar.add(Calendar.MONTH, -1);
        fragment.updateCalendar();
    }
}
