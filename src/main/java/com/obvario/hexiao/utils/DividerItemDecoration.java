/*
 * Draws a divider after each visible RecyclerView child and reserves room for it: below items in a
 * vertical list, to their right in a horizontal one. The constructors pick the drawable and tint
 * it one fixed color. setOrientation validates the direction, and onDraw and getItemOffsets both
 * branch on it.
 */
package com.obvario.hexiao.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;

import com.obvario.hexiao.R;

/**
 * 分割线
 */

public class DividerItemDecoration extends RecyclerView.ItemDecoration {

    private static final int[] ATTRS = new int[]{android.R.attr.listDivider};
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    private int dividerInset = 0;
    private Drawable divider;
    private int orientation;

    public DividerItemDecoration(Context context, int orientation) {
        // This constructor uses the app's own divider drawable; the three-argument one reads the
        // theme's listDivider attribute instead.
        divider = context.getResources().getDrawable(R.drawable.divider);
        // SRC mode replaces the drawable's pixels with this solid color across its whole bounds.
        divider.setColorFilter(Color.parseColor("#f2f2f2"), PorterDuff.Mode.SRC);
        setOrientation(orientation);
    }

    public DividerItemDecoration(Context context, int orientation,int dividerInset) {
        TypedArray a = context.obtainStyledAttributes(ATTRS);
        this.dividerInset = dividerInset;
        divider = a.getDrawable(0);
        divider.setColorFilter(Color.parseColor("#f2f2f2"), PorterDuff.Mode.SRC);
        // Recycled only after the drawable is read; the array must not be used after this.
        a.recycle();
        setOrientation(orientation);
    }

    public void setOrientation(int orientation) {
        // Any value other than 0 or 1 throws, so the two drawing paths cover every case.
        if (orientation != HORIZONTAL && orientation != VERTICAL) {
            throw new IllegalArgumentException("invalid orientation");
        }
        this.orientation = orientation;
    }

    // 绘制分割线
    @Override
    public void onDraw(Canvas c, RecyclerView parent) {
        if (orientation == VERTICAL) {
            drawVertical(c, parent);
        } else {
            drawHorizontal(c, parent);
        }
    }

    public void drawVertical(Canvas c, RecyclerView parent) {
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        // A nonzero inset replaces the left padding as the start x, and the right end still
        // honours the right padding. An inset of 16 draws from x 16 to width minus right padding.
        if (dividerInset != 0) left = dividerInset;
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            RecyclerView v = new RecyclerView(parent.getContext());
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts just below the child's bottom margin and is as tall as the drawable's
            // intrinsic height. A bottom of 100 with margin 4 and height 2 spans 104 to 106.
            final int top = child.getBottom() + params.bottomMargin;
            final int bottom = top + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    public void drawHorizontal(Canvas c, RecyclerView parent) {
        int top = parent.getPaddingTop();
        int bottom = parent.getHeight() - parent.getPaddingBottom();
        final int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            final View child = parent.getChildAt(i);
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            // Starts after the child's right margin, and its width is taken from the drawable's
            // intrinsic height.
            final int left = child.getRight() + params.rightMargin;
            final int right = left + divider.getIntrinsicHeight();
            divider.setBounds(left, top, right, bottom);
            divider.draw(c);
        }
    }

    // 设置每个item的偏移
    @Override
    public void getItemOffsets(Rect outRect, int itemPosition, RecyclerView parent) {
        if (orientation == VERTICAL) {
            // Reserves the divider's intrinsic height below each item in a vertical list, or its
            // intrinsic width to the right otherwise.
            outRect.set(0, 0, 0, divider.getIntrinsicHeight());
        } else {
            outRect.set(0, 0, divider.getIntrinsicWidth(), 0);
        }
    }
}
