/*
 * Translates ItemTouchHelper events into list positions for the listener. getMovementFlags picks
 * the allowed directions from the layout manager, and onMove and onSwiped pass adapter positions
 * on. ItemTouchHelper reads the two switches through isLongPressDragEnabled and
 * isItemViewSwipeEnabled.
 */
package com.obvario.hexiao.view.dragging;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * ItemTouchHelper callback that forwards moves and swipes to an
 * {@link OnItemTouchCallbackListener}. Rows of a list are dragged up and down and swiped left or
 * right; cells of a grid are dragged in all four directions and not swiped. Long-press dragging
 * and swiping can be switched off (see {@link TouchHelper}); a drag can then still be started in
 * code with ItemTouchHelper.startDrag.
 */
public class TouchCallback extends ItemTouchHelper.Callback {

    private final OnItemTouchCallbackListener onItemTouchCallbackListener;
    /**
     * Both are off by default, so a long press or a swipe does nothing until enabled.
     */
    private boolean isCanDrag = false;
    private boolean isCanSwipe = false;

    public TouchCallback(OnItemTouchCallbackListener onItemTouchCallbackListener) {
        this.onItemTouchCallbackListener = onItemTouchCallbackListener;
    }

    /**
     * Whether a long press starts a drag.
     */
    public void setDragEnable(boolean canDrag) {
        isCanDrag = canDrag;
    }

    /**
     * Whether rows can be swiped away.
     */
    public void setSwipeEnable(boolean canSwipe) {
        isCanSwipe = canSwipe;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return isCanDrag;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return isCanSwipe;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Checked before the list case because GridLayoutManager is itself a LinearLayoutManager,
        // so only this test tells a grid apart. The swipe flags are 0, so grid cells are never
        // swiped, even with swiping enabled.
        if (layoutManager instanceof GridLayoutManager) {
            int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
            return makeMovementFlags(dragFlags, 0);
        }
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        int swipeFlags = ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, swipeFlags);
    }

    /**
     * Asks the listener to move the data (it also notifies the adapter); true tells
     * ItemTouchHelper the row moved.
     */
    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder,
                          @NonNull RecyclerView.ViewHolder target) {
        if (onItemTouchCallbackListener == null) {
            // With no listener the move is refused and the row returns to its place.
            return false;
        }
        // Both positions are read at this moment, so they already reflect earlier moves in the
        // same drag.
        return onItemTouchCallbackListener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
    }

    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
        if (onItemTouchCallbackListener != null) {
            // Only the position is passed on; the swipe direction is dropped.
            onItemTouchCallbackListener.onSwiped(viewHolder.getAdapterPosition());
        }
    }
}
