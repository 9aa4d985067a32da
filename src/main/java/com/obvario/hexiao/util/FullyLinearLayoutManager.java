/*
 * Vertical, non-reversed LinearLayoutManager that always reports auto-measure, so that a
 * wrap_content RecyclerView can size itself to all of its rows.
 */
package com.obvario.hexiao.util;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * Vertical LinearLayoutManager for lists that sit inside a scrolling parent (ScrollView,
 * NestedScrollView, another list) with a wrap_content height: it measures every row, so the
 * RecyclerView grows to the full height of its content and the parent does the scrolling.
 */
public class FullyLinearLayoutManager extends LinearLayoutManager {

    public FullyLinearLayoutManager(Context context) {
        // false means the items are not laid out in reverse: the first item is at the top.
        super(context, VERTICAL, false);
    }

    /**
     * Auto-measure makes RecyclerView lay out all rows during measure when its height is
     * wrap_content (or the parent gives an unlimited height) and take their total height.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
