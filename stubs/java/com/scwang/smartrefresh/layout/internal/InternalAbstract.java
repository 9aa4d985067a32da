/* Stand-in for SmartRefreshLayout 1.x (com.scwang.smartrefresh.layout, not served by any registry):
 * InternalAbstract, a 2.x SimpleComponent that passes the state changes on in 1.x types. */
package com.scwang.smartrefresh.layout.internal;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.constant.RefreshState;

/**
 * Base of a header or footer view written for 1.x: it is a 2.x component, and each 2.x state
 * change with a 1.x counterpart reaches {@link #onStateChanged(RefreshLayout, RefreshState,
 * RefreshState)}. Changes into a state 1.x does not have are not passed on.
 */
public abstract class InternalAbstract extends com.scwang.smart.refresh.layout.simple.SimpleComponent {

    protected InternalAbstract(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onStateChanged(@NonNull com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout,
                               @NonNull com.scwang.smart.refresh.layout.constant.RefreshState oldState,
                               @NonNull com.scwang.smart.refresh.layout.constant.RefreshState newState) {
        super.onStateChanged(refreshLayout, oldState, newState);
        RefreshState newState1 = RefreshState.of(newState);
        // Because the 1.x enum here has only four states, changes into loading or finishing states
        // stop here, while the 1.x library reports every state change to its headers.
        if (newState1 == null) {
            return;
        }
        // a layout that is not a 1.x one (a plain 2.x layout) is passed as null
        RefreshLayout layout = refreshLayout instanceof RefreshLayout ? (RefreshLayout) refreshLayout : null;
        onStateChanged(layout, RefreshState.of(oldState), newState1);
    }

    /**
     * The layout moved from {@code oldState} (null when it has no 1.x counterpart) to
     * {@code newState}.
     */
    public void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState) {
    }
}
