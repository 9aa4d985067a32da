/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served by any registry):
 * the 1.x layout is the served 2.x one (com.scwang.smart.refresh.layout) under its old name. */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

/**
 * Pull-to-refresh layout; all behaviour, listeners included, is the 2.x layout's.
 */
public class SmartRefreshLayout extends com.scwang.smart.refresh.layout.SmartRefreshLayout
        implements RefreshLayout {

    /**
     * The listener setters come from 2.x and take its com.scwang.smart.refresh.layout.listener
     * types, unlike 1.x, whose setters take its own com.scwang.smartrefresh.layout.listener types.
     */
    public SmartRefreshLayout(Context context) {
        super(context);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
