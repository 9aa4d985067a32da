/*
 * Sets grid item gaps: every item gets space on top, left and right, and then side gaps are zeroed
 * by column position.
 */
package com.obvario.hexiao.utils;

import android.graphics.Rect;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

/**
 * 间距装饰器
 */

public class SpaceItemDecoration extends RecyclerView.ItemDecoration {

    private int space;
    private int spanCount;

    public SpaceItemDecoration(int space, int spanCount) {
        this.space = space;
        this.spanCount = spanCount;
    }

    // 设置每个item的偏移
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // With spanCount 2, position 0 loses its left gap and position 1 its right gap, so both
        // columns meet the list edges. With more columns, only remainder 1 loses its right gap.
        outRect.left = space;
        outRect.right = space;
        outRect.top = space;
        if(parent.getChildAdapterPosition(view) % spanCount == 0){
            outRect.left = 0;
        }
        if(parent.getChildAdapterPosition(view) % spanCount == 1){
            outRect.right = 0;
        }
        // 单列时无左右间距
        if(spanCount == 1){
            // With one column every remainder is 0; this override removes both side gaps.
            outRect.left = 0;
            outRect.right = 0;
        }
    }
}
