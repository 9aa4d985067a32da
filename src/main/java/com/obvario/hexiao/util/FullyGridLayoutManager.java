/*
 * Vertical grid layout manager that always reports auto-measure, so a wrap_content RecyclerView
 * sizes itself to all of its rows.
 */
package com.obvario.hexiao.util;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * Vertical GridLayoutManager for grids that sit inside a scrolling parent with a wrap_content
 * height: every row is measured, so the RecyclerView takes the full height of all rows and the
 * parent does the scrolling.
 */
public class FullyGridLayoutManager extends GridLayoutManager {

    /**
     * @param spanCount number of columns; values below 1 are taken as 1
     */
    public FullyGridLayoutManager(Context context, int spanCount) {
        // GridLayoutManager rejects a span count below 1 with an exception, so such values are
        // raised to 1 first.
        super(context, Math.max(1, spanCount), VERTICAL, false);
    }

    /**
     * Auto-measure makes RecyclerView lay out all rows during measure when its height is
     * wrap_content and take their total height.
     */
    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }
}
