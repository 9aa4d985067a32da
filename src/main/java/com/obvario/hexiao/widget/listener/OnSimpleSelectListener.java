package com.obvario.hexiao.widget.listener;

import com.flyco.tablayout.listener.OnTabSelectListener;

/**
 * Tab listener that ignores a tap on the selected tab; the caller overrides onTabSelect.
 */
public abstract class OnSimpleSelectListener implements OnTabSelectListener {

    @Override
    public void onTabReselect(int position) {
    }
}
