/*
 * Declares two ways to start dragging a RecyclerView item, with or without a TouchHelper.
 */
package com.obvario.hexiao.view.dragging;

import androidx.recyclerview.widget.RecyclerView;

public interface IDragListener {

    void startDrag(TouchHelper touchHelper, RecyclerView.ViewHolder viewHolder);

    void startDrag(RecyclerView.ViewHolder viewHolder);
}
