/*
 * Section list entry that is either a header with a title string or an item holding a T, both
 * stored by SectionEntity.
 */
package com.obvario.hexiao.widget.recyclerView.itementity;

import com.chad.library.adapter.base.entity.SectionEntity;

public class SectionEntityImpl<T> extends SectionEntity<T> {
    public SectionEntityImpl(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public SectionEntityImpl(T t) {
        super(t);
    }
}
