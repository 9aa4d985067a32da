/* Stand-in for the in-house com.melteno.library (its code is not in the tree and no registry serves it): ViewHolder. */
package com.melteno.library.viewHoler;

import android.util.SparseArray;
import android.view.View;

/**
 * Finds a child of a list row once and keeps it in the row's tag for the next bind.
 */
public class ViewHolder {

    @SuppressWarnings("unchecked")
    public static <T extends View> T get(View convertView, int id) {
        SparseArray<View> views = (SparseArray<View>) convertView.getTag(com.obvario.hexiao.R.id.melteno_view_holder_tag);
        if (views == null) {
            views = new SparseArray<View>();
            convertView.setTag(com.obvario.hexiao.R.id.melteno_view_holder_tag, views);
        }
        View view = views.get(id);
        if (view == null) {
            view = convertView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }
}
