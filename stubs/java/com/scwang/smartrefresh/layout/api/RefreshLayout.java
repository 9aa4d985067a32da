/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served by any registry): RefreshLayout, the 2.x interface under its old name. */
package com.scwang.smartrefresh.layout.api;

/**
 * The chained setters return the 2.x RefreshLayout here, not this 1.x interface as in 1.x.
 */
public interface RefreshLayout extends com.scwang.smart.refresh.layout.api.RefreshLayout {
}
