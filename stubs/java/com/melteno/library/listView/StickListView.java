/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): StickListView. */
package com.melteno.library.listView;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ListAdapter;
import android.widget.ListView;

/**
 * List view that can pin a row at its top: once the row its handler names has scrolled up out of
 * sight, a copy of it is drawn over the top of the list.
 */
public class StickListView extends ListView {
    private StickListViewHandler mStickListViewHandler;
    private View mStickView;
    private int mStickViewType = -1;

    public StickListView(Context context) {
        super(context);
    }

    public StickListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setStickListViewHandler(StickListViewHandler handler) {
        mStickListViewHandler = handler;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        ListAdapter adapter = getAdapter();
        View first = getChildAt(0);
        if (mStickListViewHandler == null || adapter == null || first == null) {
            return;
        }
        int firstPosition = getFirstVisiblePosition();
        int position = mStickListViewHandler.getCurrentStickPosition(firstPosition);
        if (position < 0 || position >= adapter.getCount() || !mStickListViewHandler.shouldStickAtPosition(position)
                || position > firstPosition || (position == firstPosition && first.getTop() >= 0)) {
            return;
        }
        int type = adapter.getItemViewType(position);
        mStickView = adapter.getView(position, type == mStickViewType ? mStickView : null, this);
        mStickViewType = type;
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        mStickView.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        mStickView.layout(0, 0, width, mStickView.getMeasuredHeight());
        canvas.save();
        canvas.translate(getPaddingLeft(), getPaddingTop());
        mStickView.draw(canvas);
        canvas.restore();
    }

    public interface StickListViewHandler {
        boolean shouldStickAtPosition(int position);

        /** The position to pin while the given one is the first in sight. */
        int getCurrentStickPosition(int firstVisiblePosition);
    }
}
