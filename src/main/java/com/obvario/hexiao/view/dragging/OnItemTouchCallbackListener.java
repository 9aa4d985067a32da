/*
 * Callback for moving an item between two adapter positions and for swiping an item away.
 */
package com.obvario.hexiao.view.dragging;

public interface OnItemTouchCallbackListener {
    /**
     * 数据交换
     *
     * @return 数据是否交换
     */
    boolean onMove(int fromPosition, int toPosition);

    void onSwiped(int adapterPosition);

}
