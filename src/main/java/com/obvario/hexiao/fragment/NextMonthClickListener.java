/*
 * Moves the fragment's shared calendar forward one month, then redraws. The add must come before
 * updateCalendar, and December rolls into January of the next year.
 */
package com.obvario.hexiao.fragment;

import android.view.View;

import java.util.Calendar;

/**
 * Right arrow of {@link CalendarFragment}: shows the next month.
 */
class NextMonthClickListener implements View.OnClickListener {

    private final CalendarFragment fragment;

    NextMonthClickListener(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.calendar.add(Calendar.MONTH, 1);
        fragment.updateCalendar();
    }
}
