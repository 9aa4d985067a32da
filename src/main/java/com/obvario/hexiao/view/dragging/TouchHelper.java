/*
 * Keeps its callback so the two switches can be changed after construction.
 */
package com.obvario.hexiao.view.dragging;

/**
 * ItemTouchHelper driven by a {@link TouchCallback}, with switches for long-press dragging and
 * swiping. Attach it with attachToRecyclerView and start a drag from a handle with startDrag.
 */
public class TouchHelper extends androidx.recyclerview.widget.ItemTouchHelper {

    /**
     * This is the same callback given to super, so setEnableDrag and setEnableSwipe change what
     * ItemTouchHelper reads on the next gesture.
     */
    private final TouchCallback mTouchCallback;

    public TouchHelper(TouchCallback callback) {
        super(callback);
        mTouchCallback = callback;
    }

    /**
     * Whether a long press on a row starts a drag (startDrag works either way).
     */
    public void setEnableDrag(boolean enableDrag) {
        mTouchCallback.setDragEnable(enableDrag);
    }

    /**
     * Whether rows can be swiped away.
     */
    public void setEnableSwipe(boolean enableSwipe) {
        mTouchCallback.setSwipeEnable(enableSwipe);
    }
}
