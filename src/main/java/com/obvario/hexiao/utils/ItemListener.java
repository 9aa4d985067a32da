package com.obvario.hexiao.utils;

/**
 * Row click of the older write-off lists: the adapters hand on the position of the tapped row.
 */
public interface ItemListener {
    void click(int position);
}
