/*
 * Describes one function-grid entry through four final fields set in the constructor, so an item
 * cannot change once the grid is built.
 */
package com.obvario.hexiao.bean.model;

/**
 * One entry of the shop home's function grid: its type (what a tap opens), icon, name, and whether
 * it is available yet.
 */
public class FuncItem {

    /**
     * type is what a tap dispatches on, and icon is a resource id; when enable is false, the entry
     * is not yet available.
     */
    private final int type;
    private final int icon;
    private final String name;
    private final boolean enable;

    public FuncItem(int type, int icon, String name, boolean enable) {
        this.type = type;
        this.icon = icon;
        this.name = name;
        this.enable = enable;
    }

    public int getType() {
        return type;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }

    public boolean isEnable() {
        return enable;
    }
}
