/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served by any registry): RefreshState. */
package com.scwang.smartrefresh.layout.constant;

/**
 * The states a 1.x header is told about; each has the name of its 2.x state.
 */
public enum RefreshState {
    /**
     * Four states only; the 1.x library's enum also has loading and finishing states.
     */
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing;

    /**
     * The state of this name, or null for a 2.x state that has none here.
     */
    public static RefreshState of(com.scwang.smart.refresh.layout.constant.RefreshState state) {
        if (state == null) {
            return null;
        }
        for (RefreshState value : values()) {
            if (value.name().equals(state.name())) {
                return value;
            }
        }
        return null;
    }
}
