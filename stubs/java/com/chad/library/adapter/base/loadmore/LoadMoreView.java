/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served by any registry): LoadMoreView. */
package com.chad.library.adapter.base.loadmore;

import android.view.View;
import android.view.ViewGroup;

/**
 * The load-more footer row of a {@link com.chad.library.adapter.base.BaseQuickAdapter}.
 */
public abstract class LoadMoreView {

    /**
     * These numbers are shifted from the library's, which also has STATUS_DEFAULT, so compare by
     * name.
     */
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_FAIL = 2;
    public static final int STATUS_END = 3;

    /**
     * Makes the footer's view.
     */
    public abstract View createView(ViewGroup parent);

    /**
     * Shows {@code status} (one of the STATUS values) on a view made by {@link #createView}; a tap
     * on the failed footer asks for the page again.
     */
    public abstract void convert(View view, int status);
}
