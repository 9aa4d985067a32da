package com.obvario.hexiao.view.tablayout;

/**
 * Describe: tab 选中监听
 */
public interface TabSelectListener {

    /**
     * Called with the index of the tab that was chosen.
     */
    void select(int position);
}
