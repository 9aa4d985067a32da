/*
 * Static helpers that each install a new layout manager on a RecyclerView, replacing any it
 * already has; none of them reverses the item order.
 */
package com.obvario.hexiao.view.dragging;

import android.content.Context;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class RecyclerViewUtil {
    public static void vertical(Context context,RecyclerView rv){
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL,false));
    }
    public static void horizontal(Context context,RecyclerView rv){
        rv.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL,false));
    }
    /**
     * Lays items out in a vertical grid with spanCount columns, so 7 items with spanCount 3 fill
     * rows of 3, 3 and 1; spanCount must be at least 1.
     */
    public static void grid(Context context,int spanCount,RecyclerView rv){
        rv.setLayoutManager(new GridLayoutManager(context, spanCount, RecyclerView.VERTICAL, false));
    }
}
