/*
 * Adds a uniform gap to the left and top of every grid item, except that each row's first column
 * gets no left gap.
 */
package com.obvario.hexiao.utils;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * 间距装饰器
 */

public class CalendarItemDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int spanCount;

    public CalendarItemDecoration(int spacing, int spanCount) {
        this.spacing = spacing;
        this.spanCount = spanCount;
    }

    // 设置每个item的偏移
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With spanCount 3, positions 0, 3 and 6 lose the left gap; spanCount must not be zero.
        outRect.left = spacing;
        outRect.top = spacing;
        // 每行第一列无左间距
        if(parent.getChildAdapterPosition(view) % spanCount == 0){
            outRect.left = 0;
        }
    }
}
