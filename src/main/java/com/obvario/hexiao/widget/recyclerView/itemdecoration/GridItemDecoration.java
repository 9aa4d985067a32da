package com.obvario.hexiao.widget.recyclerView.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Lines between the cells of a grid: horizontal ones between rows, vertical ones between columns,
 * and, when asked, along the outer edges too (first: top and left, last: bottom and right). The
 * columns keep equal widths. Sizes are in pixels.
 */
public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mHorPaint = new Paint();
    private final Paint mVerPaint = new Paint();
    private final int mHorSize;
    private final int mVerSize;
    private final boolean mShowFirst;
    private final boolean mShowLast;

    private GridItemDecoration(Builder builder) {
        mHorPaint.setColor(builder.horColor);
        mVerPaint.setColor(builder.verColor);
        mHorSize = builder.horSize;
        mVerSize = builder.verSize;
        mShowFirst = builder.showFirst;
        mShowLast = builder.showLast;
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            outRect.setEmpty();
            return;
        }
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        int spanCount = layoutManager instanceof GridLayoutManager
                ? ((GridLayoutManager) layoutManager).getSpanCount() : 1;
        int column = position % spanCount;
        int row = position / spanCount;
        int lastRow = (state.getItemCount() - 1) / spanCount;

        // every cell gets the same share of the vertical lines, so the columns stay equal
        int lines = spanCount - 1 + (mShowFirst ? 1 : 0) + (mShowLast ? 1 : 0);
        float share = (float) lines * mVerSize / spanCount;
        float left = (mShowFirst ? mVerSize : 0) + column * (mVerSize - share);
        outRect.left = Math.round(left);
        outRect.right = Math.round(share - left);
        outRect.top = row == 0 && mShowFirst ? mHorSize : 0;
        outRect.bottom = row < lastRow || mShowLast ? mHorSize : 0;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            int left = child.getLeft();
            int top = child.getTop();
            int right = child.getRight();
            int bottom = child.getBottom();
            if (offsets.top > 0) {
                canvas.drawRect(left - offsets.left, top - offsets.top, right + offsets.right, top, mHorPaint);
            }
            if (offsets.bottom > 0) {
                canvas.drawRect(left - offsets.left, bottom, right + offsets.right, bottom + offsets.bottom, mHorPaint);
            }
            if (offsets.left > 0) {
                canvas.drawRect(left - offsets.left, top, left, bottom, mVerPaint);
            }
            if (offsets.right > 0) {
                canvas.drawRect(right, top, right + offsets.right, bottom, mVerPaint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private int horColor;
        private int verColor;
        private int horSize;
        private int verSize;
        private boolean showFirst;
        private boolean showLast;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Colour of the lines between rows.
         */
        public Builder horColor(@ColorRes int colorId) {
            this.horColor = ContextCompat.getColor(context, colorId);
            return this;
        }

        /**
         * Colour of the lines between columns.
         */
        public Builder verColor(@ColorRes int colorId) {
            this.verColor = ContextCompat.getColor(context, colorId);
            return this;
        }

        /**
         * Height, in pixels, of the lines between rows.
         */
        public Builder horSize(int size) {
            this.horSize = size;
            return this;
        }

        /**
         * Width, in pixels, of the lines between columns.
         */
        public Builder verSize(int size) {
            this.verSize = size;
            return this;
        }

        public Builder showFirstDivider(boolean show) {
            this.showFirst = show;
            return this;
        }

        public Builder showLastDivider(boolean show) {
            this.showLast = show;
            return this;
        }

        public GridItemDecoration build() {
            return new GridItemDecoration(this);
        }
    }
}
