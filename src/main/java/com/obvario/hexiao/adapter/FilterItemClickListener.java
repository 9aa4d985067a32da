/*
 * Binds a goods row to the position it was bound at. On tap it forwards that position to
 * adapter.clickListener, and ignores the tap while no listener is set.
 */
package com.obvario.hexiao.adapter;

import android.view.View;

/**
 * Tap on a goods row of {@link FilterListAdapter}: hands its position to the adapter's listener.
 */
class FilterItemClickListener implements View.OnClickListener {

    private final FilterListAdapter adapter;
    private final int position;

    FilterItemClickListener(FilterListAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The listener is fetched when the tap happens, so one set after the row was bound still
        // gets it.
        if (adapter.clickListener != null) {
            adapter.clickListener.click(position);
        }
    }
}
