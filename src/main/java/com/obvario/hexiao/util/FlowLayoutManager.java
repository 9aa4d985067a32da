/*
 * RecyclerView layout manager that places every item in rows, wrapping to a new row at the right
 * padding edge. Each layout pass scraps all views and lays out every item again from the top,
 * shifted up by mVerticalOffset. Scrolling then only moves the attached views and adjusts that
 * offset, clamped by mContentHeight from the last layout. A new adapter resets the offset.
 */
package com.obvario.hexiao.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out like words in a paragraph: left to right, starting a new line when the next
 * item does not fit the width; each line is as tall as its tallest item. Meant for short tag
 * lists (attribute values, status chips), so all items are kept attached. With a wrap_content
 * height the RecyclerView grows to fit every line; with a fixed height the lines scroll
 * vertically.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * How far the content is scrolled up, in pixels.
     */
    private int mVerticalOffset;
    /**
     * Height of all lines plus vertical padding.
     */
    private int mContentHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        // Items without their own layout params take only the size they need, which lets several
        // fit on one row.
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        // RecyclerView then measures itself by running onLayoutChildren, which is how a
        // wrap_content height ends up matching mContentHeight.
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Pre-layout is skipped because no predictive animations are supported; the real pass
        // follows.
        if (state.isPreLayout()) {
            return;
        }
        // Every view is detached and scrapped, then each position is fetched again below, so all
        // items stay attached after each pass.
        detachAndScrapAttachedViews(recycler);
        int itemCount = getItemCount();
        if (itemCount == 0) {
            // Both values are reset so an empty list neither scrolls nor keeps an old offset for
            // the next data.
            mVerticalOffset = 0;
            mContentHeight = 0;
            return;
        }
        int lineStart = getPaddingLeft();
        // A width of 0 means the parent gave no limit: everything goes on one line.
        int lineEnd = getWidth() > 0 ? getWidth() - getPaddingRight() : Integer.MAX_VALUE;
        int x = lineStart;
        int y = getPaddingTop();
        int lineHeight = 0;
        for (int i = 0; i < itemCount; i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            measureChildWithMargins(child, 0, 0);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // An item wraps only when some item is already on the row. An item wider than the
            // whole row therefore sits alone on its own row instead of leaving an empty row above
            // it. Example: with lineEnd 300 and items 120 wide, the third starts at x = 240, 240 +
            // 120 > 300, so it moves to the next row.
            if (x + width > lineEnd && x > lineStart) {
                x = lineStart;
                y += lineHeight;
                lineHeight = 0;
            }
            // Positions are laid out in content coordinates minus the scroll offset, so a relayout
            // keeps the current scroll position.
            layoutDecoratedWithMargins(child, x, y - mVerticalOffset, x + width, y + height - mVerticalOffset);
            x += width;
            lineHeight = Math.max(lineHeight, height);
        }
        // The last row has not been added to y yet, so its height is added here together with the
        // bottom padding.
        mContentHeight = y + lineHeight + getPaddingBottom();
        // After the data shrank the old offset may point past the end.
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        // Offsetting by a positive amount moves the children down by the excess, so the last row
        // ends at the bottom edge again.
        if (getHeight() > 0 && mVerticalOffset > maxOffset) {
            offsetChildrenVertical(mVerticalOffset - maxOffset);
            mVerticalOffset = maxOffset;
        }
    }

    @Override
    public boolean canScrollVertically() {
        // Scrolling is possible only with a fixed, known height that is shorter than the content.
        return getHeight() > 0 && mContentHeight > getHeight();
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dy == 0) {
            return 0;
        }
        int maxOffset = Math.max(0, mContentHeight - getHeight());
        // The new offset is clamped to 0 to maxOffset. Example: content 500, height 300, offset
        // 150 and dy 100 give maxOffset 200, a target of 200, and 50 consumed.
        int target = Math.max(0, Math.min(maxOffset, mVerticalOffset + dy));
        int consumed = target - mVerticalOffset;
        if (consumed != 0) {
            // Scrolling down (dy > 0) moves the content up, so the children move by minus the
            // consumed amount.
            offsetChildrenVertical(-consumed);
            mVerticalOffset = target;
        }
        // Returning less than dy tells RecyclerView that an edge was reached.
        return consumed;
    }

    @Override
    public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
        // Views of the old adapter are removed so that none of them is reused for the new data.
        mVerticalOffset = 0;
        removeAllViews();
    }
}
