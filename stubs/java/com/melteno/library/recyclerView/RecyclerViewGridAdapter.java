/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): RecyclerViewGridAdapter. */
package com.melteno.library.recyclerView;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Sectioned adapter laid out as a grid: each section has its own number of columns, the header
 * and load-more item span the width. getDifferentColumnProduct must be divisible by every
 * section's column count. Items are spaced by getItemSpaceAtSection, and the gaps are painted in
 * the divider colour when asked to.
 */
public abstract class RecyclerViewGridAdapter extends RecyclerViewAdapter {
    private final int mDefaultNumberOfColumn;
    private final Paint mDividerPaint = new Paint();
    private boolean mShouldDrawDivider;

    public RecyclerViewGridAdapter(int defaultNumberOfColumn, RecyclerView recyclerView) {
        super(recyclerView);
        mDefaultNumberOfColumn = defaultNumberOfColumn;
        mDividerPaint.setColor(Color.LTGRAY);
        final GridLayoutManager layoutManager = new GridLayoutManager(mContext, getDifferentColumnProduct());
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                int[] entry = entryAt(position);
                return entry[0] < 0 ? layoutManager.getSpanCount() : layoutManager.getSpanCount() / numberOfColumnInSection(entry[0]);
            }
        });
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new SpaceDecoration());
    }

    public int numberOfColumnInSection(int section) {
        return mDefaultNumberOfColumn;
    }

    public int getDifferentColumnProduct() {
        return mDefaultNumberOfColumn;
    }

    public int getItemSpaceAtSection(int section) {
        return 0;
    }

    public void setShouldDrawDivider(boolean shouldDrawDivider) {
        mShouldDrawDivider = shouldDrawDivider;
    }

    public void setDividerColor(int color) {
        mDividerPaint.setColor(color);
    }

    /** Leaves the section's space right of and below every item, and paints it. */
    private class SpaceDecoration extends RecyclerView.ItemDecoration {

        private int spaceOf(View view, RecyclerView parent) {
            int position = parent.getChildAdapterPosition(view);
            if (position == RecyclerView.NO_POSITION) {
                return 0;
            }
            int[] entry = entryAt(position);
            return entry[0] < 0 ? 0 : getItemSpaceAtSection(entry[0]);
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            int space = spaceOf(view, parent);
            outRect.set(0, 0, space, space);
        }

        @Override
        public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
            if (!mShouldDrawDivider) {
                return;
            }
            for (int i = 0; i < parent.getChildCount(); i++) {
                View child = parent.getChildAt(i);
                int space = spaceOf(child, parent);
                if (space > 0) {
                    canvas.drawRect(child.getRight(), child.getTop(), child.getRight() + space, child.getBottom() + space, mDividerPaint);
                    canvas.drawRect(child.getLeft(), child.getBottom(), child.getRight(), child.getBottom() + space, mDividerPaint);
                }
            }
        }
    }
}
