/*
 * Adapts a title string to the tab layout's CustomTabEntity contract. The title is fixed at
 * construction, and both icon methods return resource id 0.
 */
package com.obvario.hexiao.bean;

import com.flyco.tablayout.listener.CustomTabEntity;

/**
 * A text-only tab of a CommonTabLayout.
 */
public class TabEntity implements CustomTabEntity {

    private final String title;

    public TabEntity(String title) {
        this.title = title;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    /**
     * No icon.
     */
    @Override
    public int getTabSelectedIcon() {
        return 0;
    }

    /**
     * Returns the same 0 as the selected icon, so neither tab state has an image.
     */
    @Override
    public int getTabUnselectedIcon() {
        return 0;
    }
}
