/* Stand-in for LoopView (com.weigan.loopview, not served by any registry): OnItemScrollListener. */
package com.weigan.loopview;

/**
 * Follows a {@link LoopView} while it is dragged and when it settles.
 */
public interface OnItemScrollListener {

    /**
     * The scroll state changed (see {@link LoopView#SCROLL_STATE_IDLE} etc.).
     *
     * @param currentPassItem index of the item now in the centre
     * @param oldScrollState  state before
     * @param scrollState     state now
     * @param totalScrollY    scroll offset in pixels
     */
    void onItemScrollStateChanged(LoopView loopView, int currentPassItem, int oldScrollState,
                                  int scrollState, int totalScrollY);

    /**
     * A new item passed the centre while scrolling.
     */
    void onItemScrolling(LoopView loopView, int currentPassItem, int scrollState, int totalScrollY);
}
