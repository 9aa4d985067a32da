/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served by any registry): RefreshHeader, the 2.x interface under its old name. */
package com.scwang.smartrefresh.layout.api;

/**
 * Its methods use 2.x types such as com.scwang.smart.refresh.layout.constant.RefreshState, where
 * 1.x used its own com.scwang.smartrefresh.layout types.
 */
public interface RefreshHeader extends com.scwang.smart.refresh.layout.api.RefreshHeader {
}
