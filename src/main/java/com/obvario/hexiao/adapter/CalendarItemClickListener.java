/*
 * Binds a calendar cell to the position it was bound at. On tap it forwards that position to
 * adapter.clickListener, and does nothing while no listener is set.
 */
package com.obvario.hexiao.adapter;

import android.view.View;

/**
 * Tap on a day cell of {@link CalendarListAdapter}: hands its position to the adapter's listener.
 */
class CalendarItemClickListener implements View.OnClickListener {

    private final CalendarListAdapter adapter;
    private final int position;

    CalendarItemClickListener(CalendarListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is read at click time, so one set after binding still receives the tap.
        if (adapter.clickListener != null) {
            adapter.clickListener.click(position);
        }
    }
}
