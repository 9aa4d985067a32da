/* Stand-in for BaseRecyclerViewAdapterHelper 2.x (com.chad.library, not served by any registry): MultiItemEntity. */
package com.chad.library.adapter.base.entity;

/**
 * An item of a {@link com.chad.library.adapter.base.BaseMultiItemQuickAdapter}; its item type picks
 * the row layout.
 */
public interface MultiItemEntity {

    int getItemType();
}
