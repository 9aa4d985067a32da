package com.obvario.hexiao.widget.recyclerView.itemdecoration;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.DimenRes;
import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal lines between the rows of a vertical list, optionally also above the first row (with
 * a height of its own) and below the last one. Lines are drawn in their colour across the row's
 * width.
 */
public class HorizontalDividerItemDecoration extends RecyclerView.ItemDecoration {

    private final Paint mPaint = new Paint();
    private final int mSize;
    private final int mFirstSize;
    private final boolean mShowFirst;
    private final boolean mShowLast;

    private HorizontalDividerItemDecoration(Builder builder) {
        mPaint.setColor(builder.color);
        mSize = builder.size;
        mFirstSize = builder.firstSize >= 0 ? builder.firstSize : builder.size;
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
        int count = state.getItemCount();
        int top = position == 0 && mShowFirst ? mFirstSize : 0;
        int bottom = position < count - 1 || mShowLast ? mSize : 0;
        outRect.set(0, top, 0, bottom);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        Rect offsets = new Rect();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            getItemOffsets(offsets, child, parent, state);
            float left = child.getLeft();
            float right = child.getRight();
            float top = child.getTop() + child.getTranslationY();
            float bottom = child.getBottom() + child.getTranslationY();
            if (offsets.top > 0) {
                canvas.drawRect(left, top - offsets.top, right, top, mPaint);
            }
            if (offsets.bottom > 0) {
                canvas.drawRect(left, bottom, right, bottom + offsets.bottom, mPaint);
            }
        }
    }

    public static class Builder {
        private final Context context;
        private int color;
        private int size;
        private int firstSize = -1;
        private boolean showFirst;
        private boolean showLast;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder colorResId(@ColorRes int colorId) {
            this.color = ContextCompat.getColor(context, colorId);
            return this;
        }

        public Builder sizeResId(@DimenRes int sizeId) {
            this.size = context.getResources().getDimensionPixelSize(sizeId);
            return this;
        }

        /**
         * A line above the first row, as high as the others.
         */
        public Builder showFirstDivider() {
            this.showFirst = true;
            return this;
        }

        /**
         * A line above the first row, {@code sizeId} high.
         */
        public Builder showFirstDivider(@DimenRes int sizeId) {
            this.showFirst = true;
            this.firstSize = context.getResources().getDimensionPixelSize(sizeId);
            return this;
        }

        public Builder showLastDivider() {
            this.showLast = true;
            return this;
        }

        public HorizontalDividerItemDecoration build() {
            return new HorizontalDividerItemDecoration(this);
        }
    }
}
